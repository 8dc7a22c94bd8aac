/*
 * Paged shop list view typed to ShopListModel through BaseLoadMoreAndRefreshView, adding an
 * add-member result callback and tokenError.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseLoadMoreAndRefreshView;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.model.ShopListModel;

public interface MemberStoreFView extends BaseLoadMoreAndRefreshView<ShopListModel> {
    void onAddMember(BaseModel result);
    void tokenError();
}
