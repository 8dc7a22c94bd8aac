/*
 * Callbacks taking the BaseModel results of the store-add and QiNiu token calls, plus tokenError.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseView;

public interface UploadImgView extends BaseView {
    void onStoreAdd(BaseModel baseModel);
    void onQiNiuToken(BaseModel baseModel);
    void tokenError();
}
