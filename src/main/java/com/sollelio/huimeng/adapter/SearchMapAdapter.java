/*
 * Binds each MapDataModel to one list row by writing its title and address into two text views of
 * the layout the caller supplies.
 */
package com.sollelio.huimeng.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.model.MapDataModel;

import java.util.List;

public class SearchMapAdapter extends BaseQuickAdapter<MapDataModel, BaseViewHolder> {


    /**
     * The caller's layout must contain both item_map_name and item_map_address, because convert
     * looks up those ids on every row.
     */
    public SearchMapAdapter(int layoutResId, List<MapDataModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MapDataModel item) {
        helper.setText(R.id.item_map_name, item.getTitle());
        helper.setText(R.id.item_map_address, item.getAddress());
    }
}
