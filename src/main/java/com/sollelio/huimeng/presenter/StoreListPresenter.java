/*
 * Searches stores by name one page at a time. searchStore sends the name and page to storeList. It
 * saves the returned list in searchStoreBeans and passes that same list to onSearchStore.
 */
package com.sollelio.huimeng.presenter;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.bean.SearchStoreBean;
import com.sollelio.huimeng.view.StoreListView;

import java.util.HashMap;
import java.util.List;

public class StoreListPresenter extends BasePresenter<StoreListView> {
    private List<SearchStoreBean> searchStoreBeans;

    public StoreListPresenter(StoreListView baseView) {
        super(baseView);
    }

    public void searchStore(String name, int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        // page becomes text, for example 1 gives "1". Each call fetches only that page, and its
        // list replaces the stored one instead of being appended.
        params.put("page", page + "");
        addDisposable(apiServer.storeList(params), new BaseObserver<BaseModel<List<SearchStoreBean>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<SearchStoreBean>> data) {
                searchStoreBeans = data.getList();
                baseView.onSearchStore(searchStoreBeans);
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }
}
