/*
 * Place picker built on the Tencent map and location SDKs. It waits for a location fix, centres
 * the map there with a marker, and asks MapPresenter for nearby places; these come back in
 * onMapData and fill a list. Picking an entry returns its coordinates and address parts to the
 * caller as result 1 and closes the screen. A keyword search sends the typed text with the current
 * city and position, and its results in onSearchMap show in a second list. Picking a search result
 * moves lat and lng there and runs initMap again.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.MapAdapter;
import com.sollelio.huimeng.adapter.SearchMapAdapter;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.POI;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.MapDataModel;
import com.sollelio.huimeng.presenter.MapPresenter;
import com.sollelio.huimeng.view.MapView;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

import java.util.List;

public class MapActivity extends BaseMVPActivity<MapPresenter> implements MapView, TencentLocationListener {
    @BindView(R.id.map_view)
    com.tencent.tencentmap.mapsdk.map.MapView mapView;
    @BindView(R.id.map_back)
    ImageView mapBack;
    @BindView(R.id.map_edit)
    EditText mapEdit;
    @BindView(R.id.map_img)
    ImageView mapImg;
    @BindView(R.id.map_search_recycler)
    RecyclerView searchRecycler;
    @BindView(R.id.map_recycler)
    RecyclerView mapRecycler;
    private Context mContext;
    /**
     * lat and lng stay 0.0 and city stays null until a successful fix sets them; a search pick
     * later changes only lat and lng.
     */
    private double lat, lng;
    /**
     * page starts at 1 and is not changed in this class.
     */
    private int page = 1;
    private MapAdapter mapAdapter;
    private SearchMapAdapter searchMapAdapter;
    private List<POI> pois;
    private String city;

    @Override
    protected MapPresenter createPresenter() {
        return new MapPresenter(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before mapView.onCreate below, since mapView is filled by it.
        ButterKnife.bind(this);
        //使用immersionBar来设置状态栏与状态栏的颜色
        ImmersionBar.with(this).statusBarAlpha(0.3f).init();
        mContext = this;

        //开始定位
        initLocationOption();

        mapView.onCreate(savedInstanceState);
    }

    //开始定位
    private void initLocationOption() {
        //创建定位请求
        TencentLocationRequest request = TencentLocationRequest.create();
        // Updates are requested every 30000 ms; the request level 4 is passed as it stands.
        request.setInterval(30000L);
        request.setRequestLevel(4);

        TencentLocationManager mLocationManager = TencentLocationManager.getInstance(mContext);
        // The activity itself is the listener, so fixes arrive in onLocationChanged.
        mLocationManager.requestLocationUpdates(request, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }


    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // Failed fixes are only logged; the fields keep their old values and no map or list
        // request is made.
        if (error == TencentLocation.ERROR_OK) {
            lat = tencentLocation.getLatitude();
            lng = tencentLocation.getLongitude();
            city = tencentLocation.getCity();
            //初始化地图
            initMap(this.lat, this.lng);
        } else {
            Log.e("this", "定位失败！");
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }

    //初始化地图
    private void initMap(double lat, double lng) {
        // Called after a fix and again after a search pick; each call adds a marker at the given
        // point and re-requests nearby places for it.
        TencentMap tencentMap = mapView.getMap();
        //关闭卫星图
        tencentMap.setSatelliteEnabled(false);
        //地图中心点
        tencentMap.setCenter(new LatLng(lat, lng));
        //开启路况
        tencentMap.setTrafficEnabled(true);
        // 设置缩放级别
        tencentMap.setZoom(23);
        // 加载点标记
        Marker marker = tencentMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.my_marker))
                .draggable(true));
        //展示弹窗
        marker.setPosition(new LatLng(lat, lng));
        marker.showInfoWindow();

        //取消定位
        TencentLocationManager.getInstance(MapActivity.this).removeUpdates(MapActivity.this);

        // Nearby places are requested for the same point the map was centred on; with updates
        // already removed, later calls come only from search picks.
        presenter.mapData(page, new LatLng(lat, lng));
    }

    @OnClick({R.id.map_back, R.id.map_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.map_back:
                finish();
                break;
            case R.id.map_img:
                String etString = mapEdit.getText().toString().trim();
                // Sends the trimmed text, the city from the last fix and the current lat and lng;
                // 0, 1 and 20 go to searchMap as fixed arguments.
                presenter.searchMap(etString, city, 0, "YOUR_TENCENT_MAP_KEY", 1, 20, new LatLng(lat, lng));
                break;
        }
    }

    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }

    @Override
    public void onMapData(TcentPoiBean tcentPoiBean) {
        //其他位置列表展示
        pois = tcentPoiBean.getResult().getPois();

        // A new layout manager and adapter are built on every reply, replacing the previous list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mapRecycler.setLayoutManager(layoutManager);
        mapAdapter = new MapAdapter(R.layout.item_map, pois);
        mapRecycler.setAdapter(mapAdapter);
        mapAdapter.notifyDataSetChanged();
        // Latitude, longitude and address come from the picked place and are passed as strings,
        // while adcode, street, province, city and district come from the reply's result as a
        // whole.
        mapAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, PushHotelActivity.class);
            intent.putExtra("map_lat", String.valueOf(pois.get(position).getLocation().getLat()));
            intent.putExtra("map_lng", String.valueOf(pois.get(position).getLocation().getLng()));
            intent.putExtra("map_adcode", tcentPoiBean.getResult().getAd_info().getAdcode());
            intent.putExtra("map_address", pois.get(position).getAddress());
            intent.putExtra("map_street", tcentPoiBean.getResult().getAddress_component().getStreet());
            intent.putExtra("map_province", tcentPoiBean.getResult().getAd_info().getProvince());
            intent.putExtra("map_city", tcentPoiBean.getResult().getAd_info().getCity());
            intent.putExtra("map_district", tcentPoiBean.getResult().getAd_info().getDistrict());
            // The caller receives result code 1 with these extras; this screen closes right after.
            setResult(1, intent);
            finish();
        });


    }

    //关键字搜索列表查询成功
    @Override
    public void onSearchMap(TcentPoiBean tcentPoiBean) {
        searchRecycler.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchRecycler.setLayoutManager(layoutManager);
        searchMapAdapter = new SearchMapAdapter(R.layout.item_map, tcentPoiBean.getData());
        searchRecycler.setAdapter(searchMapAdapter);
        searchMapAdapter.notifyDataSetChanged();
        searchMapAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The picked place's coordinates are written into lat and lng inside the initMap call,
            // so a later search also uses this point.
            MapDataModel.Location location = tcentPoiBean.getData().get(position).getLocation();
            //刷新地图
            initMap(lat = location.getLat(), lng = location.getLng());
            //隐藏关键字搜索列表
            searchRecycler.setVisibility(View.GONE);
        });

    }

    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) {

    }

    @Override
    public void tokenError() {
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }

    @Override
    protected void onResume() {
        // Each lifecycle step is forwarded to mapView so the map view follows the activity's
        // state.
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mapView.onStop();
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        // Until a fix arrives (or when location failed) the listener is still registered.
        TencentLocationManager.getInstance(this).removeUpdates(this);
        // Destroy is forwarded to the map view before the activity's own teardown runs.
        mapView.onDestroy();
        super.onDestroy();
    }

}
