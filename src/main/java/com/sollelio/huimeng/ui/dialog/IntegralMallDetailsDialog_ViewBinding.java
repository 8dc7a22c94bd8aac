/*
 * ButterKnife binding for IntegralMallDetailsDialog. It assigns the view fields and routes the
 * add, reduce and exchange clicks to the dialog's onViewClicked, each through a
 * DebouncingOnClickListener. The clicked views are kept in fields so unbind can detach their
 * listeners and clear the dialog's view fields.
 */
package com.sollelio.huimeng.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class IntegralMallDetailsDialog_ViewBinding implements Unbinder {
  private IntegralMallDetailsDialog target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners later.
   */
  private View reduceNumClickView, addNumClickView, exchangeClickView;

  public IntegralMallDetailsDialog_ViewBinding(IntegralMallDetailsDialog target) {
    // A Dialog has no root view passed in, so the window's decor view is searched; this is the
    // form ButterKnife.bind(dialog) uses.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralMallDetailsDialog_ViewBinding(IntegralMallDetailsDialog target, View source) {
    this.target = target;

    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.integral_mall_details_dialog_goods_image, "field 'goodsImage'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.integral_mall_details_dialog_title_text, "field 'titleText'", TextView.class);
    target.pointText = Utils.findRequiredViewAsType(source, R.id.integral_mall_details_dialog_point_text, "field 'pointText'", TextView.class);
    target.stockText = Utils.findRequiredViewAsType(source, R.id.integral_mall_details_dialog_stock_text, "field 'stockText'", TextView.class);
    target.specsText = Utils.findRequiredViewAsType(source, R.id.integral_mall_details_dialog_specs_text, "field 'specsText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.integral_mall_details_dialog_specs_recycler, "field 'recyclerView'", RecyclerView.class);
    View view;
    // Here the view is found first and cast separately because the same view serves as both a
    // field and a click target; the message names both uses if it is missing.
    view = Utils.findRequiredView(source, R.id.integral_mall_details_dialog_buy_num_reduce_text, "field 'reduceNumText' and method 'onViewClicked'");
    target.reduceNumText = Utils.castView(view, R.id.integral_mall_details_dialog_buy_num_reduce_text, "field 'reduceNumText'", TextView.class);
    reduceNumClickView = view;
    // The debouncing listener collapses rapid repeated taps into one call, so a quick double tap
    // on a button does not run its action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.numText = Utils.findRequiredViewAsType(source, R.id.integral_mall_details_dialog_buy_num_text, "field 'numText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.integral_mall_details_dialog_buy_num_add_text, "field 'addNumText' and method 'onViewClicked'");
    target.addNumText = Utils.castView(view, R.id.integral_mall_details_dialog_buy_num_add_text, "field 'addNumText'", TextView.class);
    addNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The exchange button only has a click handler; no field in the dialog receives it.
    view = Utils.findRequiredView(source, R.id.integral_mall_details_dialog_exchange_text, "method 'onViewClicked'");
    exchangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralMallDetailsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind fails at the check above instead of clearing
    // twice.
    this.target = null;

    target.goodsImage = null;
    target.titleText = null;
    target.pointText = null;
    target.stockText = null;
    target.specsText = null;
    target.recyclerView = null;
    target.reduceNumText = null;
    target.numText = null;
    target.addNumText = null;

    // Detaching the listeners stops these views from keeping the binding and the dialog reachable
    // after unbind.
    reduceNumClickView.setOnClickListener(null);
    reduceNumClickView = null;
    addNumClickView.setOnClickListener(null);
    addNumClickView = null;
    exchangeClickView.setOnClickListener(null);
    exchangeClickView = null;
  }
}
