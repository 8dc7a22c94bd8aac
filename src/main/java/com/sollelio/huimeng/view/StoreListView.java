/*
 * Callbacks delivering store search results as a list of SearchStoreBean, or tokenError with no
 * data.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseView;
import com.sollelio.huimeng.bean.SearchStoreBean;

import java.util.List;

public interface StoreListView extends BaseView {
    void onSearchStore(List<SearchStoreBean> list);
    void tokenError();
}
