/*
 * Screen callbacks: adListData delivers a list of AdListModel items, and tokenError carries no
 * data.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseView;
import com.sollelio.huimeng.model.AdListModel;

import java.util.List;

public interface AdListView extends BaseView {
    void adListData(List<AdListModel> list);
    void tokenError();
}
