package com.sollelio.huimeng.presenter;

import android.util.Log;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.view.ChangePassView;

import java.util.HashMap;

public class ChangePassPresenter extends BasePresenter<ChangePassView> {
    public ChangePassPresenter(ChangePassView baseView) {
        super(baseView);
    }

    /**
     * Both the new password and its confirmation are sent as typed; they are not compared here.
     * Request errors are logged and shown through the view's showError.
     */
    public void changePass(String phone, String current, String newPass, String resetPass) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("old_password", current);
        map.put("password", newPass);
        map.put("confirm_password", resetPass);
        addDisposable(apiServer.changePassword(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onChangePass(baseModel);
            }

            @Override
            public void onTokenError() {
                baseView.onTokenError();
            }

            @Override
            public void onError(String msg) {
                Log.e("-------------error",msg);
                baseView.showError(msg);
            }
        });
    }

    /**
     * A success reaches the view through onDropOut and a request error through showError. Token
     * errors are dropped.
     */
    public void dropOut(String id) {
        addDisposable(apiServer.dropOut(id), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onDropOut(baseModel);
            }

            @Override
            public void onTokenError() {

            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
