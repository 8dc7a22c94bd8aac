/*
 * Home screen that loads the version check, banner ads and point totals, and sends taps on its
 * tiles to other screens. At creation it asks the presenter for version, ads and push data, and
 * runs a login check through SingleCall. When no "oauthId" is stored, the promotion and hotel
 * tiles first go through presenter.checkBind. adType remembers which tile was tapped, so
 * onCheckBind can continue on the right path once the answer arrives. The promotion path needs a
 * location fix from the Tencent location SDK, and a successful fix opens a web page with latitude,
 * longitude and city. platId and platName are filled in adListData and stay empty strings until
 * that callback runs.
 */
package com.sollelio.huimeng;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.adapter.BannerViewHolder;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.base.L;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.AdListModel;
import com.sollelio.huimeng.model.IndexAdModel;
import com.sollelio.huimeng.model.PlatFormModel;
import com.sollelio.huimeng.model.VersionModel;
import com.sollelio.huimeng.presenter.VersionPresenter;
import com.sollelio.huimeng.ui.activity.AboutUsActivity;
import com.sollelio.huimeng.ui.activity.ApplyPromotionActivity;
import com.sollelio.huimeng.ui.activity.HotelManageActivity;
import com.sollelio.huimeng.ui.activity.InfoManagerActivity;
import com.sollelio.huimeng.ui.activity.IntegralMallActivity;
import com.sollelio.huimeng.ui.activity.PerformanceActivity;
import com.sollelio.huimeng.ui.activity.PromotionBindingActivity;
import com.sollelio.huimeng.ui.activity.WebViewActivity;
import com.sollelio.huimeng.util.LoginValid;
import com.sollelio.huimeng.util.ShareUtils;
import com.sollelio.huimeng.util.ToastUtil;
import com.sollelio.huimeng.util.version.AppUtils;
import com.sollelio.huimeng.util.version.UpdateVersionUtil;
import com.sollelio.huimeng.view.VersionView;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.toptechs.libaction.action.Action;
import com.toptechs.libaction.action.SingleCall;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseMVPActivity<VersionPresenter> implements VersionView, Action, TencentLocationListener {

    @BindView(R.id.main_ad)
    TextView mainAd;
    @BindView(R.id.main_search)
    TextView mainSearch;
    @BindView(R.id.main_banner)
    MZBannerView mainBanner;
    @BindView(R.id.main_news)
    TextView mainNews;
    @BindView(R.id.push_manager)
    LinearLayout pushManager;
    @BindView(R.id.integral_shops)
    LinearLayout integralShops;
    @BindView(R.id.info_manager)
    LinearLayout infoManager;
    @BindView(R.id.about_us)
    LinearLayout aboutUs;
    private Context mContext;
    private List<String> bannerList = new ArrayList<>();
    private String platId = "";
    private String platName = "";
    @BindView(R.id.main_y_point_text)
    TextView yesPointText;
    @BindView(R.id.main_t_point_text)
    TextView toPointText;
    private int adType = 1;
    private TencentLocationManager locationManager;

    /**
     * BaseMVPActivity keeps this presenter in its presenter field, and results of its requests
     * come back through the VersionView callbacks below.
     */
    @Override
    protected VersionPresenter createPresenter() {
        return new VersionPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Starts the update check with this build's version code, and the answer arrives in
        // onVersionData.
        presenter.versionData(1, AppUtils.getVerCode(this), 0);
        ImmersionBar.with(this).init();
        mContext = this;
        // Registers this activity as the action and a LoginValid as its precondition, then runs
        // the call.
        SingleCall.getInstance().addAction(this)
                .addValid(new LoginValid(this))
                .doCall();
        Log.e("-------------->>", ShareUtils.getString(mContext,
                "oauthId", ""));
        // Banner URLs and point totals come back in onGetAds, and a failure comes back in
        // onGetAdsFaild.
        presenter.getAds();
        presenter.pushManager();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    void showNeedPermissionWhy() {
        ToastUtil.error(mContext, "没有定位权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 999 is the one used in getH5parms, and only the first result is read because one
        // permission is requested. A grant starts nothing here, so location begins on the next tap
        // of the tile.
        if (requestCode == 999 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            showToastFailure("您已永久拒绝了定位权限，请开启权限");
        }
    }


    @OnClick({R.id.about_us, R.id.info_manager, R.id.integral_shops, R.id.main_ad, R.id.main_search, R.id.push_manager})
    public void onViewClicked(View view) {
        // Only main_ad and push_manager depend on a stored "oauthId". The other ids open their
        // screen directly.
        switch (view.getId()) {
            case R.id.about_us:
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.info_manager:
                startActivity(new Intent(mContext, InfoManagerActivity.class));
                break;
            case R.id.integral_shops:
                startActivity(new Intent(mContext, IntegralMallActivity.class));
                break;
            case R.id.main_ad:
                // An empty id means no binding is known yet, so adType 2 tells onCheckBind to open
                // the hotel screen once the check succeeds.
                if (TextUtils.isEmpty(ShareUtils.getString(this, "oauthId", ""))) {
                    adType = 2;
                    presenter.checkBind(platId);
                } else {
                    startActivity(new Intent(mContext, HotelManageActivity.class));
                }
                break;
            case R.id.main_search:
                startActivity(new Intent(mContext, PerformanceActivity.class));
                break;
            case R.id.push_manager:
                // adType 1 makes onCheckBind continue into getH5parms, the location-based page,
                // after a successful check.
                if (TextUtils.isEmpty(ShareUtils.getString(this, "oauthId", ""))) {
                    adType = 1;
                    presenter.checkBind(platId);
                } else {
                    getH5parms();
                }
                break;
        }

    }

    /**
     * Set when the activity is created, so a back press within one second of creation exits at
     * once.
     */
    long lastTime = System.currentTimeMillis();

    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        // Presses at 0 ms and 700 ms finish the activity. Presses at 0 ms and 1500 ms only show
        // the toast again, and lastTime moves to 1500.
        if (now - lastTime < 1000) {
            super.onBackPressed();
        } else {
            ToastUtil.info(mContext, "再次点击退出");
        }
        lastTime = now;
    }


    @Override
    public void onVersionData(VersionModel model) {
        // A null model or any is_update other than 1 shows no dialog.
        if (model == null || model.getIs_update() != 1) {
            return;
        }
        new UpdateVersionUtil().showDialog(this, model);
    }

    @Override
    public void tokenError() {

    }

    @Override
    public void call() {

    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
        //当前的定位状态
    }

    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) {

    }

    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }

    @Override
    public void onGetAds(IndexAdModel model) {
        // Collects one image URL per ad entry into the list that the banner pages are built from.
        for (IndexAdModel.ImagesBean item : model.getImages()) {
            bannerList.add(item.getImages_url());
        }
        // Pages turn automatically every 3000 ms once start() is called.
        mainBanner.setDelayedTime(3000);
        // Each page gets a BannerViewHolder whose item click handler is empty, so tapping a banner
        // does nothing.
        mainBanner.setPages(bannerList, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                BannerViewHolder bannerViewHolder = new BannerViewHolder();
                bannerViewHolder.setOnClickListener(new BannerViewHolder.onClickListener() {

                    @Override
                    public void onItemClick(int pos) {
                    }
                });
                return bannerViewHolder;
            }
        });
        // 开始自动翻页
        mainBanner.start();
        // Adding "" turns the numeric point totals into text for the labels.
        yesPointText.setText(model.getYesterday() + "");
        toPointText.setText(model.getToday() + "");

    }

    @Override
    public void onGetAdsFaild(String msg) {

    }

    @Override
    public void onCheckBind(PlatFormModel model) {
        // A non-null model means the account is bound. Its user id is saved as "oauthId" so later
        // taps skip this check, and adType picks the screen to continue to.
        if (model != null) {
            ShareUtils.putString(mContext, "oauthId", model.getPlat_users_id() + "");
            if (adType == 1) {
                getH5parms();
            } else {
                startActivity(new Intent(mContext, HotelManageActivity.class));
            }
        } else {
            // With no binding, the presenter is asked to run checkQm instead.
            presenter.checkQm();
        }
    }

    @Override
    public void adListData(List<AdListModel> adListModel) {
        // Only the first entry is read, so get(0) needs the list to hold at least one item.
        platId = String.valueOf(adListModel.get(0).getPlat_id());
        platName = String.valueOf(adListModel.get(0).getPlat_name());
    }

    @Override
    public void checkInfo(int isExits) {
        Intent intent;
        // isExits 0 opens the application screen and any other value the binding screen. Both get
        // the platform id and name from adListData.
        if (isExits == 0) {
            intent = new Intent(mContext, ApplyPromotionActivity.class);
        } else {
            intent = new Intent(mContext, PromotionBindingActivity.class);
        }
        intent.putExtra("platId", platId);
        intent.putExtra("platName", platName);
        startActivity(intent);
    }

    private void getH5parms() {

        // Runtime permission checks apply from API 23. On older versions the permission is granted
        // at install, so location starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                // The answer arrives in onRequestPermissionsResult with code 999, and no location
                // request is made on this tap.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 999);
            } else {
                showLoading("定位中");
                TencentLocationRequest request = TencentLocationRequest.create();
                // While the listener is registered, updates are asked for every 30000 ms.
                request.setInterval(30000);
                request.setRequestLevel(4);
                locationManager = TencentLocationManager.getInstance(mContext);
                locationManager.requestLocationUpdates(request, this);
            }
        } else {
            showLoading("定位中");
            TencentLocationRequest request = TencentLocationRequest.create();
            request.setInterval(30000);
            request.setRequestLevel(4);
            locationManager = TencentLocationManager.getInstance(mContext);
            locationManager.requestLocationUpdates(request, this);
        }

    }

    @Override
    public void showError(String error) {
        super.showError(error);
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        // The loading indicator is hidden on every update, whether the fix succeeded or failed.
        hideLoading();
        // Updates are removed after a fix succeeds or when the screen is destroyed. After a failure
        // the listener stays registered, so a later fix can still open the page.
        if (error == TencentLocation.ERROR_OK) {
            L.e("onLocationChanged" + location.getLatitude());
            L.e("onLocationChanged" + location.getLongitude());
            L.e("onLocationChanged" + location.getCity());
            Intent intent = new Intent(mContext, WebViewActivity.class);
            // Adding "" turns the coordinates into strings before they go into the extras.
            intent.putExtra("lat", location.getLatitude() + "");
            intent.putExtra("lng", location.getLongitude() + "");
            intent.putExtra("city", location.getCity());
            startActivity(intent);
            if (locationManager != null) {
                locationManager.removeUpdates(this);
            }
        } else {
            ToastUtil.info(mContext, "定位失败");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationManager stays null if location was never requested, for example when permission
        // was denied.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }
}
