package com.sollelio.huimeng.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Assigns ApplyReformFragment's rvStore and refreshLayout from the inflated view when the fragment
 * is bound.
 */
public class ApplyReformFragment_ViewBinding implements Unbinder {
  private ApplyReformFragment target;

  @UiThread
  public ApplyReformFragment_ViewBinding(ApplyReformFragment target, View source) {
    this.target = target;

    target.rvStore = Utils.findRequiredViewAsType(source, R.id.rv_store, "field 'rvStore'", RecyclerView.class);
    // Each lookup fails at bind time if the id is missing or is not of the expected view type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sm_store, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy of target lets both fields be cleared after this.target is nulled; calling
    // unbind again throws.
    ApplyReformFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStore = null;
    target.refreshLayout = null;
  }
}
