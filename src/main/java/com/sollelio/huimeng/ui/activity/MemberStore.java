/*
 * Hosts a three-page pager of member shop lists with three tab labels, plus an add button that
 * asks the presenter to add a member. Page positions 0, 1 and 2 follow the fragment order in
 * initView and match the three tabs. Swiping calls checkPosition, and tapping a tab runs the same
 * styling inline, so the two paths must change together. The add button shows a wait dialog that
 * onAddMember dismisses before opening MemberNumDialog with the returned count and type.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.kongzue.dialog.v3.WaitDialog;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.MainFragmentPagerAdapter;
import com.sollelio.huimeng.base.BaseActivity;
import com.sollelio.huimeng.base.BaseFragment;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.ShopListModel;
import com.sollelio.huimeng.presenter.MemberStorePresenterImp;
import com.sollelio.huimeng.ui.fragment.MemberStoreOneFragment;
import com.sollelio.huimeng.ui.fragment.MemberStoreSuccessFragment;
import com.sollelio.huimeng.ui.fragment.MemberStoreUnSuccessFragment;
import com.sollelio.huimeng.ui.widge.CustomViewPager;
import com.sollelio.huimeng.ui.widge.MemberNumDialog;
import com.sollelio.huimeng.util.ShareUtils;
import com.sollelio.huimeng.view.MemberStoreFView;

import java.util.ArrayList;
import java.util.List;

public class MemberStore extends BaseActivity implements MemberStoreFView {

    @BindView(R.id.shop_list_back)
    ImageView shopBack;
    @BindView(R.id.shop_list_add)
    TextView shopAdd;

    @BindView(R.id.shop_applying)
    TextView shopApplying;
    @BindView(R.id.shop_success)
    TextView shopSuccess;
    @BindView(R.id.vp_main)
    CustomViewPager customViewPager;
    /**
     * The fragment order here defines the pager positions, which checkPosition and the tab clicks
     * index by number.
     */
    List<BaseFragment> list = new ArrayList<>();
    @BindView(R.id.shop_un_success)
    TextView shopUnSuccess;
    private MemberStorePresenterImp presenter;
    @Override
    protected int getLayoutId() {
        // The presenter is created as a side effect of getLayoutId, so it stays null until that
        // method has run.
        presenter = new MemberStorePresenterImp(this);
        return R.layout.activity_member_sotre_new;
    }

    @Override
    public void initView() {
        super.initView();
        customViewPager.setScanScroll(true);
        // A limit of 3 exceeds the two neighbours any page can have, so all three fragments stay
        // loaded.
        customViewPager.setOffscreenPageLimit(3);
        list.add(new MemberStoreOneFragment());
        list.add(new MemberStoreSuccessFragment());
        list.add(new MemberStoreUnSuccessFragment());

        customViewPager.setAdapter(new MainFragmentPagerAdapter(getSupportFragmentManager(), list));
        customViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab styling in step with swipes.
                checkPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Restyles the tabs for page position; only the chosen tab keeps its background, and
     * setBackgroundResource(0) removes the others' backgrounds.
     */
    private void checkPosition(int position) {

        switch (position) {
            case 0:
                shopApplying.setTextColor(getResources().getColor(R.color.color3160F3));
                shopSuccess.setBackgroundResource(0);
                shopSuccess.setTextColor(getResources().getColor(R.color.black_333333));
                shopUnSuccess.setBackgroundResource(0);
                shopUnSuccess.setTextColor(getResources().getColor(R.color.black_333333));
                // When reached from a swipe, this page is already current, so setCurrentItem
                // leaves the pager where it is.
                customViewPager.setCurrentItem(0);
                break;
            case 1:
                shopApplying.setBackgroundResource(0);
                shopApplying.setTextColor(getResources().getColor(R.color.black_333333));
                shopSuccess.setTextColor(getResources().getColor(R.color.color3160F3));
                shopUnSuccess.setBackgroundResource(0);
                shopUnSuccess.setTextColor(getResources().getColor(R.color.black_333333));
                customViewPager.setCurrentItem(1);
                break;
            case 2:
                shopApplying.setBackgroundResource(0);
                shopApplying.setTextColor(getResources().getColor(R.color.black_333333));
                shopSuccess.setBackgroundResource(0);
                shopSuccess.setTextColor(getResources().getColor(R.color.black_333333));
                shopUnSuccess.setTextColor(getResources().getColor(R.color.color3160F3));
                customViewPager.setCurrentItem(2);
                break;
        }
    }
    @OnClick({R.id.shop_list_back, R.id.shop_list_add, R.id.shop_applying, R.id.shop_success, R.id.shop_un_success})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shop_list_back://返回
                finish();
                break;
            case R.id.shop_list_add://申请
                // Integer.valueOf needs the stored oauthId to be a decimal integer; otherwise it
                // throws NumberFormatException before any request is made.
                String userId = ShareUtils.getString(this,"oauthId","");
                presenter.addMember(Integer.valueOf(userId));
                // The dialog stays up until onAddMember dismisses it.
                WaitDialog.show(this,"请稍后...");
                break;
            // Uses the same styling as checkPosition(0), so both must be changed together.
            case R.id.shop_applying://审批中
                shopApplying.setTextColor(getResources().getColor(R.color.color3160F3));
                shopSuccess.setBackgroundResource(0);
                shopSuccess.setTextColor(getResources().getColor(R.color.black_333333));
                shopUnSuccess.setBackgroundResource(0);
                shopUnSuccess.setTextColor(getResources().getColor(R.color.black_333333));
                customViewPager.setCurrentItem(0);
                break;
            case R.id.shop_success://审批完成
                shopApplying.setBackgroundResource(0);
                shopApplying.setTextColor(getResources().getColor(R.color.black_333333));
                shopSuccess.setTextColor(getResources().getColor(R.color.color3160F3));
                shopUnSuccess.setBackgroundResource(0);
                shopUnSuccess.setTextColor(getResources().getColor(R.color.black_333333));
                customViewPager.setCurrentItem(1);
                break;
            case R.id.shop_un_success://补充资料
                shopApplying.setBackgroundResource(0);
                shopApplying.setTextColor(getResources().getColor(R.color.black_333333));
                shopSuccess.setBackgroundResource(0);
                shopSuccess.setTextColor(getResources().getColor(R.color.black_333333));
                shopUnSuccess.setTextColor(getResources().getColor(R.color.color3160F3));
                customViewPager.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void loadEmptyPage() {

    }


    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }

    @Override
    public void onErrorCode(BaseModel baseModel) {

    }

    @Override
    public void onAddMember(BaseModel baseModel) {
        WaitDialog.dismiss();
        // MemberNumDialog is started as an activity. The count and type from the response go as
        // extras under the keys addMember and addMemberType.
        Intent intent = new Intent(MemberStore.this, MemberNumDialog.class);
        intent.putExtra("addMember",baseModel.getCount());
        intent.putExtra("addMemberType",baseModel.getType());
        startActivity(intent);
    }

    @Override
    public void loadMoreNoDate() {

    }

    @Override
    public void refreshDate(List<ShopListModel> shopListModels) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void tokenError() {
        //token 异常,进入登录页面
        startActivity(new Intent(MemberStore.this, LoginActivity.class));
        finish();
    }

    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) {

    }
}
