/*
 * Binds HotelWaitFragment's refreshLayout and rvHotel from its inflated view, and clears them
 * again on unbind.
 */
package com.sollelio.huimeng.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotelWaitFragment_ViewBinding implements Unbinder {
  private HotelWaitFragment target;

  public HotelWaitFragment_ViewBinding(HotelWaitFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or has another type. The quoted field name goes into that error
    // message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sm_hotel, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvHotel = Utils.findRequiredViewAsType(source, R.id.rv_hotel, "field 'rvHotel'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotelWaitFragment target = this.target;
    // A second unbind throws. target is cleared before the fields, so the binder stops referring
    // to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvHotel = null;
  }
}
