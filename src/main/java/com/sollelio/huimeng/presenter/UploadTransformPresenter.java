/*
 * Runs the network calls of the reform image screen and hands each result to UploadTransformView.
 * qiniuToken fetches an upload token, showImg lists the images already stored, upload sends a
 * first set of image URLs and change replaces an existing set; upload and change share one
 * parameter map built by params. Every call goes through addDisposable with a BaseObserver, and a
 * token failure on any call goes to tokenError. Only upload and change close the wait dialog on
 * error; the other two only log.
 */
package com.sollelio.huimeng.presenter;

import android.util.Log;

import com.kongzue.dialog.v3.WaitDialog;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.model.ImgPathModel;
import com.sollelio.huimeng.view.UploadTransformView;

import java.util.HashMap;
import java.util.List;

/**
 * Gets a Qiniu upload token, loads the reform images already stored, and uploads or replaces the
 * reform image URLs of one application.
 */
public class UploadTransformPresenter extends BasePresenter<UploadTransformView> {
    public UploadTransformPresenter(UploadTransformView baseView) {
        super(baseView);
    }

    /**
     * type is passed straight to getQiniuToken. The whole response goes to the view.
     */
    public void qiniuToken(int type) {
        addDisposable(apiServer.getQiniuToken(type), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                // The whole BaseModel is passed on, so the view reads the token out of it itself.
                baseView.onQiNiuToken(data);
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String errorMsg) {
                // The view gets no callback on error, so it is left without a token and only the
                // log shows the failure.
                Log.e("-------------qiniu", errorMsg);
            }
        });
    }

    //已上传的改造图
    public void showImg(int infoId) {
        addDisposable(apiServer.showImg(infoId), new BaseObserver<BaseModel<List<ImgPathModel>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<ImgPathModel>> data) {
                // Only the list part of the response reaches the view.
                baseView.onShowImg(data.getList());
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String errorMsg) {
                Log.e("-------------showImg", errorMsg);
            }
        });
    }

    //上传改造图
    public void upload(String userId, String infoId, String supplierId, String urls) {
        addDisposable(apiServer.uploadTransfprm(params(userId, infoId, supplierId, urls)), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                // The view tells a first upload from a replacement only by which callback runs,
                // onUpload here or onChange below.
                baseView.onUpload(data);
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String errorMsg) {
                Log.e("-------------upload", errorMsg);
                // Closes any wait dialog shown for the upload, since the view gets no error
                // callback of its own and could not close it.
                WaitDialog.dismiss();
            }
        });
    }

    //修改改造图
    public void change(String userId, String infoId, String supplierId, String urls) {
        addDisposable(apiServer.changeTransform(params(userId, infoId, supplierId, urls)), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.onChange(data);
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String errorMsg) {
                Log.e("-------------change", errorMsg);
                // Same as for upload: the view gets no error callback, so the wait dialog is
                // closed here.
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * Same keys as the other store info calls; urls is the comma-joined list of uploaded images.
     */
    private HashMap<String, String> params(String userId, String infoId, String supplierId, String urls) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("info_id", infoId);
        params.put("supplier_id", supplierId);
        // The key is url, singular, though it carries every image; two images, for example, are
        // sent as "a.jpg,b.jpg".
        params.put("url", urls);
        return params;
    }
}
