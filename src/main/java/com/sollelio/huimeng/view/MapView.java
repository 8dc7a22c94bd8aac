/*
 * Search results and map data both arrive as TcentPoiBean, through separate callbacks; tokenError
 * has no data.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseView;
import com.sollelio.huimeng.bean.TcentPoiBean;

public interface MapView extends BaseView {
    void onSearchMap(TcentPoiBean bean);
    void onMapData(TcentPoiBean bean);
    void tokenError();
}
