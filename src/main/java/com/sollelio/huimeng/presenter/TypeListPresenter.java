/*
 * typeList sends an id to the server through addMemberStore and passes the raw response to
 * onTypeData. Token errors go to tokenError, and other failures are only logged.
 */
package com.sollelio.huimeng.presenter;

import android.util.Log;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.view.TypeListView;

public class TypeListPresenter extends BasePresenter<TypeListView> {
    public TypeListPresenter(TypeListView baseView) {
        super(baseView);
    }

    //获取类型列表
    public void typeList(int id) {
        // No state is kept, so each call makes a new request and the view gets each response
        // separately.
        addDisposable(apiServer.addMemberStore(id), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.onTypeData(data);
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String errorMsg) {
                Log.e("-----------typeList", errorMsg);
            }
        });
    }
}
