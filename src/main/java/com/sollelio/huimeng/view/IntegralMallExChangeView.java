/*
 * Exchange flow callbacks: confirmSuccess and insertOrder carry no data, buildOrder delivers an
 * IntegralMallBuildOrderModel, and orderDetail an IntegralMallOrderDetailsModel.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseView;
import com.sollelio.huimeng.model.IntegralMallBuildOrderModel;
import com.sollelio.huimeng.model.IntegralMallOrderDetailsModel;

public interface IntegralMallExChangeView extends BaseView {
    void confirmSuccess();

    void insertOrder();

    void buildOrder(IntegralMallBuildOrderModel model);

    void orderDetail(IntegralMallOrderDetailsModel model);
}
