/*
 * Binds the twenty-four views of ModifyDataActivity into its package-visible fields and clears
 * them again in unbind. Only the back view gets a click listener, which forwards to the activity's
 * onClick. That view is also kept in view7f0902ae so that unbind can remove the listener. The
 * one-argument constructor looks views up under the window's decor view, and every lookup is
 * required, so a layout missing any of these ids makes construction throw.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ModifyDataActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind nulls it and uses that null to reject a second call.
   */
  private ModifyDataActivity target;

  /**
   * Holds the back view only so that unbind can detach its click listener.
   */
  private View view7f0902ae;

  @UiThread
  public ModifyDataActivity_ViewBinding(ModifyDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyDataActivity_ViewBinding(final ModifyDataActivity target, View source) {
    this.target = target;

    View view;
    // The back view is looked up once and used for both the field and the listener, which is why
    // it goes through findRequiredView plus castView rather than the one-step lookup used below.
    view = Utils.findRequiredView(source, R.id.modi_back, "field 'modiBack' and method 'onClick'");
    target.modiBack = Utils.castView(view, R.id.modi_back, "field 'modiBack'", ImageView.class);
    view7f0902ae = view;
    // The debouncing listener filters rapid repeat taps before calling onClick, which closes the
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step. A missing id or a view of a different
    // class throws here instead of leaving a null or mistyped field.
    target.modiShopName = Utils.findRequiredViewAsType(source, R.id.modi_shop_name, "field 'modiShopName'", TextView.class);
    target.modiShopId = Utils.findRequiredViewAsType(source, R.id.modi_shop_id, "field 'modiShopId'", TextView.class);
    target.modiPushName = Utils.findRequiredViewAsType(source, R.id.modi_push_name, "field 'modiPushName'", TextView.class);
    target.modiPushCode = Utils.findRequiredViewAsType(source, R.id.modi_push_code, "field 'modiPushCode'", TextView.class);
    target.typeChoose = Utils.findRequiredViewAsType(source, R.id.modi_type_choose, "field 'typeChoose'", LinearLayout.class);
    target.modiType = Utils.findRequiredViewAsType(source, R.id.modi_type, "field 'modiType'", TextView.class);
    target.modiFirstFy = Utils.findRequiredViewAsType(source, R.id.modi_first_fy, "field 'modiFirstFy'", TagFlowLayout.class);
    target.modiSecondFy = Utils.findRequiredViewAsType(source, R.id.modi_second_fy, "field 'modiSecondFy'", TagFlowLayout.class);
    target.modiMianji = Utils.findRequiredViewAsType(source, R.id.modi_mianji, "field 'modiMianji'", TextView.class);
    target.modiYuezu = Utils.findRequiredViewAsType(source, R.id.modi_yuezu, "field 'modiYuezu'", TextView.class);
    target.modiPerson = Utils.findRequiredViewAsType(source, R.id.modi_person, "field 'modiPerson'", TextView.class);
    target.modiPrice = Utils.findRequiredViewAsType(source, R.id.modi_price, "field 'modiPrice'", TextView.class);
    target.modiPark = Utils.findRequiredViewAsType(source, R.id.modi_park, "field 'modiPark'", TextView.class);
    target.modiDateChoose = Utils.findRequiredViewAsType(source, R.id.modi_date_choose, "field 'modiDateChoose'", RelativeLayout.class);
    target.modiDate = Utils.findRequiredViewAsType(source, R.id.modi_date, "field 'modiDate'", TextView.class);
    target.modiOut = Utils.findRequiredViewAsType(source, R.id.modi_out, "field 'modiOut'", TextView.class);
    target.modiIn = Utils.findRequiredViewAsType(source, R.id.modi_in, "field 'modiIn'", TextView.class);
    target.modiWorker = Utils.findRequiredViewAsType(source, R.id.modi_worker, "field 'modiWorker'", TextView.class);
    target.modiShare = Utils.findRequiredViewAsType(source, R.id.modi_share, "field 'modiShare'", TextView.class);
    target.modiOpenShare = Utils.findRequiredViewAsType(source, R.id.modi_open_share, "field 'modiOpenShare'", LinearLayout.class);
    target.modiFirstRecycler = Utils.findRequiredViewAsType(source, R.id.modi_first_recycler, "field 'modiFirstRecycler'", RecyclerView.class);
    target.modiSecondRecycler = Utils.findRequiredViewAsType(source, R.id.modi_second_recycler, "field 'modiSecondRecycler'", RecyclerView.class);
    target.modiThirdRecycler = Utils.findRequiredViewAsType(source, R.id.modi_third_recycler, "field 'modiThirdRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyDataActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer references views of
    // a layout that has been released.
    target.modiBack = null;
    target.modiShopName = null;
    target.modiShopId = null;
    target.modiPushName = null;
    target.modiPushCode = null;
    target.typeChoose = null;
    target.modiType = null;
    target.modiFirstFy = null;
    target.modiSecondFy = null;
    target.modiMianji = null;
    target.modiYuezu = null;
    target.modiPerson = null;
    target.modiPrice = null;
    target.modiPark = null;
    target.modiDateChoose = null;
    target.modiDate = null;
    target.modiOut = null;
    target.modiIn = null;
    target.modiWorker = null;
    target.modiShare = null;
    target.modiOpenShare = null;
    target.modiFirstRecycler = null;
    target.modiSecondRecycler = null;
    target.modiThirdRecycler = null;

    // Removing the listener releases the anonymous listener, which captures the activity.
    view7f0902ae.setOnClickListener(null);
    view7f0902ae = null;
  }
}
