/*
 * Callbacks taking the BaseModel results of the upload, QiNiu token and change calls, the images
 * to show as an ImgPathModel list, and tokenError.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseView;
import com.sollelio.huimeng.model.ImgPathModel;

import java.util.List;

public interface UploadTransformView extends BaseView {
    void onUpload(BaseModel baseModel);
    void onQiNiuToken(BaseModel baseModel);
    void onShowImg(List<ImgPathModel> list);
    void onChange(BaseModel baseModel);
    void tokenError();
}
