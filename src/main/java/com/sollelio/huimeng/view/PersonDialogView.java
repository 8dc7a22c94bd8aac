/*
 * Callbacks for a person dialog, whose list arrives typed as HotelTypeModel entries, or
 * tokenError.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseView;
import com.sollelio.huimeng.model.HotelTypeModel;

import java.util.List;

public interface PersonDialogView extends BaseView {
    void onPersonData(List<HotelTypeModel> list);
    void tokenError();
}
