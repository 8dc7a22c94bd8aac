/*
 * Binds hotel records into list rows and shows only the records whose audit status is 1 or 4.
 * Those rows get the image, name, phone, time, remark, code and a status tag, and any other status
 * collapses the row to GONE. The modify button opens PushHotelActivity for the record's id. The
 * share button hands the id to an optional OnShareClickListener set through the setter.
 */
package com.sollelio.huimeng.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.listener.OnShareClickListener;
import com.sollelio.huimeng.model.HotelListRecordsModel;
import com.sollelio.huimeng.ui.activity.PushHotelActivity;

import java.util.List;

public class HotelListWaitAdapter extends BaseQuickAdapter<HotelListRecordsModel, BaseViewHolder> {
    /**
     * Share callback set from outside; while it is null, share clicks do nothing.
     */
    private OnShareClickListener onShareClickListener;
    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }
    public HotelListWaitAdapter(int layoutResId, @Nullable List<HotelListRecordsModel> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HotelListRecordsModel item) {
        // Status 1 or 4 shows and fills the row (a recycled view may come hidden) and shows the
        // status tag, with share and modify hidden.
        if (item.getAuditStatus()==1||item.getAuditStatus()==4) {
            holder.getView(R.id.item_hotel).setVisibility(View.VISIBLE);
            // Glide loads the image asynchronously, and because the target ImageView is reused it
            // cancels any load still pending for the row's previous record.
            Glide.with(mContext).load(item.getHotelImg()).into((ImageView) holder.getView(R.id.item_hotel_img));
            holder.setText(R.id.item_hotel_name, item.getName());
            holder.setText(R.id.item_hotel_phone, item.getContactPhone());
            holder.setText(R.id.item_hotel_time, item.getCreateTime());
            holder.setText(R.id.item_hotel_remark, item.getAuditRemark());
            holder.setText(R.id.item_hotel_number, item.getHotelCode());
            if (item.getAuditStatus()==1||item.getAuditStatus()==4) {
                holder.setText(R.id.item_hotel_status, "待审核");
                holder.setBackgroundRes(R.id.item_hotel_status,R.mipmap.hotel_origin_bg);
                holder.getView(R.id.item_hotel_share).setVisibility(View.GONE);
                holder.getView(R.id.item_hotel_modify).setVisibility(View.GONE);
            }
        }else {
            // Rows of other statuses stay in the data and keep their positions; only the view
            // collapses, so getItemCount still counts them.
            holder.getView(R.id.item_hotel).setVisibility(View.GONE);
        }
        // Listeners are set on every bind and outside the status check, so a recycled row always
        // carries the current record's id rather than an earlier one.
        holder.setOnClickListener(R.id.item_hotel_modify, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, PushHotelActivity.class);
                // The id travels under the key "hotel_id", so PushHotelActivity has to read it
                // with that same key.
                intent.putExtra("hotel_id",item.getId());
                mContext.startActivity(intent);
            }
        });
        holder.setOnClickListener(R.id.item_hotel_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener the tap is simply dropped.
                if (onShareClickListener!=null){
                    onShareClickListener.onShareClick(item.getId());
                }
            }
        });
    }

}
