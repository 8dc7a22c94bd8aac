/*
 * Inspects each response body for the server's logged-out code and, when it appears, logs the user
 * out on the handler's thread while still returning the response to the caller. intercept reads
 * the body text and parses it into CodeBean, and for code 208 it posts message 1; the handler then
 * clears stored preferences, closes every tracked activity and opens LoginActivity.
 */
package com.sollelio.huimeng.api;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.google.gson.JsonSyntaxException;
import com.mumu.dialog.MMToast;
import com.sollelio.huimeng.HM;
import com.sollelio.huimeng.bean.CodeBean;
import com.sollelio.huimeng.ui.activity.LoginActivity;
import com.sollelio.huimeng.util.AtyMgr;
import com.sollelio.huimeng.util.GsonUtil;
import com.sollelio.huimeng.util.ShareUtils;
import com.toptechs.libaction.action.SingleCall;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response originalResponse = chain.proceed(request);
        if (originalResponse.body() !=null) {
            MediaType mediaType = originalResponse.body().contentType();
            // Reading the text consumes the body, which is why a new body with the same text and
            // media type is built for the return.
            String content = originalResponse.body().string();
            CodeBean codeBean = null;
            try {
                codeBean = GsonUtil.getInstance().buildGson().fromJson(content, CodeBean.class);
            } catch (JsonSyntaxException e) {
                // Not a JSON object (an HTML error page, plain text): passed on for the caller.
            }
            if (codeBean != null && codeBean.getCode() == 208){
                // Each 208 response posts one message, so several failing calls in flight run the
                // logout steps more than once.
                handler.sendEmptyMessage(1);
            }
            return originalResponse.newBuilder().body(ResponseBody.create(mediaType, content))
                    .build();
        }
        return originalResponse.newBuilder()
                .build();
    }

    /**
     * Handler() binds to the looper of the thread that builds this interceptor, which is the
     * thread that first calls RetrofitManager.getInstance.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                ShareUtils.deleAll(HM.getContext());
                AtyMgr.getAppManager().finishAllActivity();
                // The flag lets startActivity run from a context that is not an Activity.
                Intent intent = new Intent(HM.getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//必須加這一行
                HM.getContext().startActivity(intent);
                SingleCall.getInstance().clear();
                new MMToast.Builder(HM.getContext()).setMessage("登录失效，请重新登录").setSuccess(false).create().show();
            }
        }
    };

}
