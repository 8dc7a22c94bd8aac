/*
 * Drives the contract-signing screen in four steps, with results arriving through view callbacks.
 * initData reads the ids from the extras and makes two requests: the upload token, which is stored
 * in baseModel by onQiNiuToken, and the contract text, which is shown by onProxyData. Picking an
 * image returns through onActivityResult, which stores the cropped path. Submit needs both the
 * path and the token; it builds an object key, shows a wait dialog and uploads the file, and a
 * successful upload sends the image URL through upProxy. onUploadProxy then closes the screen, and
 * each failure path closes the dialog instead.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadOptions;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.presenter.SignContractPresenter;
import com.sollelio.huimeng.presenter.UploadImgPresenter;
import com.sollelio.huimeng.util.MxgsaTagHandler;
import com.sollelio.huimeng.util.ToastUtil;
import com.sollelio.huimeng.view.SignContractView;
import com.sollelio.huimeng.view.UploadImgView;
import com.sollelio.huimeng.util.GlideEngine;

import java.io.File;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Shows the member store contract and takes the signed copy: the user picks one cropped image,
 * it goes to Qiniu with the token from UploadImgPresenter, and its URL is sent with upProxy.
 */
public class SignContractActivity extends BaseMVPActivity<SignContractPresenter> implements SignContractView, UploadImgView {

    @BindView(R.id.sign_back)
    ImageView signBack;
    @BindView(R.id.sign_text)
    TextView signText;
    @BindView(R.id.sign_img)
    ImageView signImg;
    @BindView(R.id.sign_submit)
    TextView signSubmit;

    private Context mContext;
    private UploadImgPresenter uploadImgPresenter;
    /**
     * Reply to the token request, null until onQiNiuToken runs. Its path is the prefix of each
     * upload key and its token authorises the put.
     */
    private BaseModel baseModel;
    private String infoId;
    private String userId;
    private String supplierId;
    /**
     * Local path of the chosen signature image; null until one is picked.
     */
    private String signPath;
    /**
     * Counts submits during this screen's life so that two uploads in the same millisecond still
     * get different keys.
     */
    private int keyNum = 0;	// 图片起始标号

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_contract;
    }

    @Override
    protected SignContractPresenter createPresenter() {
        return new SignContractPresenter(this);
    }

    @Override
    public void initView() {
        mContext = this;
        ImmersionBar.with(this).statusBarAlpha(0.3f).init();
    }

    @Override
    public void initData() {
        infoId = getIntent().getStringExtra("infoId");
        userId = getIntent().getStringExtra("userId");
        supplierId = getIntent().getStringExtra("supplierId");
        uploadImgPresenter = new UploadImgPresenter(this);
        // Asked for up front so the token can arrive before the user submits.
        uploadImgPresenter.qiniuToken(1);
        presenter.contractData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (uploadImgPresenter != null) {
            // This presenter is built in initData rather than by createPresenter, so it is
            // detached here.
            uploadImgPresenter.detachView();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches forResult(1) in onClick.
        if (resultCode == RESULT_OK && requestCode == 1) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // Only a cropped pick is used. An empty or uncropped result leaves signPath, and any
            // image already shown, unchanged.
            if (result.size() > 0 && result.get(0).isCut()) {
                signPath = result.get(0).getCutPath();
                Glide.with(mContext).load(new File(signPath)).into(signImg);
            }
        }
    }

    @OnClick({R.id.sign_back, R.id.sign_img, R.id.sign_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sign_back:
                finish();
                break;
            case R.id.sign_img:
                // Gallery for a single image, compressed and cropped to a square; the result comes
                // back to onActivityResult.
                PictureSelector.create(SignContractActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .maxSelectNum(1)
                        .enableCrop(true)
                        .withAspectRatio(1, 1)
                        .forResult(1);
                break;
            case R.id.sign_submit:
                if (signPath == null) {
                    ToastUtil.error(mContext, "请上传签字的合同图片");
                } else if (baseModel == null || baseModel.getPath() == null) {
                    // upload token not received yet: ask for it again
                    ToastUtil.error(mContext, "请稍后重试");
                    // Asks for the token again; the user has to tap submit once more after it
                    // arrives.
                    uploadImgPresenter.qiniuToken(1);
                } else {
                    keyNum++;
                    // For example, path "p/", supplierId "9", time 1000 and keyNum 2 give
                    // "p/store_id=9/Android_1000_2.jpg".
                    String key = baseModel.getPath() + "store_id=" + supplierId + "/Android_" + new Date().getTime() + "_" + keyNum + ".jpg"; // keyNum用于区分时间相同的不同张图片
                    // Stays open until the upload fails, onUploadProxy runs or onErrorCode runs.
                    WaitDialog.show(this, "请稍候...");
                    uploadImg(signPath, key);
                }
                break;
        }
    }

    /**
     * Uploads the file under key with the stored token; submit has already checked that baseModel
     * is set. Success passes a URL built from the key to upProxy, while failure closes the dialog
     * and shows a warning.
     */
    private void uploadImg(String imgPath, final String key) {
        File file = new File(imgPath);
        // Sends the file as "jpeg" with no custom params, no CRC check and no progress or cancel
        // handler.
        UploadOptions options = new UploadOptions(null, "jpeg", false, null, null);
        uploadManager.put(file, key, baseModel.getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    String signUrl = "http://images.example/" + key;
                    Log.e("=========>>>sign", signUrl);
                    // The wait dialog is left open until the server answers upProxy.
                    presenter.upProxy(userId, supplierId, infoId, signUrl);
                } else {
                    WaitDialog.dismiss();
                    ToastUtil.warning(mContext, "图片上传失败");
                }
            }
        }, options);
    }

    /**
     * The contract text comes as HTML in data.
     */
    @Override
    public void onProxyData(BaseModel model) {
        if (model.getData() != null) {
            // String.valueOf turns the data object into the HTML text. If data is null, the view
            // keeps whatever text the layout gave it.
            String html = String.valueOf(model.getData());
            signText.setText(Html.fromHtml(html, null, new MxgsaTagHandler(mContext)));
        }
    }

    @Override
    public void onUploadProxy(BaseModel model) {
        // Last step of a successful submit: the server message is shown and the screen closes.
        WaitDialog.dismiss();
        ToastUtil.success(mContext, model.getMsg());
        finish();
    }

    @Override
    public void onQiNiuToken(BaseModel baseModel) {
        // Replaces any earlier token, so a retried submit uses the newest one.
        this.baseModel = baseModel;
    }

    /**
     * Not used here: this screen only takes the upload token from UploadImgPresenter.
     */
    @Override
    public void onStoreAdd(BaseModel baseModel) {

    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        // Closes the wait dialog on a server error so the user can submit again.
        WaitDialog.dismiss();
        ToastUtil.error(mContext, model.getMsg());
    }

    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }

    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) {

    }

    @Override
    public void tokenError() {
        // When the login token is rejected, this opens the login screen and closes this one.
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }
}
