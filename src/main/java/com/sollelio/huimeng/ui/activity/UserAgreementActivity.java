/*
 * Shows the user agreement. onCreate asks the presenter for it, and onAgreement renders the
 * returned HTML into a text view with a custom tag handler. The back icon closes the screen.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.ProxyModel;
import com.sollelio.huimeng.presenter.UserAgreementPresenter;
import com.sollelio.huimeng.util.MxgsaTagHandler;
import com.sollelio.huimeng.view.UserAgreementView;

public class UserAgreementActivity extends BaseMVPActivity<UserAgreementPresenter> implements UserAgreementView {
    @BindView(R.id.agreement_back)
    ImageView agreeBack;
    @BindView(R.id.agreement_text)
    TextView  agreeText;
    private Context mContext;

    @Override
    protected UserAgreementPresenter createPresenter() {
        return new UserAgreementPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        mContext = this;
        // The text stays empty until the presenter answers through onAgreement.
        presenter.agreement();
    }

    @OnClick(R.id.agreement_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onAgreement(ProxyModel proxyModel) {
        String html= proxyModel.getValue();
        // With no image getter, img tags are not loaded, and tags that Html does not know are
        // passed to MxgsaTagHandler.
        agreeText.setText(Html.fromHtml(html, null, new MxgsaTagHandler(context)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_agreement;
    }

    /**
     * These view callbacks need no action on this screen.
     */
    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }

    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) {

    }
}
