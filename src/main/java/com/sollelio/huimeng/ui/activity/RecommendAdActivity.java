/*
 * Shows one of two ad lists in a RecyclerView, chosen by the "recommendId" intent extra, and acts
 * on item taps. onCreate sets the title and asks the AdListPresenter for the matching list, and
 * the presenter answers through the AdListView callbacks. In recommend mode a tap opens
 * AdSubpageActivity for that platform. Otherwise a tap requests location permission or starts
 * Tencent location updates, and a good fix in onLocationChanged opens WebViewActivity with the
 * coordinates and city. The tap handler, the location callback and onDestroy share the
 * locationManager field.
 */
package com.sollelio.huimeng.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.AdListAdapter;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.L;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.AdListModel;
import com.sollelio.huimeng.presenter.AdListPresenter;
import com.sollelio.huimeng.util.ShareUtils;
import com.sollelio.huimeng.util.ToastUtil;
import com.sollelio.huimeng.view.AdListView;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.util.List;

public class RecommendAdActivity extends BaseMVPActivity<AdListPresenter> implements AdListView, TencentLocationListener {
    @BindView(R.id.ad_back)
    ImageView adBack;
    @BindView(R.id.ad_recycler)
    RecyclerView adRecycler;
    private Context mContext;
    @BindView(R.id.recommend_title)
    TextView recommendTitle;
    private String recommendId;
    /**
     * Set on the first tap that starts location updates. It stays null if no tap did, which the
     * removeUpdates calls check for.
     */
    TencentLocationManager locationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        mContext = this;
        recommendId = getIntent().getStringExtra("recommendId"); //"1" lists recommended ads, otherwise promotion management
        // Any other string selects the promotion management list.
        if (recommendId.equals("1")){
            recommendTitle.setText("推荐广告");
            presenter.adList();
            showLoading();
        }else {
            recommendTitle.setText("推广管理");
            presenter.pushManager();
            showLoading();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_ad;
    }

    @Override
    protected AdListPresenter createPresenter() {
        return new AdListPresenter(this);
    }

    @OnClick({R.id.ad_back, R.id.ad_recommend})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ad_back:
                finish();
                break;
        }
    }

    private AdListAdapter adListAdapter;
    @Override
    public void adListData(List<AdListModel> list) {
        hideLoading();
        // Each call builds a new layout manager and adapter, replacing whatever list was shown
        // before.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adRecycler.setLayoutManager(linearLayoutManager);
        adListAdapter = new AdListAdapter(R.layout.item_ad_list,list);
        adRecycler.setAdapter(adListAdapter);
        // position indexes the same list that was handed to the adapter, so it stays valid as long
        // as that list is not changed elsewhere.
        adListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (recommendId.equals("1")){
                Intent intent = new Intent(mContext,AdSubpageActivity.class);
                // The platform id is saved through ShareUtils under "plat_user_id" and also passed
                // as an extra, both as strings; an id of 12 becomes "12".
                ShareUtils.putString(mContext,"plat_user_id",String.valueOf(list.get(position).getPlat_id()));
                intent.putExtra("plat_id",String.valueOf(list.get(position).getPlat_id()));
                intent.putExtra("plat_name",String.valueOf(list.get(position).getPlat_name()));
                startActivity(intent);
            }else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // While permission is denied, a tap only asks for it. The result handler does
                    // not start location, so the user must tap an item again after granting.
                    if (mContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_DENIED) {
                        requestPermissions(
                                new String[]{
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                }
                                , 999);
                    } else {
                        TencentLocationRequest request = TencentLocationRequest.create();
                        // 30000 ms between updates, which is one every 30 seconds while
                        // registered.
                        request.setInterval(30000L);
                        request.setRequestLevel(4);
                        // Kept in a field so onLocationChanged and onDestroy can unregister this
                        // listener.
                        locationManager = TencentLocationManager.getInstance(mContext);
                        // 注册位置监听器
                        locationManager.requestLocationUpdates(request, this);
                    }
                }
            }

        });
    }

    @Override
    public void onErroeNum(AgreementBean data) {

    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        // Shows the server message from the failed response after the base class has handled it.
        ToastUtil.error(mContext, model.getMsg());
    }

    @Override
    public void tokenError() {
        // finish() removes this screen, so going back from login does not return here.
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }

    @Override
    public void onMapError(TcentPoiBean data) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults){
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        if (requestCode == 999){
            // Only one permission was requested, so only grantResults[0] is checked. An empty
            // array, as for a cancelled request, shows nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED){
                showToastFailure("您已永久拒绝了定位权限，请到开启权限");
            }
        }

    }



    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // Updates are removed after a good fix or in onDestroy. On an error they stay registered,
        // so a later update can still open the page.
        if (error == TencentLocation.ERROR_OK){
            // Latitude and longitude are then sent as strings built by concatenation, so 31.2
            // becomes "31.2".
            L.e("onLocationChanged"+tencentLocation.getLatitude());
            L.e("onLocationChanged"+tencentLocation.getLongitude());
            L.e("onLocationChanged"+tencentLocation.getCity());
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("lat",""+tencentLocation.getLatitude());
            intent.putExtra("lng",""+tencentLocation.getLongitude());
            intent.putExtra("city",tencentLocation.getCity());
            startActivity(intent);
            if (locationManager != null){
                locationManager.removeUpdates(this);
            }

        }else {
            // The listener stays registered, so at a 30-second interval this toast can repeat
            // until a good fix arrives or the activity is destroyed.
            ToastUtil.info(mContext,"定位失败");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Needed when no good fix arrived, or updates would keep calling into a destroyed
        // activity.
        if (locationManager != null){
            locationManager.removeUpdates(this);
        }
    }
}
