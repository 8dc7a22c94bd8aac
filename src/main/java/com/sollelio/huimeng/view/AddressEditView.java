/*
 * Address editing callbacks: two signal success without data, and queryAddressDetails delivers one
 * IntegralMallAddressDetailsModel.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseView;
import com.sollelio.huimeng.model.IntegralMallAddressDetailsModel;

public interface AddressEditView extends BaseView {
    void AddressEditSuccess();
    void deleteAddress();

    void queryAddressDetails(IntegralMallAddressDetailsModel model);
}
