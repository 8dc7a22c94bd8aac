/*
 * Lets a logged-in user change their password and then logs them out. onCreate reads the stored
 * username, shows it, and registers the activity as a text watcher on the three password fields.
 * Every edit then re-runs submitColor, which shows or hides the error hints and enables submit
 * only when all input is valid. Submitting sends the three entries, hashed, to the presenter. On
 * success the activity asks the presenter to log out, and onDropOut wipes stored data, closes all
 * activities and opens the login screen. The loading indicator stays up across both requests until
 * onDropOut, onTokenError or onErrorCode hides it.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.sollelio.huimeng.presenter.ChangePassPresenter;
import com.sollelio.huimeng.util.AtyMgr;
import com.sollelio.huimeng.util.MD5Util;
import com.sollelio.huimeng.util.PhoneUtil;
import com.sollelio.huimeng.util.ShareUtils;
import com.sollelio.huimeng.util.StringUtils;
import com.sollelio.huimeng.util.ToastUtil;
import com.sollelio.huimeng.view.ChangePassView;
import com.toptechs.libaction.action.SingleCall;

/**
 * 修改密码界面
 */
public class ChangePassActivity extends BaseMVPActivity<ChangePassPresenter> implements ChangePassView, TextWatcher {

    @BindView(R.id.pass_back)
    ImageView changeBack;
    @BindView(R.id.pass_phone_number)
    TextView changePhoneNumber;
    @BindView(R.id.pass_old_pass_error)
    LinearLayout oldPassError;
    @BindView(R.id.pass_old_pass)
    EditText oldPass;
    @BindView(R.id.pass_new_error)
    LinearLayout newPassError;
    @BindView(R.id.pass_new_pass)
    EditText newPass;
    @BindView(R.id.pass_reform_change_error)
    LinearLayout reformChangeError;
    @BindView(R.id.pass_reform)
    EditText changeReform;
    @BindView(R.id.pass_submit)
    TextView changeSubmit;

    private Context mContext;
    private String username;
    private String password;
    private int submitStatus;

    @Override
    protected ChangePassPresenter createPresenter() {
        return new ChangePassPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pass;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the ShareUtils reads below, which take it as their context.
        mContext = ChangePassActivity.this;
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarAlpha(.3f).init();
        //获取手机号和密码
        username = ShareUtils.getString(mContext, "username", "");
        password = ShareUtils.getString(mContext, "password", "");
        //初始化组建
        initWidge();
    }

    /**
     * 初始化组建
     */
    private void initWidge() {
        // With no stored username, the account line keeps its layout text.
        if (StringUtils.isNotEmpty(username)) {
            changePhoneNumber.setText("您的账号为:" + PhoneUtil.hideMid(username));
        }
        //添加值改变监听
        oldPass.addTextChangedListener(this);
        // One watcher serves all three fields, and afterTextChanged does not check which field
        // changed: it re-validates everything.
        newPass.addTextChangedListener(this);
        changeReform.addTextChangedListener(this);
    }

    @OnClick({R.id.pass_back, R.id.pass_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pass_back://返回
                finish();
                break;
            case R.id.pass_submit://提交
                // Compares the raw entries before hashing, and rejects only an exact match. The
                // button is enabled only when the new entry and the repeat already agree, so this
                // is the one remaining check.
                if (oldPass.getText().toString().equals(newPass.getText().toString())) {
                    showToastFailure("新密码不能和原密码相同");
                    return;
                }
                // All three entries go through MD5Util.md5Decode32 before they are sent; the
                // repeat entry is sent as well, not only compared here.
                presenter.changePass(username, MD5Util.md5Decode32(oldPass.getText().toString()), MD5Util.md5Decode32(newPass.getText().toString()), MD5Util.md5Decode32(changeReform.getText().toString()));
                // Loading stays visible through onChangePass and the logout request that follows
                // it.
                showLoading();
                break;
        }
    }

    /**
     * 修改密码回调
     *
     * @param baseModel
     */
    @Override
    public void onChangePass(BaseModel baseModel) {
        showToastSuccess("密码修改成功，请重新登录");
        // The stored login_key is handed to the presenter to end the session, and the answer
        // arrives in onDropOut.
        if (ShareUtils.getString(mContext, "login_key", "") != null) {
            presenter.dropOut(ShareUtils.getString(mContext, "login_key", ""));
        }
    }

