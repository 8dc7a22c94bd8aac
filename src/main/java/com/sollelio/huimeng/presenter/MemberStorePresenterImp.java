/*
 * Paged form of the member store list, built on BaseLoadMoreAndRefreshPresenter. storeData saves
 * the filters, and each page load that goes through loadDate reaches data. data sends the saved
 * filters plus the page number to getShopList and gives the list to showData. storeData must run
 * before the first page load, or the request carries null user_id and step and a store_type of 0.
 */
package com.sollelio.huimeng.presenter;

import android.util.Log;

import com.sollelio.huimeng.base.BaseLoadMoreAndRefreshPresenter;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.model.ShopListModel;
import com.sollelio.huimeng.view.MemberStoreFView;

import java.util.HashMap;
import java.util.List;

public class MemberStorePresenterImp extends BaseLoadMoreAndRefreshPresenter<ShopListModel, MemberStoreFView> {
    public MemberStorePresenterImp(MemberStoreFView baseView) {
        super(baseView);
    }

    /**
     * Filter state that storeData writes and every page request reads. The fields stay as set
     * until storeData is called again.
     */
    String userId, step;

    int storeType;

    public void storeData(String userId, int storeType, String step) {
        this.userId = userId;
        this.storeType = storeType;
        this.step = step;
    }

    /**
     * page is sent as text, e.g. 2 -> "2", and hands the results to showData.
     */
    public void data(final int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("store_type", storeType + "");
        params.put("step", step);
        params.put("page", page + "");
        addDisposable(apiServer.getShopList(params), new BaseObserver<BaseModel<List<ShopListModel>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<ShopListModel>> data) {
                // A null response is dropped, so showData is not called for that page.
                if (data != null) {
                    showData(page, data.getList());
                }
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

    /**
     * Page hook of the base class; it forwards the page number unchanged to data.
     */
    @Override
    protected void loadDate(int page) {
        data(page);
    }
}
