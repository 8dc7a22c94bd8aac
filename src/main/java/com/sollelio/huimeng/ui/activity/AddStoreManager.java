/*
 * Shows the add-store screen with an immersive status bar and a titled action bar. Its one
 * clickable row, matched by id in onClick, opens the AddStoreBaseInfo screen by passing that class
 * to startActivity.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.base.BaseActivity;

public class AddStoreManager extends BaseActivity {
    @BindView(R.id.rl_base_infor)
    RelativeLayout rl_base_infor;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_store_manager;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this).init();
        initActionBar(getString(R.string.add_catering_store));
    }

    @OnClick({R.id.rl_base_infor})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_base_infor:
                startActivity(AddStoreBaseInfo.class);
                break;
            default:
                break;
        }
    }
}
