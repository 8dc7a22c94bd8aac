package com.sollelio.huimeng.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.ScreenUtils;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.BannerViewHolder;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.base.L;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.IntegralMallDetailsModel;
import com.sollelio.huimeng.presenter.IntegralMallDetailsPresenter;
import com.sollelio.huimeng.ui.dialog.IntegralMallDetailsDialog;
import com.sollelio.huimeng.util.HMUtil;
import com.sollelio.huimeng.util.ToastUtil;
import com.sollelio.huimeng.view.IntegralMallDetailsView;
import com.zhouwei.mzbanner.MZBannerView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class IntegralMallDetailsActivity extends BaseMVPActivity<IntegralMallDetailsPresenter> implements IntegralMallDetailsView {
    @BindView(R.id.integral_mall_details_banner)
    MZBannerView bannerView;
    @BindView(R.id.integral_mall_details_title_text)
    TextView titleText;
    @BindView(R.id.integral_mall_details_point_text)
    TextView pointText;
    @BindView(R.id.integral_mall_details_cost_price_text)
    TextView costPriceText;
    @BindView(R.id.integral_mall_details_stock_text)
    TextView stockText;
    @BindView(R.id.integral_mall_details_buy_num_layout)
    LinearLayout buyNumLayout;
    @BindView(R.id.integral_mall_details_buy_num_text)
    TextView numText;
    @BindView(R.id.integral_mall_details_freight_text)
    TextView freightText;
    @BindView(R.id.integral_mall_details_norms_text)
    TextView normsText;
    @BindView(R.id.integral_mall_details_webview)
    WebView mWebView;
    @BindView(R.id.integral_mall_details_bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.integral_mall_details_home_layout)
    LinearLayout homeLayout;
    @BindView(R.id.integral_mall_details_service_layout)
    LinearLayout serviceLayout;
    @BindView(R.id.integral_mall_details_exchange_text)
    TextView exchangeText;
    private IntegralMallDetailsModel mIntegralMallDetailsModel;
    private int num = 1;

    @Override
    protected IntegralMallDetailsPresenter createPresenter() {
        return new IntegralMallDetailsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarAlpha(0.3f).init();
        L.i("IntegralMallDetailsActivity====>" + getIntent().getIntExtra("ID", -1));
        if (getIntent().getIntExtra("ID", -1) != -1) {
            presenter.integralMallDetails(getIntent().getIntExtra("ID", -1));
        }
    }

    @OnClick({R.id.integral_mall_details_back_image, R.id.integral_mall_details_exchange_text,
            R.id.integral_mall_details_home_layout, R.id.integral_mall_details_service_layout,
            R.id.integral_mall_details_buy_num_add_text, R.id.integral_mall_details_buy_num_reduce_text})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.integral_mall_details_back_image:
            case R.id.integral_mall_details_home_layout:
                finish();
                break;
            case R.id.integral_mall_details_service_layout:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "000-00000000");
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.integral_mall_details_exchange_text:
                if (mIntegralMallDetailsModel.getSpecs().size() == 0) {
                    if (num > mIntegralMallDetailsModel.getDefaultX().getStock()) {
                        ToastUtil.info(this, "库存不足");
                    } else {
                        Intent mIntent = new Intent(this, IntegralMallExChangeActivity.class);
                        mIntent.putExtra("id", mIntegralMallDetailsModel.getDefaultX().getId());
                        mIntent.putExtra("num", num);
                        startActivityForResult(mIntent, 100);
                    }
                } else {
                    new IntegralMallDetailsDialog(this, mIntegralMallDetailsModel).show();
                }
                break;
            case R.id.integral_mall_details_buy_num_add_text:
                if (num < mIntegralMallDetailsModel.getDefaultX().getStock()) {
                    num++;
                }
                numText.setText(MessageFormat.format("{0}", num));
                break;
            case R.id.integral_mall_details_buy_num_reduce_text:
                if (num > 1) {
                    num--;
                }
                numText.setText(MessageFormat.format("{0}", num));
                break;
        }
    }

    @Override
    public void integralMallDetails(IntegralMallDetailsModel mIntegralMallDetailsModel) {
        this.mIntegralMallDetailsModel = mIntegralMallDetailsModel;
        if (this.mIntegralMallDetailsModel.getSpecs().size() == 0) {
            buyNumLayout.setVisibility(View.VISIBLE);
        }
        //Banner
        if (this.mIntegralMallDetailsModel.getImg().size() != 0) {
            List<String> urlList = new ArrayList<>();
            int numbers = 5;
            if (this.mIntegralMallDetailsModel.getImg().size() <= 5) {
                numbers = this.mIntegralMallDetailsModel.getImg().size();
            }
            for (int i = 0; i < numbers; i++) {
                urlList.add(this.mIntegralMallDetailsModel.getImg().get(i).getImg_path());
            }
            bannerView.setDelayedTime(3000);
            bannerView.setPages(urlList, () -> {
                BannerViewHolder mBannerViewHolder = new BannerViewHolder();
                mBannerViewHolder.setOnClickListener(v -> {
                });
                return mBannerViewHolder;
            });
            bannerView.start();
        } else {
            bannerView.setBackgroundResource(R.mipmap.default_342_210);
        }
        titleText.setText(this.mIntegralMallDetailsModel.getBaseInfo().getName());
        String pointInfo = MessageFormat.format("{0} 积分", this.mIntegralMallDetailsModel.getDefaultX().getIntegral());
        pointText.setText(HMUtil.textSpannable(pointInfo, "#ED2121", 72, 0, pointInfo.length() - 3));
        costPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        costPriceText.setText(MessageFormat.format("原价{0}", this.mIntegralMallDetailsModel.getDefaultX().getPrice()));
        stockText.setText(MessageFormat.format("库存 {0}", this.mIntegralMallDetailsModel.getDefaultX().getStock()));
        if ((this.mIntegralMallDetailsModel.getSpecs().size() == 0) && (this.mIntegralMallDetailsModel.getDefaultX().getStock() == 0)) {
            exchangeText.setClickable(false);
            exchangeText.setText("已售罄");
            exchangeText.setBackgroundColor(Color.parseColor("#888888"));
        }
        freightText.setText(MessageFormat.format("运费：{0}积分", this.mIntegralMallDetailsModel.getDefaultX().getFreight()));
        normsText.setText(this.mIntegralMallDetailsModel.getDefaultX().getSpeces());
        showWebViewContent();
        bottomLayout.setVisibility(View.VISIBLE);
    }

    public void showWebViewContent() {
        String html = "<html>\n" +
                "<head></head>\n" +
                "<meta name=\"viewport\"\n" +
                "      content=\"width=device-width, initial-scale=1, shrink-to-fit=no, maximum-scale=1.0, user-scalable=0\">\n" +
                "<style>\n" +
                "    .ssd-module-wrap{width: 100% !important;}\n" +
                "    table {width: 100%;margin: 0;padding: 0;}\n" +
                "    html{width: 100%;padding: 0;margin: 0;}body{padding: 0;margin: 0!important;}\n" +
                "    body,div,p,h1,h2,h3,h4,h5,h6,ul,ol,li,dl,dd,dt,pre,form,fieldset,input,textarea,th,td,\n" +
                "    img{margin:0;padding:0;word-wrap:break-word;-webkit-tap-highlight-color:transparent;}\n" +
                "    img{border:0 none;vertical-align:top;}.btn-c{-webkit-appearance: none;border: none;\n" +
                "    background: none;outline: none;padding: 0;margin: 0;}*{font-family: \u0005FAE8F6F96C59ED1 Microsoft YaHei !important;}.evericon\n" +
                "    { width: 1em; height: 1em;vertical-align: -0.15em;fill: currentColor;overflow: hidden; font-size:62px;}.iconfont{cursor: pointer;}\n" +
                "    ol,ul,li{list-style:none;}.clearfix:after\n" +
                "    {content:\"20\";display:block;height:0;clear:both;visibility:hidden;}.clearfix{display:block;}.clear\n" +
                "    {margin:0; padding:0; width:0; height:0; line-height:0; font-size:0; clear:both;}\n" +
                "    table{border-collapse:collapse;border-spacing:0;}sub,sup{font-size:80%;line-height:0;position:relative;vertical-align:baseline;}\n" +
                "    sup{top:-0.5em;}sub{bottom:-0.25em;}button{outline:none;}body,button,input,select,\n" +
                "    textarea{color:#000;font:14px/1.5em Arial, Helvetica, SimSun, san-serif;}\n" +
                "    body{max-width:768px; margin:0 auto !important;background:#f2f2f2;}\n" +
                "    input{background: none;border: none;display: block;outline: none;font-family:\u0005FAE8F6F96C59ED1  Microsoft YaHei;-webkit-appearance: none; }\n" +
                "    input::-webkit-input-placeholder{font-family:  \u0005FAE8F6F96C59ED1  Microsoft YaHei;}\n" +
                "    input::-moz-placeholder{font-family: \u0005FAE8F6F96C59ED1  Microsoft YaHei;}\n" +
                "    input:-ms-input-placeholder{font-family: \u0005FAE8F6F96C59ED1  Microsoft YaHei;}\n" +
                "    textarea::-webkit-input-placeholder{font-family: \u0005FAE8F6F96C59ED1  Microsoft YaHei;color:#e4e4e4;}\n" +
                "    textarea{font-family: \u0005FAE8F6F96C59ED1 Microsoft YaHei;}i{font-style:normal}a{text-decoration: none;-webkit-tap-highlight-color:rgba(0,0,0,0);}\n" +
                "    <!--img{display: block;width: 100%;}-->\n" +
                "    .ssd-module{background-size:100% 100% !important;}\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "</style>\n" +
                "<script type=\"text/javascript\">\n" +
                "!function(){\n" +
                "var maxWidth=750;\n" +
                "document.write('<style id=\"o2HtmlFontSize\"></style>');\n" +
                "var o2_resize=function(){var cw,ch;\n" +
                "if(document&&document.documentElement){cw=document.documentElement.clientWidth,ch=document.documentElement.clientHeight;}\n" +
                "if(!cw||!ch){if(window.localStorage[\"o2-cw\"]&&window.localStorage[\"o2-ch\"]){cw=parseInt(window.localStorage[\"o2-cw\"]),ch=parseInt(window.localStorage[\"o2-ch\"]); }else{chk_cw();//定时检查\n" +
                " return ;//出错了\n" +
                "  }} var zoom=maxWidth&&maxWidth<cw?maxWidth/375:cw/375,zoomY=ch/603;//由ip6 weChat \n" +
                "window.localStorage[\"o2-cw\"]=cw,window.localStorage[\"o2-ch\"]=ch; //zoom=Math.min(zoom,zoomY);//保证ip6 wechat的显示比率\n" +
                " window.zoom=window.o2Zoom=zoom;document.getElementById(\"o2HtmlFontSize\").innerHTML='html{font-size:'+(zoom*20)+'px;}.o2-zoom,.zoom{zoom:'+(zoom/2)+';}.o2-scale{-webkit-transform: scale('+zoom/2+'); transform: scale('+zoom/2+');} .sq_sns_pic_item,.sq_sns_picmod_erea_img{-webkit-transform-origin: 0 0;transform-origin: 0 0;-webkit-transform: scale('+zoom/2+');transform: scale('+zoom/2+');}'; },  siv,chk_cw=function(){if(siv)return ;//已经存在\n" +
                " siv=setInterval(function(){ //定时检查\n" +
                " document&&document.documentElement&&document.documentElement.clientWidth&&document.documentElement.clientHeight&&(o2_resize(),clearInterval(siv),siv=undefined);},100);}; o2_resize();//立即初始化\n" +
                " window.addEventListener(\"resize\",o2_resize);}();\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "</script>\n" +
                "<body class=\"zoom\">"
                + this.mIntegralMallDetailsModel.getDefaultX().getBrief().replace("href='//", "href='https://")
                + "</body>\n" +
                "</html>";
        initWebView(html);
    }

    private void initWebView(String url) {
        WebSettings mWebSettings = mWebView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebSettings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(final WebView view, String url, Bitmap favicon) {
                IntegralMallDetailsActivity.this.showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                ViewGroup.LayoutParams layoutParams = mWebView.getLayoutParams();

                layoutParams.width = ScreenUtils.getScreenWidth(IntegralMallDetailsActivity.this) - 2;
                mWebView.setLayoutParams(layoutParams);
                IntegralMallDetailsActivity.this.hideLoading();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failed page hides the description; a failed image or other part does not.
                if (request.isForMainFrame()) {
                    mWebView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
            }
        });
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setGeolocationEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBlockNetworkImage(false);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setAllowFileAccess(false);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);

        //设置UTF-8编码
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setUseWideViewPort(true);
        //删除系统注入的js接口
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebSettings.setAppCacheEnabled(false);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);

        mWebView.loadDataWithBaseURL("file:///android_asset/", url, "text/html", "UTF-8", null);
    }

    @Override
    public void integralMallDetails() {
        exchangeText.setClickable(false);
        exchangeText.setText("已售罄");
        exchangeText.setBackgroundColor(Color.parseColor("#888888"));
    }

    @Override
    public void onErroeNum(AgreementBean response) {

    }

    @Override
    public void onMapError(TcentPoiBean poiBean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.i(requestCode + "_______商品详情onActivityResult_______" + resultCode);
        if ((requestCode == 100) && (resultCode == 50)) {
            setResult(50);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_mall_details;
    }
}
