/*
 * Binds a MainView to the base presenter and adds no requests of its own.
 */
package com.sollelio.huimeng.presenter;

import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.view.MainView;

public class MainPresenter extends BasePresenter<MainView> {

    public MainPresenter(MainView baseView) {
        super(baseView);
    }
}
