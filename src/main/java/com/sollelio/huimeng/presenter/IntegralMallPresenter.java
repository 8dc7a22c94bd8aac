/*
 * Loads the points-mall home list for a classify id and page and passes it to an IntegralMallView.
 * A successful reply is unwrapped twice, through getData and then getInfo, before it reaches
 * integralMallHome. An unsuccessful reply sends the server message to showError, as transport
 * errors do, and token errors are ignored.
 */
package com.sollelio.huimeng.presenter;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.base.L;
import com.sollelio.huimeng.model.IntegralMallModel;
import com.sollelio.huimeng.view.IntegralMallView;

public class IntegralMallPresenter extends BasePresenter<IntegralMallView> {

    public IntegralMallPresenter(IntegralMallView baseView) {
        super(baseView);
    }

    public void integralMallHome(String classifyId,int page){
        // Logs the classifyId and page before each request.
        L.e(classifyId+"<==积分商城列表==>"+page);
        addDisposable(apiServer.integralMallHome(classifyId,page),new BaseObserver<BaseModel<IntegralMallModel>>(baseView) {
            @Override
            public void onSuccess(BaseModel<IntegralMallModel> bean) {
                if(bean.isSuccess()){
                    // getData() is dereferenced without a check, so a successful reply must carry
                    // data or this line throws a NullPointerException.
                    baseView.integralMallHome(bean.getData().getInfo());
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
