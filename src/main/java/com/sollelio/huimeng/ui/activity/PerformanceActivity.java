/*
 * Lists performance records and loads per-row detail on tap. initView asks the presenter for the
 * top-level list. onPerformance then sets up the main RecyclerView and, on an item click,
 * remembers that row's nested recycler and requests its child records, passing the date chosen in
 * the search picker or an empty string. onChildPerformance fills the remembered recycler.
 * childRecycler and openDate are shared state: a child response goes to whichever row was tapped
 * last, and a picked date applies only to taps made after it is chosen.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.PerformanceAdapter;
import com.sollelio.huimeng.adapter.PerformanceChildAdapter;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.PerformanceChildModel;
import com.sollelio.huimeng.model.PerformanceModel;
import com.sollelio.huimeng.presenter.PerformancePresenter;
import com.sollelio.huimeng.view.PerformanceView;

import java.util.List;

public class PerformanceActivity extends BaseMVPActivity<PerformancePresenter>implements PerformanceView {

    @BindView(R.id.performance_back)
    ImageView performanceBack;
    @BindView(R.id.performance_search)
    ImageView performanceSearch;
    @BindView(R.id.performance_recycler)
    RecyclerView performanceRecycler;
    /**
     * Null until a date is confirmed in the picker, then the year, month and day strings joined
     * with '-'.
     */
    private String openDate;
    private PerformanceAdapter performanceAdapter;
    private List<PerformanceChildModel> performanceChildModels;
    /**
     * Nested recycler of the most recently tapped row. onChildPerformance writes into it, so a row
     * tap must set it before any child response arrives.
     */
    private RecyclerView childRecycler;
    private PerformanceChildAdapter performanceChildAdapter;
    private Context mContext;


    @Override
    protected PerformancePresenter createPresenter() {
        return new PerformancePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        mContext = this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_performance_inquiry;
    }

    @Override
    public void initView() {
        // Starts the top-level request, whose result arrives in onPerformance.
        presenter.performanceData();
    }

    @Override
    public void onPerformance(List<PerformanceModel> performanceModels) {
        // The check stops get(0) from throwing on an empty list. The log shows only the first
        // row's plat name.
        if (!performanceModels.isEmpty()) {
            Log.e("-------------->>",""+performanceModels.get(0).getPlat_name());
        }
        // Each response builds a new layout manager and adapter, replacing whatever list was shown
        // before.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        performanceRecycler.setLayoutManager(layoutManager);
        performanceAdapter = new PerformanceAdapter(R.layout.item_performance,performanceModels);
        performanceRecycler.setAdapter(performanceAdapter);
        performanceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // view is the tapped item's root, so this lookup finds that row's own nested recycler
            // and not another row's.
            childRecycler = view.findViewById(R.id.item_per_recycler);
            // With no date picked, an empty string is sent instead of null. For example, a tap
            // before any search sends "", and a tap after picking sends the joined date.
            if (openDate == null) {
                presenter.childPerformance(performanceModels.get(position).getPlat_id(),performanceModels.get(position).getPlat_users_id(),"");
            }else {
                presenter.childPerformance(performanceModels.get(position).getPlat_id(),performanceModels.get(position).getPlat_users_id(),openDate);
            }
        });
    }

    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }

    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) {

    }

    @Override
    public void onChildPerformance(List<PerformanceChildModel> performanceChildModels) {
        // Keeps the latest child list. The adapter below is built from the same list.
        this.performanceChildModels = performanceChildModels;
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // A repeat tap on the same row replaces that row's previous layout manager and adapter.
        childRecycler.setLayoutManager(layoutManager);
        performanceChildAdapter = new PerformanceChildAdapter(R.layout.item_per_recycler,performanceChildModels);
        childRecycler.setAdapter(performanceChildAdapter);
    }

    @Override
    public void tokenError() {
        // Opens login and closes this screen when the presenter reports a token error.
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }

    @OnClick({R.id.performance_back,R.id.performance_search})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.performance_back:
                finish();
                break;
            case R.id.performance_search:
                initDataChoose();
                break;
        }
    }


    /**
     * Builds a fresh picker on each search tap. Confirming only stores openDate and reloads
     * nothing, so the date takes effect on the next row tap.
     */
    private void initDataChoose() {

        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2111, 1, 11);
        picker.setRangeStart(2019, 8, 29);
        picker.setSelectedItem(2019, 10, 1);
        picker.setResetWhileWheel(false);
        // On confirm, the picker's three strings are joined with '-' and stored in openDate.
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (String year, String month, String day) -> openDate = year+"-"+month+"-"+day);
        // While the wheels scroll, the title shows the date being selected. Each callback uses its
        // own argument for the wheel that moved and reads the other two parts from the picker.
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
}
