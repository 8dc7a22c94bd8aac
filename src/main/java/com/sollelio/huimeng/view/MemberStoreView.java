/*
 * The shop list arrives whole, as one ShopListModel list rather than paged; add-member results
 * come as a BaseModel, plus tokenError.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseView;
import com.sollelio.huimeng.model.ShopListModel;

import java.util.List;

public interface MemberStoreView extends BaseView {
    void onStoreData(List<ShopListModel> list);
    void onAddMember(BaseModel model);
    void tokenError();
}
