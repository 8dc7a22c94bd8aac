/*
 * Binds SignContractActivity's four views from its layout: back, contract text, signature image
 * and submit. Clicks on back, image and submit reach the activity's onClick through debouncing
 * listeners that ignore a too-quick repeat click, while the text view is only bound. The three
 * clickable views are kept so unbind can detach their listeners and clear every bound field.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class SignContractActivity_ViewBinding implements Unbinder {
  private SignContractActivity target;

  private View signBackView;

  private View signImgView;

  private View signSubmitView;

  public SignContractActivity_ViewBinding(SignContractActivity target) {
    // Uses the window's decor view as the root, so the ids are found anywhere in the activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SignContractActivity_ViewBinding(final SignContractActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.sign_back, "field 'signBack' and method 'onClick'");
    target.signBack = Utils.castView(view, R.id.sign_back, "field 'signBack'", ImageView.class);
    signBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The contract text view takes no clicks, so it is looked up and cast in one step and not kept
    // for unbind.
    target.signText = Utils.findRequiredViewAsType(source, R.id.sign_text, "field 'signText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_img, "field 'signImg' and method 'onClick'");
    target.signImg = Utils.castView(view, R.id.sign_img, "field 'signImg'", ImageView.class);
    signImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_submit, "field 'signSubmit' and method 'onClick'");
    target.signSubmit = Utils.castView(view, R.id.sign_submit, "field 'signSubmit'", TextView.class);
    signSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignContractActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signBack = null;
    target.signText = null;
    target.signImg = null;
    target.signSubmit = null;

    // Removing the listeners drops the views' references back to the activity.
    signBackView.setOnClickListener(null);
    signBackView = null;
    signImgView.setOnClickListener(null);
    signImgView = null;
    signSubmitView.setOnClickListener(null);
    signSubmitView = null;
  }
}
