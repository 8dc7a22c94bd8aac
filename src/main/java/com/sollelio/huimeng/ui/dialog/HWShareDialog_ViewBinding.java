/*
 * ButterKnife binding for HWShareDialog: it assigns iv_close from the inflated root and nulls it
 * again on unbind, which throws if it is called twice.
 */
package com.sollelio.huimeng.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class HWShareDialog_ViewBinding implements Unbinder {
  private HWShareDialog target;

  public HWShareDialog_ViewBinding(HWShareDialog target, View source) {
    this.target = target;

    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  public void unbind() {
    HWShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
  }
}
