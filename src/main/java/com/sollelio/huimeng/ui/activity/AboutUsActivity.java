/*
 * Shows the about entries loaded through AboutUsPresenter as a vertical list and links to
 * CommonProblemActivity. initView sets up the list's layout manager and the two click handlers.
 * initData asks the presenter for the entries, and the reply comes back through aboutUsData, which
 * builds a new adapter over the given list. A token error opens LoginActivity and finishes this
 * screen.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.AboutUsModel;
import com.sollelio.huimeng.presenter.AboutUsPresenter;
import com.sollelio.huimeng.view.AboutUsView;

import java.util.List;

/**
 * 关于我们: the about entries from the server, each a title with its text, and the way to the
 * common problems.
 */
public class AboutUsActivity extends BaseMVPActivity<AboutUsPresenter> implements AboutUsView {

    private Context mContext;
    private RecyclerView aboutRecycler;

    @Override
    protected AboutUsPresenter createPresenter() {
        return new AboutUsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).init();
        mContext = this;
        aboutRecycler = findViewById(R.id.about_recycler);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        aboutRecycler.setLayoutManager(manager);
        findViewById(R.id.about_back).setOnClickListener(v -> finish());
        findViewById(R.id.about_problem).setOnClickListener(v ->
                startActivity(new Intent(mContext, CommonProblemActivity.class)));
    }

    @Override
    public void initData() {
        presenter.aboutUsData();
    }

    @Override
    public void aboutUsData(List<AboutUsModel> list) {
        // A null reply leaves the list as it was, which on first load means empty.
        if (list == null) {
            return;
        }
        aboutRecycler.setAdapter(new BaseQuickAdapter<AboutUsModel, BaseViewHolder>(R.layout.item_about_us, list) {
            @Override
            protected void convert(BaseViewHolder helper, AboutUsModel item) {
                helper.setText(R.id.item_about_title, item.getTitle());
                // Content is parsed as HTML, and a null content becomes an empty string before
                // parsing so no null reaches Html.fromHtml.
                helper.setText(R.id.item_about_content, Html.fromHtml(item.getContent() == null ? "" : item.getContent()));
            }
        });
    }

    @Override
    public void tokenError() {
        // Finishing after starting login means back from the login screen does not return here.
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }

    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }

    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) {

    }
}
