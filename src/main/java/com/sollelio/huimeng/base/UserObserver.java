/*
 * Works like an RxJava DisposableObserver for AgreementBean responses. onNext casts each item,
 * sends a code of 200 to the subclass's onSuccess, and gives any other code to the BaseView's
 * onErroeNum. Thrown exceptions and stream errors both reach the subclass's onError(String) as a
 * short message. Subclasses therefore supply only onSuccess and onError(String).
 */
package com.sollelio.huimeng.base;

import android.net.ParseException;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.sollelio.huimeng.bean.AgreementBean;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/*Rxjava数据Observer拆分类
 *
 * */
public abstract class UserObserver<T> extends DisposableObserver<T> {
    /**
     * These codes are used only to choose a message in onException.
     */
    public static final int PARSE_ERROR = 1001;
    public static final int BAD_NETWORK = 1002;
    public static final int CONNECT_ERROR = 1003;
    public static final int CONNECT_TIMEOUT = 1004;
    /**
     * When this is null, a response with a code other than 200 is neither passed on nor shown.
     */
    protected BaseView view;

    public UserObserver(BaseView view) {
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
            // A response that is not an AgreementBean fails this cast, and the catch reports it
            // through onError with the exception's text.
            AgreementBean agreementBean = (AgreementBean) response;
            if (agreementBean.getCode() == 200) {
                onSuccess(response);
            } else if (view != null) {
                Log.e("----------->>>>>", agreementBean.getMsg() + "");
                view.onErroeNum(agreementBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // This goes to the String overload, skipping the per-type mapping in
            // onError(Throwable).
            onError(e.toString());
        }
    }

    /**
     * Exceptions are checked in order, HttpException first, and each type found is turned into a
     * code and then into a message. For example, a ConnectException becomes CONNECT_ERROR and then
     * the connection-error text, while an unlisted type keeps its own toString text.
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
     * Maps a code to its message, and a code not listed reaches default and calls nothing.
     */
    private void onException(int errorCode) {
        switch (errorCode) {
            case CONNECT_ERROR:
                onError("连接错误");
                break;

            case CONNECT_TIMEOUT:
                onError("连接超时");
                break;

            case BAD_NETWORK:
                onError("网络问题");
                break;

            case PARSE_ERROR:
                onError("解析数据失败");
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
