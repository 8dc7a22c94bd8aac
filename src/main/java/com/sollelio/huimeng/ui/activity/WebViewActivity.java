package com.sollelio.huimeng.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.api.ApiContant;

/**
 * H5 page in a WebView. Started with the "lat", "lng" and "city" extras of a location fix it shows
 * the promotion page for that place; started without them it shows the write-off code records.
 * Back goes back inside the page first, then closes the screen.
 */
public class WebViewActivity extends AppCompatActivity {
    private ImageView webBack;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ImmersionBar.with(this).init();
        webBack = findViewById(R.id.web_back);
        webView = findViewById(R.id.web_view);
        webBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this WebView instead of the system browser.
        webView.setWebViewClient(new WebViewClient());

        String lat = getIntent().getStringExtra("lat");
        String lng = getIntent().getStringExtra("lng");
        String city = getIntent().getStringExtra("city");
        String url;
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            url = ApiContant.codeWebUrl;
        } else {
            url = Uri.parse(ApiContant.webUrl).buildUpon()
                    .appendQueryParameter("lat", lat)
                    .appendQueryParameter("lng", lng)
                    .appendQueryParameter("city", city == null ? "" : city)
                    .build().toString();
        }
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
