/*
 * Connects the activity's annotated view fields and click handler to the views found under a root
 * view, and disconnects them again. The constructor looks up each id, checks the view's type and
 * stores it in the matching field. For the six clickable ids, it also installs a listener that
 * forwards the clicked view to onViewClicked, where the view id picks the branch. unbind nulls
 * those fields and detaches the listeners, after which the binding cannot be used again. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class IntegralMallExChangeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where null becomes the marker that the bindings were already cleared.
   */
  private IntegralMallExChangeActivity target;

  /**
   * The six views that got click listeners are kept here only so unbind can detach them.
   */
  private View editAddressLayoutClickView;
  private View addAddressLayoutClickView;
  private View exchangeTextClickView;
  private View seeLogisticsTextClickView;
  private View sureTextClickView;
  private View backImageClickView;

  public IntegralMallExChangeActivity_ViewBinding(IntegralMallExChangeActivity target) {
    // The decor view holds the whole window, so every id in the activity's content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralMallExChangeActivity_ViewBinding(final IntegralMallExChangeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field if the id is missing or the
    // view has another type, so the layout and the fields must stay in step.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.integral_mall_exchange_title_text, "field 'titleText'", TextView.class);
    // A clickable view is found once and then cast, because the same instance both fills the field
    // and receives the listener.
    view = Utils.findRequiredView(source, R.id.integral_mall_exchange_edit_address_layout, "field 'editAddressLayout' and method 'onViewClicked'");
    target.editAddressLayout = Utils.castView(view, R.id.integral_mall_exchange_edit_address_layout, "field 'editAddressLayout'", RelativeLayout.class);
    editAddressLayoutClickView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before handing the view to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the view itself, and onViewClicked tells the six sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.nameText = Utils.findRequiredViewAsType(source, R.id.integral_mall_exchange_name_text, "field 'nameText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.integral_mall_exchange_phone_text, "field 'phoneText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.integral_mall_exchange_address_text, "field 'addressText'", TextView.class);
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.integral_mall_exchange_right_image, "field 'rightImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.integral_mall_exchange_add_address_layout, "field 'addAddressLayout' and method 'onViewClicked'");
    target.addAddressLayout = Utils.castView(view, R.id.integral_mall_exchange_add_address_layout, "field 'addAddressLayout'", RelativeLayout.class);
    addAddressLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.integral_mall_exchange_goods_image, "field 'goodsImage'", ImageView.class);
    target.goodsNameText = Utils.findRequiredViewAsType(source, R.id.integral_mall_exchange_goods_name_text, "field 'goodsNameText'", TextView.class);
    target.goodsSpecsText = Utils.findRequiredViewAsType(source, R.id.integral_mall_exchange_goods_specs_text, "field 'goodsSpecsText'", TextView.class);
    target.goodsPointText = Utils.findRequiredViewAsType(source, R.id.integral_mall_exchange_goods_point_text, "field 'goodsPointText'", TextView.class);
    target.goodsNumText = Utils.findRequiredViewAsType(source, R.id.integral_mall_exchange_goods_num_text, "field 'goodsNumText'", TextView.class);
    target.goodsRemarkEdit = Utils.findRequiredViewAsType(source, R.id.integral_mall_exchange_order_remark_edit, "field 'goodsRemarkEdit'", EditText.class);
    target.goodsTotalPointText = Utils.findRequiredViewAsType(source, R.id.integral_mall_exchange_goods_total_point_text, "field 'goodsTotalPointText'", TextView.class);
    target.goodsFreightText = Utils.findRequiredViewAsType(source, R.id.integral_mall_exchange_goods_freight_text, "field 'goodsFreightText'", TextView.class);
    target.goodsRealPointText = Utils.findRequiredViewAsType(source, R.id.integral_mall_exchange_goods_real_point_text, "field 'goodsRealPointText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.integral_mall_exchange_text, "field 'exchangeText' and method 'onViewClicked'");
    target.exchangeText = Utils.castView(view, R.id.integral_mall_exchange_text, "field 'exchangeText'", TextView.class);
    exchangeTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statusText = Utils.findRequiredViewAsType(source, R.id.integral_mall_order_details_status, "field 'statusText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.integral_mall_order_details_see_logistics_text, "field 'seeLogisticsText' and method 'onViewClicked'");
    target.seeLogisticsText = Utils.castView(view, R.id.integral_mall_order_details_see_logistics_text, "field 'seeLogisticsText'", TextView.class);
    seeLogisticsTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_mall_order_details_sure_text, "field 'sureText' and method 'onViewClicked'");
    target.sureText = Utils.castView(view, R.id.integral_mall_order_details_sure_text, "field 'sureText'", TextView.class);
    sureTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderNoText = Utils.findRequiredViewAsType(source, R.id.integral_mall_order_details_order_no_text, "field 'orderNoText'", TextView.class);
    target.orderPriceText = Utils.findRequiredViewAsType(source, R.id.integral_mall_order_details_order_price_text, "field 'orderPriceText'", TextView.class);
    target.orderTimeText = Utils.findRequiredViewAsType(source, R.id.integral_mall_order_details_create_time_text, "field 'orderTimeText'", TextView.class);
    target.orderLayout = Utils.findRequiredViewAsType(source, R.id.integral_mall_exchange_order_layout, "field 'orderLayout'", LinearLayout.class);
    // The back image has no field, so it is looked up only to attach the click forwarder.
    view = Utils.findRequiredView(source, R.id.integral_mall_order_back_image, "method 'onViewClicked'");
    backImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralMallExChangeActivity target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes this the only unbind that gets past the check above.
    this.target = null;

    // Each view field is nulled so the activity holds no views after unbind.
    target.titleText = null;
    target.editAddressLayout = null;
    target.nameText = null;
    target.phoneText = null;
    target.addressText = null;
    target.rightImage = null;
    target.addAddressLayout = null;
    target.goodsImage = null;
    target.goodsNameText = null;
    target.goodsSpecsText = null;
    target.goodsPointText = null;
    target.goodsNumText = null;
    target.goodsRemarkEdit = null;
    target.goodsTotalPointText = null;
    target.goodsFreightText = null;
    target.goodsRealPointText = null;
    target.exchangeText = null;
    target.statusText = null;
    target.seeLogisticsText = null;
    target.sureText = null;
    target.orderNoText = null;
    target.orderPriceText = null;
    target.orderTimeText = null;
    target.orderLayout = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // anonymous forwarder, which captures target.
    editAddressLayoutClickView.setOnClickListener(null);
    editAddressLayoutClickView = null;
    addAddressLayoutClickView.setOnClickListener(null);
    addAddressLayoutClickView = null;
    exchangeTextClickView.setOnClickListener(null);
    exchangeTextClickView = null;
    seeLogisticsTextClickView.setOnClickListener(null);
    seeLogisticsTextClickView = null;
    sureTextClickView.setOnClickListener(null);
    sureTextClickView = null;
    backImageClickView.setOnClickListener(null);
    backImageClickView = null;
  }
}
