/*
 * Sends an update for one store member info record and passes the result to the view. updateData
 * puts the four values into a form map and posts it through getShowEdit. On success it hands the
 * info part of the ShowEditBean response to onMemberUpdate.
 */
package com.sollelio.huimeng.presenter;

import com.kongzue.dialog.v3.WaitDialog;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.bean.ShowEditBean;
import com.sollelio.huimeng.view.MemberInformationView;

import java.util.HashMap;

public class MemberInformationPresenter extends BasePresenter<MemberInformationView> {
    public MemberInformationPresenter(MemberInformationView baseView) {
        super(baseView);
    }

    /**
     * status is passed through unchanged.
     */
    public void updateData(String id, String supplierId, String userId, String status) {
        // The keys are the server's field names. HashMap accepts null values, so a null id or
        // status goes into the map as a null entry and is not rejected.
        HashMap<String, String> params = new HashMap<>();
        params.put("info_id", id);
        params.put("supplier_id", supplierId);
        params.put("user_id", userId);
        params.put("status", status);
        // Both failure paths close the wait dialog. Only a token error also calls the view, so a
        // plain error message never reaches it.
        addDisposable(apiServer.getShowEdit(params), new BaseObserver<BaseModel<ShowEditBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<ShowEditBean> data) {
                baseView.onMemberUpdate(data.getInfo());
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
