/*
 * Callbacks a view receives when a request fails: a message, the failing model, or the agreement
 * or map error beans.
 */
package com.sollelio.huimeng.base;

import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;

/**
 * 功能: 请求返回视图基类
 */
public interface BaseView extends IBaseView {
    /**
     * 请求错误
     *
     * @param msg
     */
    void showError(String msg);

    /**
     * 失败
     *
     * @param model
     */
    void onErrorCode(BaseModel model);

    void onErroeNum(AgreementBean bean);

    void onMapError(TcentPoiBean bean);
}
