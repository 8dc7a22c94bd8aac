/*
 * Binds ApplyMemberActivity's annotated fields to views found under the given root, and routes
 * clicks on back, search and next to the activity's onClick; unbind undoes both. The one-argument
 * constructor uses the window's decor view as root. Each lookup is required, so a layout that
 * lacks any of these ids fails at binding with the field name in the message.
 * DebouncingOnClickListener filters out rapid repeated clicks before they reach onClick.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ApplyMemberActivity_ViewBinding implements Unbinder {
  private ApplyMemberActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View applyBackView;

  private View applySearchView;

  private View applyNextView;

  public ApplyMemberActivity_ViewBinding(ApplyMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyMemberActivity_ViewBinding(final ApplyMemberActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method and appears in the error if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.apply_back, "field 'applyBack' and method 'onClick'");
    target.applyBack = Utils.castView(view, R.id.apply_back, "field 'applyBack'", ImageView.class);
    applyBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.storeName = Utils.findRequiredViewAsType(source, R.id.apply_store_name, "field 'storeName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.apply_search, "field 'applySearch' and method 'onClick'");
    target.applySearch = Utils.castView(view, R.id.apply_search, "field 'applySearch'", TextView.class);
    applySearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relName = Utils.findRequiredViewAsType(source, R.id.apply_rel_name, "field 'relName'", TextView.class);
    target.applyType = Utils.findRequiredViewAsType(source, R.id.apply_type, "field 'applyType'", TextView.class);
    target.firstRecycler = Utils.findRequiredViewAsType(source, R.id.apply_first_recycler, "field 'firstRecycler'", RecyclerView.class);
    target.secondRecycler = Utils.findRequiredViewAsType(source, R.id.apply_second_recycler, "field 'secondRecycler'", RecyclerView.class);
    target.thirdRecycler = Utils.findRequiredViewAsType(source, R.id.apply_third_recycler, "field 'thirdRecycler'", RecyclerView.class);
    target.firstFy = Utils.findRequiredViewAsType(source, R.id.apply_first_fy, "field 'firstFy'", TagFlowLayout.class);
    target.secondFy = Utils.findRequiredViewAsType(source, R.id.apply_second_fy, "field 'secondFy'", TagFlowLayout.class);
    target.chargCode = Utils.findRequiredViewAsType(source, R.id.apply_charg_code, "field 'chargCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.apply_next, "field 'applyNext' and method 'onClick'");
    target.applyNext = Utils.castView(view, R.id.apply_next, "field 'applyNext'", TextView.class);
    applyNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyMemberActivity target = this.target;
    // A second unbind throws, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyBack = null;
    target.storeName = null;
    target.applySearch = null;
    target.relName = null;
    target.applyType = null;
    target.firstRecycler = null;
    target.secondRecycler = null;
    target.thirdRecycler = null;
    target.firstFy = null;
    target.secondFy = null;
    target.chargCode = null;
    target.applyNext = null;

    // Clearing the listeners stops these views from holding the activity through the anonymous
    // classes.
    applyBackView.setOnClickListener(null);
    applyBackView = null;
    applySearchView.setOnClickListener(null);
    applySearchView = null;
    applyNextView.setOnClickListener(null);
    applyNextView = null;
  }
}
