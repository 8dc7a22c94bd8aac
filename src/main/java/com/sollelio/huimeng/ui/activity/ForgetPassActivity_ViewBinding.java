/*
 * Binds ForgetPassActivity's annotated fields and click handler to views in a given root. Each id
 * is looked up as required and cast to its field's type. The back, code and submit buttons are
 * also kept in fields of this class, and all three get listeners that forward the clicked view to
 * the activity's onClick, which switches on its id. unbind clears the ten activity fields and the
 * three listeners, and it may be called only once.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

/**
 * @Description: 忘记密码
 */
public class ForgetPassActivity_ViewBinding implements Unbinder {
  private ForgetPassActivity target;

  private View passBackView;

  private View passBtnView;

  private View passSubmitView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public ForgetPassActivity_ViewBinding(ForgetPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPassActivity_ViewBinding(final ForgetPassActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.change_pass_back, "field 'passBack' and method 'onClick'");
    target.passBack = Utils.castView(view, R.id.change_pass_back, "field 'passBack'", ImageView.class);
    passBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneError = Utils.findRequiredViewAsType(source, R.id.change_pass_phone_error, "field 'phoneError'", LinearLayout.class);
    target.passPhone = Utils.findRequiredViewAsType(source, R.id.change_pass_phone, "field 'passPhone'", EditText.class);
    target.passCode = Utils.findRequiredViewAsType(source, R.id.change_pass_code, "field 'passCode'", EditText.class);
    // The view is also kept in passBtnView, so unbind can still remove its listener after
    // target.passBtn has been nulled.
    view = Utils.findRequiredView(source, R.id.change_pass_btn, "field 'passBtn' and method 'onClick'");
    target.passBtn = Utils.castView(view, R.id.change_pass_btn, "field 'passBtn'", TextView.class);
    passBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.passError = Utils.findRequiredViewAsType(source, R.id.change_pass_pass_error, "field 'passError'", LinearLayout.class);
    target.passPass = Utils.findRequiredViewAsType(source, R.id.change_pass_pass, "field 'passPass'", EditText.class);
    target.reformError = Utils.findRequiredViewAsType(source, R.id.change_pass_reform_error, "field 'reformError'", LinearLayout.class);
    target.passReform = Utils.findRequiredViewAsType(source, R.id.change_pass_reform, "field 'passReform'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_pass_submit, "field 'passSubmit' and method 'onClick'");
    target.passSubmit = Utils.castView(view, R.id.change_pass_submit, "field 'passSubmit'", TextView.class);
    passSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPassActivity target = this.target;
    // The target field serves as the bound flag: the first unbind nulls it, and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passBack = null;
    target.phoneError = null;
    target.passPhone = null;
    target.passCode = null;
    target.passBtn = null;
    target.passError = null;
    target.passPass = null;
    target.reformError = null;
    target.passReform = null;
    target.passSubmit = null;

    // Listeners are removed through the saved views because the activity's fields were nulled just
    // above.
    passBackView.setOnClickListener(null);
    passBackView = null;
    passBtnView.setOnClickListener(null);
    passBtnView = null;
    passSubmitView.setOnClickListener(null);
    passSubmitView = null;
  }
}
