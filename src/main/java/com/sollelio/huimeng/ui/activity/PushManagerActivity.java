/*
 * Shows a screen with a back image and a member button. Back finishes the activity, and the member
 * button opens MemberStore.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;

public class PushManagerActivity extends AppCompatActivity {

    @BindView(R.id.push_manager_back)
    ImageView managerBack;
    @BindView(R.id.member)
    Button member;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_manager);
        // Must follow setContentView so the bound ids exist in the window. ButterKnife fills
        // managerBack and member and hooks their clicks to onClik.
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        mContext = this;
    }

    @OnClick({R.id.push_manager_back, R.id.member})
    public void onClik(View view){
        // Both bound ids are listed in @OnClick, so default only catches views that are never
        // wired here.
        switch (view.getId()){
            case R.id.push_manager_back://返回
                finish();
                break;
            case R.id.member://推广会员
                startActivity(new Intent(mContext, MemberStore.class));
                break;
            default:
                break;
        }
    }
}
