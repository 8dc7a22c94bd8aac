/*
 * Shows an agreement text passed in through the "pact_text" Intent extra, parsed as HTML with
 * MxgsaTagHandler handling tags that fromHtml does not know, and closes when the back image is
 * tapped.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.util.MxgsaTagHandler;

public class HotelPactActivity extends AppCompatActivity {
    private Context mContext;
    @BindView(R.id.pact_text)
    TextView pactText;
    @BindView(R.id.pact_back)
    ImageView pactBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_pact);
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        mContext = this;
        // The text is parsed from the extra as passed. With a null image getter, img tags render
        // as a placeholder instead of a loaded image.
        pactText.setText(Html.fromHtml(getIntent().getStringExtra("pact_text"), null, new MxgsaTagHandler(mContext)));
    }

    /**
     * Takes no View because pact_back is the only click target bound to it.
     */
    @OnClick(R.id.pact_back)
    public void onClick() {
        finish();
    }
}
