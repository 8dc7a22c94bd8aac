/*
 * Fetches performance figures for the view. performanceData loads the list of performance entries
 * and passes it to onPerformance, saving it in performanceModels along the way. childPerformance
 * asks for one platform user's figures for a given time and passes them to onChildPerformance.
 */
package com.sollelio.huimeng.presenter;

import android.util.Log;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.model.PerformanceChildModel;
import com.sollelio.huimeng.model.PerformanceModel;
import com.sollelio.huimeng.view.PerformanceView;

import java.util.HashMap;
import java.util.List;

public class PerformancePresenter extends BasePresenter<PerformanceView> {
    /**
     * Holds the list from the last successful performanceData response; each new success replaces
     * it.
     */
    private List<PerformanceModel> performanceModels;

    public PerformancePresenter(PerformanceView baseView) {
        super(baseView);
    }

    public void performanceData() {
        addDisposable(apiServer.getperformance(), new BaseObserver<BaseModel<List<PerformanceModel>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<PerformanceModel>> data) {
                performanceModels = data.getList();

                // Logs each entry's plat_name. If getList returns null, size() throws here and
                // onPerformance is never reached.
                for (int i = 0; i < data.getList().size(); i++) {
                    Log.e("------------<<", "" + performanceModels.get(i).getPlat_name());
                }

                baseView.onPerformance(data.getList());
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }

    //平台下某用户查询业绩
    public void childPerformance(int platId, int platUserId, String time) {
        HashMap<String, String> params = new HashMap<>();
        // Both numeric ids are sent as text, for example platId 5 becomes "5". time is passed
        // exactly as given.
        params.put("plat_id", platId + "");
        params.put("plat_users_id", platUserId + "");
        params.put("time", time);
        addDisposable(apiServer.getChildPerformance(params), new BaseObserver<BaseModel<List<PerformanceChildModel>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<PerformanceChildModel>> data) {
                baseView.onChildPerformance(data.getList());
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }
}
