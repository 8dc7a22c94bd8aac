/*
 * Binds three views of an IntegralMallOrderFragment into the fragment's fields and clears them
 * again on unbind. The constructor must run before the fragment uses refreshLayout, linearLayout
 * or recyclerView. unbind may run only once for each binding, because it nulls target on the first
 * call.
 */
package com.sollelio.huimeng.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralMallOrderFragment_ViewBinding implements Unbinder {
  private IntegralMallOrderFragment target;

  @UiThread
  public IntegralMallOrderFragment_ViewBinding(IntegralMallOrderFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_fragment_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_fragment_no_data, "field 'linearLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.viewpager_fragment_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralMallOrderFragment target = this.target;
    // A second unbind finds target already null and throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.linearLayout = null;
    target.recyclerView = null;
  }
}
