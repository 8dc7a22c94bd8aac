/*
 * Handles address requests for the integral mall: it saves a new or edited address from a map the
 * caller builds, loads one address's details, and deletes an address. A reply that arrives is
 * checked with isSuccess, and the server message or the request error goes to showError. Token
 * errors are dropped in all three requests.
 */
package com.sollelio.huimeng.presenter;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.model.IntegralMallAddressDetailsModel;
import com.sollelio.huimeng.model.IntegralMallAddressListModel;
import com.sollelio.huimeng.view.AddressEditView;

import java.util.HashMap;

public class AddressEditPresenter extends BasePresenter<AddressEditView> {

    public AddressEditPresenter(AddressEditView baseView) {
        super(baseView);
    }

    /**
     * 编辑、添加地址
     * @param map
     */
    public void addressEdit(HashMap<String, String> map) {
        // The caller's map is passed unchanged. On success only AddressEditSuccess is called, and
        // the data part of the reply is not read.
        addDisposable(apiServer.integralMallEditAddress(map), new BaseObserver<BaseModel<IntegralMallAddressListModel>>(baseView) {
            @Override
            public void onSuccess(BaseModel<IntegralMallAddressListModel> baseModel) {
                if (baseModel.isSuccess()){
                    baseView.AddressEditSuccess();
                }else {
                    baseView.showError(baseModel.getMsg());
                }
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

    public void addressDetails(String addressId,int type) {
        // The id and type go to the detail request as given. The data reaches the view only when
        // isSuccess() holds; otherwise the server message goes to showError.
        addDisposable(apiServer.integralMallAddressDetails(addressId,type), new BaseObserver<BaseModel<IntegralMallAddressDetailsModel>>(baseView) {
            @Override
            public void onSuccess(BaseModel<IntegralMallAddressDetailsModel> baseModel) {
                if (baseModel.isSuccess()){
                    baseView.queryAddressDetails(baseModel.getData());
                }else {
                    baseView.showError(baseModel.getMsg());
                }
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

    /**
     * 删除地址
     * @param id
     */
    public void deleteAddress(String id) {
        // Deletion reuses the integralMallSettingAddress request with null as the second argument
        // and the fixed string "1" as the third. The view hears deleteAddress only when isSuccess
        // holds.
        addDisposable(apiServer.integralMallSettingAddress(id,null,"1"), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if (baseModel.isSuccess()){
                    baseView.deleteAddress();
                }else {
                    baseView.showError(baseModel.getMsg());
                }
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
