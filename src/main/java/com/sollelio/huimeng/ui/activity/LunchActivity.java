/*
 * Launch screen that decides where the app goes first. toNext sends the user to LoginActivity when
 * no token is stored and to MainActivity otherwise, then closes this screen. Three images form a
 * tap-through sequence: tapping moves from the first to the second to the third. Tapping the third
 * stores "first" as "true" and opens MainActivity.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.MainActivity;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.util.ShareUtils;

public class LunchActivity extends AppCompatActivity {
    @BindView(R.id.lunch_one)
    ImageView lunchOne;
    @BindView(R.id.lunch_two)
    ImageView lunchTwo;
    @BindView(R.id.lunch_three)
    ImageView lunchThree;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lunch);
        ButterKnife.bind(this);
        //使用immersionBar来设置状态栏与状态栏的颜色
        ImmersionBar.with(this).init();
        mContext = this;
        // The new thread only posts toNext back to the UI thread, so the redirect runs on the main
        // thread shortly after onCreate, with no delay of its own.
        new Thread(() -> runOnUiThread(() -> toNext())).start();
    }

    //跳转判断是否登录的页面
    private void toNext() {
        // A missing token yields the default "", so an absent token and an empty token both lead
        // to login.
        if (TextUtils.isEmpty(ShareUtils.getString(this, "token", ""))) {
            startActivity(new Intent(this, LoginActivity.class));
        }else {
            startActivity(new Intent(this,MainActivity.class));
        }
        finish();
    }
    @OnClick({R.id.lunch_one, R.id.lunch_three,R.id.lunch_two})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lunch_one:
                lunchOne.setVisibility(View.GONE);
                lunchTwo.setVisibility(View.VISIBLE);
                lunchThree.setVisibility(View.GONE);

                break;
            case R.id.lunch_two:
                lunchOne.setVisibility(View.GONE);
                lunchTwo.setVisibility(View.GONE);
                lunchThree.setVisibility(View.VISIBLE);
                break;
            case R.id.lunch_three:
                ShareUtils.putString(mContext, "first", "true");
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }
}
