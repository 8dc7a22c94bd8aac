/*
 * Loads the details of one store info record for the modify screen. updateData sends the ids and
 * status to getStoreDetails. It then hands the info part of the ModifyDataModel response to
 * onModifyData.
 */
package com.sollelio.huimeng.presenter;

import com.kongzue.dialog.v3.WaitDialog;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.model.ModifyDataModel;
import com.sollelio.huimeng.view.ModifyDataView;

import java.util.HashMap;

public class ModifyDataPresenter  extends BasePresenter<ModifyDataView> {
    public ModifyDataPresenter(ModifyDataView baseView) {
        super(baseView);
    }

    /**
     * Same request shape as MemberInformationPresenter.updateData.
     */
    public void updateData(String id, String supplierId, String userId, String status) {
        // A null argument is stored in the HashMap as a null value and is not rejected.
        HashMap<String, String> params = new HashMap<>();
        params.put("info_id", id);
        params.put("supplier_id", supplierId);
        params.put("user_id", userId);
        params.put("status", status);
        // Both failure paths close the wait dialog so it does not stay open. A token error also
        // calls tokenError on the view, while a plain error message is dropped.
        addDisposable(apiServer.getStoreDetails(params), new BaseObserver<BaseModel<ModifyDataModel>>(baseView) {
            @Override
            public void onSuccess(BaseModel<ModifyDataModel> data) {
                baseView.onModifyData(data.getInfo());
            }

            @Override
            public void onTokenError() {
                WaitDialog.dismiss();
                baseView.tokenError();
            }

            @Override
            public void onError(String errorMsg) {
                WaitDialog.dismiss();
            }
        });
    }
}
