/*
 * Sign-up requests. mobileCode asks for a verification code for a phone number, and register posts
 * the completed form. Both hand the unchecked BaseModel to the view, so success is judged there.
 * The class keeps no state between the two calls.
 */
package com.sollelio.huimeng.presenter;

import android.util.Log;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.view.RegisterView;

import java.util.HashMap;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    public RegisterPresenter(RegisterView baseView) {
        super(baseView);
    }

    public void mobileCode(String mobile) {
        addDisposable(apiServer.verdifyCode(mobile), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.onMobileCode(data);
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String errorMsg) {
                Log.e("-----------mobileCode", errorMsg);
            }
        });
    }


    public void register(int type, String user_name, String code, String mobile, String password, String confirm_password, String mobile_code) {
        HashMap<String, String> params = new HashMap<>();
        // type is the only integer field, and concatenation turns it into text, for example 1
        // becomes "1".
        params.put("type", type + "");
        params.put("user_name", user_name);
        params.put("code", code);
        params.put("mobile", mobile);
        params.put("password", password);
        // Both password fields are sent as typed. Nothing here compares them, so any match check
        // happens in the view or on the server.
        params.put("confirm_password", confirm_password);
        params.put("mobile_code", mobile_code);
        addDisposable(apiServer.register(params), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.onRegister(data);
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String errorMsg) {
                Log.e("-----------register", errorMsg);
            }
        });
    }
}
