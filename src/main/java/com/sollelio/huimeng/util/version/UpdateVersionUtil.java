/*
 * Shows a non-cancelable update dialog for a VersionModel, then either installs the APK in the
 * quma/apk folder on external storage or downloads it first. showDialog empties that folder,
 * builds the dialog and fixes the target file from num and vision. The OK button installs that
 * file when it exists and passes the AppUtils check, and otherwise calls downloadFile. The
 * DownloadUtil listener moves the progress ring, restores the hint panel and installs on success.
 * showDialog must run first, because it sets the activity, view and panel fields that the download
 * path reads.
 */
package com.sollelio.huimeng.util.version;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.model.VersionModel;
import com.sollelio.huimeng.util.ToastUtil;

import java.io.File;

public class UpdateVersionUtil {
    public static final String TAG = "UpdateVersionUtil";
    private RelativeLayout llHint;
    private LinearLayout llProgress;
    public static final int YES = 6001;
    public static final int NOWIFI = 6002;
    public static final int NO = 6003;
    public static final int ERROR = 6004;
    /**
     * Request code for the storage-permission request in showDialog; it is returned to the
     * activity's permission-result callback so that request can be told apart.
     */
    public static final int FOR_UPDATE = 8854;



    private View view = null;
    private Activity context = null;
    private Dialog dialog = null;
    /**
     * Last percent reported by the downloader, used to skip UI posts for repeated values; it is
     * never reset, so it carries over between downloads on one instance.
     */
    private int progress = 0;
    /**
     * Target APK for the latest showDialog call; because it is static, one call replaces it for
     * every instance, and the success callback reads it through the class.
     */
    public static File file = null;

    public void showDialog(final Activity context, final VersionModel bean){
        // Clears the apk folder through FileUtils each time the dialog opens, but only when the
        // folder already exists.
        File apkDir = new File(SDCardUtils.getSDCardPath() + "/quma/apk/");
        if (FileUtils.isFolderExist(apkDir.getAbsolutePath())){
            FileUtils.deleteAllFiles(apkDir, false);
        }

        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.dialog_update).create();
        // Back presses and outside touches cannot close the dialog; only the dismiss icon does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // show() comes before setContentView because an AlertDialog sets up its own layout when
        // first shown, which would replace a view set earlier.
        dialog.show();
        view = LayoutInflater.from(context).inflate(R.layout.dialog_versionupdate, null);
        dialog.setContentView(view, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        TextView btnOk = view.findViewById(R.id.btn_update_id_ok);
        ImageView ivDismiss = view.findViewById(R.id.disMiss);
        TextView tvContent = view.findViewById(R.id.tv_versionupdate_content);
        llHint = view.findViewById(R.id.version_rl);
        llProgress = view.findViewById(R.id.llProgress);
        tvContent.setText(Html.fromHtml(bean.getNotice()+""));

        // Creates the folder when missing, so the target file's parent directory exists.
        if (!FileUtils.isFolderExist(SDCardUtils.getSDCardPath() + "/quma/apk/")){
            FileUtils.makeDirs(SDCardUtils.getSDCardPath() + "/quma/apk/");
        }
        // The name joins num and vision: for num 3 and vision 2.1 the file is quma_3_2.1.apk
        // inside the apk folder.
        file = new File(SDCardUtils.getSDCardPath() + "/quma/apk//", "quma_" + bean.getNum() +"_" + bean.getVision() + ".apk");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_update_id_ok){
                    if(file != null) {
                        //校验结果是否可以安装
                        if (FileUtils.isFileExist(file.getPath())
                                && AppUtils.getUninatllApkInfo(context, file.getPath())) {
                            // 兼容8.0
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // On Android 8.0 and later the app needs the user's per-app
                                // install permission; when it is missing, a request is made with
                                // code 9001 and the install call below follows in the same tap.
                                boolean canInstall = context.getPackageManager().canRequestPackageInstalls();
                                if (!canInstall) {
                                    String[] permissions = {Manifest.permission.REQUEST_INSTALL_PACKAGES};
                                    ActivityCompat.requestPermissions(context,permissions,9001);
                                }
                            }
                            // The FileProvider authority is the package name plus .fileProvider
                            // and has to match the authority of the provider the app declares.
                            AppUtils.installApk(context, file,context.getPackageName() + ".fileProvider");
                        } else {//否则重新走下载事件
                            //下载
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                                // On Android 6.0 and later, storage access is a runtime
                                // permission; without it, this tap only asks for it under
                                // FOR_UPDATE and starts no download.
                                if(context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                                    context.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, FOR_UPDATE);
                                }else{
                                    llHint.setVisibility(View.GONE);
                                    llProgress.setVisibility(View.VISIBLE);
                                    downloadFile(bean.getUrl());
                                }
                            }else{
                                llHint.setVisibility(View.GONE);
                                llProgress.setVisibility(View.VISIBLE);
                                downloadFile(bean.getUrl());
                            }
                        }
                    }
                }
            }
        });
        ivDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null){
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Starts the download into the static target file and shows progress on the vProgress ring out
     * of 100; view and context must already be set by showDialog.
     */
    private void downloadFile(String url) {
        // Deletes a leftover or partial file first so the download writes a fresh copy.
        if(file.exists()){
            file.delete();
        }

        final CircleProgressBar vProgress = view.findViewById(R.id.vProgress);
        vProgress.setMax(100);
        vProgress.setProgress(0);
        DownloadUtil.get().download(url, file.getAbsolutePath(), new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                // 兼容8.0
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    boolean canInstall = context.getPackageManager().canRequestPackageInstalls();
                    if (!canInstall) {
                        String[] permissions = {Manifest.permission.REQUEST_INSTALL_PACKAGES};
                        ActivityCompat.requestPermissions(context,permissions,9001);
                    }
                }
                // Brings the hint panel back so the OK button is reachable again; with the file
                // now present, a second tap can take the install branch.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (llHint != null && llProgress != null){
                            llHint.setVisibility(View.VISIBLE);
                            llProgress.setVisibility(View.GONE);
                        }
                    }
                });
                AppUtils.installApk(context, UpdateVersionUtil.file,context.getPackageName() + ".fileProvider");

            }

            @Override
            public void onDownloading(final int percent) {
                // Posts to the UI only when the percent changes; starting from 0, reports of 42,
                // 42, 43 cause two updates, for 42 and 43.
                if(progress != percent){
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            vProgress.setProgress(percent);
                        }
                    });
                }
                progress = percent;
                if(progress == 100){
                    Log.d(TAG, "完成" );
                }
            }

            @Override
            public void onDownloadFailed() {
                // On failure, shows an error toast and returns to the hint panel, so OK can start
                // a new download, which deletes the partial file first.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.error(context, "下载失败，请重试");
                        if (llHint != null && llProgress != null){
                            llHint.setVisibility(View.VISIBLE);
                            llProgress.setVisibility(View.GONE);
                        }
                    }
                });

            }
        });
    }

}
