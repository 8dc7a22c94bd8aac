/*
 * Shows ten blank StoreListBean rows in a vertical list. No data is fetched, and the refresh
 * layout is bound but given no listener.
 */
package com.sollelio.huimeng.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.StoreAdapter;
import com.sollelio.huimeng.base.BaseFragment;
import com.sollelio.huimeng.bean.StoreListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class StoreListFragment extends BaseFragment {
    @BindView(R.id.rv_store)
    RecyclerView rvStore;
    @BindView(R.id.sm_store)
    SmartRefreshLayout refreshLayout;
    private List<StoreListBean> beans = new ArrayList<>();
    private StoreAdapter adapter;

    @Override
    protected int setContentView() {
        return R.layout.fragment_store_list;
    }

    @Override
    protected void lazyLoad() {
        // Ten default-constructed beans give the adapter rows to draw, and because the list is a
        // field, its contents persist across calls.
        for (int i = 0; i < 10; i++) {
            beans.add(new StoreListBean());
        }

        // The adapter is set before the layout manager; RecyclerView lays out nothing until both
        // are present.
        adapter = new StoreAdapter(beans);
        rvStore.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvStore.setLayoutManager(manager);
    }
}
