/*
 * Shows another hotel list tab that matches the "1" tab except for its presenter argument "3", its
 * adapter and its EventBus tag RFRESH_SISZ_UNPASS. The presenter is made in setContentView and set
 * up in lazyLoad. Refresh and load-more gestures forward to it, and the HotelMainView callbacks
 * below close the header or footer and replace the rows. The latest response is kept for the share
 * dialog's URL.
 */
package com.sollelio.huimeng.ui.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.HotelListUnPassAdapter;
import com.sollelio.huimeng.base.BaseFragment;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.event.EvenBusMessage;
import com.sollelio.huimeng.listener.OnShareClickListener;
import com.sollelio.huimeng.model.HotelListDataModel;
import com.sollelio.huimeng.model.HotelListRecordsModel;
import com.sollelio.huimeng.presenter.HotelPresenterImp;
import com.sollelio.huimeng.ui.activity.LoginActivity;
import com.sollelio.huimeng.ui.widge.ShareDialog;
import com.sollelio.huimeng.util.EmptyViewHelper;
import com.sollelio.huimeng.util.ShareUtils;
import com.sollelio.huimeng.view.HotelMainView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HotelUnPassFragment extends BaseFragment implements HotelMainView {

    @BindView(R.id.sm_hotel)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_hotel)
    RecyclerView rvHotel;
    private HotelPresenterImp presenter;
    private HotelListUnPassAdapter hotelListUnPassAdapter;
    /**
     * Latest response from baseModel or onErrorCode. It is null until one arrives, and share taps
     * are ignored until then.
     */
    private BaseModel model;

    @Override
    protected int setContentView() {
        // lazyLoad uses presenter without a null check, so it relies on this running first. this
        // is passed so the presenter can reply through the callbacks below.
        presenter = new HotelPresenterImp(this);
        return R.layout.fragment_hotel;
    }

    @Override
    protected void lazyLoad() {
        // oauthId falls back to an empty string when none is stored. "3" is the only presenter
        // argument that differs from the sibling hotel tabs.
        presenter.setIniteData(ShareUtils.getString(getContext(), "oauthId", ""), "3");
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.refreshDate();
            }
        });
        hotelListUnPassAdapter = new HotelListUnPassAdapter(R.layout.item_hotel_pass, null);
        rvHotel.setAdapter(hotelListUnPassAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvHotel.setLayoutManager(linearLayoutManager);
        presenter.refreshDate();
        // The header animation stays until refreshDate, showError or loadEmptyPage finishes it.
        refreshLayout.autoRefresh();
        hotelListUnPassAdapter.setEmptyView(EmptyViewHelper.getNoMessageView(getActivity()));
        /**
         * 分享
         * */
        hotelListUnPassAdapter.setOnShareClickListener(new OnShareClickListener() {
            @Override
            public void onShareClick(String id) {
                // The share URL comes from model.getProxy(), so a tap before any response has
                // arrived does nothing. id names the tapped row.
                if (model != null) {
                    Intent intent = new Intent(getContext(), ShareDialog.class);
                    intent.putExtra("share_list_url", model.getProxy());
                    intent.putExtra("share_list_id", id);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void baseModel(BaseModel<HotelListDataModel> model) {
        this.model = model;
        // getData must not be null here. The value from getSize, e.g. 5, is posted under
        // RFRESH_SISZ_UNPASS for subscribers, and the rows come separately through refreshDate.
        Integer size = model.getData().getSize();
        EventBus.getDefault().post(new EvenBusMessage<Integer>(EvenBusMessage.RFRESH_SISZ_UNPASS, size));
    }

    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }

    @Override
    public void onErrorCode(BaseModel model) { this.model = model; }


    @Override
    public void tokenError() {
        // Finishing the host activity keeps Back from returning to this list after the token
        // error.
        Intent intent = new Intent(getContext(), LoginActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            // Keeps later presenter callbacks from reaching views released with this one.
            presenter.detachView();
        }
    }

    @Override
    public void showError(String error) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) {

    }

    @Override
    public void refreshDate(List<HotelListRecordsModel> model) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Every shown row is replaced, so the list passed in must hold all rows to show.
        hotelListUnPassAdapter.replaceData(model);
    }

    @Override
    public void loadMoreNoDate() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void loadEmptyPage() {
        // The adapter's rows stay as they were.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
}
