/*
 * Fetches the common-problem list and passes it to the CommonProblemView.
 */
package com.sollelio.huimeng.presenter;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.model.CommonProblemModel;
import com.sollelio.huimeng.view.CommonProblemView;

import java.util.List;

public class CommonProblemPresenter extends BasePresenter<CommonProblemView> {
    private List<CommonProblemModel> commonProblemModelList;

    public CommonProblemPresenter(CommonProblemView baseView) {
        super(baseView);
    }

    public void problemData() {
        addDisposable(apiServer.getAboutQuestion(), new BaseObserver<BaseModel<List<CommonProblemModel>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<CommonProblemModel>> baseModel) {
                // The list comes from getInfo and is stored in commonProblemModelList, replacing
                // it on each success, and the view then gets that same reference. Request errors
                // are dropped, and token failures go to tokenError.
                commonProblemModelList = baseModel.getInfo();
                baseView.onProblem(commonProblemModelList);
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
