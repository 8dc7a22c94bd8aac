/*
 * Shows a full-width dialog anchored to the bottom of the screen that offers four actions on one
 * Base64-encoded image: two WeChat share calls, saving to the gallery, and cancel. The Base64
 * string given to the constructor is decoded again by ImageUtil each time an action needs a
 * bitmap. ButterKnife wires the clicks to onViewClicked during onCreate. The save action runs
 * SaveTask, which shows the loading dialog built in onCreate while the save runs off the main
 * thread, then dismisses this dialog on success or shows an error toast on failure.
 */
package com.sollelio.huimeng.ui.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mumu.dialog.MMLoading;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.util.ImageUtil;
import com.sollelio.huimeng.util.ToastUtil;
import com.sollelio.huimeng.util.WxShareUtils;

import java.util.Objects;

public class ShareImageDialog extends AlertDialog {
    /**
     * Created in onCreate; SaveTask checks it for null before showing or hiding it.
     */
    private MMLoading mmLoading;
    private String mImgBase64Str;

    public ShareImageDialog(Activity activity, String imageBase64Str) {
        super(activity);
        mImgBase64Str = imageBase64Str;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The window attributes make the dialog span the screen width and sit at the bottom;
        // requireNonNull fails at once if the dialog has no window.
        WindowManager.LayoutParams params = Objects.requireNonNull(window).getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.public_bottom_dialog);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_share_image);
        ButterKnife.bind(this);
        // The loading dialog can be cancelled with the back key but not by touching outside it.
        mmLoading = new MMLoading.Builder(getContext())
                .setMessage("下载中...")
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
    }

    @OnClick({R.id.dialog_share_image_friend_text, R.id.dialog_share_image_moment_text,
            R.id.dialog_share_image_save_text, R.id.dialog_share_image_cancle_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_share_image_friend_text:
                // The friend and moment cases pass the same arguments and differ only in the final
                // boolean given to shareImageToWx.
                WxShareUtils.shareImageToWx(getContext(), ImageUtil.base64ToBitmap(mImgBase64Str),
                        "image", "我的描述", true);
                break;
            case R.id.dialog_share_image_moment_text:
                WxShareUtils.shareImageToWx(getContext(), ImageUtil.base64ToBitmap(mImgBase64Str),
                        "image", "我的描述", false);
                break;
            case R.id.dialog_share_image_save_text:
                // A new task is created on every click because an AsyncTask instance can be
                // executed only once.
                SaveTask saveTask = new SaveTask();
                saveTask.execute();
                break;
            case R.id.dialog_share_image_cancle_text:
                dismiss();
                break;
        }
    }

    public class SaveTask extends AsyncTask<Bitmap, Integer, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mmLoading != null) {
                mmLoading.show();
            }
        }

        @Override
        protected Boolean doInBackground(Bitmap... bitmap) {
            // Runs on a background thread. It decodes the stored Base64 string itself instead of
            // reading the varargs parameter, and it puts the current millisecond time in the file
            // name so repeated saves get distinct names.
            return ImageUtil.saveImageToGallery(getContext(), ImageUtil.base64ToBitmap(mImgBase64Str),
                    "hm" + System.currentTimeMillis() + ".png");
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // Runs on the main thread after the save finishes; the loading dialog is dismissed
            // whether the save succeeded or failed.
            if (aBoolean) {
                dismiss();
            } else {
                ToastUtil.error(getContext(), "保存失败");
            }
            if (mmLoading != null) {
                mmLoading.dismiss();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }
    }
}
