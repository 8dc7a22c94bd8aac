/*
 * Callbacks for version and ad data: a VersionModel, an AdListModel list, IndexAdModel ads or a
 * failure message, a PlatFormModel bind check, tokenError, and checkInfo with an int flag.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseView;
import com.sollelio.huimeng.model.AdListModel;
import com.sollelio.huimeng.model.IndexAdModel;
import com.sollelio.huimeng.model.PlatFormModel;
import com.sollelio.huimeng.model.VersionModel;

import java.util.List;

public interface VersionView extends BaseView {
    void onVersionData(VersionModel bean);
    void adListData(List<AdListModel> list);
    void onGetAds(IndexAdModel bean);
    void onGetAdsFaild(String meg);
    void onCheckBind(PlatFormModel model);
    void tokenError();
    void checkInfo(int isExits);
}
