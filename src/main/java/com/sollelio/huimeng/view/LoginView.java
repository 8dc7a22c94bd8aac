/*
 * One callback receiving the login result as a BaseModel that wraps a list of PlatModel entries.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseView;
import com.sollelio.huimeng.model.PlatModel;

import java.util.List;

public interface LoginView extends BaseView {
    void onLogin(BaseModel<List<PlatModel>> model);
}
