/*
 * Shows a two-step pager with ApplyMaterialFragment on the first page and ApplyReformFragment on
 * the second. Taps on the two header tabs switch pages and swap circle images and text colours, so
 * the active step is blue and the other is gray. Swiping is turned off, which leaves the tabs as
 * the only way to change page. lazyLoad builds the pages, and onClick relies on the views being
 * bound before it.
 */
package com.sollelio.huimeng.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.MainFragmentPagerAdapter;
import com.sollelio.huimeng.base.BaseFragment;
import com.sollelio.huimeng.ui.widge.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class MemberStoreOneFragment extends BaseFragment {
    @BindView(R.id.vp_one)
    CustomViewPager customViewPager;
    @BindView(R.id.shop_choose_ly)
    LinearLayout shopChoose;
    @BindView(R.id.shop_material)
    LinearLayout shopMaterial;
    @BindView(R.id.shop_map)
    LinearLayout shopMap;
    @BindView(R.id.material_num)
    TextView materialNum;
    @BindView(R.id.material_text)
    TextView materialText;
    @BindView(R.id.map_num)
    TextView mapNum;
    @BindView(R.id.map_text)
    TextView mapText;
    /**
     * Page fragments in pager order; indexes 0 and 1 are the ones onClick selects.
     */
    List<BaseFragment> list = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.fragment_store_one;
    }

    @Override
    protected void lazyLoad() {
        // With swiping disabled, page changes come only from setCurrentItem in onClick.
        customViewPager.setScanScroll(false);
        // A limit of 3 exceeds the two pages, so both stay alive while the user switches between
        // them.
        customViewPager.setOffscreenPageLimit(3);

        list.add(new ApplyMaterialFragment());
        list.add(new ApplyReformFragment());

        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        customViewPager.setAdapter(new MainFragmentPagerAdapter(getChildFragmentManager(), list));

    }

    /**
     * shopChoose is bound but not listed here, so taps on it do not reach this handler.
     */
    @OnClick({R.id.shop_material, R.id.shop_map})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_map:
                materialNum.setBackgroundResource(R.mipmap.member_gray_circle);
                materialText.setTextColor(getResources().getColor(R.color.white_gray));
                mapNum.setBackgroundResource(R.mipmap.member_blue_circle);
                mapText.setTextColor(getResources().getColor(R.color.white_blue));
                customViewPager.setCurrentItem(1);
                break;
            case R.id.shop_material:
                materialNum.setBackgroundResource(R.mipmap.member_blue_circle);
                materialText.setTextColor(getResources().getColor(R.color.white_blue));
                mapNum.setBackgroundResource(R.mipmap.member_gray_circle);
                mapText.setTextColor(getResources().getColor(R.color.white_gray));
                customViewPager.setCurrentItem(0);
                break;
        }
    }
}
