/*
 * One callback passing an IntegralMallStockModel to a screen, beyond what BaseView already
 * declares.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseView;
import com.sollelio.huimeng.model.IntegralMallStockModel;

public interface IntegralMallStockView extends BaseView {
    void integralMallStock(IntegralMallStockModel stockModel);
}
