/*
 * Backs a list of StoreListBean items and inflates every row from the fixed item_store_list
 * layout. Callers supply only the data list.
 */
package com.sollelio.huimeng.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.bean.StoreListBean;

import java.util.List;

public class StoreAdapter extends BaseQuickAdapter<StoreListBean, BaseViewHolder> {


    public StoreAdapter(List<StoreListBean> data) {
        super(R.layout.item_store_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreListBean item) {
    }
}
