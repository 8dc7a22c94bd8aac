/*
 * Callbacks for a hotel submission screen: hotel details as a HotelDataBean, pay data as a
 * HotelTypeModel list, a verify BaseModel, the agreement as an AgreementBean, an error string, and
 * tokenError.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseView;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.HotelDataBean;
import com.sollelio.huimeng.model.HotelTypeModel;

import java.util.List;

public interface PushHotelView extends BaseView {
    void onHotelDetails(HotelDataBean bean);
    void onPayData(List<HotelTypeModel> list);
    void onVerify(BaseModel baseModel);
    void onError(String error);
    void onPact(AgreementBean bean);
    void tokenError();
}
