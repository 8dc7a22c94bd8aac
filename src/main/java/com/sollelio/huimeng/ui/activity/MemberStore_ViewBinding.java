/*
 * Binds the MemberStore screen's views into its fields and sends clicks on five of them to its
 * onClick method, then undoes all of this in unbind. The one-argument constructor uses the
 * activity window's decor view as the lookup root and passes it to the two-argument constructor.
 * Each clickable view is also kept in a private field so that unbind can remove its listener.
 * unbind may run only once, because it clears target and a second call then throws
 * IllegalStateException.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;
import com.sollelio.huimeng.ui.widge.CustomViewPager;

public class MemberStore_ViewBinding implements Unbinder {
  /**
   * The screen being bound. It is set in the constructor and nulled by unbind, which treats null
   * as the marker that the bindings are already cleared.
   */
  private MemberStore target;

  /**
   * Kept only so that unbind can remove the click listener set on the back view. The other four
   * view fields do the same for their own views.
   */
  private View view7f090383;

  private View view7f090382;

  private View view7f090380;

  private View view7f090387;

  private View view7f090388;

  @UiThread
  public MemberStore_ViewBinding(MemberStore target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberStore_ViewBinding(final MemberStore target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, so a layout missing any of
    // these views fails when binding rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.shop_list_back, "field 'shopBack' and method 'onClick'");
    target.shopBack = Utils.castView(view, R.id.shop_list_back, "field 'shopBack'", ImageView.class);
    view7f090383 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to the screen's single
    // onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_list_add, "field 'shopAdd' and method 'onClick'");
    target.shopAdd = Utils.castView(view, R.id.shop_list_add, "field 'shopAdd'", TextView.class);
    view7f090382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_applying, "field 'shopApplying' and method 'onClick'");
    target.shopApplying = Utils.castView(view, R.id.shop_applying, "field 'shopApplying'", TextView.class);
    view7f090380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_success, "field 'shopSuccess' and method 'onClick'");
    target.shopSuccess = Utils.castView(view, R.id.shop_success, "field 'shopSuccess'", TextView.class);
    view7f090387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_un_success, "field 'shopUnSuccess' and method 'onClick'");
    target.shopUnSuccess = Utils.castView(view, R.id.shop_un_success, "field 'shopUnSuccess'", TextView.class);
    view7f090388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager has no click handler, so it is the only view here that is not also kept in a
    // private field for unbind.
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'customViewPager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberStore target = this.target;
    // Reading and nulling target first makes a repeated unbind fail loudly instead of clearing
    // fields on a screen that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopBack = null;
    target.shopAdd = null;
    target.shopApplying = null;
    target.shopSuccess = null;
    target.shopUnSuccess = null;
    target.customViewPager = null;

    // Removing the listeners drops the anonymous listeners, each of which captures target, so the
    // views no longer reference the screen.
    view7f090383.setOnClickListener(null);
    view7f090383 = null;
    view7f090382.setOnClickListener(null);
    view7f090382 = null;
    view7f090380.setOnClickListener(null);
    view7f090380 = null;
    view7f090387.setOnClickListener(null);
    view7f090387 = null;
    view7f090388.setOnClickListener(null);
    view7f090388 = null;
  }
}
