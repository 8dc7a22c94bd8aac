/*
 * Binds logistics tracking entries into a timeline where each row shows the entry's remark and
 * time. The row at adapter position 0 is marked as the latest step with the in-progress icon and
 * blue text, and all other rows get the normal icon and grey text.
 */
package com.sollelio.huimeng.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.model.LogisticsModel;

import java.util.List;

public class LogisticsInfoAdapter extends BaseQuickAdapter<LogisticsModel.ListBean, BaseViewHolder> {
    public LogisticsInfoAdapter(int layoutResId, @Nullable List<LogisticsModel.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LogisticsModel.ListBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.recycler_see_logistics_image);
        TextView textView = (TextView) helper.getView(R.id.recycler_see_logistics_describe_text);
        // Both branches set the icon, and the same check sets the text colour, so a recycled row
        // never keeps the highlight meant for position 0.
        imageView.setImageResource(helper.getAdapterPosition() == 0 ? R.mipmap.icon_see_logistics_ing : R.mipmap.icon_see_logistics_normal);
        textView.setText(item.getRemark());
        textView.setTextColor(Color.parseColor(helper.getAdapterPosition() == 0 ? "#4768F3" : "#888888"));
        helper.setText(R.id.recycler_see_logistics_time_text, item.getDatetime());
    }
}
