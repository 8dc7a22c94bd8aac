/*
 * Shows the points-mall order list as four swipeable tabs and links to address management. Each
 * tab is an IntegralMallOrderFragment with its own filter number. The screen runs without a
 * presenter. A confirm-receipt result coming back under request code 100 switches the pager to the
 * completed tab.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.BaseTabPageAdapter;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.base.L;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.ui.fragment.IntegralMallOrderFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 *
 * 兑换中心
 * */
public class IntegralMallOrderActivity extends BaseMVPActivity {

    @BindView(R.id.integral_mall_order_st_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.integral_mall_order_viewpager)
    ViewPager viewpager;

    /**
     * The tab titles line up by index with the fragments added in initViewPager.
     */
    private List<String> tabList = Arrays.asList("全部", "待发货", "待收货", "已完成");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        initViewPager();
    }

    @OnClick({R.id.integral_mall_order_back_image, R.id.integral_mall_order_address_manager_text})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.integral_mall_order_back_image:
                finish();
                break;
            case R.id.integral_mall_order_address_manager_text:
                Intent intent = new Intent(this, AddressManagerActivity.class);
                startActivity(intent);
                break;
        }

    }

    private void initViewPager() {
        List<Fragment> list = new ArrayList<>();
        // Arguments 1 to 4 follow the tabList order. Values 2, 3 and 4 are the status codes that
        // the exchange screen labels 待发货, 待收货 and 已完成.
        list.add(new IntegralMallOrderFragment(1));
        list.add(new IntegralMallOrderFragment(2));
        list.add(new IntegralMallOrderFragment(3));
        list.add(new IntegralMallOrderFragment(4));
        // The adapter pairs titles and fragments by position, so both lists must keep the same
        // length and order.
        BaseTabPageAdapter tabPageAdapter = new BaseTabPageAdapter(tabList, list, getSupportFragmentManager());
        viewpager.setAdapter(tabPageAdapter);
        tabLayout.setViewPager(viewpager);
        viewpager.setCurrentItem(0);
        // ViewPager treats a limit below 1 as 1, so one neighbouring page is still kept alive.
        viewpager.setOffscreenPageLimit(0);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null is possible only because nothing on this screen calls the presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_mall_order;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.e(requestCode+"============="+resultCode);
        // 44 is the result IntegralMallExChangeActivity sets after a confirmed receipt, and index
        // 3 is the 已完成 tab.
        if (requestCode == 100 && resultCode == 44) {
            viewpager.setCurrentItem(3);
        }
    }

    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) {

    }

    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }
}
