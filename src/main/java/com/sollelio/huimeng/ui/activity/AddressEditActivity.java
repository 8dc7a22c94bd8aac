/*
 * Lets the user create a new shipping address or edit an existing one. The presence of an
 * "addressId" extra picks the mode. In edit mode the presenter loads the record, and
 * queryAddressDetails fills the form and the region and coordinate fields. In add mode the form
 * starts blank with the default toggle on. The region fields are written by queryAddressDetails or
 * by the map result in onActivityResult, then read when the add/save button builds the request
 * map. A successful save or delete sets result 999 and closes the screen.
 */
package com.sollelio.huimeng.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.base.L;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.IntegralMallAddressDetailsModel;
import com.sollelio.huimeng.presenter.AddressEditPresenter;
import com.sollelio.huimeng.util.ToastUtil;
import com.sollelio.huimeng.view.AddressEditView;

import java.text.MessageFormat;
import java.util.HashMap;

public class AddressEditActivity extends BaseMVPActivity<AddressEditPresenter> implements AddressEditView {
  @BindView(R.id.integral_mall_address_edit_right_text)
  TextView deleteText;
  @BindView(R.id.integral_mall_address_edit_name_edit)
  EditText nameEdit;
  @BindView(R.id.integral_mall_address_edit_phone_edit)
  EditText phoneEdit;
  @BindView(R.id.integral_mall_address_edit_email_edit)
  EditText emailEdit;
  @BindView(R.id.integral_mall_address_choose_text)
  TextView chooseText;
  @BindView(R.id.integral_mall_address_edit_address_edit)
  EditText addressEdit;
  @BindView(R.id.integral_mall_address_edit_postal_code_edit)
  EditText postalCodeEdit;
  @BindView(R.id.integral_mall_address_edit_setting_image)
  ImageView imageView;
  @BindView(R.id.integral_mall_address_edit_add_text)
  TextView editText;
  /**
   * Only street starts as an empty string; the other region fields stay null until a map pick or
   * loaded details set them.
   */
  private String street = "";
  /**
   * id is null or empty in add mode; otherwise it is sent as "id" when saving and passed to
   * deleteAddress.
   */
  private String id, province, city, district, longitude, latitude;
  /**
   * Starts true to match the selected icon shown in add mode; edit mode overwrites it from the
   * loaded record.
   */
  private boolean is_default = true;


  @Override
  protected int getLayoutId() {
    return R.layout.activity_address_edit;
  }

  @Override
  protected AddressEditPresenter createPresenter() {
    return new AddressEditPresenter(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ImmersionBar.with(this).init();
    // A missing extra gives null, which TextUtils.isEmpty treats as empty, so it selects add mode.
    id = getIntent().getStringExtra("addressId");
    if (!TextUtils.isEmpty(id)) {
      // The result arrives later through queryAddressDetails, which fills the form.
      presenter.addressDetails(id,1);
      editText.setText("保存地址");
    }else {
      // The delete action is hidden in add mode because there is no record id to delete yet.
      deleteText.setVisibility(View.GONE);
      editText.setText("新增地址");
      imageView.setImageResource(R.mipmap.icon_address_manager_choose);
    }

  }

  @Override
  public void onErroeNum(AgreementBean agreementBean) {

  }

  @Override
  public void onMapError(TcentPoiBean poiBean){

  }

  @OnClick({R.id.integral_mall_address_edit_back_image, R.id.integral_mall_address_edit_right_text, R.id.integral_mall_address_choose_text, R.id.integral_mall_address_edit_add_text, R.id.integral_mall_address_edit_setting_layout})
  public void onClickedView(View view) {
    switch (view.getId()) {
      case R.id.integral_mall_address_edit_back_image:
        finish();
        break;
      case R.id.integral_mall_address_edit_right_text:
        presenter.deleteAddress(id);
        break;
      case R.id.integral_mall_address_choose_text:
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          int checkPermission = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
          // When permission is denied it is only requested here; onRequestPermissionsResult never
          // opens the map, so the user taps again after granting.
          if (checkPermission == PackageManager.PERMISSION_DENIED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, FOR_LOCATION);
          }else {
            // Request code 5 is the one onActivityResult matches to read the picked location.
            startActivityForResult(new Intent(AddressEditActivity.this, MapActivity.class), 5);
          }
        }
        break;
      case R.id.integral_mall_address_edit_add_text:
        // Checks run in the order name, phone, region, detail address; the first empty one shows a
        // toast and returns without sending. Email and postal code may be empty.
        String name = nameEdit.getText().toString();
        if (TextUtils.isEmpty(name)) {
          ToastUtil.info(this,"请输入收货人姓名");
          return;
        }
        String phone = phoneEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
          ToastUtil.info(this,"请输入收货人手机号");
          return;
        }
        String email = emailEdit.getText().toString();

