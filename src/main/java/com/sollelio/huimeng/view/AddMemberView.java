/*
 * Callbacks taking the BaseModel results of adding a member store and of the vertify step, plus
 * tokenError.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseView;

public interface AddMemberView extends BaseView {
    void onAddMemberStore(BaseModel model);
    void onVertify(BaseModel model);
    void tokenError();
}
