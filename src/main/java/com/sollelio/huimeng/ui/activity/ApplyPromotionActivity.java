/*
 * Shows a form for a promotion account on one platform and submits it through
 * ApplyPromotionPresenter.bind. The click handler checks the fields in order and stops at the
 * first failure with a toast. Only when all of them pass are the five values put into a map and
 * sent, with the loading view shown. The birthday comes from a date picker, not typed input. A
 * success reply shows a toast and closes the screen, and an error reply shows its message.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.presenter.ApplyPromotionPresenter;
import com.sollelio.huimeng.util.PhoneUtil;
import com.sollelio.huimeng.util.StringUtils;
import com.sollelio.huimeng.view.ApplyPromotionView;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Form for applying for a promotion account on the platform passed in the "platId" and
 * "platName" extras: name, phone, birthday and the promoter's push code, with the protocol
 * accepted.
 */
public class ApplyPromotionActivity extends BaseMVPActivity<ApplyPromotionPresenter> implements ApplyPromotionView {

    @BindView(R.id.promotion_back)
    ImageView promotionBack;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;
    @BindView(R.id.etPushCode)
    EditText etPushCode;
    @BindView(R.id.promotion_choose)
    CheckBox promotionChoose;
    @BindView(R.id.tvProtocol)
    TextView tvProtocol;
    @BindView(R.id.tvApply)
    TextView tvApply;

    /**
     * Both come from extras and are null when absent. platId is sent with the request, and
     * platName also names the protocol.
     */
    private String platId;
    private String platName;
    /**
     * Starts empty, so the apply check can tell that no date has been picked yet.
     */
    private String birthday = "";

    @Override
    protected ApplyPromotionPresenter createPresenter() {
        return new ApplyPromotionPresenter(this);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).init();
        super.initView();
        platId = getIntent().getStringExtra("platId");
        platName = getIntent().getStringExtra("platName");
        tvProtocol.setText("我已阅读并同意《" + platName + "推广协议》");
    }

    @OnClick({R.id.promotion_back, R.id.tvBirthday, R.id.tvApply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.promotion_back:
                finish();
                break;
            case R.id.tvBirthday:
                chooseBirthday();
                break;
            case R.id.tvApply:
                if (StringUtils.isEmpty(etName.getText())) {
                    showToastFailure("请输入姓名");
                    return;
                }
                if (StringUtils.isEmpty(etPhone.getText())) {
                    showToastFailure("请输入电话号码");
                    return;
                }
                // The phone is checked in two steps: first for empty input, then for format
                // through PhoneUtil.
                if (!PhoneUtil.isPhoneNumber(etPhone.getText().toString())) {
                    showToastFailure("请输入正确的电话号码");
                    return;
                }
                if (birthday.isEmpty()) {
                    showToastFailure("请选择生日");
                    return;
                }
                if (StringUtils.isEmpty(etPushCode.getText())) {
                    showToastFailure("请输入推广码");
                    return;
                }
                if (!promotionChoose.isChecked()) {
                    showToastFailure("请阅读并同意推广协议");
                    return;
                }
                // Keys are the request field names; the push code goes out as ck_code.
                HashMap<String, String> params = new HashMap<>();
                params.put("plat_id", platId);
                params.put("user_name", etName.getText().toString());
                params.put("mobile", etPhone.getText().toString());
                params.put("birth", birthday);
                params.put("ck_code", etPushCode.getText().toString());
                presenter.bind(params);
                showLoading();
                break;
        }
    }

    /**
     * Birthday between 1930-1-1 and today; the picked date is shown and sent as year-month-day.
     */
    private void chooseBirthday() {
        Calendar now = Calendar.getInstance();
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        // Calendar months start at 0 while the picker's start at 1, hence MONTH + 1 for today's
        // end month.
        picker.setRangeStart(1930, 1, 1);
        picker.setRangeEnd(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        // The wheel opens on a fixed default instead of today.
        picker.setSelectedItem(1990, 1, 1);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (String year, String month, String day) -> {
            // The same string is shown on screen and kept for the request.
            birthday = year + "-" + month + "-" + day;
            tvBirthday.setText(birthday);
        });
        picker.show();
    }

    @Override
    public void onBind() {
        // A successful bind closes the form, so the user goes back to the previous screen.
        showToastSuccess("申请成功");
        finish();
    }

    @Override
    public void onError(String msg) {
        // The presenter's message is shown as is and the form stays open for another attempt.
        showToastFailure(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_promotion;
    }

    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }

    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) {

    }
}
