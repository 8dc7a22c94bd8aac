/*
 * Backs a list of SelectTimeBean items and inflates every row from the fixed item_select_time
 * layout. The constructor therefore takes only the data list.
 */
package com.sollelio.huimeng.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.bean.SelectTimeBean;

import java.util.List;

public class SelectTimeAdapter extends BaseQuickAdapter<SelectTimeBean, BaseViewHolder> {


    public SelectTimeAdapter(List<SelectTimeBean> data) {
        super(R.layout.item_select_time, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectTimeBean item) {
    }
}
