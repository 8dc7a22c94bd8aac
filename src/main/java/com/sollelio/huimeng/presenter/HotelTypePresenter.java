/*
 * Fetches the hotel types for one numeric id and passes the returned list to a HotelTypeView.
 * Success forwards the list without checking the response's success flag. Token errors call
 * tokenError, and other errors go to showError with their message.
 */
package com.sollelio.huimeng.presenter;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.model.HotelTypeModel;
import com.sollelio.huimeng.view.HotelTypeView;

import java.util.List;

public class HotelTypePresenter extends BasePresenter<HotelTypeView> {

    public HotelTypePresenter(HotelTypeView baseView) {
        super(baseView);
    }

    public void hotelType(int id){
        addDisposable(apiServer.getHotelType(id),new BaseObserver<BaseModel<List<HotelTypeModel>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<HotelTypeModel>> bean) {
                baseView.onTypeData(bean.getData());
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String ex) {
                baseView.showError(ex);
            }
        });
    }
}
