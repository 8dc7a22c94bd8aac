/*
 * Attaches the binding screen's layout to PromotionBindingActivity. The constructor looks up ten
 * views by id and assigns each to the matching activity field, checking its type. The back,
 * send-code and bind views get debounced click listeners that all call the activity's single
 * onClick. Those three views are also kept here so that unbind can detach their listeners after
 * clearing every field. unbind works once, and a second call throws.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class PromotionBindingActivity_ViewBinding implements Unbinder {
  private PromotionBindingActivity target;

  /**
   * Holds the clickable views only so unbind can remove their listeners.
   */
  private View bindPhoneBtnView;

  private View bindNowView;

  private View bindBackView;

  @UiThread
  public PromotionBindingActivity_ViewBinding(PromotionBindingActivity target) {
    // The window's decor view is the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionBindingActivity_ViewBinding(final PromotionBindingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with a message naming the field if the id is missing or the view
    // is of the wrong type.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.bindVerCode = Utils.findRequiredViewAsType(source, R.id.bindVerCode, "field 'bindVerCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_back, "field 'bindBack' and method 'onClick'");
    target.bindBack = Utils.castView(view, R.id.bind_back, "field 'bindBack'", ImageView.class);
    bindBackView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, which limits
    // duplicate requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.bindName = Utils.findRequiredViewAsType(source, R.id.bind_name, "field 'bindName'", EditText.class);
    target.bindPushCode = Utils.findRequiredViewAsType(source, R.id.bind_pushCode, "field 'bindPushCode'", EditText.class);
    target.bindPhone = Utils.findRequiredViewAsType(source, R.id.bind_phone, "field 'bindPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_phoneBtn, "field 'bindPhoneBtn' and method 'onClick'");
    target.bindPhoneBtn = Utils.castView(view, R.id.bind_phoneBtn, "field 'bindPhoneBtn'", TextView.class);
    bindPhoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.bindPhoneCode = Utils.findRequiredViewAsType(source, R.id.bind_phoneCode, "field 'bindPhoneCode'", EditText.class);
    target.binfRy = Utils.findRequiredViewAsType(source, R.id.bind_ry, "field 'binfRy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bind_now, "field 'bindNow' and method 'onClick'");
    target.bindNow = Utils.castView(view, R.id.bind_now, "field 'bindNow'", TextView.class);
    bindNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionBindingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call hit the already-cleared check.
    this.target = null;

    target.tvHint = null;
    target.bindVerCode = null;
    target.bindBack = null;
    target.bindName = null;
    target.bindPushCode = null;
    target.bindPhone = null;
    target.bindPhoneBtn = null;
    target.bindPhoneCode = null;
    target.binfRy = null;
    target.bindNow = null;

    // Listeners are removed so a click after unbind cannot call onClick on the released activity.
    bindPhoneBtnView.setOnClickListener(null);
    bindPhoneBtnView = null;
    bindNowView.setOnClickListener(null);
    bindNowView = null;
    bindBackView.setOnClickListener(null);
    bindBackView = null;
  }
}
