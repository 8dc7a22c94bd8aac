/*
 * Callbacks for a mall address list: the queried IntegralMallAddressListModel, and a no-data
 * signal from settingAddress.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseView;
import com.sollelio.huimeng.model.IntegralMallAddressListModel;

public interface IntegralMallAddressView extends BaseView {
    void queryAddressList(IntegralMallAddressListModel listModel);
    void settingAddress();
}
