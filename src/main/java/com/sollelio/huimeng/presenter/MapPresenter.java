/*
 * Queries the Tencent map web service for a MapView, apart from the app's own API. Both methods
 * build a query map and create an ApiService from a lazily built Retrofit. That Retrofit's base
 * URL can be overridden by the hm.map.base system property. Each call is submitted through
 * mapDisposable with a MapObserver. mapData asks for points of interest near a coordinate, and
 * searchMap runs a keyword search around one. Successes reach onMapData or onSearchMap, and errors
 * are only logged.
 */
package com.sollelio.huimeng.presenter;

import android.util.Log;

import com.sollelio.huimeng.api.ApiService;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.base.MapObserver;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.view.MapView;
import com.tencent.mapsdk.raster.model.LatLng;

import java.util.HashMap;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class MapPresenter extends BasePresenter<MapView> {
    /**
     * Shared by every MapPresenter instance; it is built on first use and then reused.
     */
    private static Retrofit retrofit;
    public MapPresenter(MapView baseView) {
        super(baseView);
    }

    public static Retrofit getRetrofit() {
        if (retrofit == null) { //为空创建
            // The system property is read only on this first build, so changing hm.map.base
            // afterwards does not affect the cached instance.
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("hm.map.base", "https://apis.map.qq.com/ws/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }


    /**
     * 坐标信息
     */
    public void mapData(int type,LatLng latlng){
        // A new ApiService proxy is created on every call, while only the Retrofit instance is
        // cached.
        ApiService apiService=getRetrofit().create(ApiService.class);
        double lat=latlng.getLatitude();
        double lon=latlng.getLongitude();
        HashMap<String,String > map=new HashMap<>();
        // Location is formatted as "lat,lng", so latitude 31.2 and longitude 121.5 give
        // "31.2,121.5".
        map.put("location",latlng.getLatitude()+","+latlng.getLongitude());
        map.put("get_poi","1");
        // The POI options go in one value, separated by ';'.
        map.put("poi_options","address_format=short;radius=1000;policy=4;page_size=20;page_index=1");
        map.put("key","YOUR_TENCENT_MAP_KEY");
        Log.e("===>>>>>>>","location="+lat+","+lon+"&get_poi=1&poi_options=address_format=short&poi_options=radius=1000&poi_options=policy=4&poi_options=page_size=20&poi_options=page_index=0&key=YOUR_TENCENT_MAP_KEY");

        mapDisposable(apiService.getMapData(map), new MapObserver<TcentPoiBean>(baseView) {
            @Override
            public void onSuccess(TcentPoiBean bean) {
                Log.e("---------->>>",bean.toString());
                baseView.onMapData(bean);
            }

            @Override
            public void onError(String ex) {
                Log.e("---------->>>",ex);
            }
        });

    }

    /**
     * 搜索
     */
    public void searchMap(String keyword,String region,int region_fix,String key, int pageNum,int pageSize,LatLng latlng){
        ApiService apiService=getRetrofit().create(ApiService.class);
        HashMap<String,String > map=new HashMap<>();
        map.put("location",latlng.getLatitude()+","+latlng.getLongitude());
        map.put("keyword",keyword);
        map.put("region",region);
        // Numeric arguments become strings with String.valueOf, so region_fix 1 is sent as "1" and
        // pageSize 20 as "20".
        map.put("region_fix",String.valueOf(region_fix));
        map.put("key",key);
        map.put("page_index",String.valueOf(pageNum));
        map.put("page_size",String.valueOf(pageSize));
        // 日志中不输出 key
        HashMap<String,String > logMap=new HashMap<>(map);
        logMap.remove("key");
        Log.e("------->>search",logMap.toString());
        mapDisposable(apiService.getSearchMap(map), new MapObserver<TcentPoiBean>(baseView) {
            @Override
            public void onSuccess(TcentPoiBean bean) {
                Log.e("------>>>","searchSuccess");
                baseView.onSearchMap(bean);
            }

            @Override
            public void onError(String ex) {
                Log.e("---------->>>",ex);
            }
        });

    }


}
