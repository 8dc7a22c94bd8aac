package com.sollelio.huimeng.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the pager pages: inflates the layout from setContentView, binds it with ButterKnife and
 * calls lazyLoad once per created view, the first time the page is resumed (that is, shown).
 */
public abstract class BaseFragment extends Fragment {

    protected View rootView;
    private Unbinder unbinder;
    private boolean isLoaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(setContentView(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        isLoaded = false;
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded && rootView != null) {
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoaded = false;
        rootView = null;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * 布局id
     */
    protected abstract int setContentView();

    /**
     * 懒加载，页面可见时执行
     */
    protected abstract void lazyLoad();
}