    /**
     * 注销登录的回调
     *
     * @param baseModel
     */
    @Override
    public void onDropOut(BaseModel baseModel) {
        hideLoading();
        ShareUtils.deleAll(mContext);//清空所有持久化数据
        SingleCall.getInstance().clear();
        AtyMgr.getAppManager().finishAllActivity();
        Intent intent = new Intent(mContext, LoginActivity.class);
        // FLAG_ACTIVITY_NEW_TASK starts the login screen in a task of its own while the existing
        // activities are being finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    //提交按钮颜色改变
    private void submitColor() {
        String oldPassString = oldPass.getText().toString();//原密码
        String newPassString = newPass.getText().toString();//新密码
        String reformChangeString = changeReform.getText().toString();//重置密码
        // The new-password hint appears only for a non-empty entry that fails isLetterDigit, for
        // example "abc12" (too short) or "abcdefg" (no digit).
        if (StringUtils.isNotEmpty(newPassString)) {//如果新密码不为null或""不为空
            //先判断是否是字母或者数字
            if (!isLetterDigit(newPassString)) {
                newPassError.setVisibility(View.VISIBLE);
            } else {
                newPassError.setVisibility(View.GONE);
            }
        } else {
            newPassError.setVisibility(View.GONE);
        }

        // The nested checks reduce to one rule: the repeat hint shows only when the repeat is
        // non-empty and differs from the new password. For example, new "abc1234" with repeat
        // "abc123" shows it. Both fields set to "abc12" show no repeat hint, though submit stays
        // disabled.
        if (StringUtils.isNotEmpty(reformChangeString)) {
            if (!isLetterDigit(reformChangeString) || !reformChangeString.equals(newPassString)) {
                if (!reformChangeString.equals(newPassString)) {//新密码和重置密码不相同
                    reformChangeError.setVisibility(View.VISIBLE);
                } else {
                    reformChangeError.setVisibility(View.GONE);
                }
            } else {
                reformChangeError.setVisibility(View.GONE);
            }
        } else {
            reformChangeError.setVisibility(View.GONE);
        }

        // Example: old "x" with both new fields "abc1234" enables submit, while any empty field or
        // any mismatch disables it again.
        if (StringUtils.isNotEmpty(oldPassString) && StringUtils.isNotEmpty(newPassString) && isLetterDigit(newPassString)
                && StringUtils.isNotEmpty(reformChangeString) && isLetterDigit(reformChangeString) && reformChangeString.equals(newPassString)) {
            changeSubmit.setEnabled(true);
        } else {
            changeSubmit.setEnabled(false);
        }
    }


    /**
     * token失效回调
     */
    @Override
    public void onTokenError() {
        hideLoading();
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }

    /**
     * 服务器返回的错误提示
     *
     * @param baseModel
     */
    @Override
    public void onErrorCode(BaseModel baseModel) {
        // Hides loading first because the request flow ends here, then runs the base handling,
        // then shows the server's message.
        hideLoading();
        super.onErrorCode(baseModel);
        ToastUtil.error(mContext, baseModel.getMsg());
    }

    /**
     * 是否是字母或者数字
     *
     * @param password
     * @return
     */
    public static boolean isLetterDigit(String password) {
        // A non-empty string shorter than 7 characters fails at once; an empty string also fails,
        // since the loop finds no digit.
        if (StringUtils.isNotEmpty(password)) {//判断长度
            if (password.length() < 7) {
                return false;
            }
        }

        // Examples: "abc1234" passes (7 characters, a letter and a digit, all ASCII), "abcdefg"
        // fails for lack of a digit, and "abc123!" fails the pattern below.
        boolean isDigit = false;//定义一个boolean值，用来表示是否包含数字
        boolean isLetter = false;//定义一个boolean值，用来表示是否包含字母
        // Character.isLetter also accepts non-ASCII letters, so the pattern check below is what
        // limits the string to ASCII letters and digits.
        for (int i = 0; i < password.length(); i++) {   //循环遍历字符串
            if (Character.isDigit(password.charAt(i))) {     //用char包装类中的判断数字的方法判断每一个字符
                isDigit = true;
            }
            if (Character.isLetter(password.charAt(i))) {   //用char包装类中的判断字母的方法判断每一个字符
                isLetter = true;
            }
        }
        //判断 是否存在特殊字符
        if (!(isDigit && isLetter && password.matches("^[a-zA-Z0-9]+$"))) {
            return false;
        } else {
            return true;
        }
    }

    //值改变时候的监听
    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit in any of the three fields, so the hints and the button state
        // always match the current text.
        submitColor();
    }

    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }

    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
