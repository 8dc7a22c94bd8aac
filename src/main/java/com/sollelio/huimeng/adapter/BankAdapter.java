/*
 * Shows a list of BankModel rows. convert loads each item's icon URL with Glide into item_bank_img
 * and puts its name in item_bank_title, so the layout passed to the constructor must contain both
 * views.
 */
package com.sollelio.huimeng.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.model.BankModel;

import java.util.List;

public class BankAdapter extends BaseQuickAdapter<BankModel, BaseViewHolder> {
    public BankAdapter(int layoutResId, @Nullable List<BankModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankModel item) {
        Glide
                .with(mContext)
                .load(item.getIcon_url())
                .into((ImageView) helper.getView(R.id.item_bank_img));
        helper.setText(R.id.item_bank_title,item.getName());
    }
}
