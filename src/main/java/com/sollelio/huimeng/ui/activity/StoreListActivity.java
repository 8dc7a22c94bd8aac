/*
 * Sets up a titled screen that places StoreListFragment in the fl_store_list container and opens
 * AddStoreManager from the add button. It uses BaseActivity's layout hook and initView. The
 * fragment is put in with replace, so running initView again swaps the fragment instead of
 * stacking a second one.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.base.BaseActivity;
import com.sollelio.huimeng.ui.fragment.StoreListFragment;

/**
 * Catering store list: hosts StoreListFragment under the title bar, whose add button opens
 * AddStoreManager.
 */
public class StoreListActivity extends BaseActivity {
    @BindView(R.id.tv_add_store)
    TextView tv_add_store;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_list;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this).init();
        initActionBar(getString(R.string.catering_store_list));
        // replace leaves exactly one StoreListFragment in the container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_store_list, new StoreListFragment())
                .commit();
    }

    @OnClick({R.id.tv_add_store})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_store:
                // Uses the base class's startActivity overload that takes a class.
                startActivity(AddStoreManager.class);
                break;
            default:
                break;
        }
    }
}
