/*
 * Binds dated amounts into rows: the date as given, and the money with a ￥ prefix and two
 * decimals, so 8.5 shows as "￥8.50". String.format follows the default locale, so the decimal
 * separator can differ by device.
 */
package com.sollelio.huimeng.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.model.PerformanceChildModel;

import java.util.List;

public class PerformanceChildAdapter extends BaseQuickAdapter<PerformanceChildModel, BaseViewHolder> {
    public PerformanceChildAdapter(int layoutResId, @Nullable List<PerformanceChildModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PerformanceChildModel item) {
        helper.setText(R.id.per_item_date,item.getDate());
        helper.setText(R.id.per_item_price,"￥"+String.format("%.2f",item.getMoney()));
    }
}
