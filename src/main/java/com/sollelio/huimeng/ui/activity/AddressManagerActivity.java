/*
 * Lists the user's shipping addresses. From this screen the user can add an address or set a
 * default, and when opened with a "type" extra can pick one and return. onCreate wires the adapter
 * to addressList, shows loading and requests the list. queryAddressList hides loading and either
 * replaces the data or shows the empty placeholder. Setting a default goes through the presenter,
 * and settingAddress then clears and reloads. Coming back from AddressEditActivity with result 999
 * also reloads.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.AddressListAdapter;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.base.L;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.IntegralMallAddressListModel;
import com.sollelio.huimeng.presenter.IntegralMallAddressPresenter;
import com.sollelio.huimeng.util.ToastUtil;
import com.sollelio.huimeng.view.IntegralMallAddressView;

import java.util.ArrayList;
import java.util.List;

public class AddressManagerActivity extends BaseMVPActivity<IntegralMallAddressPresenter> implements IntegralMallAddressView, AddressListAdapter.OnSetDefaultAddresslistener {

  @BindView(R.id.address_manager_recycler)
  RecyclerView recyclerView;
  AddressListAdapter addressListAdapter;
  @BindView(R.id.address_manager_no_data)
  LinearLayout noDataLayout;
  /**
   * Given to the adapter at construction and replaced in queryAddressList; the item-click handler
   * reads positions from this field, so it must track the adapter's data.
   */
  List<IntegralMallAddressListModel.ListBean> addressList = new ArrayList<>();

  @Override
  protected int getLayoutId() {
    return R.layout.activity_address_manager;
  }

  @Override
  protected IntegralMallAddressPresenter createPresenter() {
    return new IntegralMallAddressPresenter(this);
  }

  @Override
  public void onErroeNum(AgreementBean agreementBean) {

  }

  @Override
  public void onMapError(TcentPoiBean poiBean){

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ImmersionBar.with(this).init();
    LinearLayoutManager manager  = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(manager);
    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
    });
    addressListAdapter = new AddressListAdapter(this,R.layout.recycler_address_manager_item,addressList);

    recyclerView.setAdapter(addressListAdapter);
    String type = getIntent().getStringExtra("type");
    // In pick mode, tapping an item makes it the default and returns 666 right away, without
    // waiting for the presenter's reply.
    if (!TextUtils.isEmpty(type)) {
      addressListAdapter.setOnItemClickListener((adapter, view, position) -> {
        presenter.setDefaultAddress(addressList.get(position).getId());
        setResult(666);
        finish();

      });

    }

    addressListAdapter.setOnSetDefaultAddresslistener(this);
    showLoading();
    // The loading shown here is hidden in queryAddressList or showError, whichever arrives.
    presenter.addressManager("",0);

  }

  @OnClick({R.id.address_manager_add_text, R.id.address_manager_back_image})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.address_manager_add_text:
        // Request code 100 is matched in onActivityResult to decide whether to reload.
        startActivityForResult(new Intent(AddressManagerActivity.this,AddressEditActivity.class),100);
        break;
        case R.id.address_manager_back_image:
          // Back returns 666, the same result code as picking an item.
          setResult(666);
          finish();
        break;
    }
  }

  @Override
  public void showError(String error) {
    super.showError(error);
    // Hides loading so a failed request does not leave the indicator showing.
    hideLoading();
    ToastUtil.info(this,error);
  }

  @Override
  public void queryAddressList(IntegralMallAddressListModel integralMallAddressListModel) {
    hideLoading();
    // An empty result shows the placeholder and empties the list (after the last one was deleted).
    if (integralMallAddressListModel.getList().size()==0) {
      noDataLayout.setVisibility(View.VISIBLE);
      addressListAdapter.setNewData(integralMallAddressListModel.getList());
    }else {
      noDataLayout.setVisibility(View.GONE);
      this.addressList = integralMallAddressListModel.getList();
      addressListAdapter.setNewData(addressList);
    }

  }

  @Override
  public void settingAddress() {
    // Empties the old list before requesting fresh data after a default change.
    addressList.clear();
    presenter.addressManager("",0);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode==100){
      // Only AddressEditActivity's 999 triggers a reload; leaving it any other way keeps the
      // current list.
      if (resultCode==999){
        presenter.addressManager("",0);
      }
    }
  }

  @Override
  public void setDefault(int addressId) {
    L.e("设置默认地址=====>"+addressId);
    // Hides the placeholder, since a default can only be set on an existing row.
    noDataLayout.setVisibility(View.GONE);
    presenter.setDefaultAddress(addressId);
  }
}
