/*
 * Shows the store base-info form with an immersive status bar and a titled action bar. Clicks on
 * three views reach onClick, which picks an action by view id. The notice view opens a
 * time-choosing dialog, the store-type row opens a pop-up list under itself, and the catering-type
 * row opens a share dialog.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.base.BaseActivity;
import com.sollelio.huimeng.ui.dialog.ChooseTimeDialog;
import com.sollelio.huimeng.ui.dialog.HWShareDialog;
import com.sollelio.huimeng.ui.widge.SelectTypePopWindow;

import java.util.ArrayList;
import java.util.List;

public class AddStoreBaseInfo extends BaseActivity {
    @BindView(R.id.rl_select_store_type)
    RelativeLayout rl_select_store_type;
    @BindView(R.id.tv_select_store_type)
    TextView tv_select_store_type;
    @BindView(R.id.rl_select_catering_type)
    RelativeLayout rl_select_catering_type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_store;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this).init();
        initActionBar(getString(R.string.base_infro));
    }

    /**
     * The ids in this annotation must match the switch cases below. The binding class attaches a
     * listener to each of these three views and forwards its clicks here.
     */
    @OnClick({R.id.tv_notice, R.id.rl_select_store_type, R.id.rl_select_catering_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_notice:
                ChooseTimeDialog chooseTimeDialog = new ChooseTimeDialog();
                chooseTimeDialog.show(getSupportFragmentManager());
                break;
            case R.id.rl_select_store_type:
                // 选择门店类型
                List<String> list = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    list.add("x" + i);
                }
                SelectTypePopWindow selectTypePopWindow = new SelectTypePopWindow(this);
                // The setters are chained, so each returns the pop-up window. setDropDownView
                // anchors the window to the store-type row before showWindow displays it with the
                // list.
                selectTypePopWindow.setDropDownView(rl_select_store_type).setSelectDate(list).showWindow();
                break;
            case R.id.rl_select_catering_type:
                HWShareDialog dialog = new HWShareDialog();
                dialog.show(getSupportFragmentManager());
                break;
            default:
                break;
        }
    }
}
