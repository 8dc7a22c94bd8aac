/*
 * Binds the list and the refresh layout of a MemberStoreSuccessFragment by id and clears both on
 * unbind. A missing or wrongly typed view fails with an error naming the field, and a second
 * unbind throws because target is already null.
 */
package com.sollelio.huimeng.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberStoreSuccessFragment_ViewBinding implements Unbinder {
  private MemberStoreSuccessFragment target;

  @UiThread
  public MemberStoreSuccessFragment_ViewBinding(MemberStoreSuccessFragment target, View source) {
    this.target = target;

    target.rvStore = Utils.findRequiredViewAsType(source, R.id.rv_store, "field 'rvStore'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sm_store, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberStoreSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as used, so a repeat call reaches the throw above.
    this.target = null;

    target.rvStore = null;
    target.refreshLayout = null;
  }
}
