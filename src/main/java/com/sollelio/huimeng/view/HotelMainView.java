/*
 * Paged hotel list screen: extends BaseLoadMoreAndRefreshView typed to HotelListRecordsModel, and
 * also receives the whole BaseModel wrapping a HotelListDataModel.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseLoadMoreAndRefreshView;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.model.HotelListDataModel;
import com.sollelio.huimeng.model.HotelListRecordsModel;

public interface HotelMainView extends BaseLoadMoreAndRefreshView<HotelListRecordsModel> {
    void baseModel(BaseModel<HotelListDataModel> baseModel);
    void tokenError();
}
