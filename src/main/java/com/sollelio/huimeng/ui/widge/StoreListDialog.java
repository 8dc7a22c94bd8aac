/*
 * Searches stores by the name passed in the launching intent and lists the matches, letting the
 * user pick one to apply for membership. onCreate sends the search to StoreListPresenter, and the
 * StoreListView callback onSearchStore fills the list. A store whose status allows applying is
 * returned to the caller as the activity result, while any other status opens StoreStatusDialog to
 * explain why. A token error sends the user to LoginActivity instead.
 */
package com.sollelio.huimeng.ui.widge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.MemberDialogAdapter;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.SearchStoreBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.presenter.StoreListPresenter;
import com.sollelio.huimeng.ui.activity.ApplyMemberActivity;
import com.sollelio.huimeng.ui.activity.LoginActivity;
import com.sollelio.huimeng.view.StoreListView;

import java.util.List;

public class StoreListDialog extends BaseMVPActivity<StoreListPresenter> implements StoreListView, View.OnClickListener {

    private RecyclerView listRecycler;
    private ImageView dismissImg;
    private MemberDialogAdapter memberDialogAdapter;
    private Context context;
    private String searchName;


    @Override
    protected StoreListPresenter createPresenter() {
        return new StoreListPresenter(this);
    }



    @Override
    public void initView() {
        dismissImg = findViewById(R.id.list_close_img);
        listRecycler = findViewById(R.id.member_recycler);

        dismissImg.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.add_member_dialog;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchName = getIntent().getStringExtra("name");
        // Requests page 1 of the search; nothing in this class asks for any further page.
        presenter.searchStore(searchName, 1);
    }


    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.list_close_img){
            finish();
        }
    }


    /**
     * Builds a new layout manager and adapter on each call, so a repeat result replaces the list
     * rather than appending to it; it relies on initView having already assigned listRecycler.
     */
    @Override
    public void onSearchStore(List<SearchStoreBean> searchStoreBeans) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listRecycler.setLayoutManager(linearLayoutManager);
        memberDialogAdapter = new MemberDialogAdapter(R.layout.member_recycler_item, searchStoreBeans);
        listRecycler.setAdapter(memberDialogAdapter);
        memberDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //点击的是可申请状态
                if (searchStoreBeans.get(position).getStatus().equals("10") || searchStoreBeans.get(position).getStatus().equals("11")) {
                    Intent intent = new Intent(getBaseContext(), ApplyMemberActivity.class);
                    intent.putExtra("storeName", searchStoreBeans.get(position).getName());
                    // Appending an empty string turns the id into text, for example 37 becomes
                    // "37", so the receiver must read it with getStringExtra.
                    intent.putExtra("storeId", searchStoreBeans.get(position).getId() + "");
                    intent.putExtra("storeRelName", searchStoreBeans.get(position).getRel_name());
                    //传回查询的门店
                    Log.e("------------>>", searchStoreBeans.get(position).getName() + searchStoreBeans.get(position).getId() + searchStoreBeans.get(position).getRel_name());
                    // Result code 2 carries the chosen store's name, id and rel_name back to the
                    // activity that started this one, and the list then closes.
                    setResult(2, intent);
                    finish();
                }else {
                    // Any other status, say 4, leaves this list open and shows StoreStatusDialog
                    // with the raw status string, which that dialog parses as a number.
                    Intent intent = new Intent(getBaseContext(), StoreStatusDialog.class);
                    intent.putExtra("store_status", searchStoreBeans.get(position).getStatus());
                    startActivity(intent);
                }


            }
        });
    }

    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) {

    }

    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }

    @Override
    public void tokenError() {
        // On an invalid token the user is sent to login and this dialog is closed, so it is not
        // left behind the login screen.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
