/*
 * Shows a share sheet as an activity that offers two actions on one link: sending it as a web page
 * through WxShareUtils or copying it to the clipboard, plus a close button. The link is built once
 * in onCreate by joining two intent extras, and both click paths read that same url field, so
 * onCreate must run before any click is handled.
 */
package com.sollelio.huimeng.ui.widge;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.util.WxShareUtils;

public class ShareDialog extends AppCompatActivity {

    @BindView(R.id.hotel_share_close)
    ImageView shareClose;
    @BindView(R.id.hotel_share_wechat)
    LinearLayout shareWechat;
    @BindView(R.id.hotel_share_copy)
    LinearLayout shareCopy;
    private String url;
    private Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_dialog);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .init();
        mContext = this;

        // Plain concatenation with no separator: a share_list_url of .../list?id= and a
        // share_list_id of 42 give .../list?id=42, so any separator must already be at the end of
        // the base extra.
        url = getIntent().getStringExtra("share_list_url") + getIntent().getStringExtra("share_list_id");
    }



    @OnClick({R.id.hotel_share_wechat,R.id.hotel_share_copy,R.id.hotel_share_close})
    public void onClick(View view) {
        switch (view.getId()) {
//            微信分享
            case R.id.hotel_share_wechat:
                // An empty link skips the share without any message, while the copy branch below
                // has no such check and copies whatever url holds.
                if (!url.equals("")) {
                    WxShareUtils.shareWeb(mContext, "YOUR_WECHAT_APP_ID", url, "示例-社交电商广告营销平台", "示例专注于社交电商类平台推广服务，拥有众多行业首创广告形式，助力客户品效共振。", BitmapFactory.decodeResource(getResources(), R.mipmap.wechat_share_icon));
                }
                break;
//              复制链接
            case R.id.hotel_share_copy:
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData mClipData = ClipData.newPlainText("Label", url);
                cm.setPrimaryClip(mClipData);
                break;

            case R.id.hotel_share_close:
                finish();
                break;
        }
    }
}
