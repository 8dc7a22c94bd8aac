/*
 * Loads one points-mall goods detail for an IntegralMallDetailsView, with three outcomes per
 * reply. Success passes the data on, code 201 calls the no-argument integralMallDetails, and
 * anything else sends the server message to showError. Transport errors also go to showError, and
 * token errors are ignored.
 */
package com.sollelio.huimeng.presenter;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.model.IntegralMallDetailsModel;
import com.sollelio.huimeng.view.IntegralMallDetailsView;

public class IntegralMallDetailsPresenter extends BasePresenter<IntegralMallDetailsView> {

    public IntegralMallDetailsPresenter(IntegralMallDetailsView baseView) {
        super(baseView);
    }

    public void integralMallDetails(int goodsId){
        // The first argument is the constant 2 on every call, and only goodsId varies.
        addDisposable(apiServer.integralMallGoodsDetails(2,goodsId),new BaseObserver<BaseModel<IntegralMallDetailsModel>>(baseView) {

            @Override
            public void onSuccess(BaseModel<IntegralMallDetailsModel> bean) {
                if(bean.isSuccess()){
                    baseView.integralMallDetails(bean.getData());
                }else if(bean.getCode()==201){
                    baseView.integralMallDetails();
                }else{
                    baseView.showError(bean.getMsg());
                }
            }

            @Override
            public void onError(String ex) {
                baseView.showError(ex);
            }

            @Override
            public void onTokenError() {

            }
        });
    }

}
