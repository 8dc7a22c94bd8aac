/*
 * Bottom-sheet dialog for choosing a spec combination and a quantity before exchanging points for
 * a mall item. It starts from the detail model's default entry. Tapping a spec tag builds a
 * comma-joined list of value ids and asks IntegralMallStockPresenter for stock. The presenter's
 * integralMallStock callback then replaces the spec list, the entry id and the stock, and resets
 * the quantity to 1. The exchange button starts IntegralMallExChangeActivity for result with the
 * current id and quantity, but only while stock covers the quantity. A loading indicator spans
 * each stock request.
 */
package com.sollelio.huimeng.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.mumu.dialog.MMLoading;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.IntegralMallDetailsSpecsAdapter;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.L;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.IntegralMallDetailsModel;
import com.sollelio.huimeng.model.IntegralMallStockModel;
import com.sollelio.huimeng.presenter.IntegralMallStockPresenter;
import com.sollelio.huimeng.ui.activity.IntegralMallExChangeActivity;
import com.sollelio.huimeng.util.ToastUtil;
import com.sollelio.huimeng.view.IntegralMallStockView;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

public class IntegralMallDetailsDialog extends AlertDialog implements IntegralMallDetailsSpecsAdapter.OnTagSelectListener, IntegralMallStockView {

    /**
     * The host activity loads images, builds the spec adapter and starts the exchange screen, so
     * the result arrives in its onActivityResult.
     */
    private Activity mActivity;
    private IntegralMallDetailsModel mIntegralMallDetailsModel;
    @BindView(R.id.integral_mall_details_dialog_goods_image)
    ImageView goodsImage;
    @BindView(R.id.integral_mall_details_dialog_title_text)
    TextView titleText;
    @BindView(R.id.integral_mall_details_dialog_point_text)
    TextView pointText;
    @BindView(R.id.integral_mall_details_dialog_stock_text)
    TextView stockText;
    @BindView(R.id.integral_mall_details_dialog_specs_text)
    TextView specsText;
    @BindView(R.id.integral_mall_details_dialog_buy_num_text)
    TextView numText;
    @BindView(R.id.integral_mall_details_dialog_specs_recycler)
    RecyclerView recyclerView;
    /**
     * The specs currently shown; this list is replaced by a fresh one after every stock response.
     */
    private List<IntegralMallDetailsModel.SpecsBean> mList;
    /**
     * Id of the currently selected entry, sent as the "id" extra on exchange and updated from each
     * stock response.
     */
    private int id;
    @BindView(R.id.integral_mall_details_dialog_buy_num_add_text)
    TextView addNumText;
    @BindView(R.id.integral_mall_details_dialog_buy_num_reduce_text)
    TextView reduceNumText;
    /**
     * Stock of the current selection; exchange is refused when it is 0 or below num.
     */
    private int mStock;
    /**
     * Purchase quantity: the reduce button floors it at 1, while the add button has no cap, so the
     * stock check happens only on exchange.
     */
    private int num;
    private IntegralMallStockPresenter presenter;
    private MMLoading mmLoading;


