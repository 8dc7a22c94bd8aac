/*
 * Binds the back button, the search button and the list of PerformanceActivity, sends clicks on
 * both buttons to its onClick, and undoes this in unbind. The buttons are also kept in
 * performanceBackView and performanceSearchView so that unbind can remove their listeners. unbind
 * throws IllegalStateException if it is called a second time.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class PerformanceActivity_ViewBinding implements Unbinder {
  private PerformanceActivity target;

  private View performanceBackView;

  private View performanceSearchView;

  @UiThread
  public PerformanceActivity_ViewBinding(PerformanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformanceActivity_ViewBinding(final PerformanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so the layout must contain both buttons and
    // the recycler.
    view = Utils.findRequiredView(source, R.id.performance_back, "field 'performanceBack' and method 'onClick'");
    target.performanceBack = Utils.castView(view, R.id.performance_back, "field 'performanceBack'", ImageView.class);
    performanceBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.performance_search, "field 'performanceSearch' and method 'onClick'");
    target.performanceSearch = Utils.castView(view, R.id.performance_search, "field 'performanceSearch'", ImageView.class);
    performanceSearchView = view;
    // Both buttons share one onClick, which tells them apart by id: back finishes the screen and
    // search opens the date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.performanceRecycler = Utils.findRequiredViewAsType(source, R.id.performance_recycler, "field 'performanceRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.performanceBack = null;
    target.performanceSearch = null;
    target.performanceRecycler = null;

    // Removing the listeners releases the anonymous listeners that capture the activity.
    performanceBackView.setOnClickListener(null);
    performanceBackView = null;
    performanceSearchView.setOnClickListener(null);
    performanceSearchView = null;
  }
}
