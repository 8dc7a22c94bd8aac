/*
 * Runs a sign-up screen that checks the typed username, phone, verification code and passwords,
 * then asks the presenter to send an SMS code or register the account. onViewClicked copies the
 * inputs into the shared string fields and tests them in a fixed order, and the first failure is
 * shown as a toast. A 120-second CountDownTimer locks the code button between requests and is
 * cancelled in onDestroy. The presenter's replies come back through onMobileCode and onRegister. A
 * successful registration stores the token and login key with ShareUtils and closes the screen.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.sollelio.huimeng.presenter.RegisterPresenter;
import com.sollelio.huimeng.util.MD5Util;
import com.sollelio.huimeng.util.ShareUtils;
import com.sollelio.huimeng.util.StringUtils;
import com.sollelio.huimeng.util.ToastUtil;
import com.sollelio.huimeng.view.RegisterView;

import java.util.regex.Pattern;

public class RegisterActivity extends BaseMVPActivity<RegisterPresenter> implements RegisterView {
    @BindView(R.id.register_username)
    EditText registerUsername;
    @BindView(R.id.register_back)
    ImageView registerBack;
    @BindView(R.id.register_spread)
    EditText registerSpread;
    @BindView(R.id.register_phone)
    EditText registerPhone;
    @BindView(R.id.register_verify)
    EditText registerVerify;
    @BindView(R.id.register_verify_btn)
    TextView verifyBtn;
    @BindView(R.id.register_pass)
    EditText registerPass;
    @BindView(R.id.register_confirm)
    EditText registerConfirm;
    @BindView(R.id.register_btn)
    TextView registerBtn;
    @BindView(R.id.agreement_choose)
    ImageView agreementChoose;
    @BindView(R.id.user_agreement)
    TextView userAgreement;
    /**
     * Set in onCreate and used by the callbacks for toasts, intents and ShareUtils.
     */
    private Context mContext;
    private String username, spread, phone, verify, password, confirm;
    /**
     * Starts true, so the agreement counts as accepted until the user taps the checkbox off.
     */
    private boolean choose = true;
    private CountDownTimer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        mContext = this;
    }

    @Override
    public void initData() {
        ToastUtil.info(this, "趣码用户可使用趣码账号进行登录");
    }

    @OnClick({R.id.register_back, R.id.register_verify_btn, R.id.register_btn, R.id.user_agreement, R.id.agreement_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_back:
                finish();
                break;
            case R.id.register_verify_btn:
                // Trimmed here but not in the register branch, so "13800138000 " passes here yet
                // fails isPhoneNumber on register.
                phone = registerPhone.getText().toString().trim();
                if (phone == null || phone.equals("")) {
                    showToastFailure("请输入您的手机号");
                } else if (!isPhoneNumber(phone)) {
                    showToastFailure("请输入正确手机号码");
                } else {
                    // The timer starts as soon as the request is sent and does not wait for
                    // onMobileCode, so the button stays locked even if the server rejects the
                    // request.
                    presenter.mobileCode(phone);
                    // 120000 ms in 1000 ms ticks. The label is millisUntilFinished / 1000 with
                    // integer division, so 119500 ms left shows "119s".
                    timer = new CountDownTimer(120000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            verifyBtn.setEnabled(false);
                            verifyBtn.setText(millisUntilFinished / 1000 + "s");
                        }

                        @Override
                        public void onFinish() {
                            verifyBtn.setEnabled(true);
                            verifyBtn.setText("获取验证码");
                        }
                    }.start();
                }
                break;
            case R.id.register_btn:
                username = registerUsername.getText().toString();
                spread = registerSpread.getText().toString();
                phone = registerPhone.getText().toString();
                verify = registerVerify.getText().toString();
                password = registerPass.getText().toString();
                confirm = registerConfirm.getText().toString();
                // The checks run in order: username, phone present, phone format, code, password
                // rule, confirmation, agreement. The spread text is sent without any check and may
                // be empty.
                if (username == null || username.equals("")) {
                    showToastFailure("请输入用户名");
                } else if (phone == null || phone.equals("")) {
                    showToastFailure("请输入您的手机号");
                } else if (!isPhoneNumber(phone)) {
                    showToastFailure("请输入正确手机号码");
                } else if (verify == null || verify.equals("")) {
                    showToastFailure("请输入验证码");
                } else if (StringUtils.isEmpty(password) || !isLetterDigit(password)) {
                    showToastFailure("请输入密码,6位以上包含数字、字母");
                } else if (StringUtils.isEmpty(confirm) || !isLetterDigit(confirm) || !confirm.equals(password)) {
                    showToastFailure("两次输入密码不一致");
                } else if (!choose) {
                    showToastFailure("请阅读并勾选《汇盟用户注册协议》");
                } else {
                    // Both password and confirmation go through MD5Util.md5Decode32 before
                    // sending, so the raw text never reaches the presenter.
                    presenter.register(1, username, spread, phone, MD5Util.md5Decode32(password), MD5Util.md5Decode32(confirm), verify);
                }
                break;
            case R.id.user_agreement:
                startActivity(new Intent(mContext, UserAgreementActivity.class));
                break;
            case R.id.agreement_choose:
                if (choose) {
                    choose = false;
                } else {
                    choose = true;
                }
                // The icon comes from the platform's built-in checkbox drawables and always
                // follows the new value of choose.
                agreementChoose.setImageResource(choose ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
                break;
        }
    }

    /**
     * 功能描述: 判断字符串是否仅由字母和数字组成、同时包含字母和数字并且长度不少于7
     *
     * @param password 待判断的字符串
     * @return boolean
     */
    public static boolean isLetterDigit(String password) {//判断字母数字组合
        // The length limit applies only to non-empty input. An empty string gets past it, but it
        // still fails because the loop sets neither flag.
        if (StringUtils.isNotEmpty(password) && password.length() < 7) {//限制长度
            return false;
        }
        boolean isDigit = false;//定义一个boolean值，用来表示是否包含数字
        boolean isLetter = false;//定义一个boolean值，用来表示是否包含字母
        for (int i = 0; i < password.length(); i++) {   //循环遍历字符串
            if (Character.isDigit(password.charAt(i))) {     //用char包装类中的判断数字的方法判断每一个字符
                isDigit = true;
            }else if (Character.isLetter(password.charAt(i))) {  //用char包装类中的判断字母的方法判断每一个字符
                isLetter = true;
            }
        }
        // Character.isLetter accepts non-ASCII letters, so the regex adds an ASCII-only limit.
        // "abc1234汉" sets both flags but fails here.
        String regex = "^[a-zA-Z0-9]+$";
        boolean isRight = isDigit && isLetter && password.matches(regex);
        return isRight;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onMobileCode(BaseModel model) {
        // Code 200 means success. Either way the server's message is shown.
        if (model.getCode() == 200) {
            ToastUtil.success(mContext, model.getMsg());
        } else {
            showToastFailure(model.getMsg());
        }
    }

    @Override
    public void tokenError() {
        // A token error sends the user to LoginActivity and closes this screen.
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }

    @Override
    public void onRegister(BaseModel model) {
        if (model.getCode() == 200) {
            ToastUtil.success(mContext, model.getMsg());
            // Both values are saved under the keys "token" and "login_key" before the screen
            // closes.
            ShareUtils.putString(mContext, "token", model.getToken());
            ShareUtils.putString(mContext, "login_key", model.getLogin_key());
            finish();
        } else {
            showToastFailure(model.getMsg());
        }
    }

    public static boolean isPhoneNumber(String mobileNum) {
        // The pattern means 1, any two digits, then eight digits: 11 digits in all. The 15 and 18
        // alternatives already fall inside 1[0-9][0-9]. Pattern.matches needs the whole string to
        // match, so "13800138000" passes, while a 10-digit number or one with spaces fails.
        String telRegex = "(1[0-9][0-9]|15[0-9]|18[0-9])\\d{8}";
        Pattern pattern = Pattern.compile(telRegex);
        boolean isMatch = Pattern.matches(telRegex, mobileNum);

        return isMatch;
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        // After the base class handles the error, the server message is also shown as a toast.
        showToastFailure(model.getMsg());
    }

    @Override
    public void onErroeNum(AgreementBean bean) {
    }

    @Override
    public void onMapError(TcentPoiBean bean) {
    }
}
