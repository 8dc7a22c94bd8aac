/*
 * Binds LoginActivity's views. It finds the two edit texts by id and stores them in the activity.
 * For the register link, login button and forgot-password link, it stores each view in a field and
 * sets a click listener that forwards to onViewClicked. It also keeps those three views itself so
 * unbind can remove their listeners. unbind may run only once and clears every field it set.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View toRegisterView;

  private View loginView;

  private View loginForgetView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the window's decor view, so the layout must already be in place or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_toRegister, "field 'toRegister' and method 'onViewClicked'");
    // findRequiredView fails if the id is missing and castView checks the type, so a layout change
    // to either makes binding fail when the screen binds rather than on first use.
    target.toRegister = Utils.castView(view, R.id.login_toRegister, "field 'toRegister'", TextView.class);
    toRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginUsername = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'loginUsername'", EditText.class);
    target.loginPass = Utils.findRequiredViewAsType(source, R.id.login_pass, "field 'loginPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login_btn, "field 'login'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forget, "field 'LoginForget' and method 'onViewClicked'");
    target.LoginForget = Utils.castView(view, R.id.login_forget, "field 'LoginForget'", TextView.class);
    loginForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toRegister = null;
    target.loginUsername = null;
    target.loginPass = null;
    target.login = null;
    target.LoginForget = null;

    toRegisterView.setOnClickListener(null);
    toRegisterView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    loginForgetView.setOnClickListener(null);
    loginForgetView = null;
  }
}
