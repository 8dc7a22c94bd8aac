/*
 * Shows a refreshable, vertically scrolling list of store records for the signed-in user,
 * requested through MemberStorePresenterImp with category "1". The presenter is created when the
 * layout id is requested, and lazyLoad configures the list and starts loading. The presenter
 * reports back through refreshDate, loadEmptyPage, loadMoreNoDate and showError. shopListModels
 * holds the last list passed to refreshDate, and clicks on row buttons index into it. Each of the
 * three buttons opens a different activity and passes the record's ids as string extras.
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
import com.sollelio.huimeng.adapter.ApplyMaterialAdapter;
import com.sollelio.huimeng.base.BaseFragment;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.ShopListModel;
import com.sollelio.huimeng.presenter.MemberStorePresenterImp;
import com.sollelio.huimeng.ui.activity.MemberInformationActivity;
import com.sollelio.huimeng.ui.activity.SignContractActivity;
import com.sollelio.huimeng.ui.activity.UploadTransformMapActivity;
import com.sollelio.huimeng.util.EmptyViewHelper;
import com.sollelio.huimeng.util.ShareUtils;
import com.sollelio.huimeng.view.MemberStoreFView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ApplyMaterialFragment extends BaseFragment implements MemberStoreFView {

    @BindView(R.id.rv_store)
    RecyclerView rvStore;
    @BindView(R.id.sm_store)
    SmartRefreshLayout refreshLayout;
    private ApplyMaterialAdapter applyMaterialAdapter;
    private MemberStorePresenterImp presenter;
    /**
     * Null until refreshDate is first called; item clicks are ignored until then.
     */
    private List<ShopListModel> shopListModels;

    @Override
    protected int setContentView() {
        // The presenter is created here, before lazyLoad uses it, and this fragment is passed to
        // it as its view.
        presenter = new MemberStorePresenterImp(this);
        return R.layout.fragment_store;
    }

    @Override
    protected void lazyLoad() {
        // The user id is read from shared preferences under "oauthId" and is an empty string when
        // none is stored.
        String userId = ShareUtils.getString(getContext(), "oauthId", "");
        // The category "1" is the only request value that differs from ApplyReformFragment, which
        // passes "2".
        presenter.storeData(userId, 1, "1");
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
        // Pull-up paging is turned off, so onLoadMore is reached only if paging is turned on again
        // later.
        refreshLayout.setEnableLoadMore(false);
        // The adapter starts with no data; rows appear once refreshDate hands it the presenter's
        // list.
        applyMaterialAdapter = new ApplyMaterialAdapter(R.layout.item_fra_apply, null);
        rvStore.setAdapter(applyMaterialAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvStore.setLayoutManager(layoutManager);
        // autoRefresh animates the header and fires onRefresh, which calls presenter.refreshDate
        // again, so the first load makes that call twice.
        presenter.refreshDate();
        refreshLayout.autoRefresh();
        applyMaterialAdapter.setEmptyView(EmptyViewHelper.getNoMessageView(getActivity()));
        applyMaterialAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (shopListModels == null) {
                    return;
                }
                // Example: tapping sign_btn in row 2 sends the id and supplier id of
                // shopListModels.get(2), each converted to a string, plus the user id read again
                // from preferences at the time of the click.
                if (view.getId() == R.id.sign_btn) {
                    Intent intent = new Intent(getContext(), SignContractActivity.class);
                    intent.putExtra("infoId", String.valueOf(shopListModels.get(position).getId()));
                    intent.putExtra("userId", ShareUtils.getString(getContext(), "oauthId", ""));
                    intent.putExtra("supplierId", String.valueOf(shopListModels.get(position).getSupplier_id()));
                    startActivity(intent);
                } else if (view.getId() == R.id.up_blue_btn) {
                    Intent intent = new Intent(getContext(), UploadTransformMapActivity.class);
                    intent.putExtra("infoId", String.valueOf(shopListModels.get(position).getId()));
                    intent.putExtra("userId", ShareUtils.getString(getContext(), "oauthId", ""));
                    intent.putExtra("supplierId", String.valueOf(shopListModels.get(position).getSupplier_id()));
                    startActivity(intent);
                } else if (view.getId() == R.id.apply_draft_ry) {
                    Intent intent = new Intent(getContext(), MemberInformationActivity.class);
                    intent.putExtra("infoId", String.valueOf(shopListModels.get(position).getId()));
                    intent.putExtra("userId", ShareUtils.getString(getContext(), "oauthId", ""));
                    intent.putExtra("supplierId", String.valueOf(shopListModels.get(position).getSupplier_id()));
                    // Only the draft-row action adds update_status "7".
                    intent.putExtra("update_status", "7");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check protects against the view being destroyed before setContentView has
        // created the presenter.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void refreshDate(List<ShopListModel> storeBeans) {
        // The click lookups and the adapter both take their rows from storeBeans, so an adapter
        // position points to the same record in shopListModels.
        shopListModels = storeBeans;
        // Both indicators are finished here because this callback answers both a pull-down refresh
        // and a load-more request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        applyMaterialAdapter.replaceData(storeBeans);
    }

    @Override
    public void loadMoreNoDate() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void loadEmptyPage() {
        // An empty result empties the list (the presenter has already emptied the rows clicks index).
        applyMaterialAdapter.setNewData(null);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showError(String msg) {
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
