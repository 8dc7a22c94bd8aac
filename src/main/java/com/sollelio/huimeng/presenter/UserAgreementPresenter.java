/*
 * Loads the registration agreement for UserAgreementView through usrDisposable and a UserObserver,
 * not the BaseObserver used by the other presenters. The response arrives as an AgreementBean
 * whose data is wrapped into a ProxyModel so the view receives that type; no token error case is
 * handled.
 */
package com.sollelio.huimeng.presenter;

import android.util.Log;

import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.base.UserObserver;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.model.ProxyModel;
import com.sollelio.huimeng.view.UserAgreementView;

public class UserAgreementPresenter extends BasePresenter<UserAgreementView> {
    public UserAgreementPresenter(UserAgreementView baseView) {
        super(baseView);
    }

    /**
     * Loads the registration agreement; its HTML arrives as data and goes to the view as the value.
     */
    public void agreement() {
        usrDisposable(apiServer.registerProxy(), new UserObserver<AgreementBean>(baseView) {
            @Override
            public void onSuccess(AgreementBean data) {
                ProxyModel model = new ProxyModel();
                model.setValue(data.getData());
                baseView.onAgreement(model);
            }

            @Override
            public void onError(String errorMsg) {
                // The view is not told of a failure; only the log shows it.
                Log.e("------------agreement", errorMsg);
            }
        });
    }
}
