/*
 * Callbacks passing type data as an untyped BaseModel, or tokenError carrying no data.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseView;

public interface TypeListView extends BaseView {
    void onTypeData(BaseModel baseModel);
    void tokenError();
}
