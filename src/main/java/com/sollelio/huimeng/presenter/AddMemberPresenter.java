/*
 * Runs two member requests for an AddMemberView: adding a member store by numeric id, and checking
 * a member by phone. Each successful reply goes to its own view callback.
 */
package com.sollelio.huimeng.presenter;

import android.util.Log;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.view.AddMemberView;

public class AddMemberPresenter extends BasePresenter<AddMemberView> {
    public AddMemberPresenter(AddMemberView baseView) {
        super(baseView);
    }

    /**
     * Success goes to onAddMemberStore and token failures to tokenError. Other errors are only
     * logged, so the view gets no callback for them.
     */
    public void addMember(int id) {
        addDisposable(apiServer.addMemberStore(id), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onAddMemberStore(baseModel);
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String msg) {
                    Log.e("-----------addMember",msg);
            }
        });
    }

    /**
     * Only success is handled. Token errors and request errors are dropped, so the view gets no
     * callback when the check fails.
     */
    public void vertify(String phone) {
        addDisposable(apiServer.memberVertify(phone), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onVertify(baseModel);
            }

            @Override
            public void onTokenError() {

            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
