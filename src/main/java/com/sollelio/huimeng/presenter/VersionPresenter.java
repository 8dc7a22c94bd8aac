/*
 * Makes the home screen requests and routes each response to a VersionView callback. The five
 * methods are independent and can be called in any order; the presenter keeps no fields of its
 * own. All use addDisposable with a BaseObserver and send a token failure to tokenError. Errors
 * are handled per method: dropped in versionData and pushManager, passed to onGetAdsFaild in
 * getAds, and passed to showError in checkBind and checkQm.
 */
package com.sollelio.huimeng.presenter;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.model.CheckQmModel;
import com.sollelio.huimeng.model.IndexAdModel;
import com.sollelio.huimeng.model.PlatFormModel;
import com.sollelio.huimeng.model.PushListModel;
import com.sollelio.huimeng.model.VersionModel;
import com.sollelio.huimeng.view.VersionView;

import java.util.HashMap;

/**
 * Home screen requests: update check, banner and points, the platform list, and the binding
 * checks behind the promotion and ad tiles.
 */
public class VersionPresenter extends BasePresenter<VersionView> {

    public VersionPresenter(VersionView baseView) {
        super(baseView);
    }

    /**
     * type 1 is this app, num the installed version code. The server answers is_update 1 when a
     * newer version exists.
     */
    public void versionData(int type, int num, int status) {
        // All three values are sent as strings; type 1, num 23 and status 0 go out as "1", "23"
        // and "0".
        HashMap<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        map.put("num", String.valueOf(num));
        map.put("status", String.valueOf(status));
        addDisposable(apiServer.getVersion(map), new BaseObserver<BaseModel<VersionModel>>(baseView) {
            @Override
            public void onSuccess(BaseModel<VersionModel> data) {
                baseView.onVersionData(data.getData());
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            // Errors are dropped, so a failed check shows no update prompt and no message.
            @Override
            public void onError(String msg) {

            }
        });
    }

    public void getAds() {
        addDisposable(apiServer.getAds(), new BaseObserver<BaseModel<IndexAdModel>>(baseView) {
            @Override
            public void onSuccess(BaseModel<IndexAdModel> data) {
                // A response without info counts as a failure and passes the server message on, so
                // the view takes the same path as a network error.
                if (data.getInfo() != null) {
                    baseView.onGetAds(data.getInfo());
                } else {
                    baseView.onGetAdsFaild(data.getMsg());
                }
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String msg) {
                baseView.onGetAdsFaild(msg);
            }
        });
    }

    public void pushManager() {
        addDisposable(apiServer.getManagerList(), new BaseObserver<BaseModel<PushListModel>>(baseView) {
            @Override
            public void onSuccess(BaseModel<PushListModel> data) {
                // A missing list becomes a "no data" error shown by the view instead of an empty
                // list; otherwise the inner list held by PushListModel is passed on.
                if (data.getList() == null) {
                    baseView.showError("暂无数据");
                } else {
                    baseView.adListData(data.getList().getList());
                }
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            // Errors are ignored here; the view gets neither data nor an error.
            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * A null plat_form means the user has no account bound on this platform.
     */
    public void checkBind(String platId) {
        addDisposable(apiServer.getPlatForm(platId), new BaseObserver<BaseModel<PlatFormModel>>(baseView) {
            @Override
            public void onSuccess(BaseModel<PlatFormModel> data) {
                // plat_form is passed as it is, null included, so the view decides between bound
                // and unbound.
                baseView.onCheckBind(data.getPlat_form());
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    /**
     * is_exits 0: no promotion account yet (apply); otherwise one exists (bind).
     */
    public void checkQm() {
        addDisposable(apiServer.checkQmExits(), new BaseObserver<BaseModel<CheckQmModel>>(baseView) {
            @Override
            public void onSuccess(BaseModel<CheckQmModel> data) {
                // A missing data object is treated as is_exits 0, so the view takes the no-account
                // path instead of failing on null.
                baseView.checkInfo(data.getData() == null ? 0 : data.getData().getIs_exits());
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
