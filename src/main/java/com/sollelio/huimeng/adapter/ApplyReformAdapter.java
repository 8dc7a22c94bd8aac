/*
 * Renders shops under rectification from ShopListModel: the image, the name and a raise time
 * formatted by DateUtil. Status 5 shows the rejected panel with its cause, and status 3 shows the
 * waiting panel with the shop code and ask count. Taps on reform_change_img go to
 * BaseQuickAdapter's child click listener.
 */
package com.sollelio.huimeng.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.model.ShopListModel;
import com.sollelio.huimeng.util.DateUtil;

import java.util.List;

public class ApplyReformAdapter extends BaseQuickAdapter<ShopListModel, BaseViewHolder> {

    public ApplyReformAdapter(int layoutResId, @Nullable List<ShopListModel> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopListModel item) {
        Glide.with(mContext).load(item.getImg_url()).into((ImageView)helper.getView(R.id.reform_img));
        helper.setText(R.id.reform_store,item.getName());
        helper.addOnClickListener(R.id.reform_change_img);
        // A null raise time skips formatting and leaves reform_time unchanged.
        if (item.getRaise_time()!=null){
            helper.setText(R.id.reform_time,DateUtil.timedate(item.getRaise_time()));
        }

        // Any other status sets neither panel.
        if (item.getStatus()==5){
            helper.getView(R.id.reform_wait_ry).setVisibility(View.GONE);
            helper.getView(R.id.reform_un_ry).setVisibility(View.VISIBLE);
            helper.setText(R.id.reform_origin_text, item.getCause());
        }
        if (item.getStatus()==3){
            helper.getView(R.id.reform_wait_ry).setVisibility(View.VISIBLE);
            helper.getView(R.id.reform_un_ry).setVisibility(View.GONE);
            helper.setText(R.id.reform_qm_number,""+item.getShop_code());
            // Prefixing an empty string turns the values into text for display.
            helper.setText(R.id.reform_gray_label,""+item.getAsk_num());

        }
    }
}
