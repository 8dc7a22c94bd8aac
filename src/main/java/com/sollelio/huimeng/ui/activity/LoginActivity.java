/*
 * Login screen that checks the typed phone number and password, sends them to LoginPresenter, and
 * on success stores the session values and opens MainActivity. Clicks arrive in onViewClicked,
 * which either validates and calls presenter.login or opens the forgot-password or register
 * screen. The presenter answers through onLogin for the login result and onErrorCode for error
 * replies. The "token" saved here is what LunchActivity checks to decide whether to show this
 * screen.
 */
package com.sollelio.huimeng.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.MainActivity;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.PlatModel;
import com.sollelio.huimeng.presenter.LoginPresenter;
import com.sollelio.huimeng.util.MD5Util;
import com.sollelio.huimeng.util.ShareUtils;
import com.sollelio.huimeng.util.UserConfigCache;
import com.sollelio.huimeng.view.LoginView;
import com.toptechs.libaction.action.SingleCall;

import java.util.List;
import java.util.regex.Pattern;

public class LoginActivity extends BaseMVPActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.login_toRegister)
    TextView toRegister;
    @BindView(R.id.login_username)
    EditText loginUsername;
    @BindView(R.id.login_pass)
    EditText loginPass;
    @BindView(R.id.login_btn)
    TextView login;
    private Context mContext;
    @BindView(R.id.login_forget)
    TextView LoginForget;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        //将状态栏改成透明
        ImmersionBar.with(this).init();
        mContext = this;

    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void initView() {

    }

    //开启登录页
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @OnClick({R.id.login_btn, R.id.login_forget,R.id.login_toRegister})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                // Both inputs are trimmed, so a field holding only spaces counts as empty and is
                // rejected below.
                String user_name = loginUsername.getText().toString().trim();
                String pass = loginPass.getText().toString().trim();
                // Checks run in order and stop at the first failure: empty number, then bad
                // format, then empty password; a request is sent only when all pass.
                if(TextUtils.isEmpty(user_name)){
                    showToastFailure("请输入您的手机号");
                }else if(!isPhoneNumber(user_name)){
                    showToastFailure("请输入正确手机号码");
                }else if(TextUtils.isEmpty(pass)){
                    showToastFailure("请输入您的密码");
                }else {
                    // The password is passed through MD5Util.md5Decode32 before it reaches the
                    // presenter, and the loading message appears once the request is issued.
                    presenter.login(1, user_name, MD5Util.md5Decode32(pass));
                    showLoading("正在登录");
                }
                break;
            case R.id.login_forget:
                startActivity(new Intent(mContext,ForgetPassActivity.class));
                break;
            case  R.id.login_toRegister:
                startActivity(new Intent(mContext,RegisterActivity.class));
                break;
        }
    }

    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }

    @Override
    public void onLogin(BaseModel<List<PlatModel>> baseModel) {
        // Only code 200 counts as success; any other code shows the server's message.
        if (baseModel.getCode() == 200) {
            showToastSuccess("登录成功");
            // login_key and token come from the reply, while username is read back from the input
            // field as trimmed text.
            ShareUtils.putString(mContext, "login_key", baseModel.getLogin_key());
            ShareUtils.putString(mContext, "token", baseModel.getToken());
            //账号
            ShareUtils.putString(mContext, "username", loginUsername.getText().toString().trim());
            //跳转之前，判断有没有绑定第三方
            if (baseModel.getPlat() == null) {
                // Both branches end the same way: open MainActivity, flag the login in
                // UserConfigCache, run SingleCall's doCall and finish; the else branch only adds
                // storing the platform user id.
                startActivity(new Intent(mContext,MainActivity.class));
                UserConfigCache.setLogin(this,true);
                SingleCall.getInstance().doCall();
                finish();
            } else {
                // Only the first platform entry is read.
                String plat_user_id = baseModel.getPlat().get(0).getPlat_users_id();
                Log.e("--------------oauth", plat_user_id + "");
                //保存第三方的id
                ShareUtils.putString(mContext, "oauthId", plat_user_id);
                //跳转
                startActivity(new Intent(mContext,MainActivity.class));
                UserConfigCache.setLogin(this,true);
                SingleCall.getInstance().doCall();
                finish();
            }
        } else {
            showToastFailure(baseModel.getMsg());
        }
    }

    //判断手机正则
    public static boolean isPhoneNumber(String number) {
        // Pattern.matches tests the whole string, and the first alternative takes any 1 followed
        // by two digits. So "13812345678" gives "138" plus eight digits and returns true, while
        // "1381234567" (ten digits) or "23812345678" returns false.
        String rgx = "(1[0-9][0-9]|15[0-9]|18[0-9])\\d{8}";
        Pattern pattern = Pattern.compile(rgx);
        return pattern.matches(rgx, number);
    }

    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        showToastFailure(model.getMsg());
    }
}
