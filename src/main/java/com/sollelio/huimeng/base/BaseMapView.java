package com.sollelio.huimeng.base;

import com.sollelio.huimeng.bean.TcentPoiBean;

/**
 * Separate from BaseView, and its onErrorCode takes a TcentPoiBean instead of a BaseModel.
 */
public interface BaseMapView{
    /**
     * 显示dialog
     */
    void showLoading();

    /**
     * 显示
     * @param msg
     */
    void showLoading(String msg);

    /**
     * 关闭dialog
     */
    void hideLoading();

    /**
     * 显示出错
     * @param msg
     */
    void showError(String msg);

    /**
     * 失败
     *
     * @param model
     */
    void onErrorCode(TcentPoiBean model);
}
