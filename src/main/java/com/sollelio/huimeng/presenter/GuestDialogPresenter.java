/*
 * Loads hotel type entries for a person dialog and hands them to the PersonDialogView.
 */
package com.sollelio.huimeng.presenter;

import android.util.Log;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.model.HotelTypeModel;
import com.sollelio.huimeng.view.PersonDialogView;

import java.util.List;

public class GuestDialogPresenter extends BasePresenter<PersonDialogView> {
    public GuestDialogPresenter(PersonDialogView baseView) {
        super(baseView);
    }

    public void personData(int id) {
        // The id goes straight to getHotelType, and the reply's getData list goes to onPersonData.
        // Token failures reach tokenError, but other errors are only logged, so the dialog gets no
        // callback for them.
        addDisposable(apiServer.getHotelType(id), new BaseObserver<BaseModel<List<HotelTypeModel>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<HotelTypeModel>> baseModel) {
                baseView.onPersonData(baseModel.getData());
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String msg) {
                Log.e("---------->>>>",msg);
            }
        });
    }
}
