/*
 * Shows one paged list of orders whose type is fixed when the fragment is built and sent with
 * every query. A pull-down resets page to 1 and a pull-up advances it, and each asks the presenter
 * for that page and size. The reply comes to orderList, which replaces the rows for page 1 and
 * appends them for later pages. showError steps a failed later page back, and a no-data view shows
 * while the first page is empty.
 */
package com.sollelio.huimeng.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.IntegralMallOrderAdapter;
import com.sollelio.huimeng.base.BaseFragment;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.L;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.IntegralMallOrderListModel;
import com.sollelio.huimeng.presenter.IntegralMallOrderListPresenter;
import com.sollelio.huimeng.util.ToastUtil;
import com.sollelio.huimeng.view.IntegralMallOrderListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class IntegralMallOrderFragment extends BaseFragment implements IntegralMallOrderListView {

    @BindView(R.id.viewpager_fragment_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.viewpager_fragment_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.viewpager_fragment_no_data)
    LinearLayout linearLayout;

    private IntegralMallOrderAdapter orderAdapter;
    /**
     * Page of the latest request, counted from 1. orderList reads it on reply to choose between
     * replacing and appending.
     */
    private int page = 1;
    /**
     * Page size sent with each query. Nothing here changes it.
     */
    private int size = 10;
    private int mType;
    /**
     * Handed to the adapter when it is built. A first page swaps in the reply's own list, and
     * later pages are appended to that list.
     */
    private List<IntegralMallOrderListModel.ListBean> orderList = new ArrayList<>();
    private IntegralMallOrderListPresenter integralMallOrderListPresenter;

    /**
     * Leaves arguments unset. lazyLoad reads "type" from them, so an instance made this way needs
     * a Bundle with that key before it loads.
     */
    public IntegralMallOrderFragment() {
    }

    public IntegralMallOrderFragment(int type) {
        // Sent unchanged with every query this fragment makes. Kept in the arguments, so a page
        // the system recreates through the constructor above asks for the same type.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_integral_mall_order;
    }

    @Override
    protected void lazyLoad() {
        mType = getArguments().getInt("type");
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
        });
        orderAdapter = new IntegralMallOrderAdapter(getActivity(), R.layout.recycler_integral_mall_order_item, orderList);
        recyclerView.setAdapter(orderAdapter);
        integralMallOrderListPresenter = new IntegralMallOrderListPresenter(this);
        refreshLayout.autoRefresh();
        // Pull-up stays off while the rows don't fill the screen, e.g. a first page of 3 orders.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request. After page 1, a pull-up asks for page 2 of size 10,
                // and if that fails, showError brings page back to 1.
                page++;
                L.e("IntegralMallOrderFragment____________refreshLayout");
                integralMallOrderListPresenter.queryOrderList(page, size, mType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                L.e("IntegralMallOrderFragment____________onRefresh");
                // Resetting to 1 sends the reply down the replace branch in orderList.
                page = 1;
                integralMallOrderListPresenter.queryOrderList(page, size, mType);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A request still running would answer into the unbound views. The next view's lazyLoad
        // loads the list again.
        if (integralMallOrderListPresenter != null) {
            integralMallOrderListPresenter.detachView();
        }
    }

    @Override
    public void showError(String error) {
        // A failed load-more gives its page back, so the next one asks for the same page.
        if (page > 1) {
            page--;
        }
        // Both are closed, since either a refresh or a load-more may have failed. The error text
        // is then shown as a toast.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtil.info(getContext(), error);
    }

    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }

    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) {

    }

    @Override
    public void orderList(IntegralMallOrderListModel model) {
        L.e(mType + "____________orderList" + page);
        // Relies on page still holding the value the request was sent with.
        if (page == 1) {
            refreshLayout.finishRefresh();
            if (model.getList().size() == 0) {
                // An empty first page shows the no-data view and empties the list, so orders that
                // left this tab since the last load go.
                linearLayout.setVisibility(View.VISIBLE);
                orderAdapter.setNewData(model.getList());
            } else {
                linearLayout.setVisibility(View.GONE);
                // orderList becomes the reply's list, so later pages are appended to it.
                orderList = model.getList();
                orderAdapter.setNewData(orderList);
            }
        } else {
            refreshLayout.finishLoadMore();
            if (model.getList().size() == 0) {
                // Only a toast, and the rows already shown stay.
                Toast.makeText(getContext(), "没有更多数据了", Toast.LENGTH_SHORT).show();
            } else {
                // Appends to the list the adapter was last given, then sets it again so the new
                // rows show.
                orderList.addAll(model.getList());
                orderAdapter.setNewData(orderList);
            }
        }
    }
}
