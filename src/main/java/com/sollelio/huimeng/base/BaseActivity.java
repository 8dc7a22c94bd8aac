/*
 * Base for activities that do not use a presenter: onCreate applies the immersive status bar, runs
 * the pre-layout hook, inflates the subclass layout, binds ButterKnife views, then calls initView
 * and initData. It also supplies a title bar helper, class-based startActivity shortcuts, and a
 * single loading dialog and result toast that are replaced rather than stacked.
 */
package com.sollelio.huimeng.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.mumu.dialog.MMLoading;
import com.mumu.dialog.MMToast;
import com.sollelio.huimeng.R;

public abstract class BaseActivity extends AppCompatActivity {

    public Toast toast;
    private ProgressDialog dialog;

    protected ImageView iv_lt_back;
    protected TextView tv_lt_title;
    public Context context;
    private MMLoading mmLoading;
    private MMToast mmToast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setStatusBar();
        // setContentViewBefore runs first so subclasses can change window settings before the
        // layout is inflated, and binding must follow inflation because ButterKnife looks up views
        // in it.
        setContentViewBefore();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected void setStatusBar() {
        ImmersionBar.with(this)
                .init();
    }

    protected void setContentViewBefore() {

    }

    /**
     * 返回值为布局XML
     */
    protected abstract int getLayoutId();

    public void initView() {
    }

    public void initData() {
    }

    public void initActionBar(String text) {
        initActionBar(null,text);
    }
    /**
     * The layout must contain tv_lt_title and iv_lt_back, otherwise findViewById returns null and
     * setText throws; with no listener, the back icon just finishes the activity.
     */
    public void initActionBar(View.OnClickListener listener,String text) {
        tv_lt_title = findViewById(R.id.tv_lt_title);
        iv_lt_back = findViewById(R.id.iv_lt_back);
        tv_lt_title.setText(text);
        if (listener!=null){
            iv_lt_back.setOnClickListener(listener);
        }else {
            iv_lt_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    public void startActivity(Class<?> ac) {
        Intent intent = new Intent(this, ac);
        startActivity(intent);
    }

    public void startActivity(Class<?> ac, Bundle b) {
        Intent intent = new Intent();
        intent.setClass(this, ac);
        intent.putExtras(b);
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed before the activity is torn down so its window is not
        // left attached to a destroyed activity.
        hideLoading();
        super.onDestroy();
    }

    public void showtoast(String s) {
        // One Toast is kept and its text swapped, so rapid calls update the visible message
        // instead of queuing; it uses the application context.
        if (toast == null) {
            toast = Toast.makeText(getApplicationContext(), s, Toast.LENGTH_LONG);
        } else {
            toast.setText(s);
        }
        toast.show();
    }


    private void closeLoadingDialog() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * The ProgressDialog is created once and reused, and the user cannot cancel it.
     */
    private void showLoadingDialog() {
        if (dialog == null)
            dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void showLoading() {
        // After the first call the old dialog is dismissed and a new one built, so only one is on
        // screen; back cancels it, a tap outside does not.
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

    /**
     * Hides any loading dialog first and cancels the previous toast so only the newest result
     * shows.
     */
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
}
