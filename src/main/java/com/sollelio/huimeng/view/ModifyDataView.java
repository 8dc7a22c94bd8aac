/*
 * Callbacks delivering a ModifyDataModel to the screen, or tokenError carrying no data.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseView;
import com.sollelio.huimeng.model.ModifyDataModel;

public interface ModifyDataView extends BaseView {
    void onModifyData(ModifyDataModel model);
    void tokenError();
}
