/*
 * Lists product spec groups, each row holding the group's name and a TagFlowLayout of its values.
 * A value is drawn blue with white text when its is_choose equals 1 and grey otherwise, and it is
 * struck through when its is_effect is not 1. Tapping a value whose is_effect is 1 reports the row
 * position and the value's id, as a string, to the OnTagSelectListener; taps on other values
 * report nothing. The listener must be set before the first such tap.
 */
package com.sollelio.huimeng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollelio.huimeng.R;
import com.sollelio.huimeng.base.L;
import com.sollelio.huimeng.model.IntegralMallDetailsModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class IntegralMallDetailsSpecsAdapter extends RecyclerView.Adapter<IntegralMallDetailsSpecsAdapter.ViewHolder> {
    private Context mContext;
    private List<IntegralMallDetailsModel.SpecsBean> mData;
    /**
     * Used by the tag click handler without a null check, so it has to be assigned through
     * setOnTagSelectListener first.
     */
    private OnTagSelectListener mListener;

    /**
     * The value meaning "set", compared against both is_choose and is_effect.
     */
    private static final int ISCHOOSE = 1;

    public IntegralMallDetailsSpecsAdapter(Context mContext, List<IntegralMallDetailsModel.SpecsBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewgroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_integral_mall_details_specs_item, viewgroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.textView.setText(mData.get(i).getName());
        List<IntegralMallDetailsModel.SpecsBean.ValueBean> value = mData.get(i).getValue();

        // A fresh TagAdapter is built on every bind, so the tags always come from the current
        // row's value list even when the holder is recycled.
        TagAdapter mTagAdapter = new TagAdapter<IntegralMallDetailsModel.SpecsBean.ValueBean>(value) {
            @Override
            public View getView(FlowLayout parent, int position, IntegralMallDetailsModel.SpecsBean.ValueBean o) {

                 View view = LayoutInflater.from(mContext).inflate(R.layout.item_tagflow_layout,
                    viewHolder.tagFlowLayout, false);

                TextView viewById = view.findViewById(R.id.item_tagflow_text);
                viewById.setText(o.getValue());
                if (o.getIs_choose()==ISCHOOSE) {
                    viewById.setBackgroundResource(R.drawable.circle_item_tagflow_blue_bg);
                    viewById.setTextColor(Color.WHITE);
                } else {
                    viewById.setBackgroundResource(R.drawable.circle_item_tagflow_grey_bg);
                    viewById.setTextColor(Color.parseColor("#888888"));
                }
                // Each tag view is inflated fresh in getView, so a strike-through set here never
                // carries over to an effective value.
                if (o.getIs_effect()!=ISCHOOSE) {
                    viewById.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }
                return view;
            }
        };
        // The lambda captures this bind's value list and row position i, so a tap reports the row
        // it was bound for.
        viewHolder.tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            L.i("tagFlowLayout===>" + position);
            if (value.get(position).getIs_effect()==ISCHOOSE) {
                // The row position goes out as the type argument, and the id becomes a string by
                // appending an empty string.
                mListener.onTagClick(i, value.get(position).getId() + "");

            }
            return false;
        });
        viewHolder.tagFlowLayout.setAdapter(mTagAdapter);
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        this.mListener = listener;
    }

    public interface OnTagSelectListener {

        void onTagClick(int type, String id);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private TagFlowLayout tagFlowLayout;

        ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.recycler_integral_mall_details_specs_text);
            tagFlowLayout = view.findViewById(R.id.recycler_integral_mall_details_specs_tflayout);
        }
    }
}
