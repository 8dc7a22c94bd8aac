/*
 * Lists hotel records for the not-passed tab: rows with audit status 3 are filled in and shown,
 * and every other row has its item_hotel view hidden. A shown row displays the record's image,
 * name, phone, creation time, remark and code under a 未通过 badge on hotel_gray_bg. Its refuse
 * reason decides whether the share button, the modify button or both appear. Modify taps open
 * PushHotelActivity with the hotel id, and share taps pass the id to the OnShareClickListener if
 * one is set.
 */
package com.sollelio.huimeng.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.listener.OnShareClickListener;
import com.sollelio.huimeng.model.HotelListRecordsModel;
import com.sollelio.huimeng.ui.activity.PushHotelActivity;

import java.util.List;

public class HotelListUnPassAdapter extends BaseQuickAdapter<HotelListRecordsModel, BaseViewHolder> {

    /**
     * Set through setOnShareClickListener; share taps check it for null before calling it.
     */
    private OnShareClickListener onShareClickListener;

    public HotelListUnPassAdapter(int layoutResId, @Nullable List<HotelListRecordsModel> data) {
        super(layoutResId, data);
    }

    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelListRecordsModel item) {
        if(item.getAuditStatus()==3){
            // A recycled view may come hidden from a row of another status.
            helper.getView(R.id.item_hotel).setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(item.getHotelImg())
                    .into((ImageView) helper.getView(R.id.item_hotel_img));
            helper.setText(R.id.item_hotel_name,item.getName());
            helper.setText(R.id.item_hotel_phone,item.getContactPhone());
            helper.setText(R.id.item_hotel_time,item.getCreateTime());
            helper.setText(R.id.item_hotel_remark,item.getAuditRemark());
            helper.setText(R.id.item_hotel_number,item.getHotelCode());
            if(item.getAuditStatus()==3){
                helper.setText(R.id.item_hotel_status,"未通过");
                helper.setBackgroundRes(R.id.item_hotel_status,R.mipmap.hotel_gray_bg);
            }
            // Share/modify visibility depends on the refuse reason code
            if(item.getRefuseReason()==1 || item.getRefuseReason()==3){
                // Reasons 1 and 3 show share only.
                helper.getView(R.id.item_hotel_share).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_hotel_modify).setVisibility(View.GONE);

            }else if (item.getRefuseReason()==2){
                helper.getView(R.id.item_hotel_share).setVisibility(View.GONE);
                helper.getView(R.id.item_hotel_modify).setVisibility(View.VISIBLE);
            }else if(item.getRefuseReason()==4){

                helper.getView(R.id.item_hotel_share).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_hotel_modify).setVisibility(View.VISIBLE);
            }
            // Both buttons are also registered as item child clicks of BaseQuickAdapter.
            helper.addOnClickListener(R.id.item_hotel_share);
            helper.addOnClickListener(R.id.item_hotel_modify);
        }else {
            helper.getView(R.id.item_hotel).setVisibility(View.GONE);
        }

        // Set on every row. The anonymous listeners capture this row's item, so a tap acts on the
        // record most recently bound to that view.
        helper.setOnClickListener(R.id.item_hotel_modify, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PushHotelActivity.class);
                // The id goes under the extra key hotel_id, the same key the passed-list adapter
                // uses.
                intent.putExtra("hotel_id",item.getId());
                mContext.startActivity(intent);
            }
        });
        helper.setOnClickListener(R.id.item_hotel_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onShareClickListener!=null){
                    onShareClickListener.onShareClick(item.getId());
                }
            }
        });
    }
}
