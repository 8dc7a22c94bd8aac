/*
 * When ButterKnife.bind(this, view) runs, assigns SureDialog's iv_close field from the inflated
 * view and fails if the id is missing or is not an ImageView. unbind clears the field and throws
 * if it is called twice.
 */
package com.sollelio.huimeng.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class SureDialog_ViewBinding implements Unbinder {
  private SureDialog target;

  @UiThread
  public SureDialog_ViewBinding(SureDialog target, View source) {
    this.target = target;

    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SureDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
  }
}
