/*
 * Binds LoadingDialog's tv_status from a given source view, and clears it again on unbind, which
 * throws if called twice.
 */
package com.sollelio.huimeng.ui.widge;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class LoadingDialog_ViewBinding implements Unbinder {
  private LoadingDialog target;

  /**
   * Only a source-view constructor exists, so the caller must pass the fragment's inflated view,
   * as ButterKnife.bind(this, v) does.
   */
  public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
    this.target = target;

    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_status = null;
  }
}
