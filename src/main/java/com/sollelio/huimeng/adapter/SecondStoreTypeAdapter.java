/*
 * Shows each ChildModel as one list row whose item_type text view holds the model's category. The
 * row layout is supplied by the caller, so it must contain that id.
 */
package com.sollelio.huimeng.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.model.ChildModel;

import java.util.List;

public class SecondStoreTypeAdapter extends BaseQuickAdapter<ChildModel, BaseViewHolder> {

    public SecondStoreTypeAdapter(int layoutResId, List<ChildModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildModel item) {
        helper.setText(R.id.item_type,item.getCategory());
    }

}
