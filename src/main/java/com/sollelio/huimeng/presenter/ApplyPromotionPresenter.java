/*
 * Sends a promotion application through applyAds and tells the ApplyPromotionView whether it went
 * through.
 */
package com.sollelio.huimeng.presenter;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.model.AboutUsModel;
import com.sollelio.huimeng.view.ApplyPromotionView;

import java.util.HashMap;
import java.util.List;

public class ApplyPromotionPresenter extends BasePresenter<ApplyPromotionView> {
    private List<AboutUsModel> aboutUsModelList;

    public ApplyPromotionPresenter(ApplyPromotionView baseView) {
        super(baseView);
    }


    public void bind(HashMap<String, String> map) {
        addDisposable(apiServer.applyAds(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // A reply counts as accepted only when its code is 200. Any other code sends the
                // server message to onError, the same callback that request failures use. Token
                // errors are dropped.
                if(baseModel.getCode() == 200){
                    baseView.onBind();
                }else{
                    baseView.onError(baseModel.getMsg());
                }
            }

            @Override
            public void onTokenError() {

            }

            @Override
            public void onError(String msg) {
                baseView.onError(msg);
        }
    });
}
}
