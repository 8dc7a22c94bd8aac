/*
 * Collects store figures for a member application, checks them and passes them on. The
 * ApplyMemberBean arrives through the starting Intent and is lent to ShareholderActivity, whose
 * result fills in the shareholder count and list. The date picker gives it an opening time. On the
 * next button every field must be non-empty and parse as a number; the bean, with the shareholder
 * data, then goes to UploadImgActivity. Otherwise a toast names the first missing or wrong field.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.bean.ApplyMemberBean;
import com.sollelio.huimeng.util.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MemberContentActivity extends AppCompatActivity {

    @BindView(R.id.content_back)
    ImageView contentBack;
    @BindView(R.id.content_shareholder)
    LinearLayout shareholder;
    @BindView(R.id.content_next)
    TextView contentNext;
    @BindView(R.id.edit_mianji)
    EditText mianji;
    @BindView(R.id.edit_yuezu)
    EditText yuezu;
    @BindView(R.id.edit_rongkeliang)
    EditText rongkeliang;
    @BindView(R.id.edit_renjun)
    EditText renjun;
    @BindView(R.id.edit_tingchewei)
    EditText tingcheliang;
    @BindView(R.id.choose_data_ry)
    RelativeLayout chooseData;
    @BindView(R.id.edit_yuezhichu)
    EditText yuezhichu;
    @BindView(R.id.edit_yueshouru)
    EditText yueshouru;
    @BindView(R.id.edit_yuangongshu)
    EditText yuangongshu;
    @BindView(R.id.date_text)
    TextView dateText;
    @BindView(R.id.member_share_num)
    TextView memberShareNum;
    /**
     * The same bean is read in initView, written by the date picker and the next button, and
     * handed to the shareholder and upload screens.
     */
    private ApplyMemberBean applyMemberBean;

    private Context mContext;
    /**
     * Holds the shareHolder extra from the latest result with request code 10. It stays null until
     * one arrives and is copied into the bean only after every number parses.
     */
    private String shareHolders;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_content);
        mContext = this;
        // Must come after setContentView, since binding looks views up in the window's decor view
        // and throws on a missing one.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarAlpha(0.3f)
                .init();
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null Intent are tested, so 10 is what links this to the
        // ShareholderActivity launch; the result code is not read.
        if (requestCode == 10 && data != null) {
            String shareNum = data.getStringExtra("shareNum");
            shareHolders = data.getStringExtra("shareHolder");
            // The next button reads this text back, and it must then parse as an integer, or the
            // number check shows a toast.
            memberShareNum.setText(shareNum);
        }
    }

    private void initView() {
        applyMemberBean = ((ApplyMemberBean) getIntent().getSerializableExtra("applyMemberBean"));

    }

    /**
     * The generated binding routes exactly these four ids here, and each case handles one of them.
     */
    @OnClick({R.id.content_back, R.id.content_shareholder, R.id.content_next, R.id.choose_data_ry})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choose_data_ry:
                initDataChoose();
                break;
            case R.id.content_back:
                finish();
                break;
            case R.id.content_shareholder:
                Intent to_shareBean = new Intent(mContext, ShareholderActivity.class);
                to_shareBean.putExtra("toShareBean", applyMemberBean);
                // Request code 10 ties the answer to the check in onActivityResult.
                startActivityForResult(to_shareBean, 10);
                break;
            case R.id.content_next:
                //面积
                String mianjiString = mianji.getText().toString().trim();
                //月租
                String yuezuString = yuezu.getText().toString().trim();
                //容客量
                String rongkeliangString = rongkeliang.getText().toString().trim();
                //人均
                String renjunString = renjun.getText().toString().trim();
                //停车量
                String tingcheliangString = tingcheliang.getText().toString().trim();

                // Compared below with the literal "设置日期" as the mark that no date was picked; any
                // other text passes.
                String dateText_string = dateText.getText().toString().trim();
                //月支出
                String yuezhichuString = yuezhichu.getText().toString().trim();
                //月收入
                String yueshouruString = yueshouru.getText().toString().trim();
                //员工数
                String yuangongshuString = yuangongshu.getText().toString().trim();
                //股东数量
                String shareNumString = memberShareNum.getText().toString().trim();
                // Checks run in form order and only the first failing one shows its toast. They
                // test emptiness after trim; number format is left to the parse step.
                if (mianjiString.equals("")){
                    ToastUtil.error(mContext,"请填写门店面积");
                }
                else if (yuezuString.equals("")){
                    ToastUtil.error(mContext,"请填写月租金额");
                }
                else if (rongkeliangString.equals("")){
                    ToastUtil.error(mContext,"请填写客容量");
                }
                else if (renjunString.equals("")){
                    ToastUtil.error(mContext,"请填写人均消费");
                }
                else if (tingcheliangString.equals("")){
                    ToastUtil.error(mContext,"请填写停车位数量");
                }
                else if (dateText_string.equals("设置日期")){
                    ToastUtil.error(mContext,"请设置开业时间");
                }
                else if (yuezhichuString.equals("")){
                    ToastUtil.error(mContext,"请填写月支出总额");
                }
                else if (yueshouruString.equals("")){
                    ToastUtil.error(mContext,"请填写月收入总额");
                }
                else if (yuangongshuString.equals("")){
                    ToastUtil.error(mContext,"请填写员工数量");
                }
                else if (shareNumString.equals("请填写股东信息")||shareNumString.equals("")){
                    ToastUtil.error(mContext,"请添加股东信息");
                }
                else {
                    // A figure that is no number (a lone "." or too many digits) stops here with a
                    // toast; the form stays as typed.
                    try {
                        //门店面积
                        applyMemberBean.setShopArea(Float.valueOf(mianjiString));
                        //月租金额
                        applyMemberBean.setRent(Float.valueOf(yuezuString));
                        //容客量
                        applyMemberBean.setCapacity(rongkeliangString);
                        //人均消费
                        applyMemberBean.setPerConsume(Float.valueOf(renjunString));
                        //停车量
                        applyMemberBean.setParkNum(Integer.valueOf(tingcheliangString));
                        //月支出
                        applyMemberBean.setMonthlyExpenditure(Float.valueOf(yuezhichuString));
                        //月收入
                        applyMemberBean.setMonthIncome(Float.valueOf(yueshouruString));
                        //员工数
                        applyMemberBean.setWorkerNum(Integer.valueOf(yuangongshuString));
                        //股东数量
                        applyMemberBean.setShareholdersNum(Integer.valueOf(shareNumString));
                    } catch (NumberFormatException e) {
                        // Integer.valueOf rejects decimals, so "3.5" for parking spaces, staff or
                        // shareholders lands here, while Float.valueOf accepts it for the area,
                        // rent and money fields. Capacity is stored as typed and cannot fail.
                        ToastUtil.error(mContext,"请填写正确的数字");
                        // Leaves the switch before shareHolders is copied and before navigation.
                        // Setters that ran before the failing parse have already changed the bean:
                        // a bad rent still leaves the new shop area in it.
                        break;
                    }

                    // shareHolders holds whatever the last shareholder result carried, which is
                    // null if that extra was absent or no result came back.
                    applyMemberBean.setShareholder(shareHolders);
                    Intent to_uploadImg = new Intent(mContext, UploadImgActivity.class);
                    to_uploadImg.putExtra("toImgActivity", applyMemberBean);
                    // This screen is not finished, so going back from the upload step returns to
                    // the filled-in form.
                    startActivity(to_uploadImg);
                }
                break;
        }
    }

    /**
     * 时间选择器
     */
    private void initDataChoose() {


        // A new picker is built on every tap, and no earlier choice is passed to it.
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        // These two calls fix the selectable range, end first and then start.
        picker.setRangeEnd(2111, 1, 11);
        picker.setRangeStart(2019, 8, 29);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // SimpleDateFormat reads MM and dd as one or two digits here because a literal
                // follows each, so the string parses whether or not the month and day are
                // zero-padded.
                String dateTime = year + "年" + month + "月" + day + "日";
                dateText.setText(dateTime);
                // Parsed in the device's default time zone, so the value is local midnight of the
                // picked day.
                long to_time = getStringToDate(dateTime, "yyyy年MM月dd日");
                // Milliseconds become whole seconds by truncation, e.g. 1500000000123 gives
                // 1500000000, stored as text.
                long longTime = to_time / 1000;
                // Written at pick time, before any validation; a later pick overwrites it.
                applyMemberBean.setOpeningTIme(String.valueOf(longTime));
            }
        });
        // While the wheels turn, the title shows the live selection: the moved wheel's new value
        // combined with the picker's current values for the other two.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }


    /**
     * 按给定格式把日期字符串转为毫秒时间戳，解析失败时返回当前时间
     */
    public static long getStringToDate(String time, String pattern) {
        // A fresh formatter per call, using the default locale and time zone, so no
        // SimpleDateFormat instance is shared between calls.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            // The failure is only logged, and callers get no sign that the result is the fallback.
            e.printStackTrace();
        }
        return date.getTime();
    }
}
