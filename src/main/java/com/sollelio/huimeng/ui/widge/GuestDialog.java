/*
 * Screen that lists occupancy types fetched by GuestDialogPresenter and returns the tapped one to
 * its caller. initView asks the presenter for the data. onPersonData builds the vertical list and
 * its click handler. A tap sends the item's name and id back with result code 1, then finishes.
 * The error callbacks are empty except tokenError, which sends the user to login.
 */
package com.sollelio.huimeng.ui.widge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.HotelTypeAdapter;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.HotelTypeModel;
import com.sollelio.huimeng.presenter.GuestDialogPresenter;
import com.sollelio.huimeng.ui.activity.LoginActivity;
import com.sollelio.huimeng.ui.activity.PushHotelActivity;
import com.sollelio.huimeng.view.PersonDialogView;

import java.util.List;

public class GuestDialog extends BaseMVPActivity<GuestDialogPresenter> implements PersonDialogView {
    @BindView(R.id.guest_dialog_recycler)
    RecyclerView guestRecycler;
    @BindView(R.id.guest_close)
    ImageView guestClose;
    private Context mContext;
    private HotelTypeAdapter hotelTypeAdapter;

    @Override
    protected GuestDialogPresenter createPresenter() {
        // The presenter gets this activity as its PersonDialogView, which is how onPersonData,
        // tokenError and the error callbacks reach it.
        return new GuestDialogPresenter(this);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from getLayoutId, with no setContentView here. Binding runs after
        // super.onCreate, by which point the views must be in the window.
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        mContext = this;
    }

    @Override
    public void initView() {
        //入住类型接口
        presenter.personData(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.guest_dialog;
    }


    @OnClick(R.id.guest_close)
    public void onClick(View view) {
        finish();
    }

    @Override
    public void onPersonData(List<HotelTypeModel> hotelTypeModels) {

        // A new layout manager and adapter are made on each call, so a repeated callback replaces
        // the list rather than adding to it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        guestRecycler.setLayoutManager(linearLayoutManager);
        hotelTypeAdapter = new HotelTypeAdapter(R.layout.item_hotel_type_recycler, hotelTypeModels);
        guestRecycler.setAdapter(hotelTypeAdapter);

        hotelTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, PushHotelActivity.class);
                intent.putExtra("person_name", hotelTypeModels.get(position).getDictValue());
                // The id is sent as a String, so the receiver must read person_num with
                // getStringExtra.
                intent.putExtra("person_num", String.valueOf(hotelTypeModels.get(position).getId()));
                setResult(1,intent);
                finish();
            }
        });
    }

    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }

    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) {

    }

    @Override
    public void tokenError() {
        // On a token error the screen opens login and closes itself without setting a result.
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }
}
