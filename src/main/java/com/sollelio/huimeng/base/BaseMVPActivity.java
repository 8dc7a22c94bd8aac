/*
 * Base for presenter-driven activities: onCreate registers the activity with AtyMgr, inflates and
 * binds the layout, creates the presenter, sets up WeChat, crash reporting and the Qiniu uploader,
 * then calls initView and initData. It also publishes the application context and the upload
 * manager in static fields that other code reads, shows a single loading dialog and result toast,
 * turns showError into a failure toast, and clears focus from an EditText when the user taps
 * outside it.
 */
package com.sollelio.huimeng.base;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.mumu.dialog.MMLoading;
import com.mumu.dialog.MMToast;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.sollelio.huimeng.util.AtyMgr;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 名称:基于MVP的Activity基类
 */
public abstract class BaseMVPActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    /**P层*/
    protected P presenter;


    /**Toast*/
    public Toast toast;
    private ProgressDialog dialog;
    private MMLoading mmLoading;
    private MMToast mmToast;
    private TextView tipTextView;

    /**
     * Reassigned to the application context in every onCreate; RetrofitManager's header
     * interceptor reads it to fetch the saved token.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registering with AtyMgr lets the logout flow in TokenInterceptor close this activity
        // along with the rest.
        AtyMgr.getAppManager().addActivity(this);
        super.onCreate(savedInstanceState);
        context = getApplicationContext();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // The presenter is created after ButterKnife binding and before initView, so initView and
        // initData can already use it.
        presenter = createPresenter();
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
// 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");


        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        initQiniu();

        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed before teardown so its window does not outlive the
        // activity.
        hideLoading();
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Runs on every activity creation and replaces the static uploadManager each time. Chunks are
     * 512 KB and files above 1 MB are uploaded in chunks; with no hm.upload.host the zone is
     * detected automatically over HTTPS.
     */
    private void initQiniu() {
        // Setting hm.upload.host (host:port) sends uploads to that plain-HTTP host instead.
        String upHost = System.getProperty("hm.upload.host");
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时，10秒
                .useHttps(upHost == null)      // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时，60秒
                .zone(upHost == null ? AutoZone.autoZone : new FixedZone(new String[]{upHost})) // 设置区域
                .build();
        // 重用 uploadManager 一般地，只需要创建一个 uploadManager 对象
        uploadManager = new UploadManager(config);
    }


    /**
     * 返回值为布局XML
     */
    protected abstract int getLayoutId();

    /**
     * Static so any code can reach the uploader; it holds whichever instance the latest initQiniu
     * built.
     */
    public static UploadManager uploadManager;

    public void initView() {
    }

    public void initData() {
    }

    public void showtoast(String s) {
        if (toast == null) {
            toast = Toast.makeText(getApplicationContext(), s, Toast.LENGTH_LONG);
        } else {
            toast.setText(s);
        }
        toast.show();
    }

    public void showLoading() {
        if (mmLoading==null)mmLoading = new MMLoading.Builder(this)  .setMessage("加载中...") .setCancelable(true)  .setCancelOutside(false).create();
        else {
            mmLoading.dismiss();
            mmLoading = new MMLoading.Builder(this)  .setMessage("加载中...") .setCancelable(true)  .setCancelOutside(false).create();
        }
        mmLoading.show();
    }

    public void showLoading(String msg) {
        if (mmLoading==null)mmLoading = new MMLoading.Builder(this)  .setMessage(msg) .setCancelable(true)  .setCancelOutside(false).create();
        else {
            mmLoading.dismiss();
            mmLoading = new MMLoading.Builder(this)  .setMessage(msg) .setCancelable(true)  .setCancelOutside(false).create();
        }
        mmLoading.show();
    }

    public void hideLoading() {
        if (mmLoading!=null&&mmLoading.isShowing())
            mmLoading.dismiss();
    }

    protected void showToastSuccess(String message) {
        hideLoading();
        if (mmToast==null)mmToast = new MMToast.Builder(this)  .setMessage(message) .setSuccess(true).create();
        else {
            mmToast.cancel();
            mmToast = new MMToast.Builder(this)  .setMessage(message) .setSuccess(true).create();
        }
        mmToast.show();
    }
    protected void showToastFailure(String message) {
        hideLoading();
        if (mmToast==null)mmToast = new MMToast.Builder(this)  .setMessage(message) .setSuccess(false).create();
        else {
            mmToast.cancel();
            mmToast = new MMToast.Builder(this)  .setMessage(message) .setSuccess(false).create();
        }
        mmToast.show();
    }


    /**
     * 创建Presenter
     */
    protected abstract P createPresenter();


    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void showError(String errorMsg) {
        showToastFailure(errorMsg);
    }

    @Override
    public void onErrorCode(BaseModel model) {

    }

    /**
     * On a press, the focused EditText loses focus when the touch lands outside it; the input
     * method manager is only checked for null. Other actions go straight to the window and then
     * onTouchEvent, the same path Activity's own dispatch takes.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(getCurrentFocus(), ev)) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    if (editText!=null)editText.clearFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

    /**
     * Last focused EditText seen by isShouldHideInput; kept so a later press can clear its focus.
     */
    EditText editText = null;

    /**
     * 记录当前EditText，并判断触摸点是否在其范围之外
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            editText = (EditText) v;
            int[] l = {0, 0};
            // Bounds come from the view's position in the window and are compared with strict
            // inequalities, so the edges count as outside: an EditText at (40, 200) sized 300 by
            // 50 spans x 40 to 340 and y 200 to 250, and a press at (100, 300) returns true.
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // Returns false when no view has focus or the focused view is not an EditText, leaving
        // editText unchanged.
        return false;
    }
}
