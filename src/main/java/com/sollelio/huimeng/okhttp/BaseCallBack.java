/*
 * Base for typed HTTP callbacks: subclasses handle success, network failure and error codes, and
 * the constructor records the generic argument T for later conversion of responses.
 */
package com.sollelio.huimeng.okhttp;

import com.google.gson.internal.$Gson$Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;

public abstract class BaseCallBack<T> {

    public abstract void onSuccess(T t);

    public abstract void onFailure(Call call, IOException e);

    public abstract void onError(int code);


    public Type mType;

    //将type 保存
    public BaseCallBack() {
        mType = getSuperclassTypeParameter(getClass());
    }

    /**
     * 获取泛型参数的type
     */
    static Type getSuperclassTypeParameter(Class<?> clazz) {
        // For an anonymous new BaseCallBack<List<String>>(){...} this is
        // BaseCallBack<List<String>>, so List<String> is returned; a subclass with no type
        // arguments yields a plain Class and null.
        Type superclass = clazz.getGenericSuperclass();
        if (superclass instanceof Class) {
            return null;
        }
        ParameterizedType parameter = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameter.getActualTypeArguments()[0]);
    }
}
