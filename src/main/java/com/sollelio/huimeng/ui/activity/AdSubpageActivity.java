/*
 * Loads one platform's details through AdSubpagePresenter and shows its icon, brief and business
 * list. The join button asks the presenter whether the user is bound to that platform. plat_id
 * from the intent feeds both requests, and plat_name fills the title and the failure message. On a
 * binding, the platform user id is stored under oauthId, the same key ApplyMemberActivity reads as
 * its user id, before HotelManageActivity opens.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.SubPageAdapter;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.AdContentModel;
import com.sollelio.huimeng.model.PlatFormModel;
import com.sollelio.huimeng.presenter.AdSubpagePresenter;
import com.sollelio.huimeng.util.ImageLoaderUtil;
import com.sollelio.huimeng.util.ShareUtils;
import com.sollelio.huimeng.view.AdSubpageView;

/**
 * Details of the platform passed in the "plat_id" and "plat_name" extras: icon, brief and its
 * businesses. "Join" checks the binding: a bound account goes on to hotel management, otherwise
 * the user is told no account is bound on this platform yet.
 */
public class AdSubpageActivity extends BaseMVPActivity<AdSubpagePresenter> implements AdSubpageView {

    private Context mContext;
    private ImageView subpageIcon;
    private TextView subpageBrief;
    private RecyclerView subpageRecycler;
    private String platId;
    private String platName;

    @Override
    protected AdSubpagePresenter createPresenter() {
        return new AdSubpagePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad_subpage;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).init();
        mContext = this;
        // Either extra is null if the caller left it out. Both are read once here and reused by
        // initData and the join click.
        platId = getIntent().getStringExtra("plat_id");
        platName = getIntent().getStringExtra("plat_name");
        TextView subpageTitle = findViewById(R.id.subpage_title);
        subpageIcon = findViewById(R.id.subpage_icon);
        subpageBrief = findViewById(R.id.subpage_brief);
        subpageRecycler = findViewById(R.id.subpage_recycler);
        subpageTitle.setText(platName);
        findViewById(R.id.subpage_back).setOnClickListener(v -> finish());
        findViewById(R.id.subpage_join).setOnClickListener(v -> presenter.checkBind(platId));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        subpageRecycler.setLayoutManager(manager);
    }

    @Override
    public void initData() {
        presenter.adSubPage(platId);
    }

    @Override
    public void onSubpageData(AdContentModel model) {
        // A null model leaves the icon, brief and list unfilled.
        if (model == null) {
            return;
        }
        ImageLoaderUtil.getInstance().loadImage(mContext, model.getPlat_icon(), subpageIcon);
        subpageBrief.setText(model.getBrief());
        subpageRecycler.setAdapter(new SubPageAdapter(R.layout.item_subpage, model.getBusiness_list()));
    }

    @Override
    public void onCheckBind(PlatFormModel model) {
        if (model != null) {
            // Appending "" turns the id into a string whatever its numeric type, as putString
            // needs.
            ShareUtils.putString(mContext, "oauthId", model.getPlat_users_id() + "");
            startActivity(new Intent(mContext, HotelManageActivity.class));
        } else {
            // A null model is taken to mean no binding, and the toast names the platform from the
            // intent.
            showToastFailure("您还未绑定" + platName + "的推广账号");
        }
    }

    @Override
    public void tokenError() {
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
