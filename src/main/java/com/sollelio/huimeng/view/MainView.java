/*
 * Adds no methods, so implementing it means implementing BaseView alone.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseView;

public interface MainView extends BaseView {
}
