/*
 * Lists CategoryModel entries as one text row each: convert writes the item's category into
 * item_type of the layout given to the constructor, and BaseQuickAdapter handles the list and
 * recycling.
 */
package com.sollelio.huimeng.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.model.CategoryModel;

import java.util.List;

public class FirstStoreTypeAdapter extends BaseQuickAdapter<CategoryModel, BaseViewHolder> {
    public FirstStoreTypeAdapter(int layoutResId, @Nullable List<CategoryModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryModel item) {
        helper.setText(R.id.item_type,item.getCategory());
    }
}
