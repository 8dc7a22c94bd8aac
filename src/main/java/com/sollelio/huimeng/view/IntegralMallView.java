/*
 * One callback taking the nested InfoBean of IntegralMallModel rather than the whole model.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseView;
import com.sollelio.huimeng.model.IntegralMallModel;

public interface IntegralMallView extends BaseView {
    void integralMallHome(IntegralMallModel.InfoBean infoBean);
}
