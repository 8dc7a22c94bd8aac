/*
 * Binds the four action views in ShareImageDialog's layout to its onViewClicked method, which
 * ButterKnife does for the dialog's @OnClick annotation. Each view is looked up as required, so a
 * layout missing one of the ids fails when the binding is made. Each view is also kept in a field
 * so that unbind can detach its listener. unbind may be called only once; a second call throws.
 */
package com.sollelio.huimeng.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class ShareImageDialog_ViewBinding implements Unbinder {
  private ShareImageDialog target;

  private View friendTextView;
  private View momentTextView;
  private View saveTextView;
  private View cancleTextView;

  @UiThread
  public ShareImageDialog_ViewBinding(ShareImageDialog target) {
    // This is the form ButterKnife.bind(dialog) uses. It searches the decor view of the dialog's
    // window for the ids, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareImageDialog_ViewBinding(final ShareImageDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_share_image_friend_text, "method 'onViewClicked'");
    friendTextView = view;
    // Each listener passes on the clicked view itself, so onViewClicked tells the four buttons
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_share_image_moment_text, "method 'onViewClicked'");
    momentTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_share_image_save_text, "method 'onViewClicked'");
    saveTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_share_image_cancle_text, "method 'onViewClicked'");
    cancleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released, and that is what makes a repeated call
    // throw.
    target = null;

    friendTextView.setOnClickListener(null);
    friendTextView = null;
    momentTextView.setOnClickListener(null);
    momentTextView = null;
    saveTextView.setOnClickListener(null);
    saveTextView = null;
    cancleTextView.setOnClickListener(null);
    cancleTextView = null;
  }
}
