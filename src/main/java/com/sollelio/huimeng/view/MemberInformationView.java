/*
 * Callbacks delivering an updated member as a ShowEditBean, or tokenError with no data.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseView;
import com.sollelio.huimeng.bean.ShowEditBean;

public interface MemberInformationView extends BaseView {
    void onMemberUpdate(ShowEditBean bean);
    void tokenError();
}
