/*
 * Serves a ManagerView with four separate requests: dropOut for a uid, info for the current user,
 * updateInfo for eleven profile fields, and qiNiuToken by type. Each passes the reply to the view
 * without checking its success flag, so the view judges failures. info and qiNiuToken only log
 * transport errors, while the other two report them through showError. All four ignore token
 * errors.
 */
package com.sollelio.huimeng.presenter;

import android.util.Log;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.model.InfoModel;
import com.sollelio.huimeng.view.ManagerView;

import java.util.HashMap;

public class ManagerPresenter extends BasePresenter<ManagerView> {

    public ManagerPresenter(ManagerView baseView) {
        super(baseView);
    }
    public void dropOut(String uid){
        addDisposable(apiServer.dropOut(uid),new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel bean) {
                baseView.onDropOut(bean);
            }

            @Override
            public void onTokenError() {

            }

            // Failures reach the view through showError.
            @Override
            public void onError(String ex) {
                baseView.showError(ex);
            }
        });
    }

    public void info(){
        addDisposable(apiServer.getUser(),new BaseObserver<BaseModel<InfoModel>>(baseView) {
            @Override
            public void onSuccess(BaseModel<InfoModel> bean) {
                // The user comes from getInfo() on the response, not from getData() as in the
                // other presenters.
                baseView.onInfo(bean.getInfo());
            }

            @Override
            public void onTokenError() {

            }

            @Override
            public void onError(String ex) {
                Log.e("-------qiniu",ex);
            }
        });
    }
    public void updateInfo(String name,String idNumber,String birthday,String tel,
                     String subbranch,String bank,String payee, String receiptPhone,String sex,String email,String headImg){
        // Parameter names map to different server keys: for example, idNumber goes under
        // "id_card", subbranch under "bank_name" and payee under "bank_owner". All eleven
        // arguments are strings taken in order, so swapping two sends them under each other's
        // keys.
        HashMap<String,String> map=new HashMap<>();
        map.put("name",name);
        map.put("id_card",idNumber);
        map.put("birth",birthday);
        map.put("mobile",tel);
        map.put("bank_name",subbranch);
        map.put("bank_num",bank);
        map.put("bank_owner",payee);
        map.put("bank_mobile",receiptPhone);
        map.put("gender",sex);
        map.put("email",email);
        map.put("img",headImg);

        // The view gets the whole response through onSubmit; failures reach it through showError.
        addDisposable(apiServer.getInfo(map),new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel bean) {
                baseView.onSubmit(bean);
            }

            @Override
            public void onTokenError() {

            }

            @Override
            public void onError(String ex) {
                baseView.showError(ex);
            }
        });
    }

    public void qiNiuToken(int type){
        addDisposable(apiServer.getQiniuToken(type),new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel bean) {
                // The whole response goes to onQiNiuToken, and the view reads the token out of it.
                baseView.onQiNiuToken(bean);
            }

            @Override
            public void onTokenError() {

            }

            @Override
            public void onError(String ex) {
                Log.e("-------------qiniu",ex);
            }
        });
    }
}
