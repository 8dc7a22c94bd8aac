/*
 * One callback delivering the agreement content as a ProxyModel.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseView;
import com.sollelio.huimeng.model.ProxyModel;

public interface UserAgreementView extends BaseView {
    void onAgreement(ProxyModel model);
}
