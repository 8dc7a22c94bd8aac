/*
 * Connects MainActivity's layout views and its click handler. The constructor finds each required
 * view by id under the source view, assigns it to the matching activity field, and for the six
 * clickable views sets a debouncing listener that forwards to onViewClicked. unbind undoes this by
 * clearing the fields and detaching the listeners, and it works only once.
 */
package com.sollelio.huimeng;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhouwei.mzbanner.MZBannerView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View mainAdClickView;

  private View mainSearchClickView;

  private View pushManagerClickView;

  private View integralShopsClickView;

  private View infoManagerClickView;

  private View aboutUsClickView;

  public MainActivity_ViewBinding(MainActivity target) {
    // The window's decor view is used as the root, so the lookups cover the whole layout set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.mainBanner = Utils.findRequiredViewAsType(source, R.id.main_banner, "field 'mainBanner'", MZBannerView.class);
    target.yesPointText = Utils.findRequiredViewAsType(source, R.id.main_y_point_text, "field 'yesPointText'", TextView.class);
    target.toPointText = Utils.findRequiredViewAsType(source, R.id.main_t_point_text, "field 'toPointText'", TextView.class);
    // Each clickable view is also kept in a *ClickView field, so unbind can detach its listener
    // later.
    view = Utils.findRequiredView(source, R.id.main_ad, "field 'mainAd' and method 'onViewClicked'");
    target.mainAd = Utils.castView(view, R.id.main_ad, "field 'mainAd'", TextView.class);
    mainAdClickView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so quick double taps reach
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_search, "field 'mainSearch' and method 'onViewClicked'");
    target.mainSearch = Utils.castView(view, R.id.main_search, "field 'mainSearch'", TextView.class);
    mainSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mainNews = Utils.findRequiredViewAsType(source, R.id.main_news, "field 'mainNews'", TextView.class);
    view = Utils.findRequiredView(source, R.id.push_manager, "field 'pushManager' and method 'onViewClicked'");
    target.pushManager = Utils.castView(view, R.id.push_manager, "field 'pushManager'", LinearLayout.class);
    pushManagerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_shops, "field 'integralShops' and method 'onViewClicked'");
    target.integralShops = Utils.castView(view, R.id.integral_shops, "field 'integralShops'", LinearLayout.class);
    integralShopsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_manager, "field 'infoManager' and method 'onViewClicked'");
    target.infoManager = Utils.castView(view, R.id.info_manager, "field 'infoManager'", LinearLayout.class);
    infoManagerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us, "field 'aboutUs' and method 'onViewClicked'");
    target.aboutUs = Utils.castView(view, R.id.about_us, "field 'aboutUs'", LinearLayout.class);
    aboutUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // The field is nulled right after this check, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views that are no longer used.
    target.mainBanner = null;
    target.yesPointText = null;
    target.toPointText = null;
    target.mainAd = null;
    target.mainSearch = null;
    target.mainNews = null;
    target.pushManager = null;
    target.integralShops = null;
    target.infoManager = null;
    target.aboutUs = null;

    // Removing the listeners breaks the link from each view back to target through the anonymous
    // listener classes.
    mainAdClickView.setOnClickListener(null);
    mainAdClickView = null;
    mainSearchClickView.setOnClickListener(null);
    mainSearchClickView = null;
    pushManagerClickView.setOnClickListener(null);
    pushManagerClickView = null;
    integralShopsClickView.setOnClickListener(null);
    integralShopsClickView = null;
    infoManagerClickView.setOnClickListener(null);
    infoManagerClickView = null;
    aboutUsClickView.setOnClickListener(null);
    aboutUsClickView = null;
  }
}
