/*
 * Explains why a store cannot be applied for, showing a title and message chosen from the
 * store_status extra; both of its buttons simply close it.
 */
package com.sollelio.huimeng.ui.widge;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;

public class StoreStatusDialog extends AppCompatActivity {

    @BindView(R.id.dialog_close)
    ImageView close;
    @BindView(R.id.dialog_true)
    TextView dialogTrue;
    @BindView(R.id.dialog_first)
            TextView dialogFirst;
    @BindView(R.id.dialog_text)
            TextView dialogText;


    private int status;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.store_status_dialog);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .init();
        // The extra must hold an integer string; StoreListDialog passes every status other than 10
        // and 11 here.
        status = Integer.valueOf(getIntent().getStringExtra("store_status"));

//        根据门店状态显示提示
        if (status == 0 || status == 3) {
            dialogFirst.setText("审核中...");
            dialogText.setText("该门店正在审核中");
        }else if (status == 6) {
            dialogFirst.setText("已禁止...");
            dialogText.setText("该门店没有达到会员店申请资格");
        }else if (status == 4) {
            dialogFirst.setText("已通过...");
            dialogText.setText("该门店已经是会员店");
        }else{
            dialogFirst.setText("申请中...");
            dialogText.setText("该门店正在申请会员店");
        }
    }

    /**
     * Close and confirm do the same thing, so the view id is not checked.
     */
    @OnClick({R.id.dialog_close, R.id.dialog_true,})
    public void onClick(View view) {
        finish();
    }
}
