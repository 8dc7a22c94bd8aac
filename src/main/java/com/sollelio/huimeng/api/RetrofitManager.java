/*
 * Builds one shared Retrofit ApiService, created lazily by getInstance, whose OkHttp client passes
 * every call through three interceptors. The header interceptor adds the saved token and device
 * fields, the log interceptor times the call and logs the response text, and TokenInterceptor
 * checks for the logged-out code. Both body-reading interceptors consume the response body and
 * hand back a rebuilt copy, so later readers, ending with Retrofit's converters, still get the
 * content.
 */
package com.sollelio.huimeng.api;

import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.base.L;
import com.sollelio.huimeng.util.AppUtils;
import com.sollelio.huimeng.util.DeviceUtil;
import com.sollelio.huimeng.util.LenientGsonConverterFactory;
import com.sollelio.huimeng.util.ShareUtils;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitManager {

    private ApiService apiServer;
    private static RetrofitManager retrofitManager;

    public ApiService getApiService() {
        return apiServer;
    }

    /**
     * Double-checked creation: the unsynchronized null check skips the lock once the instance
     * exists, and the second check inside the lock stops two threads that both saw null from
     * building two managers.
     */
    public static RetrofitManager getInstance() {
        if (retrofitManager == null) {
            synchronized (Object.class) {
                if (retrofitManager == null) {
                    retrofitManager = new RetrofitManager();
                }
            }
        }
        return retrofitManager;
    }

    private RetrofitManager() {

        //校验拦截器
        TokenInterceptor tokenInterceptor = new TokenInterceptor();

        //添加header拦截器
        Interceptor headerInterceptor = chain -> {
            // Headers are read again on each request, so a token saved after login is used from
            // the next call on; the context is the static one BaseMVPActivity.onCreate assigns,
            // and a missing token sends an empty header.
            Request request = chain.request()
                    .newBuilder()
                    .header("token", ShareUtils.getString(BaseMVPActivity.context,"token",""))
                    .header("os", "Android")
                    .header("device", AppUtils.getMobileModel())
                    .header("mac", DeviceUtil.getDeviceId())
                    .build();
            return chain.proceed(request);
        };

        //日志拦截器
        Interceptor logInterceptor = chain -> {
            //获取请求
            Request request = chain.request();
            //记录请求开始的时间
            long t1 = System.currentTimeMillis();
            //获取请求和返回体的内容
            Response response = chain.proceed(chain.request());
            // t2 - t1 spans everything after this interceptor, including TokenInterceptor and the
            // network round trip.
            long t2 = System.currentTimeMillis();
            // string() drains the body, so the text is kept and a fresh body with the same media
            // type is returned below; a response without a body makes requireNonNull throw.
            MediaType mediaType = Objects.requireNonNull(response.body()).contentType();
            String content = response.body().string();
            L.e("----------Request Start----------------");
            L.e("----------|" + request.body());
            L.e("----------| Response:" + content);
            L.e("----------Request End:" + (t2 - t1) + "毫秒----------");
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        };

        // Application interceptors see the request in the order added and the response in reverse,
        // so TokenInterceptor reads the body first and the log interceptor second.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .addInterceptor(logInterceptor)
                .addInterceptor(tokenInterceptor)
                //连接超时时间
                .connectTimeout(30, TimeUnit.SECONDS)
                //读取超时时间 ,单位秒
                .readTimeout(30, TimeUnit.SECONDS)
                //写入超时 ,单位秒
                .writeTimeout(30, TimeUnit.SECONDS);

        OkHttpClient okHttpClient = httpClient.build();
        // Retrofit asks converter factories in the order they are added and uses the first one
        // that returns a converter. Scalars takes only strings and primitives; the lenient Gson
        // factory takes every other type, so it comes before the plain one.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("hm.api.base", "https://hmapi.example/api/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(LenientGsonConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())

                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();

        apiServer = retrofit.create(ApiService.class);
    }
}
