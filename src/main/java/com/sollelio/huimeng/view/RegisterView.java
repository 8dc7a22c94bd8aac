/*
 * Callbacks taking the BaseModel results of registration and of the mobile code request, plus
 * tokenError.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseView;

public interface RegisterView extends BaseView {
    void onRegister(BaseModel model);
    void onMobileCode(BaseModel model);
    void tokenError();
}
