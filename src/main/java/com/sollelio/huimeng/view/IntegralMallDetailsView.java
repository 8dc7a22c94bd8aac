/*
 * Two overloads of integralMallDetails, both required of implementers: one with no data, one
 * carrying the IntegralMallDetailsModel.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseView;
import com.sollelio.huimeng.model.IntegralMallDetailsModel;

public interface IntegralMallDetailsView extends BaseView {
    void integralMallDetails();

    void integralMallDetails(IntegralMallDetailsModel model);
}
