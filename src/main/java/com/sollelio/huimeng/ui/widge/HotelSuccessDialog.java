/*
 * Activity with four click targets, all routed through onClick by view id. The share holder
 * reveals the WeChat and copy rows. Close opens HotelMainActivity and finishes this screen. WeChat
 * shares the launching intent's "share_url" extra as a web page. Copy puts that same extra on the
 * clipboard. The extra is re-read from getIntent() on every tap, so nothing is cached between
 * clicks.
 */
package com.sollelio.huimeng.ui.widge;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.ui.activity.HotelMainActivity;
import com.sollelio.huimeng.util.ToastUtil;
import com.sollelio.huimeng.util.WxShareUtils;

public class HotelSuccessDialog extends AppCompatActivity {

    @BindView(R.id.hotel_dialog_shareHolder)
    TextView dialogShareHolder;
    @BindView(R.id.hotel_dialog_close)
    TextView dialogClose;
    @BindView(R.id.hotel_dialog_wechat)
    LinearLayout dialogWechat;
    @BindView(R.id.hotel_dialog_copy)
    LinearLayout dialogCopy;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotel_success_dialog);
        ButterKnife.bind(this);
        //设置状态栏和标题栏
        ImmersionBar.with(this)
                .init();
        // mContext is this activity, used as the Context for the intent, the share call and the
        // toast.
        this.mContext = this;
    }

    @OnClick({R.id.hotel_dialog_shareHolder, R.id.hotel_dialog_close,
            R.id.hotel_dialog_wechat, R.id.hotel_dialog_copy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hotel_dialog_shareHolder:
                // Both rows are only ever made visible; no branch here hides them again.
                dialogWechat.setVisibility(View.VISIBLE);
                dialogCopy.setVisibility(View.VISIBLE);
                break;
            case R.id.hotel_dialog_close:
                // HotelMainActivity is started before finish(), so the user lands there rather
                // than on whatever screen launched this one.
                startActivity(new Intent(mContext, HotelMainActivity.class));
                finish();
                break;
            case R.id.hotel_dialog_wechat:
                // An empty URL string skips the share entirely, with no message to the user.
                if (!getIntent().getStringExtra("share_url").equals("")) {
                    // The title and description shared are fixed strings, and the icon bitmap is
                    // decoded from the mipmap resource again on each tap.
                    WxShareUtils.shareWeb(mContext, "YOUR_WECHAT_APP_ID", getIntent().getStringExtra("share_url"), "星联-社交电商广告营销平台", "星联专注于社交电商类平台推广服务，拥有众多行业首创广告形式，助力客户品效共振。", BitmapFactory.decodeResource(getResources(), R.mipmap.wechat_share_icon));
                }
                break;
            case R.id.hotel_dialog_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //存入要复制黏贴的文本
                cmb.setPrimaryClip(ClipData.newPlainText("Label", getIntent().getStringExtra("share_url")));
                ToastUtil.info(mContext, "复制成功");
                break;
        }

    }
}
