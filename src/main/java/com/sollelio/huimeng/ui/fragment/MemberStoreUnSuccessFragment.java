/*
 * Fetches store data from the presenter with the fixed value 3, shows it in a pull-to-refresh
 * list, and opens ModifyDataActivity when a clickable child view inside a row is tapped. Setup
 * mirrors MemberStoreSuccessFragment: the presenter is made in setContentView, and lazyLoad sets
 * the query, listener and adapter. The presenter answers through the MemberStoreFView callbacks
 * that fill, clear or stop refreshing the list. shopListModels holds the last list so child clicks
 * can read ids from it, and the presenter is detached in onDestroyView.
 */
package com.sollelio.huimeng.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.UnSuccessAdapter;
import com.sollelio.huimeng.base.BaseFragment;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.ShopListModel;
import com.sollelio.huimeng.presenter.MemberStorePresenterImp;
import com.sollelio.huimeng.ui.activity.ModifyDataActivity;
import com.sollelio.huimeng.util.EmptyViewHelper;
import com.sollelio.huimeng.util.ShareUtils;
import com.sollelio.huimeng.view.MemberStoreFView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MemberStoreUnSuccessFragment extends BaseFragment implements MemberStoreFView {
    @BindView(R.id.rv_store)
    RecyclerView rvStore;
    @BindView(R.id.sm_store)
    SmartRefreshLayout refreshLayout;
    private UnSuccessAdapter unSuccessAdapter;
    private MemberStorePresenterImp presenter;
    /**
     * Null until refreshDate runs, so child clicks do nothing before the first result arrives.
     */
    private List<ShopListModel> shopListModels;

    @Override
    protected int setContentView() {
        // Created together with the layout choice because lazyLoad and onDestroyView both use this
        // instance.
        presenter=new MemberStorePresenterImp(this);
        return R.layout.fragment_store;
    }

    @Override
    protected void lazyLoad() {
        String userId = ShareUtils.getString(getContext(), "oauthId", "");
        // refreshDate and loadMore take no user id, so this call, with the id and the value 3,
        // comes before any request they make.
        presenter.storeData(userId, 3 ,"");
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refreshDate();
            }
        });
        // With load-more off, only pull-to-refresh and the direct request below fill the list.
        refreshLayout.setEnableLoadMore(false);
        unSuccessAdapter=new UnSuccessAdapter(R.layout.item_fra_unsuccess,null);
        rvStore.setAdapter(unSuccessAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvStore.setLayoutManager(manager);
        // Together with autoRefresh on the next line, which fires onRefresh, this sends two
        // refreshDate requests at start.
        presenter.refreshDate();
        refreshLayout.autoRefresh();
        unSuccessAdapter.setEmptyView(EmptyViewHelper.getNoMessageView(getActivity()));
        // A child-click listener fires only for views the adapter registers as clickable children,
        // not for a tap on the whole row, unlike the row click in MemberStoreSuccessFragment.
        unSuccessAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (shopListModels ==null){
                    return;
                }
                Intent intent = new Intent(getContext(), ModifyDataActivity.class);
                intent.putExtra("infoId", String.valueOf(shopListModels.get(position).getId()));
                intent.putExtra("userId", ShareUtils.getString(getContext(), "oauthId", ""));
                intent.putExtra("supplierId", String.valueOf(shopListModels.get(position).getSupplier_id()));
                // ModifyDataActivity receives update_status as the string "2", not as an int.
                intent.putExtra("update_status","2");
                startActivity(intent);

            }
        });
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter!=null){
            presenter.detachView();
        }
    }

    @Override
    public void tokenError() {

    }

    /**
     * Keeps the list for child clicks, stops both spinners and swaps in the new rows.
     */
    @Override
    public void refreshDate(List<ShopListModel> shopListModels) {
        this.shopListModels=shopListModels;
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        unSuccessAdapter.replaceData(shopListModels);
    }

    @Override
    public void loadMoreNoDate() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void loadEmptyPage() {
        // Null empties the adapter so its empty view appears.
        unSuccessAdapter.setNewData(null);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /**
     * An error only ends the spinners; the rows shown before stay in place.
     */
    @Override
    public void showError(String errorMsg) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }

    @Override
    public void onErrorCode(BaseModel baseModel) {

    }

    @Override
    public void onAddMember(BaseModel baseModel) {

    }

    @Override
    public void onMapError(TcentPoiBean map) {

    }
}