    public IntegralMallDetailsDialog(Activity context, IntegralMallDetailsModel mIntegralMallDetailsModel) {
        super(context);
        mActivity = context;
        this.mIntegralMallDetailsModel = mIntegralMallDetailsModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        //获取Window的LayoutParams
        WindowManager.LayoutParams params = Objects.requireNonNull(window).getAttributes();
        //设置dialog的宽度为当前手机屏幕的宽度
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // Full-width params plus bottom gravity place the dialog as a sheet along the bottom edge.
        window.setGravity(Gravity.BOTTOM);

        window.setWindowAnimations(R.style.public_bottom_dialog);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        setContentView(R.layout.dialog_integral_mall_details);
        // Binds against the window's decor view, so it has to follow setContentView or the
        // required views are not found.
        ButterKnife.bind(this);
        // The presenter reports back through this dialog's IntegralMallStockView methods,
        // integralMallStock on success and showError on failure.
        presenter = new IntegralMallStockPresenter(this);

        setCanceledOnTouchOutside(true);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
        });

        // The initial state comes from the default entry; onTagClick and integralMallStock read
        // mList and id afterwards.
        mList = mIntegralMallDetailsModel.getSpecs();
        id = mIntegralMallDetailsModel.getDefaultX().getId();
        setTagAdapter();
        titleText.setText(mIntegralMallDetailsModel.getBaseInfo().getName());
        // The initial quantity comes from the default entry's num, not a fixed 1 as after a spec
        // change.
        setDialog(mIntegralMallDetailsModel.getBaseInfo().getImg(), mIntegralMallDetailsModel.getDefaultX().getIntegral(), mIntegralMallDetailsModel.getDefaultX().getStock(), mIntegralMallDetailsModel.getDefaultX().getSpeces(), mIntegralMallDetailsModel.getDefaultX().getNum());
    }

    /**
     * Besides refreshing the text, this resets num and mStock, so each call redefines what the
     * buttons and the exchange check use. MessageFormat applies locale number formatting: with
     * comma grouping, an integral of 1500.0 shows as "1,500" before the points suffix.
     */
    private void setDialog(String img, double integral, int stock, String speces, int num) {
        this.num = num;
        mStock = stock;
        Glide.with(mActivity).load(img).into(goodsImage);
        pointText.setText(MessageFormat.format("{0}积分", integral));
        stockText.setText(MessageFormat.format("库存 {0}", stock));
        specsText.setText(MessageFormat.format("选择 {0}", speces));
        numText.setText(MessageFormat.format("{0}", this.num));
    }

    private void setTagAdapter() {
        // A new adapter is built on every call, with this dialog registered as its tag listener.
        IntegralMallDetailsSpecsAdapter adapter = new IntegralMallDetailsSpecsAdapter(mActivity, mList);
        adapter.setOnTagSelectListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @OnClick({R.id.integral_mall_details_dialog_buy_num_add_text, R.id.integral_mall_details_dialog_buy_num_reduce_text, R.id.integral_mall_details_dialog_exchange_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.integral_mall_details_dialog_buy_num_add_text:
                num++;
                numText.setText(MessageFormat.format("{0}", num));
                break;
            case R.id.integral_mall_details_dialog_buy_num_reduce_text:
                // At num 1 a reduce tap leaves it at 1, but the text is still rewritten.
                if (num > 1) {
                    num--;
                }
                numText.setText(MessageFormat.format("{0}", num));
                break;
            case R.id.integral_mall_details_dialog_exchange_text:
                // Example: with mStock 5, num 5 launches the exchange, num 6 shows the toast, and
                // mStock 0 always shows it.
                if (mStock != 0 && num <= mStock) {
                    Intent intent = new Intent(mActivity, IntegralMallExChangeActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("num", num);
                    mActivity.startActivityForResult(intent, 100);
                    // The dialog closes right after launching, so the exchange screen's result
                    // goes only to mActivity under request code 100.
                    dismiss();
                } else {
                    ToastUtil.info(mActivity, "库存不足");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onTagClick(int position, String id) {

        L.e(id+"<==Spu_id==>"+mIntegralMallDetailsModel.getDefaultX().getSpu_id());
        // Chosen value ids of the other specs, with the tapped one in its own position
        String IDS = "";
        for (int i = 0; i < mList.size(); i++) {
            if (i != position) {
                List<IntegralMallDetailsModel.SpecsBean.ValueBean> values = mList.get(i).getValue();
                for (int j = 0; j < values.size(); j++) {
                    if (values.get(j).getIs_choose() == 1) {
                        if (TextUtils.isEmpty(IDS)) {
                            IDS = values.get(j).getId() + "";
                        } else {
                            IDS = IDS + "," + values.get(j).getId();
                        }
                    }
                }
            }
            if (i == position) {
                if (TextUtils.isEmpty(IDS)) {
                    IDS = id + "";
                } else {
                    IDS = IDS + "," + id;
                }
            }

        }
        // The indicator stays up until integralMallStock or showError hides it.
        showLoading();
        presenter.integralMallStock(IDS,mIntegralMallDetailsModel.getDefaultX().getSpu_id());
    }

    @Override
    public void integralMallStock(IntegralMallStockModel mIntegralMallStockModel) {
        hideLoading();
        id = mIntegralMallStockModel.getDefaultX().getId();
        // Serialising the stock model and parsing it as IntegralMallDetailsModel reuses the detail
        // spec types; this works only because the specs appear under matching JSON field names in
        // both models.
        mList=new Gson().fromJson(new Gson().toJson(mIntegralMallStockModel),IntegralMallDetailsModel.class).getSpecs();
        setTagAdapter();
        IntegralMallStockModel.DefaultBean mDefaultBean=mIntegralMallStockModel.getDefaultX();
        String chosenValues = "";
        // The chosen value texts are joined in spec order for the spec text, for example "Red" and
        // "L" become "Red,L".
        for (int i = 0; i < mList.size(); i++) {
                List<IntegralMallDetailsModel.SpecsBean.ValueBean> values = mList.get(i).getValue();
                for (int j = 0; j < values.size(); j++) {
                    if (values.get(j).getIs_choose() == 1) {
                        if (TextUtils.isEmpty(chosenValues)) {
                            chosenValues = values.get(j).getValue();
                        } else {
                            chosenValues = chosenValues + "," + values.get(j).getValue();
                        }
                    }
                }
            }
        // The quantity resets to 1 because the stock and selection have just changed.
        setDialog(mDefaultBean.getImg(),mDefaultBean.getIntegral(),mDefaultBean.getStock(),chosenValues,1);

    }
    /**
     * Any earlier indicator is dismissed and a new one is built on every call, so at most one is
     * on screen. It can be cancelled with back but not by touching outside.
     */
    public void showLoading() {
        if (mmLoading == null) {
            mmLoading = new MMLoading.Builder(getContext())
                    .setShowMessage(false)
                    .setCancelable(true)
                    .setCancelOutside(false)
                    .create();

        } else {
            mmLoading.dismiss();
            mmLoading = new MMLoading.Builder(getContext())
                    .setShowMessage(false)
                    .setCancelable(true)
                    .setCancelOutside(false)
                    .create();
        }

        mmLoading.show();
    }

    public void hideLoading() {
        // Does nothing when no indicator exists or it is already hidden, so the result callbacks
        // can call it unconditionally.
        if (mmLoading != null && mmLoading.isShowing()) {
            mmLoading.dismiss();
        }

    }

    @Override
    public void showError(String errorMsg) {
        hideLoading();

        // The server's errorMsg is not shown; the user always gets the same fixed failure toast.
        ToastUtil.info(mActivity,"请求失败");

    }

    @Override
    public void onErroeNum(AgreementBean bean) {
    }

    @Override
    public void onErrorCode(BaseModel model) {
    }

    @Override
    public void onMapError(TcentPoiBean bean) {
    }
}
