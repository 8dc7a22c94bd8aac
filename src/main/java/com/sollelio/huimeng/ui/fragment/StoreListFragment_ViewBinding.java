/*
 * Binds the list and refresh layout of a StoreListFragment, throwing with the field name if either
 * view is missing or of another type. It clears both fields on unbind, which fails if called
 * twice.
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

public class StoreListFragment_ViewBinding implements Unbinder {
  private StoreListFragment target;

  @UiThread
  public StoreListFragment_ViewBinding(StoreListFragment target, View source) {
    this.target = target;

    target.rvStore = Utils.findRequiredViewAsType(source, R.id.rv_store, "field 'rvStore'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sm_store, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the throw rather than nulling
    // again.
    this.target = null;

    target.rvStore = null;
    target.refreshLayout = null;
  }
}
