/*
 * A single callback that hands an IntegralMallOrderListModel to the order list screen.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseView;
import com.sollelio.huimeng.model.IntegralMallOrderListModel;

public interface IntegralMallOrderListView extends BaseView {
    void orderList(IntegralMallOrderListModel listModel);
}
