/*
 * Connects IntegralMallOrderActivity to its layout. The constructor finds the tab layout and view
 * pager by id and stores them in the activity's fields. It then hooks the back image and the
 * address-manager text so a click on either calls onClickedView with the clicked view. unbind
 * undoes this once, clearing the fields and the two click listeners.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sollelio.huimeng.R;

public class IntegralMallOrderActivity_ViewBinding implements Unbinder {
  private IntegralMallOrderActivity target;

  private View view7f080096;

  private View view7f0800af;

  public IntegralMallOrderActivity_ViewBinding(IntegralMallOrderActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralMallOrderActivity_ViewBinding(IntegralMallOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.integral_mall_order_st_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.integral_mall_order_viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.integral_mall_order_back_image, "method 'onClickedView'");
    view7f080096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_mall_order_address_manager_text, "method 'onClickedView'");
    view7f0800af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralMallOrderActivity target = this.target;
    // A second unbind throws, because target is nulled just below and stays null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;

    view7f080096.setOnClickListener(null);
    view7f080096 = null;
    view7f0800af.setOnClickListener(null);
    view7f0800af = null;
  }
}
