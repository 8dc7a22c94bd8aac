/*
 * Binds points-shop orders into rows with image, time, name, quantity, points, unit value and paid
 * amount, then sets a status label and the logistics button from order_status. The right-hand
 * button opens IntegralMallExChangeActivity for a result with request code 100, passing the
 * order's id, status and time, so the activity in mActivity gets the result in onActivityResult.
 * The left-hand button, visible only for statuses 3 and 4, opens SeeLogisticsActivity with the
 * order id.
 */
package com.sollelio.huimeng.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.model.IntegralMallOrderListModel;
import com.sollelio.huimeng.ui.activity.IntegralMallExChangeActivity;
import com.sollelio.huimeng.ui.activity.SeeLogisticsActivity;

import java.text.MessageFormat;
import java.util.List;

public class IntegralMallOrderAdapter  extends BaseQuickAdapter<IntegralMallOrderListModel.ListBean, BaseViewHolder> {
    /**
     * Starts both detail pages; startActivityForResult needs an Activity, and mContext is not
     * typed as one.
     */
    Activity mActivity;
    public IntegralMallOrderAdapter(Activity activity,int layoutResId, @Nullable List<IntegralMallOrderListModel.ListBean> data) {
        super(layoutResId, data);
        mActivity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IntegralMallOrderListModel.ListBean item) {
        Glide.with(mContext).load(item.getImg()).into((ImageView) helper.getView(R.id.integral_mall_order_item_image));
        helper.setText(R.id.integral_mall_order_item_time_text,item.getCreate_time());
        helper.setText(R.id.integral_mall_order_item_title_text,item.getName());
        helper.setText(R.id.integral_mall_order_item_num_text,"数量：x"+item.getNum());
        helper.setText(R.id.integral_mall_order_item_point_text,item.getPrice()+"积分");
        // String.format uses the default locale, so 12.5 shows as 12.50 with that locale's decimal
        // separator.
        helper.setText(R.id.integral_mall_order_item_price_text,"价值￥"+String.format("%.2f",item.getUnit_price()));
        // The total is formatted to two decimals before it enters the MessageFormat pattern as a
        // string, so MessageFormat adds no grouping separators of its own.
        helper.setText(R.id.integral_mall_order_item_pay_text,MessageFormat.format("实付：{0}积分",String.format("%.2f",item.getTotal_price())));
        // Status 2 hides the logistics button, while 3 and 4 show it. Any other status clears the
        // label and hides the button, so a reused row keeps nothing of its last order.
        switch (item.getOrder_status()) {
            case 2:
                helper.setText(R.id.integral_mall_order_item_status_text,"待发货");
                helper.getView(R.id.integral_mall_order_item_bottom_left_text).setVisibility(View.GONE);
                break;
            case 3:
                helper.setText(R.id.integral_mall_order_item_status_text,"待收货");
                helper.getView(R.id.integral_mall_order_item_bottom_left_text).setVisibility(View.VISIBLE);
                break;
            case 4:
                helper.setText(R.id.integral_mall_order_item_status_text,"已完成");
                helper.getView(R.id.integral_mall_order_item_bottom_left_text).setVisibility(View.VISIBLE);
                break;
            default:
                helper.setText(R.id.integral_mall_order_item_status_text,"");
                helper.getView(R.id.integral_mall_order_item_bottom_left_text).setVisibility(View.GONE);
                break;
        }
        // Listeners are reassigned on every bind, so a recycled row opens the current order rather
        // than an earlier one.
        helper.getView(R.id.integral_mall_order_item_bottom_right_text).setOnClickListener((v)->{
            Intent intent = new Intent(mContext, IntegralMallExChangeActivity.class);
            intent.putExtra("orderId",item.getId());
            intent.putExtra("orderStatus",item.getOrder_status());
            intent.putExtra("orderTime",item.getCreate_time());
            // Request code 100 marks the result as coming from the exchange page when the host
            // activity handles it.
            mActivity.startActivityForResult(intent,100);
        });
        helper.getView(R.id.integral_mall_order_item_bottom_left_text).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SeeLogisticsActivity.class);
            intent.putExtra("orderId",item.getId());
            mActivity.startActivity(intent);
        });
    }
}
