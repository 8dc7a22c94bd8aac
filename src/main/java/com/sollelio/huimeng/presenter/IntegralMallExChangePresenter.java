/*
 * Drives the points-mall exchange flow for an IntegralMallExChangeView through four independent
 * requests. They build an order for a goods id and quantity, insert an order with memo and
 * address, read one order's details, and confirm an order. Each reply follows the same shape:
 * isSuccess picks the view's result callback or showError with the server message. Transport
 * errors go to showError, and token errors are ignored. No state is kept between calls, so the
 * view supplies every id each time.
 */
package com.sollelio.huimeng.presenter;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.base.L;
import com.sollelio.huimeng.model.IntegralMallBuildOrderModel;
import com.sollelio.huimeng.model.IntegralMallOrderDetailsModel;
import com.sollelio.huimeng.view.IntegralMallExChangeView;

public class IntegralMallExChangePresenter extends BasePresenter<IntegralMallExChangeView> {

    public IntegralMallExChangePresenter(IntegralMallExChangeView baseView) {
        super(baseView);
    }


    public void integralMallBuildOrder(int goodsId,int num) {
        // Logs the goods id and quantity through L.e before each request.
        L.e("id====>"+goodsId+"num====>"+num);
        addDisposable(apiServer.integralMallbuildOrder(goodsId,num), new BaseObserver<BaseModel<IntegralMallBuildOrderModel>>(baseView) {
            @Override
            public void onSuccess(BaseModel<IntegralMallBuildOrderModel> bean) {
                if(bean.isSuccess()){
                    // The built-order model goes to buildOrder as returned, with no null check.
                    baseView.buildOrder(bean.getData());
                }else {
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

    /**
     * num, memo and address id go to the server unchanged.
     */
    public void integralMallInsertOrder(int goodsId,int num,String memo,int addressId) {
        // Only the address id is logged here; goods id, num and memo are not.
        L.e("address=======>"+addressId);
        addDisposable(apiServer.integralMallInsertOrder(goodsId,num,memo,addressId), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel bean) {
                if(bean.isSuccess()){
                    // insertOrder carries no data, so the view learns only that the server
                    // accepted the order.
                    baseView.insertOrder();
                }else {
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

    public void queryOrderDetail(int orderId){
        addDisposable(apiServer.integralMallOrderDetails(orderId),new BaseObserver<BaseModel<IntegralMallOrderDetailsModel>>(baseView) {
            @Override
            public void onSuccess(BaseModel<IntegralMallOrderDetailsModel> bean) {
                if(bean.isSuccess()){
                    // Order details go to orderDetail as returned, with no null check.
                    baseView.orderDetail(bean.getData());
                }else {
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

    public void integralMallConfirm(int orderId){
        addDisposable(apiServer.integralMallConfirm(orderId),new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel bean) {
                if(bean.isSuccess()){
                    // confirmSuccess carries no data. A rejected confirmation shows the server
                    // message instead.
                    baseView.confirmSuccess();
                }else {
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
