/*
 * Binds goods category tabs: each row shows the category name and loads its icon URL with Glide.
 * Because the target ImageView is reused, Glide cancels any load still pending for the row's
 * previous category.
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

import java.util.List;

public class IntegralMallGoodsTypeAdapter extends BaseQuickAdapter<IntegralMallModel.InfoBean.GoodsClassifyBean, BaseViewHolder> {
    
    public IntegralMallGoodsTypeAdapter(int layoutResId, @Nullable List<IntegralMallModel.InfoBean.GoodsClassifyBean> data) {
        super(layoutResId, data);
    }
    
    @Override
    protected void convert(@NonNull BaseViewHolder helper, IntegralMallModel.InfoBean.GoodsClassifyBean item) {
        helper.setText(R.id.integral_mall_tab_item_text, item.getName());
        Glide.with(mContext).load(item.getIcon()).into((ImageView) helper.getView(R.id.integral_mall_tab_item_image));
    }
}
