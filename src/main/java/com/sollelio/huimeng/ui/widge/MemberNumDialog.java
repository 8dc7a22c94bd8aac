/*
 * Activity that shows a member count and a status message. It decides whether the apply button
 * opens ApplyMemberActivity. The count and a type code come from the launching intent's
 * "addMember" and "addMemberType" extras, each defaulting to 0. Types 1 to 4 grey the button and
 * set a message. Any other type makes the button active only when the count is non-zero. Close
 * just finishes.
 */
package com.sollelio.huimeng.ui.widge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.bean.AddMemberStoreBean;
import com.sollelio.huimeng.ui.activity.ApplyMemberActivity;

public class MemberNumDialog extends AppCompatActivity {

    @BindView(R.id.member_dialog_close)
    ImageView dialogClose;
    @BindView(R.id.member_dialog_num)
    TextView dialogNum;
    @BindView(R.id.member_dialog_apply)
    TextView dialogApply;
    @BindView(R.id.member_dialog_text)
    TextView dialogText;
    private Context mContext;
    private int count;
    private AddMemberStoreBean addMemberStoreBean;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_num_dialog);
        ButterKnife.bind(this);
        //设置状态栏和标题栏
        ImmersionBar.with(this)
                .init();
        this.mContext = this;
        // initView runs after ButterKnife.bind, because it uses the bound views.
        initView();
    }

    private void initView() {
        count = getIntent().getIntExtra("addMember", 0);
        type = getIntent().getIntExtra("addMemberType", 0);

        dialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The count is shown as plain digits, so 0 displays "0".
        dialogNum.setText(count + "");
        // A zero count keeps the button grey and without a click handler whatever the type.
        if (count == 0) {
            dialogApply.setBackgroundResource(R.mipmap.light_gray_btn);
        }
        // For example, with count 5 and type 2, the button is greyed, the text explains the unmet
        // requirement, and no click handler is attached. Types 1 and 3 show the same "quota full"
        // message.
        if (type == 1) {
            dialogApply.setBackgroundResource(R.mipmap.light_gray_btn);
            dialogText.setText("您申请会员店名额已满");
        } else if (type == 2) {
            dialogApply.setBackgroundResource(R.mipmap.light_gray_btn);
            dialogText.setText("您业绩未达标，暂不能享受会员店服务");
        } else if (type == 3) {
            dialogApply.setBackgroundResource(R.mipmap.light_gray_btn);
            dialogText.setText("您申请会员店名额已满");
        } else if (type == 4) {
            dialogApply.setBackgroundResource(R.mipmap.light_gray_btn);
            dialogText.setText("明日再来哟~");
        } else if (count != 0) {
            // Any other type, including the default 0, lets the user apply through
            // ApplyMemberActivity while slots remain.
            dialogApply.setBackgroundResource(R.drawable.member_num_btn_blue);
            // With count 5 and type 0, this branch runs. A tap opens ApplyMemberActivity and
            // closes this dialog.
            dialogApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mContext, ApplyMemberActivity.class));
                    finish();
                }
            });
        }

    }
}
