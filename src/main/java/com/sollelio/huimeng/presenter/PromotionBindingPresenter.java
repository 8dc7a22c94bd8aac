/*
 * Handles a two-step binding flow. getVerCode asks the server for a verification code for a mobile
 * number, and bind submits a form map that the caller builds to bindAds. Both treat response code
 * 200 as success. Any other code's message, and any transport error, go to the same onError on the
 * view.
 */
package com.sollelio.huimeng.presenter;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.model.AboutUsModel;
import com.sollelio.huimeng.view.PromotionBindingView;

import java.util.HashMap;
import java.util.List;

public class PromotionBindingPresenter extends BasePresenter<PromotionBindingView> {
    private List<AboutUsModel> aboutUsModelList;

    public PromotionBindingPresenter(PromotionBindingView baseView) {
        super(baseView);
    }

    public void getVerCode(String mobile, String checkCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("ck_code", checkCode);
        addDisposable(apiServer.getBindVerCode(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                // Success is decided here, not in the view. Code 200 calls onGetVerCode, and any
                // other code, such as 400, passes the server message to onError.
                if (data.getCode() == 200) {
                    baseView.onGetVerCode();
                } else {
                    baseView.onError(data.getMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                baseView.onError(errorMsg);
            }

            @Override
            public void onTokenError() {

            }
        });
    }

    public void bind(HashMap<String, String> map) {
        // The map is sent exactly as supplied, so the caller chooses every key and value.
        addDisposable(apiServer.bindAds(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                if (data.getCode() == 200) {
                    baseView.onBind();
                } else {
                    baseView.onError(data.getMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                baseView.onError(errorMsg);
            }

            @Override
            public void onTokenError() {

            }
        });
    }
}
