/*
 * Connects IntegralMallActivity to its layout. The constructor looks up five views by id into the
 * activity's fields and routes clicks on the back image and the order text to onViewClicked
 * through debouncing listeners. unbind reverses all of this and may be called only once.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

public class IntegralMallActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private IntegralMallActivity target;

  /**
   * Kept so that unbind can remove this view's click listener.
   */
  private View view7f0901b4;

  private View view7f0901fc;

  @UiThread
  public IntegralMallActivity_ViewBinding(IntegralMallActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralMallActivity_ViewBinding(final IntegralMallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the view is missing or of the wrong type; the quoted text
    // names the field in that error.
    target.pointText = Utils.findRequiredViewAsType(source, R.id.integral_mall_point_text, "field 'pointText'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.integral_mall_banner, "field 'bannerView'", MZBannerView.class);
    target.typeRecycler = Utils.findRequiredViewAsType(source, R.id.integral_mall_recycler_type, "field 'typeRecycler'", RecyclerView.class);
    target.goodsRecycler = Utils.findRequiredViewAsType(source, R.id.integral_mall_recycler, "field 'goodsRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_mall_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.integral_mall_back_image, "method 'onViewClicked'");
    view7f0901b4 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not, for example,
    // open the order screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_mall_order_text, "method 'onViewClicked'");
    view7f0901fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralMallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.pointText = null;
    target.bannerView = null;
    target.typeRecycler = null;
    target.goodsRecycler = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // listeners.
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
    view7f0901fc.setOnClickListener(null);
    view7f0901fc = null;
  }
}
