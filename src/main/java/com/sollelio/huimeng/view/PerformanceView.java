/*
 * Callbacks for performance figures: a PerformanceModel list and a PerformanceChildModel list
 * arrive through separate methods, alongside tokenError.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseView;
import com.sollelio.huimeng.model.PerformanceChildModel;
import com.sollelio.huimeng.model.PerformanceModel;

import java.util.List;

public interface PerformanceView extends BaseView {
    void onPerformance(List<PerformanceModel> list);
    void onChildPerformance(List<PerformanceChildModel> list);
    void tokenError();
}
