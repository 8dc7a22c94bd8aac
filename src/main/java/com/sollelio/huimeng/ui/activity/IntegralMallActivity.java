/*
 * Runs the points-mall screen, which shows the user's points, a banner, horizontal category tabs
 * and a two-column goods grid with pull-to-refresh and paging. Every load goes through
 * presenter.integralMallHome(classify_id, page), and the single callback integralMallHome chooses
 * what to update from shared state. If isfreshPoint is set it updates only the points. Otherwise
 * an empty category list marks the first load, and after that page 1 replaces the goods while
 * later pages append. Tab clicks, refresh and load-more change classify_id and page before each
 * request, and showError rolls page back when a later page fails.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.BannerViewHolder;
import com.sollelio.huimeng.adapter.IntegralMallGoodsListAdapter;
import com.sollelio.huimeng.adapter.IntegralMallGoodsTypeAdapter;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.base.L;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.IntegralMallModel;
import com.sollelio.huimeng.presenter.IntegralMallPresenter;
import com.sollelio.huimeng.util.ToastUtil;
import com.sollelio.huimeng.view.IntegralMallView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouwei.mzbanner.MZBannerView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class IntegralMallActivity extends BaseMVPActivity<IntegralMallPresenter> implements IntegralMallView {

    /**
     * Each bound field is filled by IntegralMallActivity_ViewBinding's constructor and set back to
     * null by its unbind, so views are usable only between those two calls.
     */
    @BindView(R.id.integral_mall_point_text)
    TextView pointText;
    @BindView(R.id.integral_mall_banner)
    MZBannerView bannerView;
    @BindView(R.id.integral_mall_recycler_type)
    RecyclerView typeRecycler;
    @BindView(R.id.integral_mall_recycler)
    RecyclerView goodsRecycler;
    @BindView(R.id.integral_mall_refresh)
    SmartRefreshLayout refreshLayout;

    private IntegralMallGoodsTypeAdapter goodsTypeAdapter;
    private IntegralMallGoodsListAdapter goodsListAdapter;
    /**
     * Starts empty, and the first successful load swaps in the response's categories;
     * integralMallHome uses its emptiness to tell a first load from later ones.
     */
    private List<IntegralMallModel.InfoBean.GoodsClassifyBean> goodsClassifyBeanList = new ArrayList<>();
    /**
     * Holds the goods the grid shows: a page-1 result replaces it and later pages are appended to
     * it.
     */
    private List<IntegralMallModel.InfoBean.GoodsListsBean> goodsListsBeanList = new ArrayList<>();

    /**
     * An empty string means no category has been chosen yet; it is sent with every request and
     * only a tab click changes it.
     */
    private String classify_id = "";
    /**
     * One-based page number: onLoadMore advances it, refresh and tab clicks reset it to 1, and
     * showError steps it back after a failed later page.
     */
    private int page = 1;
    //下单之后会刷新积分的
    private boolean isfreshPoint = false;

    @Override
    protected IntegralMallPresenter createPresenter() {
        return new IntegralMallPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_mall;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarAlpha(0.3f)
                .init();
        // The adapters must exist before the first request, because the response callback calls
        // setNewData on them.
        initGoodsTypeRecycler();
        initGoodsListRecycler();
        initRefreshLayout();
        // Paired with hideLoading, which runs in both integralMallHome and showError.
        showLoading();
        presenter.integralMallHome(classify_id, page);
    }

    /**
     * Builds the banner from the swiper image paths in response order, with the indicator hidden;
     * each banner page gets a new BannerViewHolder(1).
     */
    private void setBannerData(IntegralMallModel.InfoBean bean) {
        List<String> bannerString = new ArrayList<>();
        for (IntegralMallModel.InfoBean.SwiperBean swiperBean : bean.getSwiper()) {
            bannerString.add(swiperBean.getImg_path());
        }
        bannerView.setIndicatorVisible(false);
        // Pages advance every 3000 ms once start runs.
        bannerView.setDelayedTime(3000);
        bannerView.setPages(bannerString, () -> {
            BannerViewHolder bannerViewHolder = new BannerViewHolder(1);
            bannerViewHolder.setOnClickListener(position -> {

            });
            return bannerViewHolder;
        });
        bannerView.start();
    }

    private void initGoodsTypeRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        typeRecycler.setLayoutManager(layoutManager);
        typeRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
        });
        goodsTypeAdapter = new IntegralMallGoodsTypeAdapter(R.layout.recycler_integral_mall_tab_item, goodsClassifyBeanList);
        typeRecycler.setAdapter(goodsTypeAdapter);
        goodsTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Resets to the first page of the chosen category and clears the shown goods at once,
            // so the old category's items do not stay visible while the request runs; because
            // categories are already loaded, the response takes the page-1 branch.
            page = 1;
            classify_id = goodsClassifyBeanList.get(position).getId();
            goodsListsBeanList.clear();
            goodsListAdapter.setNewData(goodsListsBeanList);
            showLoading();
            presenter.integralMallHome(classify_id, page);
        });
    }

    private void initGoodsListRecycler() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        goodsRecycler.setLayoutManager(layoutManager);
        goodsRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
        });
        goodsListAdapter = new IntegralMallGoodsListAdapter(R.layout.recycler_integral_mall_item, goodsListsBeanList);
        goodsRecycler.setAdapter(goodsListAdapter);
        goodsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, IntegralMallDetailsActivity.class);
            // The item id goes under the "ID" extra, and request code 100 is the one
            // onActivityResult checks.
            intent.putExtra("ID", goodsListsBeanList.get(position).getId());
            startActivityForResult(intent,100);
        });
    }

    /**
     * 积分商城_刷新加载更多
     */
    private void initRefreshLayout() {
        // Load-more stays off until a response returns exactly 10 goods.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                L.e("_____积分商城加载更多______");
                // Incremented before the request; showError gives the page back if the request
                // fails.
                page++;
                presenter.integralMallHome(classify_id, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                L.e("_____积分商城刷新______");
                page = 1;
                presenter.integralMallHome(classify_id, page);
            }
        });
    }

    @OnClick({R.id.integral_mall_back_image, R.id.integral_mall_order_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.integral_mall_back_image:
                finish();
                break;
            case R.id.integral_mall_order_text:
                startActivity(new Intent(this, IntegralMallOrderActivity.class));
                break;
        }
    }

    @Override
    public void integralMallHome(IntegralMallModel.InfoBean bean) {
        hideLoading();
        if(!isfreshPoint) {
            List<IntegralMallModel.InfoBean.GoodsClassifyBean> clsbeanList = bean.getGoods_classify();
            List<IntegralMallModel.InfoBean.GoodsListsBean> goodsListsBeans = bean.getGoods_lists();
            // A full page of 10 is taken to mean more may follow: 10 items enables load-more,
            // while 7 disables it.
            refreshLayout.setEnableLoadMore(goodsListsBeans.size() == 10);
            if (goodsClassifyBeanList.size() == 0) {
                // Also answers a pull-to-refresh after a failed first load.
                refreshLayout.finishRefresh();
                setBannerData(bean);
                pointText.setText(MessageFormat.format("积分 {0}", bean.getPoints()));
                // The field now points at the response's own list, so later tab clicks index the
                // same list the adapter shows.
                goodsClassifyBeanList = clsbeanList;
                goodsTypeAdapter.setNewData(goodsClassifyBeanList);
                // An empty first page hides the grid; a later page-1 result with goods shows it
                // again.
                if(goodsListsBeans.size() == 0){
                    goodsRecycler.setVisibility(View.GONE);
                } else {
                    goodsListsBeanList = goodsListsBeans;
                    goodsListAdapter.setNewData(goodsListsBeanList);
                }
            } else {
                // Page 1 here comes from a refresh or a tab click, so the list is replaced rather
                // than extended.
                if (page == 1) {
                    refreshLayout.finishRefresh();
                    if(goodsListsBeans.size() == 0){
                        goodsRecycler.setVisibility(View.GONE);
                    } else {
                        goodsRecycler.setVisibility(View.VISIBLE);
                        goodsListsBeanList = goodsListsBeans;
                        goodsListAdapter.setNewData(goodsListsBeanList);
                    }
                } else {
                    // Later page: an empty result only shows a toast; otherwise items are
                    // appended, e.g. a second page of 10 after the first 10 shows 20.
                    refreshLayout.finishLoadMore();
                    if (goodsListsBeans.size() == 0) {
                        ToastUtil.info(this, "没有更多数据了");
                    } else {
                        goodsListsBeanList.addAll(goodsListsBeans);
                        goodsListAdapter.setNewData(goodsListsBeanList);
                    }
                }
            }
        } else {
            // The points-reload path leaves the categories and goods untouched, then clears the
            // flag so the next response is handled normally.
            pointText.setText(MessageFormat.format("积分 {0}", bean.getPoints()));
            isfreshPoint = false;
        }
    }

    /**
     * Required by IntegralMallView; this screen takes no action on it.
     */
    @Override
    public void onErroeNum(AgreementBean bean) {

    }

    /**
     * Required by IntegralMallView; this screen takes no action on it.
     */
    @Override
    public void onMapError(TcentPoiBean bean) {

    }

    @Override
    public void showError(String errorMessage) {
        super.showError(errorMessage);
        hideLoading();
        // A failed points reload clears its flag; a failed load-more gives its page back, so the
        // next one asks for the same page.
        if (isfreshPoint) {
            isfreshPoint = false;
        } else if (page > 1) {
            page--;
        }
        // Both are finished because the failed request may have come from either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtil.info(this, errorMessage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the details screen (request 100) with result code 50 triggers the
        // points reload.
        if(requestCode == 100 && resultCode == 50){
            L.e("_____下单后从订单列表页面返回到此界面需要刷新积分______");
            // Set before the request so the response takes the points-only branch.
            isfreshPoint = true;
            presenter.integralMallHome(classify_id, page);
        }
    }
}
