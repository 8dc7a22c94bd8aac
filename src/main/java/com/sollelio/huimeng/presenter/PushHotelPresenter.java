/*
 * Independent requests for the hotel publishing view, each passing its result to one view
 * callback; they share no state. Most go through addDisposable with a BaseObserver over a
 * BaseModel wrapper, and their token errors call tokenError. pact instead uses usrDisposable with
 * a UserObserver. Its onSuccess receives the AgreementBean itself, and it overrides no token hook
 * here.
 */
package com.sollelio.huimeng.presenter;

import android.util.Log;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.base.UserObserver;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.HotelDataBean;
import com.sollelio.huimeng.model.HotelTypeModel;
import com.sollelio.huimeng.view.PushHotelView;

import java.util.HashMap;
import java.util.List;

public class PushHotelPresenter extends BasePresenter<PushHotelView> {
    public PushHotelPresenter(PushHotelView baseView) {
        super(baseView);
    }

    /**
     * 支付体系
     *
     * @param type
     */
    public void payData(int type) {
        // The payload is read with getData, not getList, even though it is a list.
        addDisposable(apiServer.getHotelType(type), new BaseObserver<BaseModel<List<HotelTypeModel>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<HotelTypeModel>> data) {
                baseView.onPayData(data.getData());
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String errorMsg) {
                Log.e("---------->>>>", errorMsg);
            }
        });
    }

    public void verify(int type, String data) {
        HashMap<String, String> map = new HashMap<>();
        // String.valueOf turns type into text, for example 2 gives "2". value carries the raw
        // input that is being checked.
        map.put("type", String.valueOf(type));
        map.put("value", data);
        addDisposable(apiServer.getVerify(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                // The whole response is passed on, so the view reads the verification outcome from
                // it. Transport errors go to the view's onError with their message.
                baseView.onVerify(data);
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String errorMsg) {
                baseView.onError(errorMsg);
            }
        });
    }

    /**
     * 酒店详情
     *
     * @param id
     */
    public void details(String id) {
        addDisposable(apiServer.hotelDetails(id), new BaseObserver<BaseModel<HotelDataBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<HotelDataBean> data) {
                // Only a successful response reaches the view; a failed details request produces
                // no callback.
                baseView.onHotelDetails(data.getData());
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

    public void pact() {
        usrDisposable(apiServer.getPact(), new UserObserver<AgreementBean>(baseView) {
            @Override
            public void onSuccess(AgreementBean data) {
                baseView.onPact(data);
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }
}
