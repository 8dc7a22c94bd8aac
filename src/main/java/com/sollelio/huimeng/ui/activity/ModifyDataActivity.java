/*
 * Shows a read-only summary of one store's data. onCreate reads four string extras from the
 * starting Intent, asks the presenter to load the record and shows a wait dialog. The presenter
 * answers through the ModifyDataView callbacks: onModifyData fills the text views from the model,
 * onErrorCode shows the server message, and tokenError sends the user to LoginActivity and closes
 * this screen. onModifyData and onErrorCode dismiss the wait dialog, while onErroeNum and
 * onMapError do nothing and leave it showing.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.WaitDialog;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.ModifyDataModel;
import com.sollelio.huimeng.presenter.ModifyDataPresenter;
import com.sollelio.huimeng.util.ToastUtil;
import com.sollelio.huimeng.view.ModifyDataView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ModifyDataActivity extends BaseMVPActivity<ModifyDataPresenter> implements ModifyDataView {


    /**
     * These fields are null until ButterKnife.bind runs in onCreate. The callbacks below write
     * into them, so that call must come first.
     */
    @BindView(R.id.modi_back)
    ImageView modiBack;
    @BindView(R.id.modi_shop_name)
    TextView modiShopName;
    @BindView(R.id.modi_shop_id)
    TextView modiShopId;
    @BindView(R.id.modi_push_name)
    TextView modiPushName;
    @BindView(R.id.modi_push_code)
    TextView modiPushCode;
    @BindView(R.id.modi_type_choose)
    LinearLayout typeChoose;
    @BindView(R.id.modi_type)
    TextView modiType;
    @BindView(R.id.modi_first_fy)
    TagFlowLayout modiFirstFy;
    @BindView(R.id.modi_second_fy)
    TagFlowLayout modiSecondFy;
    @BindView(R.id.modi_mianji)
    TextView modiMianji;
    @BindView(R.id.modi_yuezu)
    TextView modiYuezu;
    @BindView(R.id.modi_person)
    TextView modiPerson;
    @BindView(R.id.modi_price)
    TextView modiPrice;
    @BindView(R.id.modi_park)
    TextView modiPark;
    @BindView(R.id.modi_date_choose)
    RelativeLayout modiDateChoose;
    @BindView(R.id.modi_date)
    TextView modiDate;
    @BindView(R.id.modi_out)
    TextView modiOut;
    @BindView(R.id.modi_in)
    TextView modiIn;
    @BindView(R.id.modi_worker)
    TextView modiWorker;
    @BindView(R.id.modi_share)
    TextView modiShare;
    @BindView(R.id.modi_open_share)
    LinearLayout modiOpenShare;
    @BindView(R.id.modi_first_recycler)
    RecyclerView modiFirstRecycler;
    @BindView(R.id.modi_second_recycler)
    RecyclerView modiSecondRecycler;
    @BindView(R.id.modi_third_recycler)
    RecyclerView modiThirdRecycler;
    private Context mContext;
    /**
     * Request parameters copied from the Intent. Each one is null if the caller left its extra
     * out, and all four are passed to the presenter unchanged.
     */
    private String infoId,supplierId,userId,status;
    @Override
    protected ModifyDataPresenter createPresenter() {
        return new ModifyDataPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Fields are bound before the request starts so that onModifyData can write to them.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarAlpha(0.3f).init();
        infoId = getIntent().getStringExtra("infoId");
        supplierId = getIntent().getStringExtra("supplierId");
        userId = getIntent().getStringExtra("userId");
        // Callers must use the key "update_status", not "status".
        status = getIntent().getStringExtra("update_status");
        presenter.updateData(infoId,supplierId,userId,status);
        // The dialog stays up until onModifyData or onErrorCode dismisses it.
        WaitDialog.show(this,"请稍候...");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_data;
    }

    @OnClick(R.id.modi_back)
    public void onClick(View view){
        // Only the back view is wired to this handler, so the switch has just one case.
        switch (view.getId()){
            case R.id.modi_back:
                finish();
                break;
        }
    }



    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }

    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) {

    }

    @Override
    public void onModifyData(ModifyDataModel modifyDataModel) {
        WaitDialog.dismiss();
        // Text fields are set as returned. A null value leaves the view empty.
        modiShopName.setText(modifyDataModel.getName());
        modiShopId.setText(modifyDataModel.getShop_code());
        modiPushName.setText(modifyDataModel.getUser_name());
        modiPushCode.setText(modifyDataModel.getCharg_code());
        modiType.setText(modifyDataModel.getCategory());
        // The "" + prefix converts the value to its String form, so the CharSequence overload of
        // setText is used whatever the getter's type. For example, 120 shows as "120" and a null
        // object shows as "null".
        modiMianji.setText(""+modifyDataModel.getShop_area());
        modiYuezu.setText(""+modifyDataModel.getRent());
        modiPerson.setText(""+modifyDataModel.getCapacity());
        modiPrice.setText(""+modifyDataModel.getPer_consume());
        modiPark.setText(""+modifyDataModel.getPark_num());
        modiDate.setText(modifyDataModel.getOpening_time());
        modiOut.setText(""+modifyDataModel.getMonthly_expenditure());
        modiIn.setText(""+modifyDataModel.getMonth_income());
        modiWorker.setText(""+modifyDataModel.getWorker_num());
        modiShare.setText(""+modifyDataModel.getShareholders_num());
    }

    @Override
    public void onErrorCode(BaseModel baseModel) {
        // Runs the base handling first, then closes the wait dialog and shows the server's message
        // as an error toast.
        super.onErrorCode(baseModel);
        WaitDialog.dismiss();
        ToastUtil.error(mContext,baseModel.getMsg());
        return;
    }

    @Override
    public void tokenError() {
        // Opens login and finishes this screen, so pressing back does not return to data loaded
        // with a rejected token.
        startActivity(new Intent(mContext,LoginActivity.class));
        finish();
    }
}
