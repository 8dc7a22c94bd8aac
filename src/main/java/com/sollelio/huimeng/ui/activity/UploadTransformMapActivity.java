/*
 * Lets the user pick up to six square-cropped images and uploads them one after another to Qiniu
 * storage. It then sends the joined image URLs to the server through the presenter. onCreate asks
 * for an upload token, which arrives in onQiNiuToken as baseModel and must be present before
 * submit can start. Submit resets the queue counters and calls uploadImg for the first image, and
 * each successful completion starts the next upload. After the last image, the comma-joined URLs
 * go to presenter.change when the change_img extra is "1" and to presenter.upload otherwise.
 */
package com.sollelio.huimeng.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.sollelio.huimeng.adapter.UploadTransformAdapter;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.ImgPathModel;
import com.sollelio.huimeng.presenter.UploadTransformPresenter;
import com.sollelio.huimeng.util.MessageWrap;
import com.sollelio.huimeng.util.ShareUtils;
import com.sollelio.huimeng.util.ToastUtil;
import com.sollelio.huimeng.view.UploadTransformView;
import com.sollelio.huimeng.util.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class UploadTransformMapActivity extends BaseMVPActivity<UploadTransformPresenter> implements UploadTransformView {

    private Context mContext;
    @BindView(R.id.transform_back)
    ImageView transFormBack;
    @BindView(R.id.transform_recycler)
    RecyclerView transformRecycler;
    @BindView(R.id.transform_submit)
    TextView transformSubmit;
    @BindView(R.id.transform_img)
    ImageView transformImg;
    @BindView(R.id.transform_title_test)
    TextView titleTest;
    private UploadTransformAdapter transformAdapter;
    /**
     * Local paths of the cropped images chosen so far, in pick order. uploadImg reads them by the
     * index currentNum, and the picker is never asked for more than the room left under six.
     */
    private List<String> imgList = new ArrayList<>();
    /**
     * Reply to the token request. Its path starts every object key and its token authorizes each
     * put. It stays null until onQiNiuToken runs, which is why submit checks it.
     */
    private BaseModel baseModel;
    private int keyNum = 0;	// 图片起始标号

    private String   infoId;
    private String userId;
    private String suppliId;
    private int currentNum = 0;	// 当前队列上传图片序号
    private int            totalNum = 0;	// 队列总图片张数
    private StringBuilder  transformUrl = new StringBuilder();		//图片地址  使用StringBuilder拼接上传库图片的路径




    @Override
    protected UploadTransformPresenter createPresenter() {
        return new UploadTransformPresenter(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarAlpha(0.30f).init();
        EventBus.getDefault().register(this);

        infoId =getIntent().getStringExtra("infoId");
        userId = getIntent().getStringExtra("userId");
        suppliId = getIntent().getStringExtra("supplierId");
        // Requested at once, so the token is usually in place before the user submits; the reply
        // lands in onQiNiuToken.
        presenter.qiniuToken(2);

        // Edit mode loads the record's existing images, so infoId must then hold a decimal integer
        // or Integer.valueOf throws.
        if ("1".equals(getIntent().getStringExtra("change_img"))) {
            presenter.showImg(Integer.valueOf(infoId));
            titleTest.setText("修改改造图");
        }else{
            titleTest.setText("上传改造图");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        // Acts only on an OK result whose first item was cropped, and only for request code 1, the
        // code the gallery click uses.
        if (resultCode == RESULT_OK && result.get(0).isCut()) {
            if (requestCode == 1) {
                for (int i = 0; i < result.size(); i++) {
                    // Only compressed entries are kept, and the cropped file path is stored rather
                    // than the original.
                    if (result.get(i).isCompressed()) {
                        imgList.add(result.get(i).getCutPath());
                    }
                }
                // The adapter is rebuilt over the whole list on each pick, so earlier choices stay
                // shown next to the new ones.
                transformAdapter = new UploadTransformAdapter(mContext, imgList, 4);
                transformRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
                transformRecycler.setAdapter(transformAdapter);
                // The add button hides once six images are held, matching the cap computed in
                // onClick.
                if (imgList.size() >= 6) {
                    transformImg.setVisibility(View.GONE);
                } else {
                    transformImg.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    @OnClick({R.id.transform_back, R.id.transform_img, R.id.transform_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.transform_back:
                finish();
                break;

            case R.id.transform_img:
                // Room left under the six-image cap; for example, two chosen images allow four
                // more.
                int selectNum = 6 - imgList.size();
                // The result comes back to onActivityResult with request code 1, and the 1:1 crop
                // makes every stored image square.
                PictureSelector.create(UploadTransformMapActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .maxSelectNum(selectNum)// 最大图片选择数量 int
                        .enableCrop(true)
                        .withAspectRatio(1, 1)
                        .forResult(1);
                break;

            case R.id.transform_submit:
                // upload token not received yet: ask for it again
                if (baseModel == null) {
                    ToastUtil.error(mContext, "请稍后重试");
                    presenter.qiniuToken(2);
                    break;
                }
                // A key looks like the token path, then store_id= and the supplier id, then
                // /Android_, the milliseconds, an underscore, keyNum and .jpg. keyNum is never
                // reset, so it keeps rising across submits.
                keyNum++;
                String key = baseModel.getPath() + "store_id=" + suppliId + "/Android_" + new Date().getTime() + "_" + keyNum + ".jpg"; // keyNum用于区分时间相同的不同张图片
                // Every submit starts the queue and the URL list afresh, so a retry after a
                // failure uploads each image once.
                currentNum = 0;
                transformUrl.setLength(0);
                totalNum = 0;
                totalNum = imgList.size();
                // With no images chosen, nothing is uploaded or submitted and no dialog shows.
                if (totalNum > 0) {
                    // Shown only when an upload starts; a failed upload or a refused server call
                    // closes it.
                    WaitDialog.show(this, "请稍候...");
                    uploadImg(imgList.get(currentNum), key);
                }
                break;
        }
    }

    /**
     * imgPath is the local file path of the image; key is the remote object name.
     */
    private void uploadImg(String imgPath, final String key) {
        File file = new File(imgPath);
        // Passes jpeg as the MIME type, with no custom params and no CRC check.
        UploadOptions options = new UploadOptions(null, "jpeg", false, null, null);
        // Created anew on each call, so it holds only this image's URL and the loop below appends
        // a single entry to transformUrl.
        final List<String> keys = new ArrayList<>();
        // The completion handler drives the queue: each success calls uploadImg again for the next
        // image, so uploads run strictly one at a time.
        uploadManager.put(file, key, baseModel.getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                String imgUrl = "http://images.example/" + key;
                if (info.isOK()) {
                    keys.add(imgUrl);
                    for (int i = 0; i < keys.size(); i++) {
                        // A comma goes before every URL except the first, giving url1,url2,url3.
                        if (transformUrl.length() > 0) {
                            transformUrl.append(",");
                        }
                        transformUrl.append(keys.get(i));
                    }
                    Log.e("=========>>>cm",transformUrl.toString());
                    // Trace with three images: after indexes 0 and 1 the next upload starts, and
                    // at index 2 the test 2 < 2 fails, so the joined URLs are submitted.
                    if (currentNum < totalNum - 1) {
                        currentNum++;
                        keyNum++;
                        ShareUtils.getString(mContext, "storeId", "");
                        // Each later image gets a fresh key with a new timestamp and counter.
                        String nextKey = baseModel.getPath() + "store_id=" + suppliId + "/Android_" + new Date().getTime() + "_" + keyNum + ".jpg"; // keyNum用于区分时间相同的不同张图片
                        uploadImg(imgList.get(currentNum), nextKey);
                    } else {
                        Log.e("--------gaizao",userId+"||"+infoId+"||"+suppliId+"||"+transformUrl.toString() );
                        // The same change_img extra read in onCreate chooses between updating the
                        // record and a new upload.
                        if ("1".equals(getIntent().getStringExtra("change_img"))) {
                            presenter.change(userId, infoId, suppliId,transformUrl.toString());
                        } else {
                            presenter.upload(userId, infoId, suppliId, transformUrl.toString());
                        }
                    }
                } else {
                    // A failure ends the chain: later images are not uploaded and nothing is
                    // submitted. A network failure is reported on the uploader's own thread, so
                    // the dialog and the toast are handled on the main thread.
                    runOnUiThread(() -> {
                        WaitDialog.dismiss();
                        ToastUtil.warning(mContext, "图片上传失败");
                    });
                }

            }
        }, options);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap wrap) {
        // Type 4 messages carry a count in message: six or more hides the add button, anything
        // less shows it.
        if (wrap.type == 4) {
            if (wrap.message >= 6) {
                transformImg.setVisibility(View.GONE);
            } else {
                transformImg.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        // Closes the wait dialog opened by submit and shows the server's message.
        WaitDialog.dismiss();
        ToastUtil.error(mContext,model.getMsg());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onQiNiuToken(BaseModel baseModel) {
        // Enables submit; the path and token are read on every key build and put.
        this.baseModel = baseModel;
    }

    @Override
    public void onUpload(BaseModel baseModel) {
        // A successful new upload shows the server message and closes the screen; onChange does
        // the same for edit mode.
        ToastUtil.info(mContext,baseModel.getMsg());
        finish();
    }



    @Override
    public void onChange(BaseModel baseModel) {
        ToastUtil.info(mContext,baseModel.getMsg());
        finish();
    }

    @Override
    public void onShowImg(List<ImgPathModel> imgPathModelList) {
        // Existing images arrive as server paths and go only into a new adapter. imgList is
        // untouched, so they are not counted by the six-image checks and not uploaded again.
        List<String> modelList = new ArrayList<>();
        for (int i = 0; i < imgPathModelList.size(); i++) {
            modelList.add(imgPathModelList.get(i).getPath());
        }

        transformAdapter = new UploadTransformAdapter(mContext, modelList, 4);
        transformRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        transformRecycler.setAdapter(transformAdapter);

    }

    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) {

    }

    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }

    @Override
    public void tokenError() {
        // The session token was refused, so the user is sent to login and this screen closes.
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_transform_map;
    }
}
