/*
 * Adapts an RxJava DisposableObserver to responses that are TcentPoiBean objects. onNext casts
 * each item and passes a status of 0 to the subclass's onSuccess. Any other status goes to the
 * BaseView's onMapError. A failure, whether thrown inside onNext or delivered by the stream, ends
 * in the subclass's onError(String) with a short message. Subclasses therefore implement only
 * onSuccess and onError(String).
 */
package com.sollelio.huimeng.base;

import android.net.ParseException;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.sollelio.huimeng.bean.TcentPoiBean;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/*Rxjava数据Observer拆分类
 *
 * */
public abstract class MapObserver<T> extends DisposableObserver<T> {
    /**
     * These codes only pick a message inside onException and never reach the subclass.
     */
    public static final int PARSE_ERROR = 1001;
    public static final int BAD_NETWORK = 1002;
    public static final int CONNECT_ERROR = 1003;
    public static final int CONNECT_TIMEOUT = 1004;
    /**
     * May be null, in which case a non-zero status is only dropped and not reported.
     */
    protected BaseView view;

    public MapObserver(BaseView view) {
        this.view = view;
    }

    @Override
    protected void onStart() {
        if (view != null) {
        }
    }

    @Override
    public void onNext(T response) {
        try {
            // A response of any other type throws ClassCastException here, which the catch below
            // turns into onError with the exception's text.
            TcentPoiBean poiBean = (TcentPoiBean) response;
            if (poiBean.getStatus() == 0) {
                onSuccess(response);
            } else if (view != null) {
                Log.e("----------->>>>>", poiBean.getMessage() + "");
                view.onMapError(poiBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Calls the String overload directly, so the type mapping in onError(Throwable) is not
            // applied to this exception.
            onError(e.toString());
        }
    }

    /**
     * Picks a message by exception type, checking HttpException first. For example, an
     * UnknownHostException maps to CONNECT_ERROR and then to the connection-error text. Unlisted
     * types pass their own toString text through the String overload.
     */
    @Override
    public void onError(Throwable e) {
        Log.e("onError", e.getMessage() + "");
        if (view != null) {
        }
        if (e instanceof HttpException) {     //   HTTP错误
            onException(BAD_NETWORK);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {   //   连接错误
            onException(CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {   //  连接超时
            onException(CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {   //  解析错误
            onException(PARSE_ERROR);
        } else {
            if (e != null) {
                onError(e.toString());
            } else {
                onError("未知错误");
            }
        }
    }

    /**
     * Turns a code into its fixed text, and an unknown code falls to default and reports nothing.
     */
    private void onException(int errorCode) {
        switch (errorCode) {
            case CONNECT_ERROR:
                onError("连接错误");  //   均视为网络错误
                break;

            case CONNECT_TIMEOUT:
                onError("连接超时");  //  均视为网络错误
                break;

            case BAD_NETWORK:
                onError("网络问题");
                break;

            case PARSE_ERROR:
                onError("解析数据失败");  //  均视为解析错误
                break;

            default:
                break;
        }
    }

    @Override
    public void onComplete() {
        if (view != null) {
        }
    }

    public abstract void onSuccess(T response);

    public abstract void onError(String text);

}
