/*
 * Shows the list of banks where an account can be opened and returns the chosen bank to the screen
 * that started this one. onCreate binds the views and asks the presenter for the bank list. The
 * presenter answers through onBankData, which builds a vertical list; a tap on an entry returns
 * that bank's name and id as the result and closes the screen. A token failure sends the user to
 * the login screen instead.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.BankAdapter;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.BankModel;
import com.sollelio.huimeng.presenter.BankPresenter;
import com.sollelio.huimeng.view.BankView;

import java.util.List;

/**
 * 选择开户行界面
 */
public class BankActivity extends BaseMVPActivity<BankPresenter> implements BankView {

    @BindView(R.id.bank_back)
    ImageView bankBack;
    @BindView(R.id.bank_recycler)
    RecyclerView bankRecycler;
    private Context mContext;
    private BankAdapter bankAdapter;

    @Override
    protected BankPresenter createPresenter() {
        return new BankPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Assigned before the request is sent, because onBankData and its click listener build the
        // layout manager and intent from it.
        mContext = BankActivity.this;
        //银行卡列表数据
        presenter.bankData();
    }

    @OnClick(R.id.bank_back)
    public void onClick(View view) {
        finish();
    }

    /**
     * 银行卡列表数据
     *
     * @param bankModels
     */
    @Override
    public void onBankData(List<BankModel> bankModels) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        bankRecycler.setLayoutManager(manager);
        // The adapter and the click listener share the same bankModels list, so a click position
        // maps straight to the tapped bank.
        bankAdapter = new BankAdapter(R.layout.item_bank, bankModels);
        bankRecycler.setAdapter(bankAdapter);
        bankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, AddHotelActivity.class);
                intent.putExtra("bank_name", bankModels.get(position).getName());
                // The id is sent as a String, so the caller must read "bank_id" with
                // getStringExtra and not getIntExtra.
                intent.putExtra("bank_id", String.valueOf(bankModels.get(position).getId()));
                // The caller must check for result code 1 before reading the extras; this is not
                // RESULT_OK, which is -1.
                setResult(1, intent);
                finish();
            }
        });
    }

    @Override
    public void tokenError() {
        // On a token failure this screen closes and the login screen opens, so no bank result is
        // returned.
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }

    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }

    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) {

    }
}
