/*
 * Loads about-us entries for an AboutUsView: aboutUsData requests them through apiServer, keeps
 * the response's info list in a field and passes it to the view, while a token error calls
 * tokenError and other errors are ignored.
 */
package com.sollelio.huimeng.presenter;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.model.AboutUsModel;
import com.sollelio.huimeng.view.AboutUsView;

import java.util.List;

public class AboutUsPresenter extends BasePresenter<AboutUsView> {

    private List<AboutUsModel> aboutUsModelList;

    public AboutUsPresenter(AboutUsView baseView){
        super(baseView);
    }

    public void aboutUsData(){
        addDisposable(apiServer.getAboutUs(), new BaseObserver<BaseModel<List<AboutUsModel>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<AboutUsModel>> listBaseModel) {
                // These entries come from the info field, not the list field that AdListPresenter
                // reads.
                aboutUsModelList = listBaseModel.getInfo();
                baseView.aboutUsData(aboutUsModelList);
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String err) {

            }
        });
    }

}
