/*
 * Backs the store application upload flow. qiniuToken fetches a token for a given type and hands
 * it to onQiNiuToken. submit flattens an ApplyMemberBean into a form map, posts it through
 * getStoreAdd and reports the response to onStoreAdd. The two calls share no state in this class.
 */
package com.sollelio.huimeng.presenter;

import android.util.Log;

import com.kongzue.dialog.v3.WaitDialog;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.bean.ApplyMemberBean;
import com.sollelio.huimeng.view.UploadImgView;

import java.util.HashMap;

public class UploadImgPresenter extends BasePresenter<UploadImgView> {
    public UploadImgPresenter(UploadImgView baseView) {
        super(baseView);
    }

    public void qiniuToken(int type) {
        // Only the raw response is passed on. Failures are logged and not reported to the view.
        addDisposable(apiServer.getQiniuToken(type), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.onQiNiuToken(data);
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String errorMsg) {
                Log.e("-------------qiniu", errorMsg);
            }
        });
    }

    public void submit(ApplyMemberBean applyMemberBean) {
        HashMap<String, String> params = new HashMap<>();
        // Concatenation turns the numeric getters into text, for example a shop area of 120
        // becomes "120". If any of these getters returns a null object, the text "null" is sent
        // instead of an error.
        params.put("supplier_id", applyMemberBean.getStoreId() + "");
        params.put("user_id", applyMemberBean.getApplyId() + "");
        params.put("shop_area", applyMemberBean.getShopArea() + "");
        // equity, capacity, opening_time, charg_code and cate are put as returned, so a null stays
        // a null map value.
        params.put("equity", applyMemberBean.getEquity());
        params.put("rent", applyMemberBean.getRent() + "");
        params.put("per_consume", applyMemberBean.getPerConsume() + "");
        params.put("capacity", applyMemberBean.getCapacity());
        params.put("opening_time", applyMemberBean.getOpeningTIme());
        params.put("monthly_expenditure", applyMemberBean.getMonthlyExpenditure() + "");
        params.put("month_income", applyMemberBean.getMonthIncome() + "");
        params.put("charg_code", applyMemberBean.getChargCode());
        params.put("cate", applyMemberBean.getCate());
        params.put("worker_num", applyMemberBean.getWorkerNum() + "");
        params.put("shareholders_num", applyMemberBean.getShareholdersNum() + "");
        params.put("park_num", applyMemberBean.getParkNum() + "");
        Log.e("---------->>>", String.valueOf(applyMemberBean.getEnvironmentMap()));
        // The three map fields and shareholder are sent as String.valueOf output, which is the
        // object's toString text, and a null becomes "null". Their format on the wire therefore
        // depends on how those types print.
        params.put("environment_map", String.valueOf(applyMemberBean.getEnvironmentMap()));
        Log.e("---------->>>", String.valueOf(applyMemberBean.getSignsMap()));
        params.put("signs_map", String.valueOf(applyMemberBean.getSignsMap()));
        Log.e("---------->>>", String.valueOf(applyMemberBean.getCommonMap()));
        params.put("common_map", String.valueOf(applyMemberBean.getCommonMap()));
        params.put("shareholder", String.valueOf(applyMemberBean.getShareholder()));
        // The complete form is logged before sending, including every field above.
        Log.e("------------->>>", params.toString());
        addDisposable(apiServer.getStoreAdd(params), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.onStoreAdd(data);
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            // A failed submit closes the wait dialog; the view gets no callback.
            @Override
            public void onError(String errorMsg) {
                WaitDialog.dismiss();
            }
        });
    }
}
