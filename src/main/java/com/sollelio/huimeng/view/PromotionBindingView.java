/*
 * No-data signals for bind and getVerCode completion, or an error message.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseView;

public interface PromotionBindingView extends BaseView {
    void onBind();
    void onGetVerCode();
    void onError(String error);
}
