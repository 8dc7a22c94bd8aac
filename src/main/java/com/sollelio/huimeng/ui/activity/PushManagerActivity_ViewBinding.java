/*
 * Binds PushManagerActivity's back image and member button from a root view and forwards their
 * clicks, debounced, to its onClik(View). unbind clears both fields and both listeners, and throws
 * if called twice.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class PushManagerActivity_ViewBinding implements Unbinder {
  private PushManagerActivity target;

  private View view7f09030f;

  private View view7f090296;

  public PushManagerActivity_ViewBinding(PushManagerActivity target) {
    // Uses the window decor view as root, so the layout must already be set, as onCreate does
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PushManagerActivity_ViewBinding(final PushManagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.push_manager_back, "field 'managerBack' and method 'onClik'");
    target.managerBack = Utils.castView(view, R.id.push_manager_back, "field 'managerBack'", ImageView.class);
    // Stored so unbind can detach this listener after the activity field has been nulled.
    view7f09030f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.member, "field 'member' and method 'onClik'");
    target.member = Utils.castView(view, R.id.member, "field 'member'", Button.class);
    view7f090296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClik(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.managerBack = null;
    target.member = null;

    // The listeners capture target, so removing them lets the activity be released.
    view7f09030f.setOnClickListener(null);
    view7f09030f = null;
    view7f090296.setOnClickListener(null);
    view7f090296 = null;
  }
}
