/*
 * Shows the user's store applications in four lists, fed by a presenter that reports back through
 * the MemberStoreView callbacks. Three top tabs (applying, success, failed), and two steps under
 * applying (material, reform), choose which RecyclerView is visible and ask the presenter for
 * matching data with a type number and a step string. Each result arrives in onStoreData, which
 * rebinds that list to all four RecyclerViews and ends pull-to-refresh. Row taps open follow-up
 * screens with the row's ids. Pull-to-refresh reloads whichever list is visible, so the visibility
 * flags act as the screen's tab state.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.WaitDialog;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.ApplyMaterialAdapter;
import com.sollelio.huimeng.adapter.ApplyReformAdapter;
import com.sollelio.huimeng.adapter.SuccessAdapter;
import com.sollelio.huimeng.adapter.UnSuccessAdapter;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.ShopListModel;
import com.sollelio.huimeng.presenter.MemberStorePresenter;
import com.sollelio.huimeng.ui.widge.MemberNumDialog;
import com.sollelio.huimeng.util.ShareUtils;
import com.sollelio.huimeng.view.MemberStoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

// 门店 页面
public class MemberStoreActivity extends BaseMVPActivity<MemberStorePresenter> implements MemberStoreView {

    // 返回
    @BindView(R.id.shop_list_back)
    ImageView shopBack;

    // +
    @BindView(R.id.shop_list_add)
    TextView shopAdd;

    // 入住申请
    @BindView(R.id.shop_applying)
    TextView shopApplying;

    // 入住成功
    @BindView(R.id.shop_success)
    TextView shopSuccess;

    // 入住失败
    @BindView(R.id.shop_un_success)
    TextView shopUnSuccess;

    /**
     * Container that each of the three top-tab cases in onClick hides; nothing in this class shows
     * it again.
     */
    @BindView(R.id.shop_choose_ly)
    LinearLayout shopChoose;

    /**
     * Step button inside the applying tab; tapping it shows shopRecycler and paints the material
     * marker blue.
     */
    @BindView(R.id.shop_material)
    LinearLayout shopMaterial;

    /**
     * Step button inside the applying tab; tapping it shows secondRecycler and paints the map
     * marker blue.
     */
    @BindView(R.id.shop_map)
    LinearLayout shopMap;

    // 申请资料
    @BindView(R.id.shop_recycler)
    RecyclerView shopRecycler;

    // 修改申请
    @BindView(R.id.second_recycler)
    RecyclerView secondRecycler;

    // 入住成功
    @BindView(R.id.third_recycler)
    RecyclerView thirdRecycelr;

    // 申请资料失败
    @BindView(R.id.four_recycler)
    RecyclerView fourRecycelr;

    /**
     * Set to this activity in onCreate and used as the context for preference reads and for the
     * intents built inside adapter callbacks.
     */
    private Context mContext;

    private List<Fragment> list = new ArrayList<>();

    /**
     * All four adapters are created again on every onStoreData call, so they only ever hold the
     * latest result.
     */
    private ApplyMaterialAdapter applyMaterialAdapter;
    private ApplyReformAdapter applyReformAdapter;
    private SuccessAdapter successAdapter;
    private UnSuccessAdapter unSuccessAdapter;

    // 申请资料页的数字
    @BindView(R.id.material_num)
    TextView materialNum;

    // 申请资料页的文字
    @BindView(R.id.material_text)
    TextView materialText;

    // 修改申请页数字
    @BindView(R.id.map_num)
    TextView mapNum;

    // 修改申请页文字
    @BindView(R.id.map_text)
    TextView mapText;

    // 下拉刷新
    @BindView(R.id.member_store_refresh)
    SmartRefreshLayout storeRefresh;

    /**
     * Empty-state layout, hidden while the last result is non-empty.
     */
    @BindView(R.id.member_null_ly)
    LinearLayout memberNull;

    /**
     * Read once in onCreate from shared preferences with an empty default, then sent with every
     * storeData and addMember request.
     */
    private String oauthId;

    @Override
    protected MemberStorePresenter createPresenter() {
        return new MemberStorePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_sotre;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mContext = this;
        ImmersionBar.with(this).statusBarAlpha(0.3f).init();
        // Has to run before the first storeData call, which takes this id; the refresh listener
        // and onClick reuse the cached value.
        oauthId = ShareUtils.getString(mContext, "oauthId", "");
        // The first load asks for type 1 with step "1", the same request the material step and the
        // applying tab send.
        presenter.storeData(oauthId, 1, "1");

        // Making the material list visible here lets the refresh listener's first branch match the
        // initial load.
        shopRecycler.setVisibility(View.VISIBLE);

        // 下拉刷新：按当前显示的列表重新加载
        storeRefresh.setOnRefreshListener(refreshLayout -> {
            // Every onClick case leaves only one of the four lists visible, so one branch fires,
            // with the same arguments that were sent when that list was chosen; for example, the
            // reform list reloads with type 1 and step "2".
            if (shopRecycler.getVisibility() == View.VISIBLE) {
                presenter.storeData(oauthId, 1, "1");
            } else if (secondRecycler.getVisibility() == View.VISIBLE) {
                presenter.storeData(oauthId, 1, "2");
            } else if (thirdRecycelr.getVisibility() == View.VISIBLE) {
                presenter.storeData(oauthId, 2, "");
            } else if (fourRecycelr.getVisibility() == View.VISIBLE) {
                presenter.storeData(oauthId, 3, "");
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.shop_list_back, R.id.shop_list_add, R.id.shop_applying, R.id.shop_map, R.id.shop_material,
            R.id.shop_success, R.id.shop_un_success})
    public void onClick(View view) {
        // Top tabs (applying, success, un_success) recolor the three tab labels, hide shopChoose
        // and swap lists. The step buttons (map, material) only switch between the first two lists
        // and recolor the step markers.
        switch (view.getId()) {
            case R.id.shop_list_back:
                finish();
                break;
            case R.id.shop_list_add:
                // Integer.valueOf needs oauthId to parse as an int; otherwise it throws
                // NumberFormatException and the wait dialog never appears.
                presenter.addMember(Integer.valueOf(oauthId));
                // The dialog stays on screen until onAddMember dismisses it.
                WaitDialog.show(this, "请稍后...");

                break;
            case R.id.shop_applying:
                shopApplying.setTextColor(getResources().getColor(R.color.color3160F3));
                // Background 0 removes any drawable from the unselected tabs; the selected tab
                // only changes text color.
                shopSuccess.setBackgroundResource(0);
                shopSuccess.setTextColor(getResources().getColor(R.color.black_333333));
                shopUnSuccess.setBackgroundResource(0);
                shopUnSuccess.setTextColor(getResources().getColor(R.color.black_333333));

                shopChoose.setVisibility(View.GONE);

                shopRecycler.setVisibility(View.VISIBLE);
                secondRecycler.setVisibility(View.GONE);
                thirdRecycelr.setVisibility(View.GONE);
                fourRecycelr.setVisibility(View.GONE);
                // Loads type 1 with step "1" for the material list shown above; the step markers
                // keep whatever colors they had.
                presenter.storeData(oauthId, 1, "1");
                break;
            case R.id.shop_success:
                shopApplying.setBackgroundResource(0);
                shopApplying.setTextColor(getResources().getColor(R.color.black_333333));
                shopSuccess.setTextColor(getResources().getColor(R.color.color3160F3));
                shopUnSuccess.setBackgroundResource(0);
                shopUnSuccess.setTextColor(getResources().getColor(R.color.black_333333));

                shopChoose.setVisibility(View.GONE);

                shopRecycler.setVisibility(View.GONE);
                secondRecycler.setVisibility(View.GONE);
                thirdRecycelr.setVisibility(View.VISIBLE);
                fourRecycelr.setVisibility(View.GONE);
                // The success list is requested with type 2 and an empty step string.
                presenter.storeData(oauthId, 2, "");
                break;
            case R.id.shop_un_success:
                shopApplying.setBackgroundResource(0);
                shopApplying.setTextColor(getResources().getColor(R.color.black_333333));
                shopSuccess.setBackgroundResource(0);
                shopSuccess.setTextColor(getResources().getColor(R.color.black_333333));
                shopUnSuccess.setTextColor(getResources().getColor(R.color.color3160F3));

                shopChoose.setVisibility(View.GONE);

                shopRecycler.setVisibility(View.GONE);
                secondRecycler.setVisibility(View.GONE);
                thirdRecycelr.setVisibility(View.GONE);
                fourRecycelr.setVisibility(View.VISIBLE);
                // The failed list is requested with type 3 and an empty step string.
                presenter.storeData(oauthId, 3, "");
                break;
            case R.id.shop_map:
                shopRecycler.setVisibility(View.GONE);
                secondRecycler.setVisibility(View.VISIBLE);
                thirdRecycelr.setVisibility(View.GONE);
                fourRecycelr.setVisibility(View.GONE);

                // The step markers swap: material gets the gray circle and text, map gets blue;
                // the shop_material case does the reverse.
                materialNum.setBackgroundResource(R.mipmap.member_gray_circle);
                materialText.setTextColor(getResources().getColor(R.color.white_gray));
                mapNum.setBackgroundResource(R.mipmap.member_blue_circle);
                mapText.setTextColor(getResources().getColor(R.color.white_blue));
                presenter.storeData(oauthId, 1, "2");
                break;
            case R.id.shop_material:
                shopRecycler.setVisibility(View.VISIBLE);
                secondRecycler.setVisibility(View.GONE);
                thirdRecycelr.setVisibility(View.GONE);
                fourRecycelr.setVisibility(View.GONE);

                materialNum.setBackgroundResource(R.mipmap.member_blue_circle);
                materialText.setTextColor(getResources().getColor(R.color.white_blue));
                mapNum.setBackgroundResource(R.mipmap.member_gray_circle);
                mapText.setTextColor(getResources().getColor(R.color.white_gray));
                presenter.storeData(oauthId, 1, "1");
                break;
        }
    }


    /**
     * Gets whichever list was last requested and binds it to all four RecyclerViews, each with a
     * fresh vertical layout manager and adapter, so only the visible one matters. Row listeners
     * index into this same shopListModels by position, so a tap reads from this call's list until
     * the next result replaces the adapters.
     */
    @Override
    public void onStoreData(List<ShopListModel> shopListModels) {
        // memberNull is hidden for a non-empty result and shown again for an empty one.
        if (shopListModels.size() > 0) {
            memberNull.setVisibility(View.GONE);
        } else {
            memberNull.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager materialLayoutManager = new LinearLayoutManager(this);
        materialLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        shopRecycler.setLayoutManager(materialLayoutManager);
        applyMaterialAdapter = new ApplyMaterialAdapter(R.layout.item_fra_apply, shopListModels);
        shopRecycler.setAdapter(applyMaterialAdapter);
        // 申请资料页点击
        applyMaterialAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Three child views in a material row lead to different screens; a child click
                // from any other view does nothing.
                if (view.getId() == R.id.sign_btn) {
                    // 签合同
                    Intent intent = new Intent(mContext, SignContractActivity.class);
                    // Ids go out as strings through String.valueOf. userId is read from
                    // preferences again under the same key and default, not taken from the cached
                    // oauthId.
                    intent.putExtra("infoId", String.valueOf(shopListModels.get(position).getId()));
                    intent.putExtra("userId", ShareUtils.getString(mContext, "oauthId", ""));
                    intent.putExtra("supplierId", String.valueOf(shopListModels.get(position).getSupplier_id()));
                    startActivity(intent);
                } else if (view.getId() == R.id.up_blue_btn) {
                    // 上传改造图
                    Intent intent = new Intent(mContext, UploadTransformMapActivity.class);
                    intent.putExtra("infoId", String.valueOf(shopListModels.get(position).getId()));
                    intent.putExtra("userId", ShareUtils.getString(mContext, "oauthId", ""));
                    intent.putExtra("supplierId", String.valueOf(shopListModels.get(position).getSupplier_id()));
                    startActivity(intent);
                } else if (view.getId() == R.id.apply_draft_ry) {
                    // 跳转至申请资料
                    Intent intent = new Intent(mContext, MemberInformationActivity.class);
                    intent.putExtra("infoId", String.valueOf(shopListModels.get(position).getId()));
                    intent.putExtra("userId", ShareUtils.getString(mContext, "oauthId", ""));
                    intent.putExtra("supplierId", String.valueOf(shopListModels.get(position).getSupplier_id()));
                    // The draft row opens MemberInformationActivity with update_status "7", while
                    // a success row opens the same activity with "4".
                    intent.putExtra("update_status", "7");
                    startActivity(intent);
                }
            }
        });

        LinearLayoutManager reformLayoutManager = new LinearLayoutManager(this);
        reformLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        secondRecycler.setLayoutManager(reformLayoutManager);
        applyReformAdapter = new ApplyReformAdapter(R.layout.item_fra_reform, shopListModels);
        secondRecycler.setAdapter(applyReformAdapter);
        // 修改申请
        applyReformAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only reform_change_img is handled. The change_img extra "1" sets this launch
                // apart from the material row's upload button, which opens the same activity
                // without it.
                if (view.getId() == R.id.reform_change_img) {
                    // 重新上传改造图
                    Intent intent = new Intent(mContext, UploadTransformMapActivity.class);
                    intent.putExtra("infoId", String.valueOf(shopListModels.get(position).getId()));
                    intent.putExtra("userId", ShareUtils.getString(mContext, "oauthId", ""));
                    intent.putExtra("supplierId", String.valueOf(shopListModels.get(position).getSupplier_id()));
                    intent.putExtra("change_img", "1");
                    startActivity(intent);
                }
            }
        });

        LinearLayoutManager successLayoutManager = new LinearLayoutManager(this);
        successLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        thirdRecycelr.setLayoutManager(successLayoutManager);
        successAdapter = new SuccessAdapter(R.layout.item_fra_success, shopListModels);
        thirdRecycelr.setAdapter(successAdapter);
        // Extras match those from the material row's draft button, except for the update_status
        // value.
        successAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 入住成功时跳转至会员信息页面
                Intent intent = new Intent(mContext, MemberInformationActivity.class);
                intent.putExtra("infoId", String.valueOf(shopListModels.get(position).getId()));
                intent.putExtra("userId", ShareUtils.getString(mContext, "oauthId", ""));
                intent.putExtra("supplierId", String.valueOf(shopListModels.get(position).getSupplier_id()));
                // Rows here open on a whole-item click, not a child click, and pass
                // "update_status" "4" like the other rows.
                intent.putExtra("update_status", "4");
                startActivity(intent);
            }
        });

        LinearLayoutManager unSuccessLayoutManager = new LinearLayoutManager(this);
        unSuccessLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fourRecycelr.setLayoutManager(unSuccessLayoutManager);
        unSuccessAdapter = new UnSuccessAdapter(R.layout.item_fra_unsuccess, shopListModels);
        fourRecycelr.setAdapter(unSuccessAdapter);
        // 资料申请失败重新申请
        unSuccessAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The view id is not checked, so any child click registered by UnSuccessAdapter
                // opens ModifyDataActivity with update_status "2".
                Intent intent = new Intent(mContext, ModifyDataActivity.class);
                intent.putExtra("infoId", String.valueOf(shopListModels.get(position).getId()));
                intent.putExtra("userId", ShareUtils.getString(mContext, "oauthId", ""));
                intent.putExtra("supplierId", String.valueOf(shopListModels.get(position).getSupplier_id()));
                intent.putExtra("update_status", "2");
                startActivity(intent);

            }
        });
        // 结束下拉刷新
        storeRefresh.finishRefresh();
    }

    // 点击+号的结果
    @Override
    public void onAddMember(BaseModel baseModel) {
        // Closes the dialog that the add button's case in onClick opened, before the result screen
        // starts.
        WaitDialog.dismiss();
        // MemberNumDialog is started as an activity and gets the response's count and type as
        // extras.
        Intent intent = new Intent(mContext, MemberNumDialog.class);
        intent.putExtra("addMember", baseModel.getCount());
        intent.putExtra("addMemberType", baseModel.getType());
        startActivity(intent);
    }


    @Override
    public void tokenError() {
        // Sends the user to LoginActivity and finishes this screen, so back navigation does not
        // return here.
        Intent intent = new Intent(mContext, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) {

    }

    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }
}
