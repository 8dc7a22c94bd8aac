/*
 * Handles the forgotten-password flow for a ForgetPassView: forgetVertify checks a phone, and
 * forgetPass sends the code with the new password and its confirmation. Both methods pass success
 * and token failures to the view, but only forgetPass shows request errors.
 */
package com.sollelio.huimeng.presenter;

import android.util.Log;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.view.ForgetPassView;

import java.util.HashMap;

public class ForgetPassPresenter extends BasePresenter<ForgetPassView>{
    public ForgetPassPresenter(ForgetPassView baseView) {
        super(baseView);
    }

    /**
     * The phone goes straight to vertifyForgetPass. A request error is only logged, so the view
     * gets no callback for it.
     */
    public void forgetVertify(String phone) {
        addDisposable(apiServer.vertifyForgetPass(phone), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onForgetVertify(baseModel);
            }

            @Override
            public void onTokenError() {
                baseView.onTokenError();
            }

            @Override
            public void onError(String msg) {
                Log.e("---------==error",msg);
            }
        });
    }

    /**
     * Sends the phone under "mobile" along with the code and both password entries. A request
     * error is logged and shown through the view's showError.
     */
    public void forgetPass(String phone,String code,String newPass,String resetPass) {
        // The two password entries are sent as typed under "password" and "confirm_password", and
        // they are not compared before sending.
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("code", code);
        map.put("password", newPass);
        map.put("confirm_password", resetPass);
        addDisposable(apiServer.forgetPassword(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onForgetPass(baseModel);
            }

            @Override
            public void onTokenError() {
                baseView.onTokenError();
            }

            @Override
            public void onError(String msg) {
                Log.e("---------=-error",msg);
                baseView.showError(msg);
            }
        });
    }
}
