/*
 * Two independent requests for the member store screen. storeData fetches a shop list filtered by
 * user, store type and step, and passes the list to onStoreData. addMember sends one store id
 * through addMemberStore and passes the whole response to onAddMember. Neither call keeps state
 * between requests.
 */
package com.sollelio.huimeng.presenter;

import android.util.Log;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.model.ShopListModel;
import com.sollelio.huimeng.view.MemberStoreView;

import java.util.HashMap;
import java.util.List;

public class MemberStorePresenter extends BasePresenter<MemberStoreView> {
    public MemberStorePresenter(MemberStoreView baseView) {
        super(baseView);
    }

    public void storeData(String userId, int storeType, String step) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        // storeType is the only non-string field, and concatenation turns it into text, for
        // example 3 becomes "3".
        params.put("store_type", storeType + "");
        params.put("step", step);
        addDisposable(apiServer.getShopList(params), new BaseObserver<BaseModel<List<ShopListModel>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<ShopListModel>> data) {
                baseView.onStoreData(data.getList());
            }

            @Override
            public void onTokenError() {

            }

            @Override
            public void onError(String errorMsg) {
                Log.e("----------shopData", errorMsg);
            }
        });
    }

    public void addMember(int id) {
        // The raw BaseModel goes to the view without a check of its code, so the view decides what
        // counts as success. Failures here are only logged.
        addDisposable(apiServer.addMemberStore(id), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.onAddMember(data);
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String errorMsg) {
                Log.e("-----------addMember", errorMsg);
            }
        });
    }
}
