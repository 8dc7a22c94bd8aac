/*
 * Binds POI search results into rows, showing each point's title in item_map_name and its address
 * in item_map_address; the class sets no click handling of its own.
 */
package com.sollelio.huimeng.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.bean.POI;

import java.util.List;

public class MapAdapter extends BaseQuickAdapter<POI, BaseViewHolder> {
    public MapAdapter(int layoutResId, @Nullable List<POI> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, POI item) {
        helper.setText(R.id.item_map_name,item.getTitle());
        helper.setText(R.id.item_map_address,item.getAddress());
    }
}
