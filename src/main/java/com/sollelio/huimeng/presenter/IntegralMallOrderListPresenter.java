/*
 * Fetches one page of points-mall orders for an IntegralMallOrderListView. On a reply, isSuccess
 * decides between orderList with the page model and showError with the server message. Transport
 * errors go to showError, and token errors are ignored. No paging state is kept here, so the
 * caller tracks the page number.
 */
package com.sollelio.huimeng.presenter;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.model.IntegralMallOrderListModel;
import com.sollelio.huimeng.view.IntegralMallOrderListView;

public class IntegralMallOrderListPresenter extends BasePresenter<IntegralMallOrderListView> {

    public IntegralMallOrderListPresenter(IntegralMallOrderListView baseView) {
        super(baseView);
    }

    /**
     * page, size and type go to the server unchanged, and the view gets the page model as
     * returned.
     */
    public void queryOrderList(int page,int size,int type){
        addDisposable(apiServer.integralMallOrderList(page,size,type),new BaseObserver<BaseModel<IntegralMallOrderListModel>>(baseView) {
            @Override
            public void onSuccess(BaseModel<IntegralMallOrderListModel> bean) {
                if(bean.isSuccess()){
                    baseView.orderList(bean.getData());
                }else {
                    // A failed reply sends no page model to the view, only the server message.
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
