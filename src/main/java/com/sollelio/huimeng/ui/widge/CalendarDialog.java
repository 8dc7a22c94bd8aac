/*
 * Date picker screen that returns a chosen date to its caller as the activity result. The
 * calendarStatus extra read in onCreate decides whether pressing confirm produces a result. Close
 * finishes without a result, and reset only scrolls the calendar view to the current date.
 */
package com.sollelio.huimeng.ui.widge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.CalendarView;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.ui.activity.PushHotelActivity;

public class CalendarDialog extends AppCompatActivity {

    private Context mContext;
    @BindView(R.id.calendar_close)
    ImageView calendarClose;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.calendar_reset)
    TextView calendarReset;
    @BindView(R.id.calendar_define)
    TextView calendarDefine;
    private String calendarStatus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_dialog);
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        mContext = this;
        // On confirm, onClick acts only when this is "open" or "decor".
        calendarStatus = getIntent().getStringExtra("calendarStatus");
        initView();
    }

    private void initView() {

    }

    @OnClick({R.id.calendar_close, R.id.calendar_reset, R.id.calendar_define})
    public void onClick(View view) {
        switch (view.getId()) {
            //关闭日历弹框
            case R.id.calendar_close:
                finish();
                break;
            //重置
            case R.id.calendar_reset:
                calendarView.scrollToCurrent();
                break;
            //确定
            case R.id.calendar_define:
                // Month and day are joined as plain ints with no zero padding, so year Y, month 3,
                // day 5 becomes "Y-3-5".
                String chooseDate = calendarView.getSelectedCalendar().getYear() + "-" + calendarView.getSelectedCalendar().getMonth() + "-" + calendarView.getSelectedCalendar().getDay();
                //营业执照中选择时间
                if (calendarStatus.equals("open")) {
                    Intent intent = new Intent(mContext, PushHotelActivity.class);
                    intent.putExtra("chooseDate", chooseDate);
                    setResult(1, intent);
                    finish();
                }
                //装修时间中选择时间
                else if (calendarStatus.equals("decor")) {
                    Intent intent = new Intent(mContext, PushHotelActivity.class);
                    intent.putExtra("chooseDate", chooseDate);
                    setResult(1, intent);
                    finish();
                }
                break;
        }
    }
}
