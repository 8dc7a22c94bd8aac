/*
 * Shows each TypeChildModel's category as text in a BaseQuickAdapter list, binding one item per
 * row.
 */
package com.sollelio.huimeng.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.model.TypeChildModel;

import java.util.List;

public class ThirdStoreTypeAdapter extends BaseQuickAdapter<TypeChildModel, BaseViewHolder> {

    public ThirdStoreTypeAdapter(int layoutResId, List<TypeChildModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeChildModel item) {
        // Assumes the layout passed to the constructor has a view with id item_type.
        helper.setText(R.id.item_type,item.getCategory());
    }

}
