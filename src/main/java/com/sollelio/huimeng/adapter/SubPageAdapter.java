/*
 * Renders each AdChildModel as a row with an icon and a name. Glide loads the business icon into
 * item_subpage_img in the background, and the business name is written to item_subpage_text.
 */
package com.sollelio.huimeng.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.model.AdChildModel;

import java.util.List;

public class SubPageAdapter extends BaseQuickAdapter<AdChildModel, BaseViewHolder> {


    public SubPageAdapter(int layoutResId, List<AdChildModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdChildModel item) {
        // mContext is the base adapter's context field, and Glide ties this load to that context.
        Glide.with(mContext).load(item.getBusiness_icon()).into((ImageView) helper.getView(R.id.item_subpage_img));
        helper.setText(R.id.item_subpage_text,item.getBusiness_name());
    }
}
