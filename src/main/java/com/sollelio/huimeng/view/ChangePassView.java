/*
 * Callbacks taking the BaseModel results of the change-password and drop-out calls; onTokenError
 * carries no data.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseView;

public interface ChangePassView extends BaseView {
    void onChangePass(BaseModel model);
    void onDropOut(BaseModel model);
    void onTokenError();
}
