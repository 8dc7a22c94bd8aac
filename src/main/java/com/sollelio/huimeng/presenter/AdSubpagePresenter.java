/*
 * Serves an ad detail page: adSubPage loads the ad content for an id and passes its info to
 * onSubpageData, and checkBind looks up the platform for a code and passes its plat_form value to
 * onCheckBind. Both send token errors to tokenError; other errors produce no view callback, so the
 * view gets no signal on those failures.
 */
package com.sollelio.huimeng.presenter;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.model.AdContentModel;
import com.sollelio.huimeng.model.PlatFormModel;
import com.sollelio.huimeng.view.AdSubpageView;

public class AdSubpagePresenter extends BasePresenter<AdSubpageView> {

    public AdSubpagePresenter(AdSubpageView baseView){
        super(baseView);
    }

    public void adSubPage(String id){
        addDisposable(apiServer.getAdContent(id), new BaseObserver<BaseModel<AdContentModel>>(baseView) {
            @Override
            public void onSuccess(BaseModel<AdContentModel> adContentModelBaseModel) {
                baseView.onSubpageData(adContentModelBaseModel.getInfo());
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

    /**
     * Independent of adSubPage; the two requests may run in either order and each reports back
     * through its own callback.
     */
    public void checkBind(String platCode){
        addDisposable(apiServer.getPlatForm(platCode), new BaseObserver<BaseModel<PlatFormModel>>(baseView) {
            @Override
            public void onSuccess(BaseModel<PlatFormModel> platFormModelBaseModel) {
                baseView.onCheckBind(platFormModelBaseModel.getPlat_form());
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
