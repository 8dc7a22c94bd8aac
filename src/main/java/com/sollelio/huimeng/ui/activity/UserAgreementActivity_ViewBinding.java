/*
 * Looks up the agreement screen's back icon and text view and routes back-icon clicks to its
 * onClick; unbind clears both fields and the listener.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class UserAgreementActivity_ViewBinding implements Unbinder {
  private UserAgreementActivity target;

  private View agreementBackView;

  @UiThread
  public UserAgreementActivity_ViewBinding(UserAgreementActivity target) {
    // The decor view is the search root, so both IDs must be in the layout or binding throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAgreementActivity_ViewBinding(final UserAgreementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.agreement_back, "field 'agreeBack' and method 'onClick'");
    target.agreeBack = Utils.castView(view, R.id.agreement_back, "field 'agreeBack'", ImageView.class);
    agreementBackView = view;
    // Debounced, so a quick double tap on the back icon finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.agreeText = Utils.findRequiredViewAsType(source, R.id.agreement_text, "field 'agreeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAgreementActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agreeBack = null;
    target.agreeText = null;

    agreementBackView.setOnClickListener(null);
    agreementBackView = null;
  }
}
