/*
 * Binds numbered FAQ entries: a number with a "、" suffix, the question, and an answer parsed from
 * HTML, with MxgsaTagHandler receiving the tags the platform parser does not handle itself. The
 * model's isClick flag shows or hides the answer, so toggling it and refreshing the row expands or
 * collapses that entry.
 */
package com.sollelio.huimeng.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.model.SonModel;
import com.sollelio.huimeng.util.MxgsaTagHandler;

import java.util.List;

public class ProblemAdapter extends BaseQuickAdapter<SonModel, BaseViewHolder> {
    private Context context;

    public ProblemAdapter(int layoutResId, @Nullable List<SonModel> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SonModel item) {
        helper.setText(R.id.item_problem_num, item.getM() + "、");
        helper.setText(R.id.item_problem_question, item.getQuestion());
        // The HTML is parsed again on every bind, and no image getter is passed.
        helper.setText(R.id.item_problem_answer, Html.fromHtml(item.getAnswer(), null, new MxgsaTagHandler(context)));
        helper.getView(R.id.item_problem_answer).setClickable(true);
        if (item.isClick()){
            helper.getView(R.id.item_problem_answer).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.item_problem_answer).setVisibility(View.GONE);
        }
    }
}
