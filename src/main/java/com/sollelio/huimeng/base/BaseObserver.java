/*
 * Turns a Retrofit response stream into success, token-error and error callbacks. onNext routes a
 * BaseModel by its code, and onError maps a thrown failure to an error constant and then to a
 * user-facing message, so subclasses only implement onSuccess, onError(String) and onTokenError.
 */
package com.sollelio.huimeng.base;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 基础Observer
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {

    //解析数据失败
    public static final int PARSE_ERROR = 1001;

    //网络问题
    public static final int BAD_NETWORK = 1002;

    //连接错误
    public static final int CONNECT_ERROR = 1003;

    //连接超时
    public static final int CONNECT_TIMEOUT = 1004;
    public static final int NUMBER_FORMAT = 1005;

    protected BaseView view;

    public BaseObserver(BaseView view) {
        this.view = view;
    }

    /**
     * With this constructor view stays null, so error codes reach onError only.
     */
    public BaseObserver() {
    }

    @Override
    protected void onStart() {
    }

    @Override
    public void onNext(T entity) {
        try {
            // Each item must be a BaseModel; a failed cast, or any exception thrown inside
            // onSuccess, lands in the catch and reaches onError as the exception's text.
            BaseModel model = (BaseModel) entity;
            if (model.getCode() == 200) {
                //成功
                onSuccess(entity);
            } else if (model.getCode() == 208) {
                //token失效，账号被冻结
                onTokenError();
            } else  {
                // Codes other than 200 and 208 go to the view, when one was given, and always to
                // onError.
                if (view != null) {
                    view.onErrorCode(model);
                }
                onError(model.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(e.toString());
        }
    }

    public abstract void onSuccess(T data);

    /**
     * 请求错误
     *
     * @param msg
     */
    public abstract void onError(String msg);
    public abstract void onTokenError();

    @Override
    public void onError(Throwable t) {
        L.e("请求失败=====>" + t.getMessage());
        // Checks run in order and the last branch is a catch-all: a SocketTimeoutException is an
        // InterruptedIOException and maps to CONNECT_TIMEOUT, while an unlisted failure such as a
        // NullPointerException maps to PARSE_ERROR.
        if (t instanceof HttpException) {
            onException(BAD_NETWORK);
        } else if (t instanceof NumberFormatException) {
            onException(NUMBER_FORMAT);
        } else if (t instanceof ConnectException || t instanceof UnknownHostException) {
            onException(CONNECT_ERROR);
        } else if (t instanceof InterruptedIOException) {
            onException(CONNECT_TIMEOUT);
        } else if (t instanceof JsonParseException
                || t instanceof JSONException
                || t instanceof ParseException) {
            onException(PARSE_ERROR);
        } else {
            onException(PARSE_ERROR);
        }
    }

    /**
     * 约定异常
     */
    private void onException(int errorCode) {
        // The three network constants share one message, so callers cannot tell a refused
        // connection from a timeout or an HTTP error status by text.
        switch (errorCode) {
            case CONNECT_ERROR:
                onError("网络异常，请检查网络");
                break;
            case CONNECT_TIMEOUT:
                onError("网络异常，请检查网络");
                break;
            case BAD_NETWORK:
                onError("网络异常，请检查网络");
                break;
            case PARSE_ERROR:
                onError("请求失败");
                break;
            case NUMBER_FORMAT:
                onError("数据格式异常");
            default:
                break;
        }
    }

    @Override
    public void onComplete() {
    }

}
