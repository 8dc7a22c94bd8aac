/*
 * Shows the user's hotels in one of three review states, with paging through a pull-to-refresh
 * layout: approved is type 1, under review is 2 and rejected is 3. initData, the three tab clicks
 * and the refresh and load-more listeners all call presenter.hotelList with the stored "oauthId",
 * the current page, a page size of "10" and the type. The presenter answers through onStoreList,
 * onErrorCode or tokenError. The shared fields page and type decide both what is requested and
 * which list the answer is merged into, so each caller sets them before calling. onStoreList
 * relies on the three lists that initData creates.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.HotelListPassAdapter;
import com.sollelio.huimeng.adapter.HotelListUnPassAdapter;
import com.sollelio.huimeng.adapter.HotelListWaitAdapter;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.HotelListDataModel;
import com.sollelio.huimeng.model.HotelListRecordsModel;
import com.sollelio.huimeng.presenter.HotelPresenter;
import com.sollelio.huimeng.ui.widge.HotelProtocolDialog;
import com.sollelio.huimeng.ui.widge.ShareDialog;
import com.sollelio.huimeng.util.ShareUtils;
import com.sollelio.huimeng.view.HotelView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:旅店列表
 */

public class HotelActivity extends BaseMVPActivity<HotelPresenter> implements HotelView {

    @BindView(R.id.hotel_back)
    ImageView hotelBack;
    @BindView(R.id.hotel_add_hotel)
    TextView addHotel;
    @BindView(R.id.hotel_pass_ly)
    LinearLayout hotelPassLy;
    @BindView(R.id.hotel_review_ly)
    LinearLayout hotelReviewLy;
    @BindView(R.id.hotel_unpass_ly)
    LinearLayout hotelUnPassLy;
    @BindView(R.id.hotel_pass_recycler)
    RecyclerView passRecycler;
    @BindView(R.id.hotel_review_recycler)
    RecyclerView reviewRecycler;
    @BindView(R.id.hotel_unpass_recycler)
    RecyclerView unpassRecycler;
    @BindView(R.id.hotel_pass_text)
    TextView passText;
    @BindView(R.id.hotel_pass_num)
    TextView passNum;
    @BindView(R.id.hotel_review_num)
    TextView reviewNum;
    @BindView(R.id.hotel_review_text)
    TextView reviewText;
    @BindView(R.id.hotel_unpass_num)
    TextView unPassNum;
    @BindView(R.id.hotel_unpass_text)
    TextView unPassText;
    @BindView(R.id.hotel_refresh)
    SmartRefreshLayout hotelRefresh;
    @BindView(R.id.hotel_null_ly)
    LinearLayout hotelNull;

