/*
 * Callbacks giving a HotelListDataModel together with a BaseModel for a store list, or tokenError
 * with no data.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseView;
import com.sollelio.huimeng.model.HotelListDataModel;

public interface HotelView extends BaseView {
    void onStoreList(HotelListDataModel model, BaseModel baseModel);
    void tokenError();
}
