/*
 * Hosts a three-page pager of hotel lists (passed, waiting for review, not passed) below a row of
 * three tab headers, and keeps the header styling in step with the current page. A header tap
 * restyles the headers in onClick and moves the pager. A swipe reaches checkPosition through
 * onPageSelected, which applies the same styling for the same index. Per-tab counts arrive as
 * EventBus messages that onEvent writes into the count views; the bus registration lasts from
 * onCreate to onDestroy. The view fields are filled by HotelMainActivity_ViewBinding from the
 * layout named in getLayoutId.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.MainFragmentPagerAdapter;
import com.sollelio.huimeng.base.BaseActivity;
import com.sollelio.huimeng.base.BaseFragment;
import com.sollelio.huimeng.event.EvenBusMessage;
import com.sollelio.huimeng.ui.fragment.HotelPassFragment;
import com.sollelio.huimeng.ui.fragment.HotelUnPassFragment;
import com.sollelio.huimeng.ui.fragment.HotelWaitFragment;
import com.sollelio.huimeng.ui.widge.CustomViewPager;
import com.sollelio.huimeng.ui.widge.HotelProtocolDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotelMainActivity extends BaseActivity {
    @BindView(R.id.cvp_hotel)
    CustomViewPager customViewPager;
    @BindView(R.id.hotel_back)
    ImageView hotelBack;
    @BindView(R.id.hotel_add_hotel)
    TextView addHotel;
    @BindView(R.id.hotel_pass_ly)
    LinearLayout hotelPassLy;
    @BindView(R.id.hotel_review_ly)
    LinearLayout hotelReviewLy;
    @BindView(R.id.hotel_unpass_ly)
    LinearLayout hotelUnPassLy;

    /**
     * Pager pages in index order: 0 passed, 1 waiting, 2 not passed. initView fills this list and
     * the adapter reads it, so its order must match the setCurrentItem values in onClick and the
     * cases in checkPosition.
     */
    List<BaseFragment> list = new ArrayList<>();

    @BindView(R.id.hotel_pass_text)
    TextView passText;
    @BindView(R.id.hotel_pass_num)
    TextView passNum;
    @BindView(R.id.hotel_review_num)
    TextView reviewNum;
    @BindView(R.id.hotel_review_text)
    TextView reviewText;
    @BindView(R.id.hotel_unpass_num)
    TextView unPassNum;
    @BindView(R.id.hotel_unpass_text)
    TextView unPassText;


    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; onEvent below receives the tab counts.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the bus would keep a reference to the finished activity and keep
        // delivering count messages to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Back closes the screen and add opens the protocol dialog. Each tab header colours its own
     * label and count with hotel_click and the other two with hotel_unclick, shows only its own
     * count view, and selects its page.
     */
    @OnClick({R.id.hotel_back, R.id.hotel_add_hotel, R.id.hotel_pass_ly, R.id.hotel_review_ly, R.id.hotel_unpass_ly})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hotel_back:
                finish();
                break;
            case R.id.hotel_add_hotel:
                //跳转到签约协议
                new HotelProtocolDialog(this).show();
                break;
            // Same styling as checkPosition(0). When setCurrentItem actually changes the page,
            // onPageSelected runs checkPosition as well, so a style change must be made in both
            // places to stay consistent.
            case R.id.hotel_pass_ly:
                passText.setTextColor(getResources().getColor(R.color.hotel_click));
                reviewText.setTextColor(getResources().getColor(R.color.hotel_unclick));
                unPassText.setTextColor(getResources().getColor(R.color.hotel_unclick));
                passNum.setTextColor(getResources().getColor(R.color.hotel_click));
                reviewNum.setTextColor(getResources().getColor(R.color.hotel_unclick));
                unPassNum.setTextColor(getResources().getColor(R.color.hotel_unclick));
                passNum.setVisibility(View.VISIBLE);
                reviewNum.setVisibility(View.GONE);
                unPassNum.setVisibility(View.GONE);
                customViewPager.setCurrentItem(0);
                break;
            case R.id.hotel_review_ly:
                passText.setTextColor(getResources().getColor(R.color.hotel_unclick));
                reviewText.setTextColor(getResources().getColor(R.color.hotel_click));
                unPassText.setTextColor(getResources().getColor(R.color.hotel_unclick));
                passNum.setTextColor(getResources().getColor(R.color.hotel_unclick));
                reviewNum.setTextColor(getResources().getColor(R.color.hotel_click));
                unPassNum.setTextColor(getResources().getColor(R.color.hotel_unclick));
                passNum.setVisibility(View.GONE);
                reviewNum.setVisibility(View.VISIBLE);
                unPassNum.setVisibility(View.GONE);
                customViewPager.setCurrentItem(1);
                break;
            case R.id.hotel_unpass_ly:
                passText.setTextColor(getResources().getColor(R.color.hotel_unclick));
                reviewText.setTextColor(getResources().getColor(R.color.hotel_unclick));
                unPassText.setTextColor(getResources().getColor(R.color.hotel_click));
                passNum.setTextColor(getResources().getColor(R.color.hotel_unclick));
                reviewNum.setTextColor(getResources().getColor(R.color.hotel_unclick));
                unPassNum.setTextColor(getResources().getColor(R.color.hotel_click));
                passNum.setVisibility(View.GONE);
                reviewNum.setVisibility(View.GONE);
                unPassNum.setVisibility(View.VISIBLE);
                customViewPager.setCurrentItem(2);
                break;
        }
    }

    /**
     * Builds the pager once the bound views exist. An offscreen limit of 2 or more keeps all three
     * pages attached from any position; 3 does this, so switching tabs does not recreate
     * fragments.
     */
    @Override
    public void initView() {
        super.initView();
        customViewPager.setScanScroll(true);
        customViewPager.setOffscreenPageLimit(3);
        // This insertion order fixes the page indexes: HotelPassFragment is 0, HotelWaitFragment
        // is 1 and HotelUnPassFragment is 2.
        list.add(new HotelPassFragment());
        list.add(new HotelWaitFragment());
        list.add(new HotelUnPassFragment());
        customViewPager.setAdapter(new MainFragmentPagerAdapter(getSupportFragmentManager(), list));
        // Swipes affect the headers only through onPageSelected; scroll progress and scroll state
        // are ignored.
        customViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                checkPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Restyles the headers for a page index without moving the pager; an index outside 0–2 matches
     * no case and changes nothing. Example: a swipe from page 0 to page 1 calls checkPosition(1),
     * which greys the passed label and count, highlights the review label and count, and hides
     * every count view except reviewNum.
     */
    private void checkPosition(int position) {
        switch (position){
            case 0:
                passText.setTextColor(getResources().getColor(R.color.hotel_click));
                reviewText.setTextColor(getResources().getColor(R.color.hotel_unclick));
                unPassText.setTextColor(getResources().getColor(R.color.hotel_unclick));
                passNum.setTextColor(getResources().getColor(R.color.hotel_click));
                reviewNum.setTextColor(getResources().getColor(R.color.hotel_unclick));
                unPassNum.setTextColor(getResources().getColor(R.color.hotel_unclick));
                passNum.setVisibility(View.VISIBLE);
                reviewNum.setVisibility(View.GONE);
                unPassNum.setVisibility(View.GONE);
                break;
            case 1:
                passText.setTextColor(getResources().getColor(R.color.hotel_unclick));
                reviewText.setTextColor(getResources().getColor(R.color.hotel_click));
                unPassText.setTextColor(getResources().getColor(R.color.hotel_unclick));
                passNum.setTextColor(getResources().getColor(R.color.hotel_unclick));
                reviewNum.setTextColor(getResources().getColor(R.color.hotel_click));
                unPassNum.setTextColor(getResources().getColor(R.color.hotel_unclick));
                passNum.setVisibility(View.GONE);
                reviewNum.setVisibility(View.VISIBLE);
                unPassNum.setVisibility(View.GONE);
                break;
            case 2:
                passText.setTextColor(getResources().getColor(R.color.hotel_unclick));
                reviewText.setTextColor(getResources().getColor(R.color.hotel_unclick));
                unPassText.setTextColor(getResources().getColor(R.color.hotel_click));
                passNum.setTextColor(getResources().getColor(R.color.hotel_unclick));
                reviewNum.setTextColor(getResources().getColor(R.color.hotel_unclick));
                unPassNum.setTextColor(getResources().getColor(R.color.hotel_click));
                passNum.setVisibility(View.GONE);
                reviewNum.setVisibility(View.GONE);
                unPassNum.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * This layout must contain every id looked up in HotelMainActivity_ViewBinding, because the
     * binding throws when a required view is missing.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_main;
    }


    /**
     * Shows the count each hotel tab posts under its key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvenBusMessage message) {
        // ThreadMode.MAIN lets these setText calls touch views even when the message is posted
        // from another thread. Counts are written even into hidden count views, so each one is
        // already current when its tab is selected.
        String count = String.valueOf(message.getV());
        // Message types other than the three size keys match no case and are ignored, so the same
        // bus can carry unrelated messages.
        switch (message.getType()) {
            case EvenBusMessage.RFRESH_SISZ_PASS:
                passNum.setText(count);
                break;
            case EvenBusMessage.RFRESH_SISZ_WAIT:
                reviewNum.setText(count);
                break;
            case EvenBusMessage.RFRESH_SISZ_UNPASS:
                unPassNum.setText(count);
                break;
        }
    }
}