    private Context mContext;
    private HotelListPassAdapter hotelListPassAdapter;
    private HotelListWaitAdapter hotelListWaitAdapter;
    private HotelListUnPassAdapter hotelListUnPassAdapter;
    /**
     * One-based page number: refresh and tab switches reset it to 1, load-more raises it, and
     * onErrorCode lowers it again after a later page fails.
     */
    private int page = 1;
    /**
     * type also picks which of the three lists onStoreList fills and which list an item click
     * reads its id from.
     */
    private int type = 1;//状态  1审核通过  2审核中 3驳回
    /**
     * Each list keeps every page loaded so far for its state; onStoreList appends to the one that
     * matches type and empties it on page 1.
     */
    private List<HotelListRecordsModel> passList;
    private List<HotelListRecordsModel> waitList;
    private List<HotelListRecordsModel> unPassList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel;
    }

    @Override
    protected HotelPresenter createPresenter() {
        return new HotelPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        // Binding runs first so that hotelRefresh and the other view fields are set before the
        // listeners below are attached to them.
        ButterKnife.bind(this);
        super.initView();

        //刷新加载数据
        hotelRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //重新刷新接口
                page = 1;
                // Every request argument is a string, so page and type are turned into text by
                // concatenation, for example page 1 and type 2 give "1" and "2".
                presenter.hotelList(ShareUtils.getString(mContext, "oauthId", ""),""+page,"10",""+type);
                showLoading();
            }
        });
        // page is raised before the request so that onStoreList, which reads page, merges the
        // right page; onErrorCode lowers it on failure. Example: after page 2, a pull asks for 3;
        // if that fails page returns to 2, and the next pull asks for 3 again.
        hotelRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载数据
                page++;
                presenter.hotelList(ShareUtils.getString(mContext, "oauthId", ""),""+page,"10",""+type);

                hotelRefresh.autoLoadMore();

            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // Applies ImmersionBar's status-bar styling to this activity.
        ImmersionBar.with(this).init();
        mContext = this;
        // The lists exist before the first request is sent, so onStoreList can always clear them
        // or add to them.
        passList = new ArrayList<>();
        waitList = new ArrayList<>();
        unPassList = new ArrayList<>();

        //接口,获取列表
        presenter.hotelList(ShareUtils.getString(mContext, "oauthId", ""),""+page,"10",""+type);
        // The loading indicator is hidden at the end of onStoreList.
        showLoading();
    }

    /**
     * Handles the back button, the add-hotel button and the three state tabs. Each tab case
     * highlights its own label and count, shows only its own count and recycler, sets type, resets
     * page to 1 and reloads, so a tab always starts from its first page.
     */
    @OnClick({R.id.hotel_back, R.id.hotel_add_hotel, R.id.hotel_pass_ly, R.id.hotel_review_ly, R.id.hotel_unpass_ly})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hotel_back:
                finish();
                break;
            case R.id.hotel_add_hotel:
                //新增旅店
                new HotelProtocolDialog(HotelActivity.this).show();
                break;
            case R.id.hotel_pass_ly:
                //已完成
                passText.setTextColor(getResources().getColor(R.color.hotel_click));
                reviewText.setTextColor(getResources().getColor(R.color.hotel_unclick));
                unPassText.setTextColor(getResources().getColor(R.color.hotel_unclick));
                passNum.setTextColor(getResources().getColor(R.color.hotel_click));
                reviewNum.setTextColor(getResources().getColor(R.color.hotel_unclick));
                unPassNum.setTextColor(getResources().getColor(R.color.hotel_unclick));

                // Only the selected tab's count stays visible; onStoreList writes the same number
                // into all three counts.
                passNum.setVisibility(View.VISIBLE);
                reviewNum.setVisibility(View.GONE);
                unPassNum.setVisibility(View.GONE);
                passRecycler.setVisibility(View.VISIBLE);
                reviewRecycler.setVisibility(View.GONE);
                unpassRecycler.setVisibility(View.GONE);
                // type and page are set before the request because onStoreList reads both to
                // choose which list to clear and fill.
                type = 1;
                page = 1;
                presenter.hotelList(ShareUtils.getString(mContext, "oauthId", ""),""+page,"10",""+type);
                showLoading();
                break;
            case R.id.hotel_review_ly:
                //审核中
                passText.setTextColor(getResources().getColor(R.color.hotel_unclick));
                reviewText.setTextColor(getResources().getColor(R.color.hotel_click));
                unPassText.setTextColor(getResources().getColor(R.color.hotel_unclick));
                passNum.setTextColor(getResources().getColor(R.color.hotel_unclick));
                reviewNum.setTextColor(getResources().getColor(R.color.hotel_click));
                unPassNum.setTextColor(getResources().getColor(R.color.hotel_unclick));

                passNum.setVisibility(View.GONE);
                reviewNum.setVisibility(View.VISIBLE);
                unPassNum.setVisibility(View.GONE);
                passRecycler.setVisibility(View.GONE);
                reviewRecycler.setVisibility(View.VISIBLE);
                unpassRecycler.setVisibility(View.GONE);
                type = 2;
                page = 1;
                presenter.hotelList(ShareUtils.getString(mContext, "oauthId", ""),""+page,"10",""+type);
                showLoading();
                break;
            case R.id.hotel_unpass_ly:
                //被驳回
                passText.setTextColor(getResources().getColor(R.color.hotel_unclick));
                reviewText.setTextColor(getResources().getColor(R.color.hotel_unclick));
                unPassText.setTextColor(getResources().getColor(R.color.hotel_click));
                passNum.setTextColor(getResources().getColor(R.color.hotel_unclick));
                reviewNum.setTextColor(getResources().getColor(R.color.hotel_unclick));
                unPassNum.setTextColor(getResources().getColor(R.color.hotel_click));

                passNum.setVisibility(View.GONE);
                reviewNum.setVisibility(View.GONE);
                unPassNum.setVisibility(View.VISIBLE);
                passRecycler.setVisibility(View.GONE);
                reviewRecycler.setVisibility(View.GONE);
                unpassRecycler.setVisibility(View.VISIBLE);
                type = 3;
                page = 1;
                presenter.hotelList(ShareUtils.getString(mContext, "oauthId", ""),""+page,"10",""+type);
                showLoading();
                break;
        }
    }

    /**
     * Takes one page of records for the current type. It rebuilds layout managers and adapters for
     * all three recyclers over the kept lists, so the two inactive lists are shown again
     * unchanged. It then ends the refresh or load-more state and hides the loading indicator.
     */
    @Override
    public void onStoreList(HotelListDataModel model,BaseModel baseModel) {
        // An empty page tells the refresh layout there is no more data. An empty first page shows
        // the empty-state layout.
        if (model.getRecords().size() == 0){
            hotelRefresh.finishLoadMoreWithNoMoreData();
            if (page == 1){
                hotelNull.setVisibility(View.VISIBLE);
            }
        }
        if (model.getRecords().size() >0){
            hotelNull.setVisibility(View.GONE);
        }
        // Each count shows the size of this page only. For example, a second page of 4 records
        // shows "(4)" and not the running total.
        passNum.setText("("+model.getRecords().size()+")");
        reviewNum.setText("("+model.getRecords().size()+")");
        unPassNum.setText("("+model.getRecords().size()+")");
        //已完成、审核中、被驳回
        //刷新界面,列表
        LinearLayoutManager passManager = new LinearLayoutManager(this);
        passManager.setOrientation(LinearLayoutManager.VERTICAL);
        passRecycler.setLayoutManager(passManager);
        // The records go only to the active type's list, which is emptied on page 1. Later pages
        // are appended.
        if(page==1 && type ==1){
            passList.clear();
        }
        if(type ==1){
            passList.addAll(model.getRecords());
        }
        // The new adapter is built over the whole list collected so far, so after two pages of 10
        // the recycler shows 20 rows.
        hotelListPassAdapter = new HotelListPassAdapter(R.layout.item_hotel_pass,passList);
        passRecycler.setAdapter(hotelListPassAdapter);

        LinearLayoutManager waitManager = new LinearLayoutManager(this);
        waitManager.setOrientation(LinearLayoutManager.VERTICAL);
        reviewRecycler.setLayoutManager(waitManager);
        if(page ==1 && type==2){
            waitList.clear();
        }
        if(type==2){
            waitList.addAll(model.getRecords());
        }
        hotelListWaitAdapter = new HotelListWaitAdapter(R.layout.item_hotel_pass,waitList);
        reviewRecycler.setAdapter(hotelListWaitAdapter);

        LinearLayoutManager unManager = new LinearLayoutManager(this);
        unManager.setOrientation(LinearLayoutManager.VERTICAL);
        unpassRecycler.setLayoutManager(unManager);
        if(page==1 && type==3){
            unPassList.clear();
        }
        if(type==3){
            unPassList.addAll(model.getRecords());
        }
        hotelListUnPassAdapter = new HotelListUnPassAdapter(R.layout.item_hotel_pass,unPassList);
        unpassRecycler.setAdapter(hotelListUnPassAdapter);
        //点击修改、分享事件
        hotelListUnPassAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes the list chosen by the current type; this listener is registered on
            // the rejected-list adapter.
            if (view.getId() == R.id.item_hotel_modify){
                //修改
                Intent modify = new Intent(mContext, PushHotelActivity.class);
                String hotelId = "";
                // If type is outside 1–3, hotelId stays "" and that empty id is still passed to
                // PushHotelActivity as "hotel_id".
                switch (type){
                    case 1:// 已完成
                        hotelId = passList.get(position).getId();
                        break;
                    case 2: // 审核中
                        hotelId = waitList.get(position).getId();
                        break;
                    case 3: // 被驳回
                        hotelId = unPassList.get(position).getId();
                        break;
                }
                modify.putExtra("hotel_id",hotelId);

                startActivity(modify);
            }else if (view.getId() == R.id.item_hotel_share){
                //分享
                Intent share = new Intent(mContext, ShareDialog.class);
                // The proxy value from the base response goes in as "share_list_url" and the
                // tapped item's id as "share_list_id"; ShareDialog is started as an activity.
                share.putExtra("share_list_url",baseModel.getProxy());
                String shareId = "";
                switch (type){
                    case 1:
                        shareId = passList.get(position).getId();
                    break;
                    case 2:
                        shareId = waitList.get(position).getId();
                    break;
                    case 3:
                        shareId = unPassList.get(position).getId();
                    break;
                }
                share.putExtra("share_list_id",shareId);
                startActivity(share);
            }
        });
        // Both refresh and load-more are ended whichever of them sent the request, so the layout
        // can be pulled again.
        hotelRefresh.finishRefresh();
        hotelRefresh.finishLoadMore();
        hideLoading();
    }

    @Override
    public void onErrorCode(BaseModel baseModel) {
        // Base error handling runs first, then the server message is shown in a failure toast.
        super.onErrorCode(baseModel);
        showToastFailure(baseModel.getMsg());
        // The page a failed load-more asked for is asked again next time.
        if (page > 1){
            // Example: a failed request for page 3 leaves page at 2. A failed page 1 leaves it at
            // 1, because it is never lowered below 1.
            page--;
        }
        // Ends whichever pull state is running so the user can try again.
        hotelRefresh.finishRefresh();
        hotelRefresh.finishLoadMore();
    }

    /**
     * Required by HotelView; this screen does nothing on this callback, nor on onMapError.
     */
    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }

    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) {

    }

    @Override
    public void tokenError() {
        // The list is finished after LoginActivity starts, so Back does not return to it.
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }
}