        // The region check reads the label, which only the map result or loaded details set, so an
        // unpicked region blocks saving.
        if (TextUtils.isEmpty(chooseText.getText().toString())) {
          ToastUtil.info(this,"请选择地区");
          return;
        }
        String address = addressEdit.getText().toString();
        if (TextUtils.isEmpty(address)) {
          ToastUtil.info(this,"请输入详细地址");
          return;
        }
        String postal_code = postalCodeEdit.getText().toString();

        HashMap<String, String> hashMap = new HashMap<>();
        // The "id" key is added only when editing, so a new address is sent without it.
        if (!TextUtils.isEmpty(id)) {
          hashMap.put("id", id);
        }
        hashMap.put("province", province);
        hashMap.put("city", city);
        hashMap.put("district", district);
        hashMap.put("street", street);
        hashMap.put("address", address);
        hashMap.put("real_name", name);
        hashMap.put("mobile", phone);
        hashMap.put("longitude", longitude);
        hashMap.put("latitude", latitude);
        // The flag is sent as text: toggled off gives "0", on gives "1".
        hashMap.put("is_default", is_default ? "1" : "0");
        hashMap.put("postal_code", postal_code);
        hashMap.put("email", email);

        presenter.addressEdit(hashMap);

        break;
      case R.id.integral_mall_address_edit_setting_layout:
        // The flag and the icon are flipped together so the image always shows the value that will
        // be sent.
        is_default = !is_default;
        imageView.setImageResource(is_default?R.mipmap.icon_address_manager_choose:R.mipmap.icon_address_manager_normal);
        break;
    }
  }

  private static final int FOR_LOCATION = 999;
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode==FOR_LOCATION) {
      // Only the first grant result is checked, matching the single permission requested.
      if (grantResults.length > 0 && grantResults[0]==PackageManager.PERMISSION_DENIED) {
        showToastFailure("您已永久拒绝了定位权限，请到开启权限");
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    L.e("____>"+data);
    // A null Intent leaves the earlier region, coordinates and label unchanged.
    if (requestCode==5) {
      if (data!=null) {
        province = data.getStringExtra("map_province");
        city = data.getStringExtra("map_city");
        district = data.getStringExtra("map_district");
        street = data.getStringExtra("map_street");
        longitude = data.getStringExtra("map_lng");
        latitude = data.getStringExtra("map_lat");
        // With province A, city B and district C the label reads "A/B/C".
        chooseText.setText(MessageFormat.format("{0}/{1}/{2}", province, city, district));
      }
    }
  }

  @Override
  public void AddressEditSuccess() {
    // 999 is the result code AddressManagerActivity waits for on request 100 before reloading its
    // list.
    setResult(999);
    finish();
  }

  @Override
  public void queryAddressDetails(IntegralMallAddressDetailsModel integralMallAddressDetailsModel) {
    nameEdit.setText(integralMallAddressDetailsModel.getAddress().getReal_name());
    phoneEdit.setText(integralMallAddressDetailsModel.getAddress().getMobile());
    emailEdit.setText(integralMallAddressDetailsModel.getAddress().getEmail());
    province = integralMallAddressDetailsModel.getAddress().getProvince();
    city = integralMallAddressDetailsModel.getAddress().getCity();
    district = integralMallAddressDetailsModel.getAddress().getDistrict();
    street = integralMallAddressDetailsModel.getAddress().getStreet();
    longitude = integralMallAddressDetailsModel.getAddress().getLongitude();
    latitude = integralMallAddressDetailsModel.getAddress().getLatitude();
    chooseText.setText(MessageFormat.format("{0}/{1}/{2}", province, city, district));
    addressEdit.setText(integralMallAddressDetailsModel.getAddress().getAddress());
    postalCodeEdit.setText(integralMallAddressDetailsModel.getAddress().getPostal_code());
    // Only a stored value of 1 counts as default; any other number turns the toggle off.
    is_default = integralMallAddressDetailsModel.getAddress().getIs_default()==1;
    L.e("queryAddressDetails---------->"+is_default);

    imageView.setImageResource(is_default?R.mipmap.icon_address_manager_choose:R.mipmap.icon_address_manager_normal);
  }

  @Override
  public void deleteAddress() {
    // Uses the same 999 result as saving, so the list screen reloads after a delete too.
    setResult(999);
    finish();
  }
}
