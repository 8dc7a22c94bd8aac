/*
 * Callbacks receiving raw BaseModel results for the submit, update, phone code, phone verify and
 * QiNiu token calls, plus an error string and tokenError.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseView;

public interface AddHotelView extends BaseView {
    void onSubmit(BaseModel baseModel);
    void onUpdate(BaseModel baseModel);
    void onPhoneCode(BaseModel baseModel);
    void onPhoneVerify(BaseModel baseModel);
    void onQiNiuToken(BaseModel baseModel);
    void onError(String error);
    void tokenError();

}
