/*
 * Lets the user edit a list of shareholders and hands the edited list back to the caller. initView
 * reads an ApplyMemberBean from the "toShareBean" extra, parses its shareholder JSON into
 * shareBeans, and adds one blank entry if nothing was parsed. It then gives that list to
 * AddShareAdapter, whose callback replaces shareBeans whenever the adapter reports an edit. Submit
 * checks every entry before setting RESULT_OK, while back finishes without setting a result.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.AddShareAdapter;
import com.sollelio.huimeng.bean.ApplyMemberBean;
import com.sollelio.huimeng.bean.ShareBean;
import com.sollelio.huimeng.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shareholder list of a member application, started for result by MemberContentActivity. It returns
 * the list as JSON text under "shareHolder" and its size under "shareNum".
 */
public class ShareholderActivity extends AppCompatActivity {

    @BindView(R.id.share_back)
    ImageView shareBack;
    @BindView(R.id.share_recycler)
    RecyclerView shareRecycler;
    @BindView(R.id.share_submit)
    TextView shareSubmit;

    private Context mContext;
    private ApplyMemberBean applyMemberBean;
    /**
     * The list shown and later returned. It starts empty and is swapped for the adapter's list on
     * each edit, so submit reads whatever list the adapter reported last.
     */
    private ArrayList<ShareBean> shareBeans = new ArrayList<>();
    private AddShareAdapter addShareAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shareholder);
        mContext = this;
        // Must run after setContentView so the bound views exist; initView depends on
        // shareRecycler being bound.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarAlpha(0.3f)
                .init();
        initView();
    }

    private void initView() {
        // Null when the screen is started without the extra, and then the list starts with a
        // single blank row.
        applyMemberBean = (ApplyMemberBean) getIntent().getSerializableExtra("toShareBean");
        // A list returned earlier and kept in the bean is shown again for editing.
        if (applyMemberBean != null && applyMemberBean.getShareholder() != null) {
            try {
                List<ShareBean> saved = new Gson().fromJson(applyMemberBean.getShareholder(),
                        new TypeToken<List<ShareBean>>() {}.getType());
                if (saved != null) {
                    shareBeans.addAll(saved);
                }
            } catch (JsonSyntaxException e) {
                // Malformed JSON is only logged, and the screen then opens with one blank entry as
                // if nothing had been saved.
                e.printStackTrace();
            }
        }
        // Keeps at least one row so there is a form to fill in. Submitting an untouched screen
        // then fails the blank-name check.
        if (shareBeans.size() == 0) {
            shareBeans.add(new ShareBean());
        }
        addShareAdapter = new AddShareAdapter(mContext, shareBeans, new AddShareAdapter.OnTextChangeListener() {
            @Override
            public void onChanged(ArrayList<ShareBean> list) {
                // From here on the field may point at the adapter's list object rather than the
                // one passed in.
                shareBeans = list;
            }
        });
        shareRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        shareRecycler.setAdapter(addShareAdapter);
    }

    @OnClick({R.id.share_back, R.id.share_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_back:
                // No setResult here, so the caller receives RESULT_CANCELED and no extras.
                finish();
                break;
            case R.id.share_submit:
                // Stops at the first entry whose name or phone is null or only whitespace. For
                // example, a phone of "  " trims to "" and blocks the whole submit, leaving the
                // screen open.
                for (int i = 0; i < shareBeans.size(); i++) {
                    ShareBean shareBean = shareBeans.get(i);
                    if (shareBean.getShareName() == null || shareBean.getShareName().trim().equals("")
                            || shareBean.getSharePhone() == null || shareBean.getSharePhone().trim().equals("")) {
                        ToastUtil.error(mContext, "请完整填写股东信息");
                        return;
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("shareHolder", new Gson().toJson(shareBeans));
                // MemberContentActivity shows this text and later parses it as an int.
                intent.putExtra("shareNum", String.valueOf(shareBeans.size()));
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
