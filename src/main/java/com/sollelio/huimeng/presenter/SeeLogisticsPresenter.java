/*
 * Looks up shipment tracking for one order. logisticsInfo queries by order id. It passes the whole
 * LogisticsModel response to the view's info method, or the error message to showError.
 */
package com.sollelio.huimeng.presenter;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.model.LogisticsModel;
import com.sollelio.huimeng.view.SeeLogisticsView;

public class SeeLogisticsPresenter extends BasePresenter<SeeLogisticsView> {
    public SeeLogisticsPresenter(SeeLogisticsView baseView) {
        super(baseView);
    }

    public void logisticsInfo(int orderId) {
        addDisposable(apiServer.queryLogistics(orderId), new BaseObserver<BaseModel<LogisticsModel>>(baseView) {
            @Override
            public void onSuccess(BaseModel<LogisticsModel> data) {
                // The wrapper itself goes to the view, not only its payload, so the view can also
                // read getCode and getMsg.
                baseView.info(data);
            }

            @Override
            public void onTokenError() {
            }

            @Override
            public void onError(String errorMsg) {
                baseView.showError(errorMsg);
            }
        });
    }
}
