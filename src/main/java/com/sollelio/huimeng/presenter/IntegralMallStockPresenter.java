/*
 * Sends spec ids and a spu id to the stock endpoint and reports the returned stock model to an
 * IntegralMallStockView. isSuccess decides between integralMallStock with the data and showError
 * with the server message. Transport errors also reach showError, and token errors are ignored.
 */
package com.sollelio.huimeng.presenter;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.base.L;
import com.sollelio.huimeng.model.IntegralMallStockModel;
import com.sollelio.huimeng.ui.dialog.IntegralMallDetailsDialog;
import com.sollelio.huimeng.view.IntegralMallStockView;

public class IntegralMallStockPresenter extends BasePresenter<IntegralMallStockView> {

    /**
     * The constructor takes an IntegralMallDetailsDialog. That dialog must therefore also be an
     * IntegralMallStockView for super to accept it, which ties this presenter to that dialog.
     */
    public IntegralMallStockPresenter(IntegralMallDetailsDialog baseView) {
        super(baseView);
    }

    /**
     * specIds is a string here, unlike the int ids the other mall calls take.
     */
    public void integralMallStock(String specIds,int spuId){
        L.e(specIds+"=====integralMallStock========"+spuId);
        addDisposable(apiServer.integralMallChooseStock(specIds,spuId),new BaseObserver<BaseModel<IntegralMallStockModel>>(baseView) {
            @Override
            public void onSuccess(BaseModel<IntegralMallStockModel> bean) {
                if(bean.isSuccess()){
                    baseView.integralMallStock(bean.getData());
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
