/*
 * Screen where the user links promotion details for a platform whose id and name come from the
 * launching intent. Button clicks first check the form locally, then ask the presenter either to
 * send an SMS code or to submit the binding. The presenter replies through the
 * PromotionBindingView callbacks below. A sent code starts a 120-second countdown that disables
 * the send button, and a successful binding closes the screen.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.presenter.PromotionBindingPresenter;
import com.sollelio.huimeng.util.PhoneUtil;
import com.sollelio.huimeng.util.StringUtils;
import com.sollelio.huimeng.view.PromotionBindingView;

import java.util.HashMap;

public class PromotionBindingActivity extends BaseMVPActivity<PromotionBindingPresenter> implements PromotionBindingView {



    @BindView(R.id.bind_phoneBtn)
    TextView bindPhoneBtn;
    @BindView(R.id.bind_phoneCode)
    EditText bindPhoneCode;
    @BindView(R.id.bind_ry)
    RelativeLayout binfRy;
    @BindView(R.id.bind_now)
    TextView bindNow;

    @BindView(R.id.bind_pushCode)
    EditText bindPushCode;
    @BindView(R.id.bind_phone)
    EditText bindPhone;
    @BindView(R.id.bind_name)
    EditText bindName;

    @BindView(R.id.bindVerCode)
    EditText bindVerCode;

    @BindView(R.id.bind_back)
    ImageView bindBack;

    @BindView(R.id.tvHint)
    TextView tvHint;

    private Context mContext;
    /**
     * Sent as plat_id with the binding request; it is null if the intent lacks the extra.
     */
    private String platId;
    private String platName;
    /**
     * Kept so onDestroy can cancel it; it stays null until a code has been sent.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected PromotionBindingPresenter createPresenter() {
        return new PromotionBindingPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

    }

    @Override
    public void initView() {
        // Views are bound before anything below reads them, so tvHint is set when the hint text is
        // built.
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        super.initView();

        platId = getIntent().getStringExtra("platId");
        platName = getIntent().getStringExtra("platName");
        // If the platName extra is missing, string concatenation puts the text "null" into the
        // hint.
        tvHint.setText("请按提示输入你在" + platName + "的推广信息");
    }


    @Override
    public void onGetVerCode() {
        showToastSuccess("发送成功");

        // The button stays disabled until the timer finishes, so no second code request can be
        // made meanwhile.
        bindPhoneBtn.setEnabled(false);
        // The timer runs 120000 ms and ticks every 1000 ms. Integer division sets the label, so
        // 119500 ms left shows "119s".
        countDownTimer = new CountDownTimer(120 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                bindPhoneBtn.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Re-enables the button and relabels it so the user can request another code.
                bindPhoneBtn.setEnabled(true);
                bindPhoneBtn.setText("重新发送");

            }
        }.start();
    }

    @Override
    public void onBind() {
        showToastSuccess("绑定成功");
        // The screen closes only after the presenter reports success; failures arrive through
        // onError instead.
        finish();
    }

    @Override
    public void onError(String msg) {
        showToastFailure(msg);
    }

    @OnClick({R.id.bind_now, R.id.bind_phoneBtn, R.id.bind_back})
    public void onClick(View view) {
        // These are the three ids whose clicks the generated binding routes here.
        switch (view.getId()) {
            case R.id.bind_back:
                finish();
                break;
            case R.id.bind_now:
                // Checks run in a fixed order: name, promotion code, phone format, phone presence,
                // then verification code. The first failure shows its toast and returns before any
                // request is made.
                if (StringUtils.isEmpty(bindName.getText())) {
                    showToastFailure("请输入姓名");
                    return;
                }
                if (StringUtils.isEmpty(bindPushCode.getText())) {
                    showToastFailure("请输入推广码");
                    return;
                }
                if (!PhoneUtil.isPhoneNumber(bindPhone.getText().toString())) {
                    showToastFailure("请输入正确的电话号码");
                    return;
                }
                if (StringUtils.isEmpty(bindPhone.getText())) {
                    showToastFailure("请输入电话号码");
                    return;
                }
                if (StringUtils.isEmpty(bindVerCode.getText())) {
                    showToastFailure("请输入验证码");
                    return;
                }
                // The form values go to the presenter under these keys; platId may be null.
                HashMap<String, String> params = new HashMap<>();
                params.put("plat_id", platId);
                params.put("user_name", bindName.getText().toString());
                params.put("mobile", bindPhone.getText().toString());
                params.put("ck_code", bindPushCode.getText().toString());
                params.put("mobile_code", bindVerCode.getText().toString());
                presenter.bind(params);
                // The loading indicator is shown right after the request starts.
                showLoading();
                break;
            case R.id.bind_phoneBtn:
                // A code request needs only a non-empty, well-formed phone number and a promotion
                // code. Name and verification code are not checked here.
                if (StringUtils.isEmpty(bindPhone.getText())) {
                    showToastFailure("请输入电话号码");
                    return;
                }
                if (!PhoneUtil.isPhoneNumber(bindPhone.getText().toString())) {
                    showToastFailure("请输入正确的电话号码");
                    return;
                }
                if (StringUtils.isEmpty(bindPushCode.getText())) {
                    showToastFailure("请输入推广码");
                    return;
                }
                presenter.getVerCode(bindPhone.getText().toString(), bindPushCode.getText().toString());
                showLoading();
                break;


        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion_binding;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a running countdown from updating the button after the screen is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Left empty, so this screen ignores this callback.
     */
    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }

    /**
     * Left empty, so this screen ignores this callback.
     */
    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) {

    }
}
