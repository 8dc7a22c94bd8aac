/*
 * Collects three groups of cropped, compressed store photos, uploads them one after another, and
 * then submits a membership application. Photos come back from the picker in onActivityResult and
 * go into imgList, imgList2 and imgList3, for request codes 1, 2 and 3. Each group's add button
 * hides once the group holds 2, 2 or 6 paths, and EventBus count messages also set the buttons.
 * Tapping next checks these minimums and needs the upload token fetched in initData; it then
 * chains uploadOutImg, uploadHeadImg and uploadAllImg through their completion callbacks, which
 * share currentNum, totalNum and keyNum. The callbacks write each group's joined URLs into the
 * application bean, the last callback submits it, and onStoreAdd then opens the store screen.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadOptions;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.ImgChooseAdapter;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.ApplyMemberBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.presenter.UploadImgPresenter;
import com.sollelio.huimeng.util.MessageWrap;
import com.sollelio.huimeng.util.ShareUtils;
import com.sollelio.huimeng.util.ToastUtil;
import com.sollelio.huimeng.view.UploadImgView;
import com.sollelio.huimeng.util.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class UploadImgActivity extends BaseMVPActivity<UploadImgPresenter> implements UploadImgView {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_next)
    TextView imgNext;
    @BindView(R.id.img_out_store)
    ImageView outStore;
    @BindView(R.id.img_head_store)
    ImageView headStore;
    @BindView(R.id.img_all_store)
    ImageView allStore;
    @BindView(R.id.first_img_recycler)
    RecyclerView firstRecycler;
    @BindView(R.id.second_img_recycler)
    RecyclerView secondRecycler;
    @BindView(R.id.third_img_recycler)
    RecyclerView thirdRecycler;

    /**
     * Replaced by a new adapter on each picker result, so it refers only to the group that was
     * filled last.
     */
    private ImgChooseAdapter imgChooseAdapter;
    private Context mContext;
    /**
     * Local cut paths of the chosen photos, one list per picker request code (1, 2, 3); they feed
     * both the recyclers and the upload chain.
     */
    private List<String> imgList = new ArrayList<>();
    private List<String> imgList2 = new ArrayList<>();
    private List<String> imgList3 = new ArrayList<>();
    /**
     * Holds the token reply from onQiNiuToken, which supplies the key prefix and the upload token;
     * it stays null until that reply arrives, which the next button checks.
     */
    private BaseModel baseModel;

    /**
     * Appended to every object key so that keys made within the same millisecond still differ; it
     * only ever grows, retries included.
     */
    private int keyNum = 0;
    /**
     * currentNum is the index into the group being uploaded and totalNum is that group's size;
     * both are reset whenever the chain moves on to the next group.
     */
    private int currentNum = 0;
    private int totalNum = 0;

    /**
     * Public URLs uploaded so far, one list per group in upload order; after each success the
     * matching list is joined with commas into the bean.
     */
    private List<String> eKeys = new ArrayList<>();
    private List<String> sKeys = new ArrayList<>();
    private List<String> cKeys = new ArrayList<>();

    /**
     * Application read from the intent extra "toImgActivity"; the upload callbacks fill its photo
     * fields, and it is the object that gets submitted.
     */
    private ApplyMemberBean applyMemberBean;

    @Override
    protected UploadImgPresenter createPresenter() {
        return new UploadImgPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarAlpha(0.3f).init();
        // Registration is undone in onDestroy; without it the count messages handled by
        // onGetMessage would never arrive.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        applyMemberBean = (ApplyMemberBean) getIntent().getSerializableExtra("toImgActivity");
        // Asks for the upload token as the screen opens, so that it is usually stored before the
        // user taps next.
        presenter.qiniuToken(1);
    }

    /**
     * Picker results arrive with the request code set in onClik. A result is used only when its
     * first item was cropped, and within it only compressed items are appended, by cut path, so a
     * group keeps photos from earlier picks. The group's recycler then gets a new horizontal
     * adapter, and the add button hides at the group's cap; for example, imgList2 reaching 2 paths
     * hides headStore.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (resultCode == RESULT_OK) {
            if (selectList.get(0).isCut()) {
                switch (requestCode) {
                    case 1:
                        for (int i = 0; i < selectList.size(); i++) {
                            if (selectList.get(i).isCompressed()) {
                                imgList.add(selectList.get(i).getCutPath());
                            }
                        }
                        // A new adapter over the whole list is set, so the recycler shows old and
                        // new paths together.
                        imgChooseAdapter = new ImgChooseAdapter(mContext, imgList, 1);
                        firstRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                        firstRecycler.setAdapter(imgChooseAdapter);
                        if (imgList.size() >= 2) {
                            outStore.setVisibility(View.GONE);
                        } else {
                            outStore.setVisibility(View.VISIBLE);
                        }

                        break;
                    case 2:
                        for (int i = 0; i < selectList.size(); i++) {
                            if (selectList.get(i).isCompressed()) {
                                imgList2.add(selectList.get(i).getCutPath());
                            }
                        }
                        imgChooseAdapter = new ImgChooseAdapter(mContext, imgList2, 2);
                        secondRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                        secondRecycler.setAdapter(imgChooseAdapter);
                        if (imgList2.size() >= 2) {
                            headStore.setVisibility(View.GONE);
                        } else {
                            headStore.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 3:
                        for (int i = 0; i < selectList.size(); i++) {
                            if (selectList.get(i).isCompressed()) {
                                imgList3.add(selectList.get(i).getCutPath());
                            }
                        }
                        imgChooseAdapter = new ImgChooseAdapter(mContext, imgList3, 3);
                        thirdRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                        thirdRecycler.setAdapter(imgChooseAdapter);
                        // The third group caps at 6 rather than 2, matching the 6 minus its size
                        // used as maxSelectNum in onClik.
                        if (imgList3.size() >= 6) {
                            allStore.setVisibility(View.GONE);
                        } else {
                            allStore.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_img;
    }

    @OnClick({R.id.img_back, R.id.img_next, R.id.img_out_store, R.id.img_head_store, R.id.img_all_store})
    public void onClik(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_next:
                Log.e("---------imgList>>>", imgList.size() + "");
                Log.e("---------imgList2>>>", imgList2.size() + "");
                Log.e("---------imgList3>>>", imgList3.size() + "");
                if (imgList.size() < 2) {
                    ToastUtil.error(mContext, "至少选择两张门店外部图片");
                } else if (imgList2.size() < 2) {
                    ToastUtil.error(mContext, "至少选择两张门头招牌图片");
                } else if (imgList3.size() < 6) {
                    ToastUtil.error(mContext, "至少选择六张图片");
                } else {
                    // The dialog stays open across the whole chain; onStoreAdd, onErrorCode or a
                    // failed upload closes it.
                    WaitDialog.show(this, "正在上传店铺图片，请稍后......");
                    keyNum++;
                    String storeId = ShareUtils.getString(mContext, "storeId", "");
                    // upload token not received yet: ask for it again
                    if (baseModel == null || baseModel.getPath() == null) {
                        WaitDialog.dismiss();
                        ToastUtil.error(mContext, "请稍后重试");
                        presenter.qiniuToken(1);
                    } else {
                        // The key is the token's path prefix, then the store id from shared
                        // preferences, then the current time in milliseconds and keyNum, for
                        // example prefix + "store_id=12/Android_<millis>_3.jpg".
                        String key = baseModel.getPath() + "store_id=" + storeId + "/Android_" + new Date().getTime() + "_" + keyNum + ".jpg";
                        currentNum = 0;
                        // A retry after a failed upload starts the URL lists afresh.
                        eKeys.clear();
                        sKeys.clear();
                        cKeys.clear();
                        totalNum = 0;
                        totalNum = imgList.size();
                        // Starting the first group is enough, because each upload's callback
                        // starts the next upload.
                        if (totalNum > 0) {
                            uploadOutImg(imgList.get(currentNum), key);
                        }


                    }
                }
                break;
            case R.id.img_out_store:
                // Room left in the group, for example 2 - 1 = 1 more exterior photo; the button is
                // hidden once this would be 0.
                int outSelect = 2 - imgList.size();
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .maxSelectNum(outSelect)
                        .enableCrop(true)
                        .withAspectRatio(1, 1)
                        .forResult(1);
                break;
            case R.id.img_head_store:
                int headSelect = 2 - imgList2.size();
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .maxSelectNum(headSelect)
                        .enableCrop(true)
                        .withAspectRatio(1, 1)
                        .forResult(2);
                break;
            case R.id.img_all_store:
                int allSelect = 6 - imgList3.size();
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .maxSelectNum(allSelect)
                        .enableCrop(true)
                        .withAspectRatio(1, 1)
                        .forResult(3);
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap mw) {
        switch (mw.type) {
            case 1:
                if (mw.message >= 2) {
                    outStore.setVisibility(View.GONE);
                } else {
                    outStore.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (mw.message >= 2) {
                    headStore.setVisibility(View.GONE);
                } else {
                    headStore.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (mw.message >= 6) {
                    allStore.setVisibility(View.GONE);
                } else {
                    allStore.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onQiNiuToken(BaseModel baseModel) {
        // The next button and the three upload methods read the path prefix and token from this
        // stored reply.
        this.baseModel = baseModel;
    }

    @Override
    public void onStoreAdd(BaseModel baseModel) {
        WaitDialog.dismiss();
        startActivity(new Intent(mContext, MemberStore.class));
    }

    /**
     * The server refused the application (or the token): the wait dialog opened on next closes
     * and its message is shown.
     */
    @Override
    public void onErrorCode(BaseModel baseModel) {
        super.onErrorCode(baseModel);
        WaitDialog.dismiss();
        ToastUtil.error(mContext, baseModel.getMsg());
    }

    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }

    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) {

    }

    @Override
    public void tokenError() {
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }

    /**
     * Uploads one exterior photo under key with the stored token and continues the chain from the
     * completion callback. On success the URL is added to eKeys, and every URL so far is joined
     * into the bean, so two uploads give "u1,u2". While currentNum is below totalNum - 1 the next
     * exterior photo goes up under a fresh key; after the last one the counters switch to imgList2
     * and uploadHeadImg takes over.
     */
    private void uploadOutImg(String imgPath, String key) {
        File file = new File(imgPath);
        // Only the mime type "jpeg" is given; the other options are left null or false.
        UploadOptions uploadOptions = new UploadOptions(null, "jpeg", false, null, null);
        List<String> strKeys = new ArrayList<>();


        uploadManager.put(file, key, baseModel.getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                // The public address is a fixed host followed by the key that the callback
                // receives.
                String finalUrl = "http://images.example/" + key;
                // On failure the wait dialog closes and a toast is shown. The chain stops, so
                // later photos and groups are not uploaded and nothing is submitted.
                if (info.isOK()) {
                    eKeys.add(finalUrl);
                    StringBuilder builder = new StringBuilder();
                    // Rebuilding the whole string on each success means the bean always holds
                    // every URL uploaded so far in this group, not just the latest one.
                    for (int i = 0; i < eKeys.size(); i++) {
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        builder.append(eKeys.get(i));
                    }
                    Log.e("=========>>>em", builder.toString());
                    applyMemberBean.setEnvironmentMap(builder.toString());
                    // With 2 exterior photos: after index 0, 0 < 1 holds, so index 1 uploads;
                    // after index 1, 1 < 1 fails and the chain moves to the next group.
                    if (currentNum < totalNum - 1) {
                        currentNum++;
                        keyNum++;
                        String storeId = ShareUtils.getString(mContext, "storeId", "");
                        String nextKey = baseModel.getPath() + "store_id=" + storeId + "/Android_" + new Date().getTime() + "_" + keyNum + ".jpg";
                        uploadOutImg(imgList.get(currentNum), nextKey);
                    } else {
                        keyNum++;
                        String storeId = ShareUtils.getString(mContext, "storeId", "");
                        String nextKey = baseModel.getPath() + "store_id=" + storeId + "/Android_" + new Date().getTime() + "_" + keyNum + ".jpg";
                        currentNum = 0;
                        totalNum = 0;
                        // The counters are switched to the next group before its first upload
                        // starts, because that upload's callback reads them.
                        totalNum = imgList2.size();
                        if (totalNum > 0) {
                            uploadHeadImg(imgList2.get(currentNum), nextKey);
                        }
                    }
                } else {
                    // A network failure is reported on the uploader's own thread, so the dialog
                    // and the toast are handled on the main thread.
                    runOnUiThread(() -> {
                        WaitDialog.dismiss();
                        ToastUtil.warning(mContext, "图片上传失败");
                    });
                }

            }
        }, uploadOptions);
    }

    /**
     * Same step as uploadOutImg for the second group: URLs go to sKeys and the joined string goes
     * into the bean's signs field. After the group's last photo, the chain moves to imgList3 and
     * uploadAllImg.
     */
    private void uploadHeadImg(String imgPath, String key) {
        File file = new File(imgPath);
        UploadOptions uploadOptions = new UploadOptions(null, "jpeg", false, null, null);
        List<String> strKeys = new ArrayList<>();


        uploadManager.put(file, key, baseModel.getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                String finalUrl = "http://images.example/" + key;
                if (info.isOK()) {
                    sKeys.add(finalUrl);
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < sKeys.size(); i++) {
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        builder.append(sKeys.get(i));
                    }
                    Log.e("=========>>>sm", builder.toString());
                    applyMemberBean.setSignsMap(builder.toString());
                    if (currentNum < totalNum - 1) {
                        currentNum++;
                        keyNum++;
                        String storeId = ShareUtils.getString(mContext, "storeId", "");
                        String nextKey = baseModel.getPath() + "store_id=" + storeId + "/Android_" + new Date().getTime() + "_" + keyNum + ".jpg";
                        uploadHeadImg(imgList2.get(currentNum), nextKey);
                    } else {
                        keyNum++;
                        String storeId = ShareUtils.getString(mContext, "storeId", "");
                        String nextKey = baseModel.getPath() + "store_id=" + storeId + "/Android_" + new Date().getTime() + "_" + keyNum + ".jpg";
                        currentNum = 0;
                        totalNum = 0;
                        totalNum = imgList3.size();
                        if (totalNum > 0) {
                            uploadAllImg(imgList3.get(currentNum), nextKey);
                        }
                    }
                } else {
                    // A network failure is reported on the uploader's own thread, so the dialog
                    // and the toast are handled on the main thread.
                    runOnUiThread(() -> {
                        WaitDialog.dismiss();
                        ToastUtil.warning(mContext, "图片上传失败");
                    });
                }

            }
        }, uploadOptions);
    }

    /**
     * Last link of the chain: URLs go to cKeys and into the bean's common field. After the final
     * photo it rechecks that at least 2, 2 and 6 URLs were collected, and only then submits the
     * bean through the presenter, whose reply comes back to onStoreAdd or onErrorCode.
     */
    private void uploadAllImg(String imgPath, String key) {
        File file = new File(imgPath);
        UploadOptions uploadOptions = new UploadOptions(null, "jpeg", false, null, null);
        List<String> strKeys = new ArrayList<>();


        uploadManager.put(file, key, baseModel.getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                String finalUrl = "http://images.example/" + key;
                if (info.isOK()) {
                    cKeys.add(finalUrl);
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < cKeys.size(); i++) {
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        builder.append(cKeys.get(i));
                    }
                    Log.e("=========>>>cm", builder.toString());
                    applyMemberBean.setCommonMap(builder.toString());
                    if (currentNum < totalNum - 1) {
                        currentNum++;
                        keyNum++;
                        String storeId = ShareUtils.getString(mContext, "storeId", "");
                        String nextKey = baseModel.getPath() + "store_id=" + storeId + "/Android_" + new Date().getTime() + "_" + keyNum + ".jpg";
                        uploadAllImg(imgList3.get(currentNum), nextKey);
                    } else {
                        Log.e("---------eKeys>>>", eKeys.size() + "");
                        Log.e("---------sKeys>>>", sKeys.size() + "");
                        Log.e("---------cKeys>>>", cKeys.size() + "");
                        // The check runs on the URL lists rather than the path lists, so the bean
                        // is submitted only when every group reached its minimum during this run.
                        if (eKeys.size() < 2) {
                            ToastUtil.error(mContext, "至少选择两张门店外部图片");
                        } else if (sKeys.size() < 2) {
                            ToastUtil.error(mContext, "至少选择两张门头招牌图片");
                        } else if (cKeys.size() < 6) {
                            ToastUtil.error(mContext, "至少选择六张图片");
                        } else {
                            presenter.submit(applyMemberBean);
                        }
                    }
                } else {
                    // A network failure is reported on the uploader's own thread, so the dialog
                    // and the toast are handled on the main thread.
                    runOnUiThread(() -> {
                        WaitDialog.dismiss();
                        ToastUtil.warning(mContext, "图片上传失败");
                    });
                }

            }
        }, uploadOptions);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so count messages stop reaching this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
