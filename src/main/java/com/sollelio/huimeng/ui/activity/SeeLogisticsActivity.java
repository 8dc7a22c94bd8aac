/*
 * Shows shipment tracking for one order. The order id comes from the launching intent, the
 * presenter fetches the logistics data, and info fills the header and a progress list. When the
 * reply has no courier company, only the order's image, item name and order number appear, and the
 * server message is shown as a toast. Otherwise the courier image, memo, company, tracking number
 * and progress entries are shown.
 */
package com.sollelio.huimeng.ui.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.LogisticsInfoAdapter;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.L;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.LogisticsModel;
import com.sollelio.huimeng.presenter.SeeLogisticsPresenter;
import com.sollelio.huimeng.util.ToastUtil;
import com.sollelio.huimeng.view.SeeLogisticsView;

import java.text.MessageFormat;

public class SeeLogisticsActivity extends BaseMVPActivity<SeeLogisticsPresenter> implements SeeLogisticsView {

    @BindView(R.id.see_logistics_image)
    ImageView imageView;
    /**
     * 功能描述: 物流状态
     */
    @BindView(R.id.see_logistics_status_text)
    TextView statusText;
    /**
     * 功能描述: 物流公司
     */
    @BindView(R.id.see_logistics_express_text)
    TextView expressText;
    /**
     * 功能描述: 快递单号
     */
    @BindView(R.id.see_logistics_phone_text)
    TextView phoneText;
    /**
     * 功能描述: 物流进度列表
     */
    @BindView(R.id.see_logistics_recycler)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_see_logistics;
    }

    @Override
    protected SeeLogisticsPresenter createPresenter() {
        return new SeeLogisticsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        // With no orderId extra the default 0 is both logged and sent to the presenter.
        L.e("物流信息===>" + getIntent().getIntExtra("orderId", 0));
        presenter.logisticsInfo(getIntent().getIntExtra("orderId", 0));
    }

    @OnClick({R.id.logistics_back_image})
    public void onClickView(View view) {
        // Only the back image is bound to this handler, and it just closes the screen.
        switch (view.getId()) {
            case R.id.logistics_back_image:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void info(BaseModel<LogisticsModel> baseModel) {
        LogisticsModel model = baseModel.getData();
        // TextUtils.isEmpty is true for null or "" and selects the order-only view. phoneText and
        // the recycler stay untouched in that branch.
        if (TextUtils.isEmpty(model.getCompany())) {
            ToastUtil.info(this, baseModel.getMsg());
            Glide.with(this).load(model.getOrder().getImg()).into(imageView);
            statusText.setText(model.getOrder().getSku_name());
            // MessageFormat puts the order number in place of {0}.
            expressText.setText(MessageFormat.format("订单号：{0}", model.getOrder().getOrder_sn()));
        } else {
            Glide.with(this).load(model.getImg()).into(imageView);
            statusText.setText(model.getMemo());
            expressText.setText(MessageFormat.format("快递公司：{0}", model.getCompany()));
            phoneText.setText(MessageFormat.format("快递单号：{0}", model.getNo()));
            // The layout manager, item decoration and adapter are set on each call to info. The
            // decoration calls only super, so it adds no spacing.
            LinearLayoutManager layoutManager = new LinearLayoutManager(SeeLogisticsActivity.this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                }
            });

            // Each progress row uses recycler_see_logistics_progress_item and takes its data from
            // model.getList().
            LogisticsInfoAdapter adapter = new LogisticsInfoAdapter(R.layout.recycler_see_logistics_progress_item, model.getList());
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showError(String error) {
        // Passes straight to the base class without doing anything else.
        super.showError(error);
    }

    @Override
    public void onErroeNum(AgreementBean bean) {
    }

    @Override
    public void onMapError(TcentPoiBean bean) {
    }
}
