/*
 * Callbacks delivering the CommonProblemModel list to the problem screen, or tokenError with no
 * payload.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseView;
import com.sollelio.huimeng.model.CommonProblemModel;

import java.util.List;

public interface CommonProblemView extends BaseView {
    void onProblem(List<CommonProblemModel> list);
    void tokenError();
}
