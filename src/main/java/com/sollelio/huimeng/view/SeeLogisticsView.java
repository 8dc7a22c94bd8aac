/*
 * One callback, info, receiving logistics as a BaseModel that wraps a LogisticsModel.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseView;
import com.sollelio.huimeng.model.LogisticsModel;

public interface SeeLogisticsView extends BaseView {
    void info(BaseModel<LogisticsModel> model);
}
