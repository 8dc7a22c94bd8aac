/*
 * Binds ChangePassActivity's nine view fields to their layout views by id. Clicks on the back and
 * submit views go to the activity's onClick through ButterKnife's debouncing listener. Each lookup
 * throws if the id is missing or the view has the wrong type. unbind clears all nine fields and
 * both listeners, and throws if it runs a second time.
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

public class ChangePassActivity_ViewBinding implements Unbinder {
  private ChangePassActivity target;

  /**
   * Kept only so unbind can detach this view's listener, whose closure holds the activity.
   */
  private View changeBackView;

  private View changeSubmitView;

  public ChangePassActivity_ViewBinding(ChangePassActivity target) {
    // Uses the window's decor view as the root, so every id in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePassActivity_ViewBinding(final ChangePassActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pass_back, "field 'changeBack' and method 'onClick'");
    target.changeBack = Utils.castView(view, R.id.pass_back, "field 'changeBack'", ImageView.class);
    changeBackView = view;
    // The activity's onClick switches on the view id, so one method serves both bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.changePhoneNumber = Utils.findRequiredViewAsType(source, R.id.pass_phone_number, "field 'changePhoneNumber'", TextView.class);
    target.oldPassError = Utils.findRequiredViewAsType(source, R.id.pass_old_pass_error, "field 'oldPassError'", LinearLayout.class);
    target.oldPass = Utils.findRequiredViewAsType(source, R.id.pass_old_pass, "field 'oldPass'", EditText.class);
    target.newPassError = Utils.findRequiredViewAsType(source, R.id.pass_new_error, "field 'newPassError'", LinearLayout.class);
    target.newPass = Utils.findRequiredViewAsType(source, R.id.pass_new_pass, "field 'newPass'", EditText.class);
    target.reformChangeError = Utils.findRequiredViewAsType(source, R.id.pass_reform_change_error, "field 'reformChangeError'", LinearLayout.class);
    target.changeReform = Utils.findRequiredViewAsType(source, R.id.pass_reform, "field 'changeReform'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pass_submit, "field 'changeSubmit' and method 'onClick'");
    target.changeSubmit = Utils.castView(view, R.id.pass_submit, "field 'changeSubmit'", TextView.class);
    changeSubmitView = view;
    // Android does not deliver clicks to a disabled view, so this listener fires only while
    // submitColor has the submit button enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePassActivity target = this.target;
    // Fails on a second call instead of dereferencing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeBack = null;
    target.changePhoneNumber = null;
    target.oldPassError = null;
    target.oldPass = null;
    target.newPassError = null;
    target.newPass = null;
    target.reformChangeError = null;
    target.changeReform = null;
    target.changeSubmit = null;

    // Removing the listeners drops the views' references back to the activity.
    changeBackView.setOnClickListener(null);
    changeBackView = null;
    changeSubmitView.setOnClickListener(null);
    changeSubmitView = null;
  }
}
