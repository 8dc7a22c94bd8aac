/*
 * Shows a refreshable, vertically scrolling list of store records for the signed-in user,
 * requested through MemberStorePresenterImp with category "2". The presenter is created when the
 * layout id is requested, and lazyLoad sets up the list and starts loading. The presenter's
 * callbacks replace the list or empty it, and they stop the refresh indicators. shopListModels
 * holds the last delivered list so that a tap on a row's image-change control can open
 * UploadTransformMapActivity for that record.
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
import com.sollelio.huimeng.adapter.ApplyReformAdapter;
import com.sollelio.huimeng.base.BaseFragment;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.ShopListModel;
import com.sollelio.huimeng.presenter.MemberStorePresenterImp;
import com.sollelio.huimeng.ui.activity.UploadTransformMapActivity;
import com.sollelio.huimeng.util.EmptyViewHelper;
import com.sollelio.huimeng.util.ShareUtils;
import com.sollelio.huimeng.view.MemberStoreFView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ApplyReformFragment extends BaseFragment implements MemberStoreFView {

    @BindView(R.id.rv_store)
    RecyclerView rvStore;
    @BindView(R.id.sm_store)
    SmartRefreshLayout refreshLayout;
    private ApplyReformAdapter applyReformAdapter;
    private MemberStorePresenterImp presenter;
    /**
     * Null until refreshDate first runs; the click handler returns early while it is null.
     */
    private List<ShopListModel> shopListModels;

    @Override
    protected int setContentView() {
        // The presenter must exist before lazyLoad runs, so it is created here along with choosing
        // the layout.
        presenter = new MemberStorePresenterImp(this);
        return R.layout.fragment_store;
    }

    @Override
    protected void lazyLoad() {
        // The user id comes from shared preferences under "oauthId" and defaults to an empty
        // string.
        String userId = ShareUtils.getString(getContext(), "oauthId", "");
        presenter.storeData(userId, 1, "2");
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
        // Paging is disabled, so only pull-down refresh reaches the presenter through this
        // listener.
        refreshLayout.setEnableLoadMore(false);
        applyReformAdapter = new ApplyReformAdapter(R.layout.item_fra_reform, null);
        rvStore.setAdapter(applyReformAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvStore.setLayoutManager(layoutManager);
        // The explicit refreshDate call is followed by autoRefresh, whose onRefresh callback calls
        // the presenter again.
        presenter.refreshDate();
        refreshLayout.autoRefresh();
        applyReformAdapter.setEmptyView(EmptyViewHelper.getNoMessageView(getActivity()));
        applyReformAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (shopListModels == null) {
                    return;
                }
                // Example: tapping reform_change_img in row 0 sends the id and supplier id of
                // shopListModels.get(0) as strings, the current user id, and change_img "1".
                if (view.getId() == R.id.reform_change_img) {
                    Intent intent = new Intent(getContext(), UploadTransformMapActivity.class);
                    intent.putExtra("infoId", String.valueOf(shopListModels.get(position).getId()));
                    intent.putExtra("userId", ShareUtils.getString(getContext(), "oauthId", ""));
                    intent.putExtra("supplierId", String.valueOf(shopListModels.get(position).getSupplier_id()));
                    intent.putExtra("change_img", "1");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check protects against a view that is destroyed before the presenter was
        // created.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void refreshDate(List<ShopListModel> storeBeans) {
        // The adapter and the click lookups both take their rows from storeBeans, so positions
        // line up.
        shopListModels = storeBeans;
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        applyReformAdapter.replaceData(storeBeans);
    }

    @Override
    public void loadMoreNoDate() {
        // Marks the footer as having no more data, so further load-more requests stop.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void loadEmptyPage() {
        // An empty result empties the list (the presenter has already emptied the rows clicks index).
        applyReformAdapter.setNewData(null);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showError(String msg) {
        // Only ends the indicators; the message is not displayed here.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onAddMember(BaseModel addMemberModel) {

    }

    @Override
    public void onErrorCode(BaseModel baseModel) { }

    @Override
    public void tokenError() { }

    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) { }

    @Override
    public void onErroeNum(AgreementBean agreementBean) { }
}
