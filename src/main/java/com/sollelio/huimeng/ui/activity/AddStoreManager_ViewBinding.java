/*
 * Binds the add-store screen's single row to the activity field rl_base_infor and forwards its
 * debounced clicks to the activity's onClick. The row is also kept here, so unbind() can clear the
 * field and then detach the listener. unbind() works only once, because the nulled target marks
 * the bindings as cleared.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class AddStoreManager_ViewBinding implements Unbinder {
  private AddStoreManager target;

  private View rlBaseInforClick;

  public AddStoreManager_ViewBinding(AddStoreManager target) {
    // The decor view is the search root, so the layout must be set first or the required lookup
    // for the row throws.
    this(target, target.getWindow().getDecorView());
  }

  public AddStoreManager_ViewBinding(final AddStoreManager target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_base_infor, "field 'rl_base_infor' and method 'onClick'");
    target.rl_base_infor = Utils.castView(view, R.id.rl_base_infor, "field 'rl_base_infor'", RelativeLayout.class);
    rlBaseInforClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddStoreManager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this field first makes a repeated unbind() throw IllegalStateException rather than
    // run again.
    this.target = null;

    target.rl_base_infor = null;

    // Detaching the listener drops the captured activity reference that the row would otherwise
    // keep.
    rlBaseInforClick.setOnClickListener(null);
    rlBaseInforClick = null;
  }
}
