/*
 * Callbacks taking the BaseModel results of the forget-password call and its verify call, plus
 * onTokenError without data.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseView;

public interface ForgetPassView extends BaseView {
    void onForgetPass(BaseModel model);
    void onTokenError();
    void onForgetVertify(BaseModel model);
}
