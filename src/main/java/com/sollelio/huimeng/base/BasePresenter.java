package com.sollelio.huimeng.base;

import com.sollelio.huimeng.api.ApiService;
import com.sollelio.huimeng.api.RetrofitManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of every presenter: holds the view and the shared ApiService, runs requests on the io
 * scheduler, delivers results on the main thread and disposes them all in detachView.
 */
public class BasePresenter<V extends BaseView> {

    private CompositeDisposable compositeDisposable;
    protected V baseView;
    protected ApiService apiServer = RetrofitManager.getInstance().getApiService();

    public BasePresenter(V baseView) {
        this.baseView = baseView;
    }

    /**
     * 解除绑定
     */
    public void detachView() {
        baseView = null;
        removeDisposable();
    }

    /**
     * Main API reply wrapped in BaseModel, checked by a BaseObserver.
     */
    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        subscribe(observable, observer);
    }

    /**
     * Map web service reply, checked by a MapObserver.
     */
    public void mapDisposable(Observable<?> observable, MapObserver observer) {
        subscribe(observable, observer);
    }

    /**
     * Agreement text reply, checked by a UserObserver.
     */
    public void usrDisposable(Observable<?> observable, UserObserver observer) {
        subscribe(observable, observer);
    }

    private void subscribe(Observable<?> observable, DisposableObserver observer) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(observer);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void removeDisposable() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }
}
