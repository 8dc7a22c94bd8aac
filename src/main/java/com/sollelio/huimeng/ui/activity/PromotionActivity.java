/*
 * A plain AppCompatActivity whose only action is opening HotelManageActivity when the tuidian view
 * is tapped.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;

public class PromotionActivity extends AppCompatActivity {

    @BindView(R.id.tuidian)
    TextView tuidian;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because binding looks the view up in
        // the inflated layout.
        setContentView(R.layout.activity_promotion);
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        mContext = this;
    }

    @OnClick(R.id.tuidian)
    public void onClick(View view){
        // This screen is not finished, so back returns here from the opened screen.
        startActivity(new Intent(mContext, HotelManageActivity.class));
    }
}
