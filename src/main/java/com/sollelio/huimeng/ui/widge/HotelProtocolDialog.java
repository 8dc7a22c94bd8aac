/*
 * Modal dialog that shows a notice page from the app's assets in a WebView. The user can continue
 * to PushHotelActivity only after ticking an agreement box. onCreate inflates the layout, disables
 * the Next button and makes this dialog both the checkbox and the button listener.
 * onCheckedChanged keeps the button's enabled state equal to the checkbox. onClick dismisses the
 * dialog and starts the next screen from the owning Activity. The nested WebViewClient keeps link
 * navigation inside the same WebView.
 */
package com.sollelio.huimeng.ui.widge;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.sollelio.huimeng.R;
import com.sollelio.huimeng.ui.activity.PushHotelActivity;

public class HotelProtocolDialog extends Dialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * The owning Activity is kept so the next screen can be started from an Activity context once
     * the dialog is gone.
     */
    private Activity context;
    CheckBox cbAgree;
    Button btnNext;
    WebView mNotice;

    public HotelProtocolDialog(@NonNull Activity context) {
        super(context, R.style.DialogBuilder);
        this.context = context;
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hotel_protocol);
        // Back press and touches outside both close the dialog without starting the next screen.
        setCancelable(true);
        setCanceledOnTouchOutside(true);


        getWindow().getAttributes();
        cbAgree = findViewById(R.id.cbAgree);
        btnNext = findViewById(R.id.btnNext);
        cbAgree.setOnCheckedChangeListener(this);
        // Starting disabled means Next cannot be pressed until the first check event fires.
        btnNext.setEnabled(false);
        btnNext.setOnClickListener(this);
        mNotice = findViewById(R.id.wb_notice);
        mNotice.getSettings();

        mNotice.setWebViewClient(new MyWebviewCient());
        mNotice.getSettings().setJavaScriptEnabled(true);
        mNotice.getSettings().setDomStorageEnabled(true); //允许使用 JS 网页的本地存储功能


        mNotice.getSettings().setDisplayZoomControls(false);//不显示webview缩放按钮
        mNotice.getSettings().setSupportZoom(false);//不支持缩放
        mNotice.getSettings().setBuiltInZoomControls(false);//禁用手势缩放

        // LOAD_CACHE_ELSE_NETWORK uses a cached copy even if it has expired, and goes to the
        // network only when nothing is cached.
        mNotice.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存

        mNotice.loadUrl("file:////android_asset/notice.html");
    }


    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        Intent intent = new Intent(context, PushHotelActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking disables the button again, so the box must still be ticked at the moment Next
        // is pressed.
        if (isChecked) {
            btnNext.setEnabled(true);
        }else{
            btnNext.setEnabled(false);
        }
    }

    public class MyWebviewCient extends WebViewClient{

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            //证书错误时取消加载
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL in the same view and returning true keeps every link inside this
            // dialog instead of handing it to another app.
            view.loadUrl(url);

            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

}
