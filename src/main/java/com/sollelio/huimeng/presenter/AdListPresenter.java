/*
 * Fetches ad lists for an AdListView from two endpoints and shows both through the same adListData
 * callback. adList reads the response's list directly, while pushManager reads a PushListModel and
 * unwraps its inner list. In each, an absent result shows a no-data message, token errors go to
 * tokenError and other errors are shown with their text.
 */
package com.sollelio.huimeng.presenter;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.model.AdListModel;
import com.sollelio.huimeng.model.PushListModel;
import com.sollelio.huimeng.view.AdListView;

import java.util.List;

public class AdListPresenter extends BasePresenter<AdListView> {

    private List<AdListModel> adListModels;

    public AdListPresenter(AdListView baseView) {
        super(baseView);
    }

    public void adList(){
        addDisposable(apiServer.getAdList(), new BaseObserver<BaseModel<List<AdListModel>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<AdListModel>> listBaseModel) {
                // Only a null list counts as no data; an empty list still goes to adListData.
                adListModels = listBaseModel.getList();
                if(adListModels == null){
                    baseView.showError("暂无数据");
                }else {
                    baseView.adListData(adListModels);
                }
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String err) {
                baseView.showError(err);
            }
        });
    }

    public void pushManager(){
        addDisposable(apiServer.getManagerList(), new BaseObserver<BaseModel<PushListModel>>(baseView) {
            @Override
            public void onSuccess(BaseModel<PushListModel> pushListModelBaseModel) {
                if(pushListModelBaseModel.getList() == null){
                    baseView.showError("暂无数据");
                }else {
                    // Only the PushListModel wrapper is null-checked; its inner list is passed on
                    // as returned.
                    baseView.adListData(pushListModelBaseModel.getList().getList());
                }
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String err) {
                baseView.showError(err);
            }
        });
    }

}
