/*
 * Drives the password-reset screen: the user enters a phone number, requests a code, then types a
 * new password twice and submits. All four inputs share one TextWatcher, so every edit reruns
 * submitColor. That method shows or hides the three error rows and enables submit only when every
 * field is valid. Button clicks go to ForgetPassPresenter, and its results come back through the
 * ForgetPassView callbacks. A sent code starts a two-minute countdown on the code button, and a
 * successful reset closes the screen.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.presenter.ForgetPassPresenter;
import com.sollelio.huimeng.util.MD5Util;
import com.sollelio.huimeng.util.PhoneUtil;
import com.sollelio.huimeng.util.StringUtils;
import com.sollelio.huimeng.view.ForgetPassView;

import java.util.regex.Pattern;

/**
 * @Description: 忘记密码
 */
public class ForgetPassActivity extends BaseMVPActivity<ForgetPassPresenter> implements ForgetPassView,TextWatcher {

    @BindView(R.id.change_pass_back)
    ImageView passBack;
    @BindView(R.id.change_pass_phone_error)
    LinearLayout phoneError;
    @BindView(R.id.change_pass_phone)
    EditText passPhone;
    @BindView(R.id.change_pass_code)
    EditText passCode;
    @BindView(R.id.change_pass_btn)
    TextView passBtn;
    @BindView(R.id.change_pass_pass_error)
    LinearLayout passError;
    @BindView(R.id.change_pass_pass)
    EditText passPass;
    @BindView(R.id.change_pass_reform_error)
    LinearLayout reformError;
    @BindView(R.id.change_pass_reform)
    EditText passReform;
    @BindView(R.id.change_pass_submit)
    TextView passSubmit;

    private Context mContext;
    private int submitStatus;
    /**
     * Set by onForgetVertify and null until a code has been sent, which is why onDestroy checks
     * for null.
     */
    private CountDownTimer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pass;
    }

    @Override
    protected ForgetPassPresenter createPresenter() {
        return new ForgetPassPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarAlpha(0.3f).init();
        initWidge();
    }

    private void initWidge(){
        // One listener serves all four fields, so an edit in any of them re-checks the whole form
        // through afterTextChanged.
        passPhone.addTextChangedListener(this);
        passPass.addTextChangedListener(this);
        passReform.addTextChangedListener(this);
        passCode.addTextChangedListener(this);
    }

    @OnClick({R.id.change_pass_back, R.id.change_pass_btn, R.id.change_pass_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_pass_back:
                finish();
                break;
            case R.id.change_pass_btn:
                // The text is trimmed only for this emptiness test, so a blank-only entry counts
                // as empty, while the untrimmed text is what the presenter receives.
                if (passPhone.getText().toString().trim().equals("")){
                    showToastFailure("请输入手机号");
                }else {
                    showLoading("正在获取...");
                    presenter.forgetVertify(passPhone.getText().toString());
                }
                break;
            case R.id.change_pass_submit:
                // Refreshes the error rows and submit state from the current text before the
                // request. Both passwords are passed through MD5Util.md5Decode32, and the code is
                // sent as typed.
                submitColor();
                    showLoading();
                    presenter.forgetPass(
                            passPhone.getText().toString(),
                            passCode.getText().toString(),
                            MD5Util.md5Decode32(passPass.getText().toString()),
                            MD5Util.md5Decode32(passReform.getText().toString())
                    );
                break;
        }
    }
    /**
     * Validates the form in place. An error row appears only for a field that is non-empty and
     * invalid, so clearing a field hides its error. The reform row also shows when it differs from
     * the password, e.g. pass "abc12345" and reform "abc1234".
     */
    private void submitColor(){
        String phone = passPhone.getText().toString();
        String code = passCode.getText().toString();
        String pass = passPass.getText().toString();
        String reform = passReform.getText().toString();
        if (StringUtils.isNotEmpty(phone)&&!PhoneUtil.isPhoneNumber(phone)) {
            phoneError.setVisibility(View.VISIBLE);
        } else {
            phoneError.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(pass)&&!isLetterDigit(pass)){
            passError.setVisibility(View.VISIBLE);
        }else {
            passError.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(reform)&&(!isLetterDigit(reform)||!reform.equals(pass))){
            reformError.setVisibility(View.VISIBLE);
        }else {
            reformError.setVisibility(View.GONE);
        }
        // Submit is enabled only when all four fields are non-empty, the phone passes PhoneUtil,
        // both passwords pass isLetterDigit and the two are equal; any failing condition disables
        // it.
        if (StringUtils.isNotEmpty(phone)&&PhoneUtil.isPhoneNumber(phone)&&
                StringUtils.isNotEmpty(code)&&
                StringUtils.isNotEmpty(pass)&&isLetterDigit(pass)&&
                StringUtils.isNotEmpty(reform)&&isLetterDigit(reform)&&reform.equals(pass)) {
            passSubmit.setEnabled(true);
        } else {
            passSubmit.setEnabled(false);
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        showToastFailure(model.getMsg());
    }
    @Override
    public void onErroeNum(AgreementBean agreementBean) {
    }
    /**
     * 手机号验证
     */
    public static boolean isPhoneNumber(String phone) {
        // The alternative 1[0-9][0-9] already covers the 15x and 18x ones, so the pattern accepts
        // exactly 11 digits starting with 1, e.g. "13800000000". submitColor uses
        // PhoneUtil.isPhoneNumber rather than this method.
        Pattern pattern = Pattern.compile("(1[0-9][0-9]|15[0-9]|18[0-9])\\d{8}");
        return Pattern.matches("(1[0-9][0-9]|15[0-9]|18[0-9])\\d{8}", phone);
    }

    /**
     * 验证密码是否包含数字和英文字母
     */
    public static boolean isLetterDigit(String password) {
        // A non-empty password shorter than 7 characters fails at once. An empty one skips this
        // check and fails below, because no digit or letter is found.
        if (StringUtils.isNotEmpty(password) && (password.length() < 7)) {
            return false;
        }
        boolean isDigit = false;//定义一个boolean值，用来表示是否包含数字
        boolean isLetter = false;//定义一个boolean值，用来表示是否包含字母
        for (int i = 0; i < password.length(); i++) { //循环遍历字符串
            if (Character.isDigit(password.charAt(i))) {     //用char包装类中的判断数字的方法判断每一个字符
                isDigit = true;
            }
            if (Character.isLetter(password.charAt(i))) {   //用char包装类中的判断字母的方法判断每一个字符
                isLetter = true;
            }
        }
        // Character.isLetter also accepts non-ASCII letters, so the regex limits the whole string
        // to ASCII letters and digits: "abc1234" passes, "abcdefg" lacks a digit, and "abc_1234"
        // fails on the underscore.
        boolean isRight = isDigit && isLetter && password.matches("^[a-zA-Z0-9]+$");
        return isRight;
    }

    @Override
    public void onTokenError() {
        showToastFailure("登录失效");
        finish();
    }

    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) {

    }

    @Override
    public void onForgetVertify(BaseModel model) {
        showToastSuccess("已发送");
        //开始倒计时
        timer = new CountDownTimer(120000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                passBtn.setEnabled(false);
                // Integer division truncates, so 59999 ms left shows as "59s".
                passBtn.setText(millisUntilFinished/1000+"s");
            }

            @Override
            public void onFinish() {
                passBtn.setEnabled(true);
                passBtn.setText("获取验证码");
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, so they cannot update passBtn after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onForgetPass(BaseModel model) {
        showToastSuccess("密码重置成功");
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        submitColor();
    }
}
