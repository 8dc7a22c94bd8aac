/*
 * Drives a points-mall screen with two modes, chosen by the orderId intent extra. With no orderId
 * (-1), it asks the presenter to build a draft order for the given goods id and quantity, and the
 * user can then confirm the exchange. With an orderId, it shows a read-only order detail whose
 * actions depend on the status. The presenter callbacks buildOrder, orderDetail, insertOrder and
 * confirmSuccess fill the shared views and fields. Submitting reads the goodsBean and addressBean
 * that buildOrder stores, so buildOrder must have run first. Results from the address manager and
 * the order list come back through onActivityResult.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.base.L;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.IntegralMallBuildOrderModel;
import com.sollelio.huimeng.model.IntegralMallOrderDetailsModel;
import com.sollelio.huimeng.presenter.IntegralMallExChangePresenter;
import com.sollelio.huimeng.util.ToastUtil;
import com.sollelio.huimeng.view.IntegralMallExChangeView;

import java.text.MessageFormat;

/*
 *兑换管理
 * */
public class IntegralMallExChangeActivity extends BaseMVPActivity<IntegralMallExChangePresenter> implements IntegralMallExChangeView {

    @BindView(R.id.integral_mall_exchange_title_text)
    TextView titleText;

    @BindView(R.id.integral_mall_exchange_edit_address_layout)
    RelativeLayout editAddressLayout;
    @BindView(R.id.integral_mall_exchange_name_text)
    TextView nameText;
    @BindView(R.id.integral_mall_exchange_phone_text)
    TextView phoneText;
    @BindView(R.id.integral_mall_exchange_address_text)
    TextView addressText;
    @BindView(R.id.integral_mall_exchange_right_image)
    ImageView rightImage;

    @BindView(R.id.integral_mall_exchange_add_address_layout)
    RelativeLayout addAddressLayout;

    @BindView(R.id.integral_mall_exchange_goods_image)
    ImageView goodsImage;
    @BindView(R.id.integral_mall_exchange_goods_name_text)
    TextView goodsNameText;
    @BindView(R.id.integral_mall_exchange_goods_specs_text)
    TextView goodsSpecsText;
    @BindView(R.id.integral_mall_exchange_goods_point_text)
    TextView goodsPointText;
    @BindView(R.id.integral_mall_exchange_goods_num_text)
    TextView goodsNumText;
    @BindView(R.id.integral_mall_exchange_order_remark_edit)
    EditText goodsRemarkEdit;
    @BindView(R.id.integral_mall_exchange_goods_total_point_text)
    TextView goodsTotalPointText;
    @BindView(R.id.integral_mall_exchange_goods_freight_text)
    TextView goodsFreightText;
    @BindView(R.id.integral_mall_exchange_goods_real_point_text)
    TextView goodsRealPointText;

    //确认兑换
    @BindView(R.id.integral_mall_exchange_text)
    TextView exchangeText;

