/*
 * Binds eleven views of RegisterActivity's layout into its fields and sends clicks on five of them
 * (back, verify button, register button, agreement checkbox and agreement link) to onViewClicked.
 * Each clickable view is also kept in a field of this binder so unbind can detach its listener.
 * unbind clears the activity's fields first, then the listeners, and throws if it is called a
 * second time.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * These five fields exist only so unbind can remove listeners without looking the views up
   * again.
   */
  private View registerBackListenerView;

  private View verifyBtnListenerView;

  private View registerBtnListenerView;

  private View agreementChooseListenerView;

  private View userAgreementListenerView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the decor view, so this constructor must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The EditTexts get no listener, so a single lookup with a type check is enough. It fails if
    // the id is missing or the view is not an EditText.
    target.registerUsername = Utils.findRequiredViewAsType(source, R.id.register_username, "field 'registerUsername'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onViewClicked'");
    target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
    registerBackListenerView = view;
    // All five listeners call the same onViewClicked, whose switch picks the action by view id, so
    // each bound id needs a matching case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerSpread = Utils.findRequiredViewAsType(source, R.id.register_spread, "field 'registerSpread'", EditText.class);
    target.registerPhone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'registerPhone'", EditText.class);
    target.registerVerify = Utils.findRequiredViewAsType(source, R.id.register_verify, "field 'registerVerify'", EditText.class);
    // The verify button is bound as a TextView, and RegisterActivity's countdown relies on this
    // field to disable it and set its label.
    view = Utils.findRequiredView(source, R.id.register_verify_btn, "field 'verifyBtn' and method 'onViewClicked'");
    target.verifyBtn = Utils.castView(view, R.id.register_verify_btn, "field 'verifyBtn'", TextView.class);
    verifyBtnListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerPass = Utils.findRequiredViewAsType(source, R.id.register_pass, "field 'registerPass'", EditText.class);
    target.registerConfirm = Utils.findRequiredViewAsType(source, R.id.register_confirm, "field 'registerConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
    target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", TextView.class);
    registerBtnListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_choose, "field 'agreementChoose' and method 'onViewClicked'");
    target.agreementChoose = Utils.castView(view, R.id.agreement_choose, "field 'agreementChoose'", ImageView.class);
    agreementChooseListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agreement link is the last binding. A click on it opens the user agreement screen from
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.user_agreement, "field 'userAgreement' and method 'onViewClicked'");
    target.userAgreement = Utils.castView(view, R.id.user_agreement, "field 'userAgreement'", TextView.class);
    userAgreementListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind hit the check above and throw.
    this.target = null;

    // After these are nulled, any later use of these fields by the activity will fail with a
    // NullPointerException.
    target.registerUsername = null;
    target.registerBack = null;
    target.registerSpread = null;
    target.registerPhone = null;
    target.registerVerify = null;
    target.verifyBtn = null;
    target.registerPass = null;
    target.registerConfirm = null;
    target.registerBtn = null;
    target.agreementChoose = null;
    target.userAgreement = null;

    // Removing each listener drops the anonymous listener's reference to the activity, and then
    // the held view is released.
    registerBackListenerView.setOnClickListener(null);
    registerBackListenerView = null;
    verifyBtnListenerView.setOnClickListener(null);
    verifyBtnListenerView = null;
    registerBtnListenerView.setOnClickListener(null);
    registerBtnListenerView = null;
    agreementChooseListenerView.setOnClickListener(null);
    agreementChooseListenerView = null;
    userAgreementListenerView.setOnClickListener(null);
    userAgreementListenerView = null;
  }
}
