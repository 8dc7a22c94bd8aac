/*
 * Callbacks delivering the HotelTypeModel list to a screen, with tokenError as the no-data
 * alternative.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseView;
import com.sollelio.huimeng.model.HotelTypeModel;

import java.util.List;

public interface HotelTypeView extends BaseView {
    void onTypeData(List<HotelTypeModel> list);
    void tokenError();
}