    //订单信息布局
    @BindView(R.id.integral_mall_exchange_order_layout)
    LinearLayout orderLayout;
    //订单状态
    @BindView(R.id.integral_mall_order_details_status)
    TextView statusText;
    //查看物流
    @BindView(R.id.integral_mall_order_details_see_logistics_text)
    TextView seeLogisticsText;
    //确认收货
    @BindView(R.id.integral_mall_order_details_sure_text)
    TextView sureText;
    //订单编号
    @BindView(R.id.integral_mall_order_details_order_no_text)
    TextView orderNoText;
    //下单价格
    @BindView(R.id.integral_mall_order_details_order_price_text)
    TextView orderPriceText;
    //下单时间
    @BindView(R.id.integral_mall_order_details_create_time_text)
    TextView orderTimeText;
    /**
     * -1 marks exchange mode, and any other value is the order being viewed. It is read once in
     * onCreate and reused by the address-click, logistics and confirm-receipt branches.
     */
    int orderId = -1;
    /**
     * Only 2, 3 and 4 change the detail view in onCreate. -1 or any other value leaves the status
     * label and both action buttons as the layout defines them.
     */
    int orderStatus = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        // Both extras default to -1, so a caller that passes no orderId gets exchange mode.
        orderId = getIntent().getIntExtra("orderId", -1);
        orderStatus = getIntent().getIntExtra("orderStatus", -1);
        // In exchange mode, the goods id defaults to 0 and the quantity to 1 when those extras are
        // absent. onActivityResult repeats this same call after an address change.
        if (orderId == -1) {
            //兑换
            presenter.integralMallBuildOrder(getIntent().getIntExtra("id",0),getIntent().getIntExtra("num",1));
        } else {
            //查看订单
            titleText.setText("订单详情");
            // Status 3 shows both the logistics and confirm-receipt buttons, status 4 shows only
            // logistics, and status 2 shows neither.
            switch (orderStatus) {
                case 2:
                    statusText.setText("待发货");
                    break;
                case 3:
                    statusText.setText("待收货");
                    seeLogisticsText.setVisibility(View.VISIBLE);
                    sureText.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    statusText.setText("已完成");
                    seeLogisticsText.setVisibility(View.VISIBLE);
                    break;
            }
            // Detail mode hides the address arrow and the exchange button, because onViewClicked
            // ignores address clicks here and no new order is placed.
            rightImage.setVisibility(View.GONE);
            orderLayout.setVisibility(View.VISIBLE);
            editAddressLayout.setVisibility(View.VISIBLE);
            exchangeText.setVisibility(View.GONE);
            presenter.queryOrderDetail(orderId);
            // Disabling the field, removing focus and dropping the key listener together leave the
            // remark as a display of the memo that orderDetail writes.
            goodsRemarkEdit.setEnabled(false);
            goodsRemarkEdit.setFocusable(false);
            goodsRemarkEdit.setKeyListener(null);
        }

    }

    @OnClick({R.id.integral_mall_exchange_edit_address_layout, R.id.integral_mall_exchange_text,
            R.id.integral_mall_exchange_add_address_layout, R.id.integral_mall_order_back_image,
            R.id.integral_mall_order_details_see_logistics_text, R.id.integral_mall_order_details_sure_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.integral_mall_exchange_edit_address_layout:
            case R.id.integral_mall_exchange_add_address_layout:
                // The address manager only opens in exchange mode. Its result returns under
                // request code 100 and is handled in onActivityResult.
                if (orderId == -1) {
                    Intent intent = new Intent(this, AddressManagerActivity.class);
                    intent.putExtra("type", "exchange");
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.integral_mall_exchange_text:
                // The button stays unclickable until the request settles: insertOrder or showError
                // re-enable it, and the no-address branch re-enables it at once. A visible
                // edit-address layout is the sign that buildOrder found a non-empty address.
                exchangeText.setClickable(false);
                //判断有无收货人信息，先添加收货人信息
                if (editAddressLayout.getVisibility() == View.VISIBLE) {
                    // Sends the goods id and quantity from the built goods, the typed remark, and
                    // the address id from the built order.
                    presenter.integralMallInsertOrder(
                            goodsBean.getId()
                            , goodsBean.getNum(),
                            goodsRemarkEdit.getText().toString(),
                            addressBean.getId());
                } else {
                    ToastUtil.info(this, "请添加收货人信息");
                    exchangeText.setClickable(true);
                }

                break;
            case R.id.integral_mall_order_back_image:
                finish();
                break;
            case R.id.integral_mall_order_details_see_logistics_text:
                // The logistics screen gets the same orderId, so it only makes sense in detail
                // mode, where the button can be visible.
                Intent intent = new Intent(this, SeeLogisticsActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                break;
            case R.id.integral_mall_order_details_sure_text:
                // The guard keeps the confirm call from going out in exchange mode, where no order
                // exists yet.
                if (orderId != -1) {
                    presenter.integralMallConfirm(orderId);
                }
                break;
        }

    }

    @Override
    public void showError(String error) {
        super.showError(error);
        ToastUtil.info(this, error);
        // Re-enables the exchange button that onViewClicked disabled, so a failed insert can be
        // tried again.
        exchangeText.setClickable(true);
    }

    @Override
    protected IntegralMallExChangePresenter createPresenter() {
        return new IntegralMallExChangePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_mall_exchange;
    }

    /**
     * Both fields are set by buildOrder and read when the exchange is submitted. They are never
     * filled in detail mode.
     */
    IntegralMallBuildOrderModel.AddressBean addressBean;
    IntegralMallBuildOrderModel.GoodsBean goodsBean;

    //订单构建成功之后
    @Override
    public void buildOrder(IntegralMallBuildOrderModel model) {
        addressBean = model.getAddress();
        // An empty address string means there is no consignee yet. The add-address prompt then
        // replaces the filled block, and that also stops submission in onViewClicked.
        if (TextUtils.isEmpty(addressBean.getAddress())) {
            addAddressLayout.setVisibility(View.VISIBLE);
            editAddressLayout.setVisibility(View.GONE);
        } else {
            addAddressLayout.setVisibility(View.GONE);
            editAddressLayout.setVisibility(View.VISIBLE);
            //填充地址
            nameText.setText(addressBean.getReal_name());
            phoneText.setText(addressBean.getMobile());
            addressText.setText(addressBean.getAddress());
        }
        //填充商品信息
        goodsBean = model.getGoods();
        Glide.with(this).load(goodsBean.getImg()).into(goodsImage);
        goodsNameText.setText(goodsBean.getName());
        goodsSpecsText.setText(MessageFormat.format("规格：{0}", goodsBean.getSpeces()));
        // Unit points are the total integral divided by the quantity: a total of 300 for 3 pieces
        // shows 100积分.
        goodsPointText.setText(MessageFormat.format("{0}积分", goodsBean.getIntegral() / goodsBean.getNum()));
        goodsNumText.setText(MessageFormat.format("共{0}件", goodsBean.getNum()));

        goodsTotalPointText.setText(MessageFormat.format("商品总积分：{0}", goodsBean.getIntegral()));
        // Zero freight reads as free shipping; otherwise the raw freight value is appended after
        // the label.
        goodsFreightText.setText(goodsBean.getFreight() == 0 ? "运费：包邮" : "运费：" + goodsBean.getFreight());
        // The payable figure is taken as given from getTotalPrice rather than added up from total
        // points and freight here.
        goodsRealPointText.setText(MessageFormat.format("实款（含运费）：{0}积分", goodsBean.getTotalPrice()));
    }

    //插入订单
    @Override
    public void insertOrder() {
        ToastUtil.info(this, "兑换成功");
        exchangeText.setClickable(true);
        // Opens the order list under request code 200. When that list returns, onActivityResult
        // finishes this screen with result 50.
        Intent intent = new Intent(this, IntegralMallOrderActivity.class);
        startActivityForResult(intent, 200);
    }


    //查询单个订单详情
    @Override
    public void orderDetail(IntegralMallOrderDetailsModel model) {
        //address
        IntegralMallOrderDetailsModel.AddressBean addressBean = model.getAddress();
        // In detail mode the address check and display use getAll, not getAddress as in
        // buildOrder.
        if (TextUtils.isEmpty(addressBean.getAll())) {
            addAddressLayout.setVisibility(View.VISIBLE);
        } else {
            editAddressLayout.setVisibility(View.VISIBLE);
            //填充地址
            nameText.setText(addressBean.getReal_name());
            phoneText.setText(addressBean.getMobile());
            addressText.setText(addressBean.getAll());

        }

        //item
        IntegralMallOrderDetailsModel.ItemBean itemBean = model.getItem().get(0);
        // Only the first order item is shown, and get(0) throws IndexOutOfBoundsException when the
        // item list is empty.
        Glide.with(this).load(itemBean.getImg()).into(goodsImage);
        goodsNameText.setText(itemBean.getName());
        goodsSpecsText.setText(MessageFormat.format("规格：{0}", itemBean.getSpeces()));
        // Unit points use the same division as buildOrder: an item integral of 200 with a quantity
        // of 2 shows 100积分.
        goodsPointText.setText(MessageFormat.format("{0}积分", itemBean.getIntegral() / itemBean.getNum()));
        goodsNumText.setText(MessageFormat.format("共{0}件", itemBean.getNum()));

        // The goods total comes from the item's total_price, while the payable line below uses the
        // order base total_price.
        goodsTotalPointText.setText(MessageFormat.format("商品总积分：{0}", itemBean.getTotal_price()));
        goodsFreightText.setText(model.getBase().getFreight() == 0 ? "运费：包邮" : "运费：" + model.getBase().getFreight());
        // After this, an empty memo shows as 无, and the order time comes from the orderTime intent
        // extra rather than from the detail response.
        goodsRealPointText.setText(MessageFormat.format("实款（含运费）：{0}积分", model.getBase().getTotal_price()));

        //base
        goodsRemarkEdit.setText(TextUtils.isEmpty(model.getBase().getMemo()) ? "无" : model.getBase().getMemo());
        //订单编号
        orderNoText.setText(model.getBase().getOrder_sn());
        //下单价格
        orderPriceText.setText(MessageFormat.format("{0}", itemBean.getTotal_price()));
        //下单时间
        orderTimeText.setText(getIntent().getStringExtra("orderTime"));

    }

    //确认收货成功之后
    @Override
    public void confirmSuccess() {
        // Result 44 reports a confirmed receipt. IntegralMallOrderActivity reacts to 44 under
        // request code 100 by jumping to its 已完成 tab.
        setResult(44);
        finish();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 666 from the address manager triggers a rebuild, which fetches the draft
        // order again so the chosen address is displayed. Detail mode ignores it.
        if (requestCode == 100 && resultCode == 666) {
            if (orderId == -1) {
                presenter.integralMallBuildOrder(getIntent().getIntExtra("id",0),getIntent().getIntExtra("num",1));
            }
        }
        // Any return from the order list, whatever its result code, closes this screen and passes
        // 50 back to the caller.
        if (requestCode == 200) {
            //从兑换中心返回后结束当前页面
            L.i("_______返回商品详情_______");
            setResult(50);
            finish();
        }



    }

    /**
     * Both map and count callbacks are required by the view interface and do nothing on this
     * screen.
     */
    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) {

    }

    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }
}
