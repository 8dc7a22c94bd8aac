/*
 * Supports the contract signing screen. contractData loads the proxy data and gives the raw
 * response to onProxyData. upProxy records a signature image address against a user's store info
 * and reports back through onUploadProxy. In both calls a token error goes to tokenError.
 */
package com.sollelio.huimeng.presenter;

import android.util.Log;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.view.SignContractView;

import java.util.HashMap;

public class SignContractPresenter extends BasePresenter<SignContractView> {
    public SignContractPresenter(SignContractView baseView) {
        super(baseView);
    }

    public void contractData() {
        // Failures here are only logged under the proxy tag; the view receives nothing.
        addDisposable(apiServer.getProxyData(), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.onProxyData(data);
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String errorMsg) {
                Log.e("------------proxy", errorMsg);
            }
        });
    }

    /**
     * Uploads the signature image URL. supplierId goes out as supplier_id and infoId as info_id, the
     * same as the other store info calls.
     */
    public void upProxy(String userId, String supplierId, String infoId, String signImg) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("supplier_id", supplierId);
        params.put("info_id", infoId);
        // Only the address string is sent, under the key url; no file data is sent from here.
        params.put("url", signImg);
        // A failed upload produces no view callback; only a token error does.
        addDisposable(apiServer.getProtocolUpload(params), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.onUploadProxy(data);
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
