/*
 * Callbacks taking the BaseModel results of uploading and of loading proxy data, plus tokenError.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseView;

public interface SignContractView extends BaseView {
    void onUploadProxy(BaseModel model);
    void onProxyData(BaseModel model);
    void tokenError();
}
