/*
 * Renders shop applications from ShopListModel and shows the in-progress or success panel
 * according to status, hiding the draft panel in both cases. It also registers the sign, upload
 * and draft views as item child clicks for BaseQuickAdapter's listener. Status 0 shows the
 * in-progress panel with an optional apply-count label, and status 1 shows the success panel with
 * the shop code. Any other status leaves the panels as the recycled view last had them.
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

public class ApplyMaterialAdapter extends BaseQuickAdapter<ShopListModel, BaseViewHolder> {

    public ApplyMaterialAdapter(int layoutResId, @Nullable List<ShopListModel> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopListModel item) {
        Glide.with(mContext).load(item.getImg_url()).into((ImageView)helper.getView(R.id.apply_img));
        helper.setText(R.id.apply_store,item.getName());
        // The create time is turned into a string before DateUtil formats it.
        helper.setText(R.id.apply_time, DateUtil.timedate(item.getCreate_time()+""));
        if (item.getStatus()==0){
            helper.getView(R.id.apply_ing_ry).setVisibility(View.VISIBLE);
            helper.getView(R.id.apply_success_ry).setVisibility(View.GONE);
            helper.getView(R.id.apply_draft_ry).setVisibility(View.GONE);
            // An ask count of 0 hides store_label; a count of 3 makes it read 3次申请.
            if (item.getAsk_num()==0){
                helper.getView(R.id.store_label).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.store_label).setVisibility(View.VISIBLE);
                helper.setText(R.id.store_label,item.getAsk_num()+"次申请");
            }
        }
        if (item.getStatus()==1){
            helper.getView(R.id.apply_ing_ry).setVisibility(View.GONE);
            helper.getView(R.id.apply_success_ry).setVisibility(View.VISIBLE);
            helper.getView(R.id.apply_draft_ry).setVisibility(View.GONE);
        }

        // Proxy 1 hides the sign button; any other value shows it.
        if (item.getProxy()==1){
            helper.getView(R.id.sign_btn).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.sign_btn).setVisibility(View.VISIBLE);
        }


        if (item.getStatus()==1){
            // The shop code is filled in only for status 1 rows.
            helper.setText(R.id.qm_number,item.getShop_code());

            // Status 1 rows register the button clicks. Proxy 0 wires sign_btn and grays
            // up_blue_btn; otherwise up_blue_btn is wired and shown blue.
            if (item.getProxy()==0){
                helper.addOnClickListener(R.id.sign_btn);
                helper.setBackgroundRes(R.id.up_blue_btn,R.mipmap.light_gray_btn);
            }else {
                helper.addOnClickListener(R.id.up_blue_btn);
                helper.setBackgroundRes(R.id.up_blue_btn,R.drawable.blue_btn_bg);
            }

        }
        // Every row reports taps on the draft panel as an item child click, whatever its status.
        helper.addOnClickListener(R.id.apply_draft_ry);

    }
}
