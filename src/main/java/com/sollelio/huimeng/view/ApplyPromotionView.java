/*
 * Callbacks signalling a finished bind with no data, or an error message.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseView;

public interface ApplyPromotionView extends BaseView {
    void onBind();
    void onError(String error);
}
