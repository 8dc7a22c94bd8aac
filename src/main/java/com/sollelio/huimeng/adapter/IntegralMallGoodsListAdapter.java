/*
 * Binds shop goods rows with image and name, a points line worth ten times the price, and an
 * original price line. Each line is passed to HMUtil.textSpannable with a colour and an index
 * range that covers only its number.
 */
package com.sollelio.huimeng.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.model.IntegralMallModel;
import com.sollelio.huimeng.util.HMUtil;

import java.text.MessageFormat;
import java.util.List;

public class IntegralMallGoodsListAdapter extends BaseQuickAdapter<IntegralMallModel.InfoBean.GoodsListsBean, BaseViewHolder> {
    public IntegralMallGoodsListAdapter(int layoutResId, @Nullable List<IntegralMallModel.InfoBean.GoodsListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IntegralMallModel.InfoBean.GoodsListsBean item) {
        Glide.with(mContext).load(item.getImg()).into((ImageView) helper.getView(R.id.integral_mall_recycler_item_goods_image));
        helper.setText(R.id.integral_mall_recycler_item_goods_name_text, item.getName());
        // Points are the price times ten; a price of 25 gives "250积分".
        String point = MessageFormat.format("{0}积分", (item.getPrice() * 10));
        String price = MessageFormat.format("原价{0}元", item.getPrice());
        // End index length - 2 drops the two-character suffix, so for "250积分" (length 5) the range
        // 0 to 3 covers just "250".
        helper.setText(R.id.integral_mall_recycler_item_goods_point_text, HMUtil.textSpannable(point, "#317CFD", 0, point.length() - 2));
        // Start 2 skips the two-character prefix and end length - 1 drops the one-character
        // suffix; for price 25 the text has length 5 and the range 2 to 4 covers "25".
        helper.setText(R.id.integral_mall_recycler_item_goods_price_text, HMUtil.textSpannable(price, "#317CFD", 2, price.length() - 1));
    }
}
