package com.sollelio.huimeng.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sollelio.huimeng.base.BaseFragment;

import java.util.List;

/**
 * Pages of a CustomViewPager, one BaseFragment each, in list order. Only the current page is
 * resumed, so each page's lazyLoad runs when it is first shown.
 */
public class MainFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> list;

    public MainFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> list) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }
}
