/*
 * Binds StoreListActivity's add-store text view and sends its clicks to the activity's onClick
 * through a debouncing listener that ignores a too-quick repeat click. The view is kept so that
 * unbind can remove the listener and clear the field.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class StoreListActivity_ViewBinding implements Unbinder {
  private StoreListActivity target;

  /**
   * The clickable view, kept only so unbind can take its listener off.
   */
  private View tvAddStoreClick;

  public StoreListActivity_ViewBinding(StoreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreListActivity_ViewBinding(final StoreListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_store, "field 'tv_add_store' and method 'onClick'");
    target.tv_add_store = Utils.castView(view, R.id.tv_add_store, "field 'tv_add_store'", TextView.class);
    tvAddStoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreListActivity target = this.target;
    // unbind works once; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_add_store = null;

    tvAddStoreClick.setOnClickListener(null);
    // Clearing the listener and view drops the references back to the activity.
    tvAddStoreClick = null;
  }
}
