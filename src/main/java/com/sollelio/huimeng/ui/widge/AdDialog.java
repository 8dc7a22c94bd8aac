/*
 * Screen that asks whether the user already has a promotion ID for a platform, and sends them on
 * to the matching next step. onCreate reads the platId and platName extras. onClick passes both
 * values unchanged to either the binding screen or the application screen, then closes this one.
 * The extras are read only in onCreate, so onClick relies on it having run first.
 */
package com.sollelio.huimeng.ui.widge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.ui.activity.ApplyPromotionActivity;
import com.sollelio.huimeng.ui.activity.PromotionBindingActivity;

public class AdDialog extends AppCompatActivity {

    private Context mContext;
    @BindView(R.id.ad_dialog_haven)
    TextView adHaven;
    @BindView(R.id.ad_dialog_have)
    TextView adHave;
    private String platName;
    private String platId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_dialog);
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        // mContext is this activity, kept as the source context for the Intents built in onClick.
        mContext = this;
        //获取平台ID，和平台名称
        platId = getIntent().getStringExtra("platId");
        platName = getIntent().getStringExtra("platName");
    }

    @OnClick({R.id.ad_dialog_have, R.id.ad_dialog_haven})
    public void onClick(View view) {
        switch (view.getId()) {
            //有推广ID
            case R.id.ad_dialog_have:
                Intent intent = new Intent(mContext, PromotionBindingActivity.class);
                intent.putExtra("platId", platId);
                intent.putExtra("platName", platName);
                startActivity(intent);
                // Finishing right after starting the next screen removes this chooser from the
                // back stack, so pressing back there does not return here; the other branch does
                // the same.
                finish();
                break;
            //没有推广ID
            case R.id.ad_dialog_haven:
                Intent intent1 = new Intent(mContext, ApplyPromotionActivity.class);
                intent1.putExtra("platId", platId);
                intent1.putExtra("platName", platName);
                startActivity(intent1);
                finish();
                break;
        }
    }
}
