/*
 * Binds each AdListModel to a row of the given layout: the plat name goes into the ad_name text,
 * and Glide loads the plat icon into the ad_img image. BaseQuickAdapter calls convert once for
 * each bound row.
 */
package com.sollelio.huimeng.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.model.AdListModel;

import java.util.List;

public class AdListAdapter extends BaseQuickAdapter<AdListModel, BaseViewHolder> {

    public AdListAdapter(int layoutResId, @Nullable List<AdListModel> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, AdListModel item) {
        helper.setText(R.id.ad_name,item.getPlat_name());
        Glide.with(mContext).load(item.getPlat_icon()).into((ImageView)helper.getView(R.id.ad_img));
    }
}
