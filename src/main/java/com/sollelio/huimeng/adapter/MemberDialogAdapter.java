package com.sollelio.huimeng.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.bean.SearchStoreBean;

import java.util.List;

/**
 * Stores in the member dialog. Status is compared as a string; anything other than "10" or "11"
 * shows the un_choose marker and greys all three texts, while "10" and "11" hide the marker and
 * keep the layout's colours.
 */
public class MemberDialogAdapter extends BaseQuickAdapter<SearchStoreBean, BaseViewHolder> {
    public MemberDialogAdapter(int layoutResId, @Nullable List<SearchStoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchStoreBean item) {
        // Appending "" passes a string, so the id is shown as text rather than taken as a resource
        // id.
        helper.setText(R.id.store_id, item.getId() + "");
        helper.setText(R.id.store_name, item.getName());
        helper.setText(R.id.store_address, item.getAddress());
        if (!item.getStatus().equals("10") && !item.getStatus().equals("11")) {
            helper.getView(R.id.un_choose).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.store_id, Color.parseColor("#C9C9CB"));
            helper.setTextColor(R.id.store_name, Color.parseColor("#C9C9CB"));
            helper.setTextColor(R.id.store_address, Color.parseColor("#C9C9CB"));
        } else {
            // A recycled row of an unavailable store gets the layout's marker and colours back.
            helper.getView(R.id.un_choose).setVisibility(View.GONE);
            helper.setTextColor(R.id.store_id, Color.parseColor("#555454"));
            helper.setTextColor(R.id.store_name, Color.parseColor("#333333"));
            helper.setTextColor(R.id.store_address, Color.parseColor("#888888"));
        }
    }
}
