/*
 * Binds ShopListModel items to rows showing the store image, name, update time, cause and a
 * content line. It also registers the up_blue_btn tap so the adapter's child-click listener
 * receives it.
 */
package com.sollelio.huimeng.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.model.ShopListModel;
import com.sollelio.huimeng.util.DateUtil;

import java.util.List;

public class UnSuccessAdapter extends BaseQuickAdapter<ShopListModel, BaseViewHolder> {

    public UnSuccessAdapter(int layoutResId, List<ShopListModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListModel item) {
        Glide.with(mContext).load(item.getImg_url()).into((ImageView) helper.getView(R.id.un_success_img));
        helper.setText(R.id.un_success_store,item.getName());
        // A null update time clears the field, so a recycled row cannot keep an earlier store's
        // time.
        if(item.getUpdate_time() != null){
            helper.setText(R.id.un_success_time, DateUtil.timedate(item.getUpdate_time()));
        }else{
            helper.setText(R.id.un_success_time, "");
        }
        helper.setText(R.id.un_success_origin_text,item.getCause());

        // Status 6 replaces the count with a fixed message. Any other status shows getReject_num
        // as text.
        if(item.getStatus() == 6){
            helper.setText(R.id.un_success_content,"该门店已被禁止提交");
        }else{
            helper.setText(R.id.un_success_content,item.getReject_num()+"");
        }
        // addOnClickListener sends taps on this button to the listener given to the adapter's
        // setOnItemChildClickListener.
        helper.addOnClickListener(R.id.up_blue_btn);

    }
}
