/*
 * Binds ShopListModel items to store rows: Glide loads the store image and the level icon, and the
 * name and shop code are set as text. The status code then decides which of three extra views
 * show. Status 4 hides the cause text, the day text and the bottom button. Status 8 shows all
 * three, with the raise time and the cause. Status 9 shows the cause and the button but hides the
 * day text.
 */
package com.sollelio.huimeng.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.model.ShopListModel;
import com.sollelio.huimeng.util.DateUtil;

import java.util.List;

public class SuccessAdapter extends BaseQuickAdapter<ShopListModel, BaseViewHolder> {

    public SuccessAdapter(int layoutResId, List<ShopListModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListModel item) {
        Glide.with(mContext).load(item.getImg_url()).into((ImageView) helper.getView(R.id.success_img));
        // getLevel is handed to Glide as a load source, so the level value is treated as an image
        // location and is not shown as text.
        Glide.with(mContext).load(item.getLevel()).into((ImageView) helper.getView(R.id.success_level));
        helper.setText(R.id.success_store, item.getName());
        helper.setText(R.id.success_qm_number, item.getShop_code());
        // The status checks are separate ifs on exclusive values, so at most one block runs for a
        // row.
        if (item.getStatus() == 4) {
            helper.getView(R.id.success_origin_text).setVisibility(View.GONE);
            helper.getView(R.id.success_day_text).setVisibility(View.GONE);
            helper.getView(R.id.bottom_gray_btn).setVisibility(View.GONE);
        }
        if (item.getStatus() == 8) {
            helper.getView(R.id.success_origin_text).setVisibility(View.VISIBLE);
            helper.getView(R.id.success_day_text).setVisibility(View.VISIBLE);
            helper.getView(R.id.bottom_gray_btn).setVisibility(View.VISIBLE);
            helper.setText(R.id.bottom_gray_btn,"整改中");
            // The raise time is formatted only when present, since it is passed straight to
            // DateUtil.timedate.
            if(item.getRaise_time() != null){
                helper.setText(R.id.success_day_text, DateUtil.timedate(item.getRaise_time()));
            }
            helper.setText(R.id.success_origin_text, item.getCause());
        }
        // Status 9 sets its own button label and hides the day text, because this status has no
        // raise time to show.
        if (item.getStatus() == 9) {
            helper.getView(R.id.success_origin_text).setVisibility(View.VISIBLE);
            helper.getView(R.id.success_day_text).setVisibility(View.GONE);
            helper.getView(R.id.bottom_gray_btn).setVisibility(View.VISIBLE);
            helper.setText(R.id.bottom_gray_btn,"已关闭");
            helper.setText(R.id.success_origin_text, item.getCause());
        }
    }

}
