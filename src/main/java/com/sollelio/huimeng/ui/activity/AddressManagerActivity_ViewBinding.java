/*
 * Binds AddressManagerActivity's recycler and empty-state fields and routes the back and add
 * clicks to onViewClicked. unbind clears those fields and detaches both listeners, and a second
 * call throws.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class AddressManagerActivity_ViewBinding implements Unbinder {
  private AddressManagerActivity target;

  private View view7f090054;

  private View view7f090053;

  @UiThread
  public AddressManagerActivity_ViewBinding(AddressManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressManagerActivity_ViewBinding(final AddressManagerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the view is absent or has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.address_manager_recycler, "field 'recyclerView'", RecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.address_manager_no_data, "field 'noDataLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.address_manager_back_image, "method 'onViewClicked'");
    view7f090054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both click views forward to the same handler, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.address_manager_add_text, "method 'onViewClicked'");
    view7f090053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that repeating unbind hits the check above instead of nulling views twice.
    this.target = null;

    target.recyclerView = null;
    target.noDataLayout = null;

    view7f090054.setOnClickListener(null);
    view7f090054 = null;
    view7f090053.setOnClickListener(null);
    view7f090053 = null;
  }
}
