/*
 * Lists hotel records for the passed tab: rows with audit status 2 or 5 are shown and all others
 * are hidden. A shown row gets the hotel image through Glide, its name, contact phone, creation
 * time, audit remark and hotel code. It also gets a status badge whose text and background follow
 * the status. Every row wires a modify tap that opens PushHotelActivity, and a share tap that
 * hands the record id to the OnShareClickListener set through setOnShareClickListener.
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

/**
 * 通过
 */
public class HotelListPassAdapter extends BaseQuickAdapter<HotelListRecordsModel, BaseViewHolder> {

    /**
     * Optional; while it is null, share taps do nothing.
     */
    private OnShareClickListener onShareClickListener;

    public HotelListPassAdapter(int layoutResId, @Nullable List<HotelListRecordsModel> data) {
        super(layoutResId, data);
    }

    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelListRecordsModel item) {
        // Only audit status 2 (已通过) and 5 (待补充) are filled in and shown (a recycled view may
        // come hidden). Any other status hides the whole item_hotel view.
        if(item.getAuditStatus()==2 || item.getAuditStatus()==5){
            helper.getView(R.id.item_hotel).setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(item.getHotelImg())
                    .into((ImageView) helper.getView(R.id.item_hotel_img));
            helper.setText(R.id.item_hotel_name,item.getName());
            helper.setText(R.id.item_hotel_phone,item.getContactPhone());
            helper.setText(R.id.item_hotel_time,item.getCreateTime());
            helper.setText(R.id.item_hotel_remark,item.getAuditRemark());
            helper.setText(R.id.item_hotel_number,item.getHotelCode());
            // Status 2 gets 已通过 on hotel_blue_bg and status 5 gets 待补充 on hotel_origin_bg; both
            // hide the share and modify buttons.
            if(item.getAuditStatus()==2){
                helper.setText(R.id.item_hotel_status,"已通过");
                helper.setBackgroundRes(R.id.item_hotel_status,R.mipmap.hotel_blue_bg);
                helper.getView(R.id.item_hotel_share).setVisibility(View.GONE);
                helper.getView(R.id.item_hotel_modify).setVisibility(View.GONE);
            }else if (item.getAuditStatus()==5){
                helper.setText(R.id.item_hotel_status,"待补充");
                helper.setBackgroundRes(R.id.item_hotel_status,R.mipmap.hotel_origin_bg);

                helper.getView(R.id.item_hotel_share).setVisibility(View.GONE);
                helper.getView(R.id.item_hotel_modify).setVisibility(View.GONE);
            }
        }else {
            // A hidden row still takes an adapter position; only its item_hotel view is gone.
            helper.getView(R.id.item_hotel).setVisibility(View.GONE);
        }

        // These listeners are set on every row, shown or hidden, and each one captures the item
        // bound with it.
        helper.setOnClickListener(R.id.item_hotel_modify, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PushHotelActivity.class);
                // The hotel id travels under the extra key hotel_id, and mContext starts the edit
                // screen.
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
