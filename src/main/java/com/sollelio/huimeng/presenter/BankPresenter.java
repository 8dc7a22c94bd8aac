/*
 * Loads the bank list on each bankData call and hands it to the BankView.
 */
package com.sollelio.huimeng.presenter;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.model.BankModel;
import com.sollelio.huimeng.view.BankView;

import java.util.List;

public class BankPresenter extends BasePresenter<BankView> {
    public BankPresenter(BankView baseView) {
        super(baseView);
    }

    public void bankData() {
        addDisposable(apiServer.getBank(), new BaseObserver<BaseModel<List<BankModel>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<BankModel>> data) {
                // The list is read with getList. Request errors are dropped, so the view gets no
                // callback when loading fails, but token failures still reach tokenError.
                baseView.onBankData(data.getList());
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
