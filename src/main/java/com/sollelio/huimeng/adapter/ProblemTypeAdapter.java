/*
 * Binds problem category tabs, each showing its title. The model's isClick flag marks the selected
 * tab with blue text and a visible underline, while other tabs get grey text and a hidden line.
 */
package com.sollelio.huimeng.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.model.CommonProblemModel;

import java.util.List;

public class ProblemTypeAdapter extends BaseQuickAdapter<CommonProblemModel, BaseViewHolder> {
    private Context context;
    public ProblemTypeAdapter(int layoutResId, @Nullable List<CommonProblemModel> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommonProblemModel item) {
        helper.setText(R.id.problem_type_tv,item.getTitle());
        // Both branches set the colour and the line visibility, so a recycled tab never keeps the
        // look of the tab it showed before.
        if (item.isClick()){
            helper.setTextColor(R.id.problem_type_tv,Color.parseColor("#4768F3"));
            helper.setVisible(R.id.problem_type_line,true);

        }else {
            helper.setTextColor(R.id.problem_type_tv,Color.parseColor("#888888"));
            helper.setVisible(R.id.problem_type_line,false);

        }
    }
}
