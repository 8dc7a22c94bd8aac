/*
 * Screen that lets the user pick a personal or business store type and returns the choice to the
 * caller as a result. Each choice puts a store_type extra on the result Intent and finishes.
 * Closing finishes without setting a result.
 */
package com.sollelio.huimeng.ui.widge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.ui.activity.PushHotelActivity;

public class HotelStoreTypeDialog extends AppCompatActivity {

    private Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotel_store_type_dialog);
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        mContext = this;
    }



    @OnClick({R.id.store_type_close, R.id.store_type_one, R.id.store_type_two})
    public void onClick(View view) {
        switch (view.getId()) {
            //关闭
            case R.id.store_type_close:
                // No result is set here, so the caller sees the default canceled result.
                finish();
                break;
                //个人门店
            case R.id.store_type_one:
                Intent intent =  new Intent(mContext, PushHotelActivity.class);
                intent.putExtra("store_type","个人");
                // Result code 1 marks the personal choice and the business choice uses 2, so a
                // caller can tell them apart by code as well as by the extra.
                setResult(1,intent);
                finish();
                break;
                //企业门店
            case R.id.store_type_two:
                Intent intent2 =  new Intent(mContext, PushHotelActivity.class);
                intent2.putExtra("store_type","企业");
                setResult(2,intent2);
                finish();
                break;
        }
    }
}
