/*
 * Callbacks taking raw BaseModel results for the submit, drop-out and QiNiu token calls, and a
 * typed InfoModel for the info data.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseView;
import com.sollelio.huimeng.model.InfoModel;

public interface ManagerView extends BaseView {
    void onSubmit(BaseModel baseModel);
    void onDropOut(BaseModel baseModel);
    void onQiNiuToken(BaseModel baseModel);
    void onInfo(InfoModel model);
}
