/*
 * Shows frequently asked questions grouped by category. initView asks the presenter for the data,
 * and onProblem fills a horizontal category strip. Tapping a category marks it as the only
 * selected one and rebuilds the vertical question list from that category's entries. Tapping a
 * question flips its own selected flag. Selection is kept in the click flags on the model objects
 * themselves, and every change is followed by notifyDataSetChanged on the affected adapter.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.ProblemAdapter;
import com.sollelio.huimeng.adapter.ProblemTypeAdapter;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.CommonProblemModel;
import com.sollelio.huimeng.model.SonModel;
import com.sollelio.huimeng.presenter.CommonProblemPresenter;
import com.sollelio.huimeng.view.CommonProblemView;

import java.util.List;

/**
 * 常见问题界面
 */
public class CommonProblemActivity extends BaseMVPActivity<CommonProblemPresenter> implements CommonProblemView {

    @BindView(R.id.problem_back)
    ImageView problemBack;
    @BindView(R.id.problem_type_Recycler)
    RecyclerView problemTypeRecycler;
    @BindView(R.id.problem_Recycler)
    RecyclerView problemRecycler;
    private ProblemTypeAdapter problemTypeAdapter;
    private Context mContext;
    ProblemAdapter problemAdapter;

    @Override
    protected CommonProblemPresenter createPresenter() {
        return new CommonProblemPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_problem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        // Used by the adapters and listeners that onProblem creates.
        mContext = CommonProblemActivity.this;
    }

    /**
     * The data is requested here and comes back through onProblem.
     */
    @Override
    public void initView() {
        //常见问题列表数据
        presenter.problemData();
    }

    /**
     * 问题列表数据
     *
     * @param commonProblemModels
     */
    @Override
    public void onProblem(List<CommonProblemModel> commonProblemModels) {
        // Until a category is tapped, the question list has no adapter and stays empty.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        problemTypeRecycler.setLayoutManager(manager);
        problemTypeAdapter = new ProblemTypeAdapter(R.layout.item_problem_type, commonProblemModels, mContext);
        problemTypeRecycler.setAdapter(problemTypeAdapter);

        problemTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Selection is exclusive: with three categories, a tap on index 1 leaves the flags
            // false, true, false.
            for (int i = 0; i < commonProblemModels.size(); i++) {
                if (position != i) {
                    commonProblemModels.get(i).setClick(false);
                } else {
                    commonProblemModels.get(i).setClick(true);
                }
            }
            LinearLayoutManager problemManager = new LinearLayoutManager(mContext);
            problemManager.setOrientation(LinearLayoutManager.VERTICAL);
            // A new layout manager and adapter are built on every category tap, so the question
            // list always shows only the chosen category's entries.
            problemRecycler.setLayoutManager(problemManager);
            problemAdapter = new ProblemAdapter(R.layout.item_problem, commonProblemModels.get(position).getSon(), mContext);
            problemRecycler.setAdapter(problemAdapter);
            // Redraws the strip after the flags change so it reflects the new selection.
            problemTypeAdapter.notifyDataSetChanged();
            // Captured for this tap; the inner listener's position parameter shadows the outer one
            // and indexes this list, not the categories.
            List<SonModel> son = commonProblemModels.get(position).getSon();

            problemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Each question toggles on its own, so several can be marked at once; tapping
                    // one twice returns it to unmarked.
                    if (son.get(position).isClick()) {
                        son.get(position).setClick(false);
                    } else {
                        son.get(position).setClick(true);
                    }
                    problemAdapter.notifyDataSetChanged();
                }
            });
        });
    }

    @Override
    public void tokenError() {
        // On a token failure this screen closes and the login screen opens.
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }

    @OnClick(R.id.problem_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }

    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) {

    }
}
