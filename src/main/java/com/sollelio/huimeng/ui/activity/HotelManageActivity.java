/*
 * A hub screen: it shows activity_hotel_manage with a status bar alpha of 0.3, then either closes
 * or starts one of four screens (member store, hotel tabs, web view, store list), depending on
 * which view was tapped.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;

public class HotelManageActivity extends AppCompatActivity {
    /**
     * Set to this activity at the end of onCreate and used as the Intent context in onClick, which
     * can only run after the views are bound.
     */
    private Context mContext;
    @BindView(R.id.hotel_manage_back)
    ImageView manageBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_manage);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarAlpha(0.3f).init();
        mContext = this;
    }


    /**
     * Only manageBack is held as a field. The other four ids are click targets only, matched by id
     * in the switch, and each case starts its screen with no extras.
     */
    @OnClick({R.id.hotel_manage_back,R.id.hotel_manager_vip_query_text,R.id.hotel_manager_hotel_query_text,
            R.id.hotel_manager_code_query_text,R.id.tv_catering_details})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hotel_manage_back:
                finish();
                break;
            case R.id.hotel_manager_vip_query_text://跳转到会员权益活动列表
                startActivity(new Intent(mContext,MemberStore.class));
                break;
            case R.id.hotel_manager_hotel_query_text://跳转到我的酒店列表
                startActivity(new Intent(mContext,HotelMainActivity.class));
                break;
            case R.id.hotel_manager_code_query_text://跳转到核销记录
                startActivity(new Intent(mContext,WebViewActivity.class));
                break;
            case R.id.tv_catering_details://跳转到店铺列表
                startActivity(new Intent(mContext,StoreListActivity.class));
                break;
        }
    }
}
