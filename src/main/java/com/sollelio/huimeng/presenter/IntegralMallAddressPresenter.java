/*
 * Reads and updates the points-mall address list for an IntegralMallAddressView. Both requests
 * share one pattern: isSuccess picks between the view's result callback and showError with the
 * server message. Transport errors also go to showError, and token errors are ignored.
 * setDefaultAddress sends a single address id and reports back with settingAddress, which carries
 * no data.
 */
package com.sollelio.huimeng.presenter;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.model.IntegralMallAddressListModel;
import com.sollelio.huimeng.view.IntegralMallAddressView;

public class IntegralMallAddressPresenter extends BasePresenter<IntegralMallAddressView> {

    public IntegralMallAddressPresenter(IntegralMallAddressView baseView) {
        super(baseView);
    }

    /**
     * type is passed through unchanged; the list is read for the given uid.
     */
    public void addressManager(String uid,int type){
        addDisposable(apiServer.integralMallAddressList(uid,type),new BaseObserver<BaseModel<IntegralMallAddressListModel>>(baseView) {
            @Override
            public void onSuccess(BaseModel<IntegralMallAddressListModel> bean) {
                if(bean.isSuccess()){
                    baseView.queryAddressList(bean.getData());
                }else {
                    baseView.showError(bean.getMsg());
                }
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

    public void setDefaultAddress(int id){
        // The int id becomes a string by concatenation, so 42 is sent as "42". The other two
        // arguments are always the constants "1" and null.
        addDisposable(apiServer.integralMallSettingAddress(""+id,"1",null),new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel bean) {
                if(bean.isSuccess()){
                    // Beyond its success flag and message, the response body is not read here.
                    baseView.settingAddress();
                }else {
                    baseView.showError(bean.getMsg());
                }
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
}
