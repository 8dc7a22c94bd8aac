/*
 * Binds the store base-info activity's views and routes clicks on three of them to its onClick
 * method. The two store-type views and the catering-type row are stored in the activity's fields.
 * The notice view is given a listener but stored nowhere in the activity. Each clickable view is
 * also kept here, so unbind() can clear the activity's fields and then detach every listener. A
 * second unbind() throws.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class AddStoreBaseInfo_ViewBinding implements Unbinder {
  private AddStoreBaseInfo target;

  private View rlSelectStoreTypeClick;

  private View rlSelectCateringTypeClick;

  /**
   * Only this class holds the notice view, because the activity declares no field for it, so this
   * reference is the only way unbind() can reach its listener.
   */
  private View tvNoticeClick;

  /**
   * Uses the window's decor view as the search root, so the content layout must be set before
   * binding or the required lookups throw.
   */
  public AddStoreBaseInfo_ViewBinding(AddStoreBaseInfo target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddStoreBaseInfo_ViewBinding(final AddStoreBaseInfo target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_select_store_type, "field 'rl_select_store_type' and method 'onClick'");
    target.rl_select_store_type = Utils.castView(view, R.id.rl_select_store_type, "field 'rl_select_store_type'", RelativeLayout.class);
    rlSelectStoreTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_select_store_type = Utils.findRequiredViewAsType(source, R.id.tv_select_store_type, "field 'tv_select_store_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_catering_type, "field 'rl_select_catering_type' and method 'onClick'");
    target.rl_select_catering_type = Utils.castView(view, R.id.rl_select_catering_type, "field 'rl_select_catering_type'", RelativeLayout.class);
    rlSelectCateringTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names only the method, and there is no cast, because the notice view is used
    // only for its click and is never stored in the activity.
    view = Utils.findRequiredView(source, R.id.tv_notice, "method 'onClick'");
    tvNoticeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddStoreBaseInfo target = this.target;
    // this.target is nulled before anything is cleared, so calling unbind() twice throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_select_store_type = null;
    target.tv_select_store_type = null;
    target.rl_select_catering_type = null;

    // All three listeners are detached here, including the notice view's, which had no activity
    // field to clear above.
    rlSelectStoreTypeClick.setOnClickListener(null);
    rlSelectStoreTypeClick = null;
    rlSelectCateringTypeClick.setOnClickListener(null);
    rlSelectCateringTypeClick = null;
    tvNoticeClick.setOnClickListener(null);
    tvNoticeClick = null;
  }
}
