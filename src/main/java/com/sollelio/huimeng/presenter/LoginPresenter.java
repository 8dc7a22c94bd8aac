/*
 * Sends a login request with a type, account and SMS code and hands the full response to
 * LoginView.onLogin. That response includes its list of PlatModel entries. It is passed on
 * whatever its success flag, so the view decides what a failed login looks like. Transport errors
 * only close the wait dialog and log, and token errors are ignored.
 */
package com.sollelio.huimeng.presenter;

import android.util.Log;

import com.kongzue.dialog.v3.WaitDialog;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.model.PlatModel;
import com.sollelio.huimeng.view.LoginView;

import java.util.List;

public class LoginPresenter extends BasePresenter<LoginView> {
    public LoginPresenter(LoginView baseView) {
        super(baseView);
    }

    /**
     * 登录
     */
    public void login(int type, String account, String smsCode) {
        addDisposable(apiServer.login(type, account, smsCode), new BaseObserver<BaseModel<List<PlatModel>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<PlatModel>> bean) {
                baseView.onLogin(bean);
            }

            @Override
            public void onTokenError() {

            }

            @Override
            public void onError(String ex) {
                WaitDialog.dismiss();
                Log.e("-----------login",ex);
            }
        });
    }
}
