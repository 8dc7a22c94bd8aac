/*
 * Binds each hotel type entry into a row by showing its dictValue text in
 * hotel_type_recycler_text, with no selection state or click handling of its own.
 */
package com.sollelio.huimeng.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.model.HotelTypeModel;

import java.util.List;

public class HotelTypeAdapter extends BaseQuickAdapter<HotelTypeModel, BaseViewHolder> {
    public HotelTypeAdapter(int layoutResId, @Nullable List<HotelTypeModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HotelTypeModel item) {
        helper.setText(R.id.hotel_type_recycler_text, item.getDictValue());
    }
}
