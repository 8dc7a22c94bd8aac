/*
 * Callbacks for an ad subpage screen: one for its AdContentModel, one for a PlatFormModel bind
 * check, and tokenError.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseView;
import com.sollelio.huimeng.model.AdContentModel;
import com.sollelio.huimeng.model.PlatFormModel;

public interface AdSubpageView extends BaseView {
    void onSubpageData(AdContentModel model);
    void onCheckBind(PlatFormModel model);
    void tokenError();
}
