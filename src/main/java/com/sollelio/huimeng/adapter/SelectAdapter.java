/*
 * Backs a list with String items and inflates every row from the fixed item_select layout, so
 * callers pass only the data and no layout id.
 */
package com.sollelio.huimeng.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollelio.huimeng.R;

import java.util.List;

public class SelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public SelectAdapter(List<String> data) {
        super(R.layout.item_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
