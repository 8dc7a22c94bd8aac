/*
 * Finds the detail screen's views under a root view, puts them in the activity's fields, and
 * routes six clickable views to the activity's onClickedView, which picks the action by view id.
 * The constructor does all lookups and listener wiring in one pass. unbind then undoes both: it
 * nulls the activity's view fields and detaches every listener it set. The two steps go in that
 * order, and unbind works only once per binding.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;
import com.zhouwei.mzbanner.MZBannerView;

public class IntegralMallDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in. unbind sets it to null, and that null is what marks the
     * bindings as cleared.
     */
    private IntegralMallDetailsActivity target;

    /**
     * Each of these six fields keeps one clickable view so unbind can remove its listener. For the
     * back image and the two quantity buttons, the activity has no field, so these are the only
     * references held.
     */
    private View view7f0901cc;
    private View view7f0901cf;
    private View view7f0901ca;
    private View view7f0901b7;
    private View view7f0901bd;
    private View view7f0901bb;

    /**
     * Searches the window's decor view. The activity's layout must already be set, or the required
     * lookups below will not find their ids.
     */
    public IntegralMallDetailsActivity_ViewBinding(IntegralMallDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IntegralMallDetailsActivity_ViewBinding(final IntegralMallDetailsActivity target, View source) {
        this.target = target;

        // Scratch reference, reused for each clickable view before it is stored in its own field.
        View view;
        // The quoted text only names the field in the error raised when the id is missing or the
        // view is not of the given type.
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.integral_mall_details_banner, "field 'bannerView'", MZBannerView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.integral_mall_details_title_text, "field 'titleText'", TextView.class);
        target.pointText = Utils.findRequiredViewAsType(source, R.id.integral_mall_details_point_text, "field 'pointText'", TextView.class);
        target.costPriceText = Utils.findRequiredViewAsType(source, R.id.integral_mall_details_cost_price_text, "field 'costPriceText'", TextView.class);
        target.stockText = Utils.findRequiredViewAsType(source, R.id.integral_mall_details_stock_text, "field 'stockText'", TextView.class);
        target.buyNumLayout = Utils.findRequiredViewAsType(source, R.id.integral_mall_details_buy_num_layout, "field 'buyNumLayout'", LinearLayout.class);
        target.numText = Utils.findRequiredViewAsType(source, R.id.integral_mall_details_buy_num_text, "field 'numText'", TextView.class);
        target.freightText = Utils.findRequiredViewAsType(source, R.id.integral_mall_details_freight_text, "field 'freightText'", TextView.class);
        target.normsText = Utils.findRequiredViewAsType(source, R.id.integral_mall_details_norms_text, "field 'normsText'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.integral_mall_details_webview, "field 'mWebView'", WebView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.integral_mall_details_bottom_layout, "field 'bottomLayout'", LinearLayout.class);
        // Clickable views with an activity field are found once, cast into the field, kept for
        // unbinding, and then given a listener.
        view = Utils.findRequiredView(source, R.id.integral_mall_details_home_layout, "field 'homeLayout' and method 'onClickedView'");
        target.homeLayout = Utils.castView(view, R.id.integral_mall_details_home_layout, "field 'homeLayout'", LinearLayout.class);
        view7f0901cc = view;
        // The debouncing listener drops rapid repeat clicks. A double tap on the exchange button
        // therefore cannot open the exchange screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.integral_mall_details_service_layout, "field 'serviceLayout' and method 'onClickedView'");
        target.serviceLayout = Utils.castView(view, R.id.integral_mall_details_service_layout, "field 'serviceLayout'", LinearLayout.class);
        view7f0901cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.integral_mall_details_exchange_text, "field 'exchangeText' and method 'onClickedView'");
        target.exchangeText = Utils.castView(view, R.id.integral_mall_details_exchange_text, "field 'exchangeText'", TextView.class);
        view7f0901ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // The back image, the reduce button and the add button are not stored in the activity.
        // They only receive the click listener, with a text that names just the method.
        view = Utils.findRequiredView(source, R.id.integral_mall_details_back_image, "method 'onClickedView'");
        view7f0901b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.integral_mall_details_buy_num_reduce_text, "method 'onClickedView'");
        view7f0901bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.integral_mall_details_buy_num_add_text, "method 'onClickedView'");
        view7f0901bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
    }

    /**
     * Releases everything the constructor set up, so the activity no longer reaches its views
     * after teardown.
     */
    @Override
    public void unbind() {
        IntegralMallDetailsActivity target = this.target;
        // A second call fails here and touches no fields or listeners.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field filled by the constructor, so later use of a view in the activity
        // fails fast instead of touching a released view.
        target.bannerView = null;
        target.titleText = null;
        target.pointText = null;
        target.costPriceText = null;
        target.stockText = null;
        target.buyNumLayout = null;
        target.numText = null;
        target.freightText = null;
        target.normsText = null;
        target.mWebView = null;
        target.bottomLayout = null;
        target.homeLayout = null;
        target.serviceLayout = null;
        target.exchangeText = null;

        // The listeners hold the target, so clearing them lets the views stop referencing the
        // activity. Each stored view is then dropped.
        view7f0901cc.setOnClickListener(null);
        view7f0901cc = null;
        view7f0901cf.setOnClickListener(null);
        view7f0901cf = null;
        view7f0901ca.setOnClickListener(null);
        view7f0901ca = null;
        view7f0901b7.setOnClickListener(null);
        view7f0901b7 = null;
        view7f0901bd.setOnClickListener(null);
        view7f0901bd = null;
        view7f0901bb.setOnClickListener(null);
        view7f0901bb = null;
    }
}
