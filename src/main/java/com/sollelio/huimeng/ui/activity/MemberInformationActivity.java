/*
 * Shows one member shop's details for viewing. onCreate reads four intent extras, asks the
 * presenter for the record and shows a wait dialog. The presenter answers through onMemberUpdate
 * or onErrorCode, and each of them dismisses that dialog. onMemberUpdate fills the text fields,
 * copies the equity names and image paths into the activity's lists, attaches three horizontal
 * image lists and then calls initDefaultFavourable to build the two tag layouts. The optional tag
 * layout shares its positions with optionalEquityModels, which the selection listener uses to turn
 * selected positions into a comma-separated id string in cateId. A token error sends the user to
 * LoginActivity and closes this screen.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.WaitDialog;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.ImgChooseAdapter;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.ShowEditBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.ImgPathModel;
import com.sollelio.huimeng.model.MustEquityModel;
import com.sollelio.huimeng.model.OptionalEquityModel;
import com.sollelio.huimeng.presenter.MemberInformationPresenter;
import com.sollelio.huimeng.util.TimeUtil;
import com.sollelio.huimeng.util.ToastUtil;
import com.sollelio.huimeng.view.MemberInformationView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MemberInformationActivity extends BaseMVPActivity<MemberInformationPresenter> implements MemberInformationView {
    @BindView(R.id.inform_back)
    ImageView informBack;
    @BindView(R.id.inform_shop_name)
    TextView shopName;
    @BindView(R.id.inform_shop_id)
    TextView shopId;
    @BindView(R.id.inform_shop_level)
    EditText informLevel;
    @BindView(R.id.inform_first_fy)
    TagFlowLayout firstFy;
    @BindView(R.id.inform_second_fy)
    TagFlowLayout secondFy;
    @BindView(R.id.inform_open_shop)
    LinearLayout openShop;
    @BindView(R.id.inform_mianji)
    EditText informMianji;
    @BindView(R.id.inform_yuezu)
    EditText informYuezu;
    @BindView(R.id.inform_person)
    EditText informPerson;
    @BindView(R.id.inform_price)
    EditText informPrice;
    @BindView(R.id.inform_park)
    EditText informPark;
    @BindView(R.id.inform_date_choose)
    RelativeLayout dateChoose;
    @BindView(R.id.inform_date)
    TextView informDate;
    @BindView(R.id.inform_out)
    EditText informOut;
    @BindView(R.id.inform_in)
    EditText informIn;
    @BindView(R.id.inform_worker)
    EditText informWorker;
    @BindView(R.id.inform_share)
    TextView informShare;
    @BindView(R.id.inform_open_share)
    LinearLayout openShare;
    @BindView(R.id.inform_first_recycler)
    RecyclerView firstRecycler;
    @BindView(R.id.inform_second_recycler)
    RecyclerView secondRecycler;
    @BindView(R.id.inform_third_recycler)
    RecyclerView thirdRecycler;
    @BindView(R.id.inform_submit)
    TextView informSubmit;

    private LayoutInflater mInflater;
    private Context mContext;
    private MyFlowAdapter myFlowAdapter;
    private String infoId;
    private String supplierId;
    private String userId;
    private String status;
    private List<String> mustEquity = new ArrayList<>();
    private List<String> optionalEquity = new ArrayList<>();
    /**
     * Ids of the selected optional tags, rebuilt without duplicates on every selection change.
     */
    private List<Integer> num = new ArrayList<>();
    private ShowEditBean showEditBean = new ShowEditBean();
    /**
     * Models behind the optional tags; they are filled in the same loop as optionalEquity, so
     * index i here is tag position i in secondFy.
     */
    private List<OptionalEquityModel> optionalEquityModels = new ArrayList<>();
    /**
     * Selected optional ids joined by commas, rebuilt from num on every selection change; ids 5
     * and 9 give "5,9".
     */
    private StringBuilder cateId = new StringBuilder();
    /**
     * Reassigned for each of the three recyclers, so after onMemberUpdate it refers to the adapter
     * of thirdRecycler.
     */
    private ImgChooseAdapter imgChooseAdapter;
    private List<String> firstList = new ArrayList<>();
    private List<String> secondList = new ArrayList<>();
    private List<String> thirdList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_information;
    }

    @Override
    protected MemberInformationPresenter createPresenter() {
        return new MemberInformationPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mInflater = LayoutInflater.from(this);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarAlpha(0.3f)
                .init();
        // The four extras are passed to the presenter as given; a missing extra arrives as null.
        infoId = getIntent().getStringExtra("infoId");
        supplierId = getIntent().getStringExtra("supplierId");
        userId = getIntent().getStringExtra("userId");
        status = getIntent().getStringExtra("update_status");
        presenter.updateData(infoId, supplierId, userId, status);
        // The dialog stays up until onMemberUpdate or onErrorCode dismisses it.
        WaitDialog.show(this, "请稍候...");
    }

    @OnClick({R.id.inform_back, R.id.inform_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.inform_back:
                finish();
                break;
            // Only shows a success toast and closes the screen; no presenter call is made on this
            // path.
            case R.id.inform_submit://提交
                ToastUtil.success(mContext, "提交成功");
                finish();
                break;
        }
    }

    @Override
    public void onErrorCode(BaseModel baseModel) {
        super.onErrorCode(baseModel);
        // Dismisses the dialog opened in onCreate before showing the message from the response.
        WaitDialog.dismiss();
        ToastUtil.error(mContext, baseModel.getMsg());
    }

    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) {

    }


    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }

    @Override
    public void onMemberUpdate(ShowEditBean showEditBean) {
        WaitDialog.dismiss();
        this.showEditBean = showEditBean;
        shopName.setText(showEditBean.getName());
        shopId.setText(showEditBean.getId() + "");
        // Made non-focusable so the level is shown but cannot be typed into.
        informLevel.setFocusable(false);
        informLevel.setText(showEditBean.getLevel() + "");
        informMianji.setText(showEditBean.getShop_area());
        informYuezu.setText(showEditBean.getRent());
        informPerson.setText(showEditBean.getCapacity() + "");
        informPrice.setText(showEditBean.getPer_consume());
        informPark.setText(showEditBean.getPark_num() + "");
        // opening_time goes through TimeUtil.longToStr with a year, month and day pattern.
        informDate.setText(TimeUtil.longToStr(showEditBean.getOpening_time(), "yyyy年MM月dd日"));
        informOut.setText(showEditBean.getMonthly_expenditure() + "");
        informIn.setText(showEditBean.getMonth_income() + "");
        informWorker.setText(showEditBean.getWorker_num() + "");
        informShare.setText(showEditBean.getShareholders_num() + "");
        // These lists are appended to, not cleared, so each call adds its entries after any
        // already present.
        for (int i = 0; i < showEditBean.getOptional_equity().size(); i++) {
            optionalEquityModels.add(showEditBean.getOptional_equity().get(i));
            optionalEquity.add(showEditBean.getOptional_equity().get(i).getEquity());
        }
        for (int i = 0; i < showEditBean.getMust_equity().size(); i++) {
            mustEquity.add(showEditBean.getMust_equity().get(i).getEquity());
        }
        for (int i = 0; i < showEditBean.getEnvironment_map().size(); i++) {
            firstList.add(showEditBean.getEnvironment_map().get(i).getPath());
        }
        for (int i = 0; i < showEditBean.getSigns_map().size(); i++) {
            secondList.add(showEditBean.getSigns_map().get(i).getPath());
        }
        for (int i = 0; i < showEditBean.getCommon_map().size(); i++) {
            thirdList.add(showEditBean.getCommon_map().get(i).getPath());
        }
        //环境
        imgChooseAdapter = new ImgChooseAdapter(mContext, firstList, 1);
        firstRecycler.setLayoutManager(new LinearLayoutManager(MemberInformationActivity.this, RecyclerView.HORIZONTAL, false));
        firstRecycler.setAdapter(imgChooseAdapter);
        //标识
        imgChooseAdapter = new ImgChooseAdapter(mContext, secondList, 2);
        secondRecycler.setLayoutManager(new LinearLayoutManager(MemberInformationActivity.this, RecyclerView.HORIZONTAL, false));
        secondRecycler.setAdapter(imgChooseAdapter);
        //公共
        imgChooseAdapter = new ImgChooseAdapter(mContext, thirdList, 3);
        thirdRecycler.setLayoutManager(new LinearLayoutManager(MemberInformationActivity.this, RecyclerView.HORIZONTAL, false));
        thirdRecycler.setAdapter(imgChooseAdapter);

        // The adapter must exist before initDefaultFavourable runs, because that method installs
        // it on secondFy.
        myFlowAdapter = new MyFlowAdapter(optionalEquity);
        initDefaultFavourable();
    }

    @Override
    public void tokenError() {
        // Opens the login screen and finishes this one so it is not left on the back stack.
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }

    /**
     * 店铺优惠 ----默认优惠（第一个机构部分）
     */
    private void initDefaultFavourable() {
        // Must-equity names are shown as plain tags, and no selection listener is set on this
        // layout.
        firstFy.setAdapter(new TagAdapter<String>(mustEquity) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.default_favourable_item,
                        firstFy, false);
                tv.setText(s);
                return tv;
            }
        });
        //第二个
        secondFy.setAdapter(myFlowAdapter);
        secondFy.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // num is cleared first so it reflects only the current selection. Positions whose
                // models share an id add that id once. For example, selected positions {0, 2} with
                // ids 5 and 9 give num [5, 9].
                num.clear();
                for (int i : selectPosSet) {
                    if (!num.contains(optionalEquityModels.get(i).getId())) {
                        num.add(optionalEquityModels.get(i).getId());
                    }
                }
                // cateId is emptied and rebuilt with a comma only between entries, so [5, 9]
                // becomes "5,9" and an empty selection leaves it empty.
                cateId.setLength(0);
                for (int i = 0; i < num.size(); i++) {
                    if (cateId.length() > 0) {
                        cateId.append(",");
                    }
                    cateId.append(num.get(i));
                }
                Log.e("----------num", cateId + "");
            }
        });
    }

    /**
     * Tag adapter for the optional equities. Selected tags get white text and unselected ones
     * gray, so the text colour shows the selection state.
     */
    class MyFlowAdapter extends TagAdapter {

        public MyFlowAdapter(List datas) {
            super(datas);
        }

        @Override
        public void onSelected(int position, View view) {
            super.onSelected(position, view);
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getResources().getColor(R.color.white));
            }
        }

        @Override
        public void unSelected(int position, View view) {
            super.unSelected(position, view);
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getResources().getColor(R.color.black_555454));
            }
        }

        @Override
        public View getView(FlowLayout parent, int position, Object o) {
            // Each tag is inflated without being attached, and its text is the element's
            // toString().
            TextView tv = (TextView) mInflater.inflate(R.layout.favourable_item,
                    firstFy, false);
            tv.setText(o.toString());
            return tv;
        }
    }
}
