/*
 * Binds performance totals per platform: each row shows the platform name and amount. The model's
 * isClick flag picks a down arrow when true and a right arrow when false, so toggling that flag
 * and refreshing the row flips the arrow.
 */
package com.sollelio.huimeng.adapter;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.model.PerformanceModel;

import java.util.List;

public class PerformanceAdapter extends BaseQuickAdapter<PerformanceModel, BaseViewHolder> {
    public PerformanceAdapter(int layoutResId, @Nullable List<PerformanceModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PerformanceModel item) {
        // Runs on every bind, so scrolling logs each row again as it comes into view.
        Log.e("-------------->>", item.getPlat_name()+"");
        // Appending an empty string turns the value into text, so a null name shows as "null".
        helper.setText(R.id.item_per_name,item.getPlat_name()+"");
        helper.setText(R.id.item_per_price,item.getMoney()+"");
        if (item.isClick()){
            helper.setImageResource(R.id.item_per_img,R.mipmap.gray_down);
        }else {
            helper.setImageResource(R.id.item_per_img,R.mipmap.gray_right);
        }
    }
}
