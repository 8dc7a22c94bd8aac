/*
 * Activity built on BaseMVPActivity. It asks HotelTypePresenter for a list of types and shows the
 * list vertically. Picking a row returns that row's name and id to the caller, then closes.
 * Results come back through the HotelTypeView callbacks: onTypeData fills the list, and tokenError
 * sends the user to LoginActivity. The close icon just finishes with no result set.
 */
package com.sollelio.huimeng.ui.widge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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
import com.sollelio.huimeng.presenter.HotelTypePresenter;
import com.sollelio.huimeng.ui.activity.LoginActivity;
import com.sollelio.huimeng.ui.activity.PushHotelActivity;
import com.sollelio.huimeng.view.HotelTypeView;

import java.util.List;

public class HotelTypeDialog extends BaseMVPActivity<HotelTypePresenter> implements HotelTypeView {

    @BindView(R.id.type_dialog_recycler)
    RecyclerView dialogRecycler;
    @BindView(R.id.hotel_type_close)
    ImageView typeClose;
    private Context mContext;
    private HotelTypeAdapter hotelTypeAdapter;

    @Override
    protected HotelTypePresenter createPresenter() {
        // The presenter receives this activity as its view, so its callbacks land in the methods
        // below.
        return new HotelTypePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hotel_type_dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        //设置状态栏和标题栏
        ImmersionBar.with(this)
                .init();
        this.mContext = this;
    }

    @Override
    public void initView() {
        // The request's answer arrives later in onTypeData, and the list stays empty until then.
        presenter.hotelType(1);

    }

    @OnClick({R.id.hotel_type_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hotel_type_close:
                finish();
                break;
        }
    }

    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) {

    }

    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }

    @Override
    public void onTypeData(List<HotelTypeModel> hotelTypeModels) {
        // Each delivery builds a fresh layout manager and adapter, so a second call replaces the
        // shown list rather than appending to it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置RecycleView样式为纵向排列
        dialogRecycler.setLayoutManager(layoutManager);
        hotelTypeAdapter = new HotelTypeAdapter(R.layout.item_hotel_type_recycler, hotelTypeModels);
        dialogRecycler.setAdapter(hotelTypeAdapter);
        hotelTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, PushHotelActivity.class);
                // Two extras go back to the caller: the row's dictValue as "hotel_type_name", and
                // its id converted to a String as "hotel_type_id".
                intent.putExtra("hotel_type_name", hotelTypeModels.get(position).getDictValue());
                intent.putExtra("hotel_type_id", String.valueOf(hotelTypeModels.get(position).getId()));
                // The result code is 1, not RESULT_OK (which is -1), so the caller must check for
                // 1 to read these extras.
                HotelTypeDialog.this.setResult(1, intent);
                finish();
            }
        });
    }

    @Override
    public void tokenError() {
        // The login screen is started and this one finishes, so returning from login does not come
        // back to the type list.
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }
}
