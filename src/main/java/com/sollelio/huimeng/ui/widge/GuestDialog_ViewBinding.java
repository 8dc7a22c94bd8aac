/*
 * Binds GuestDialog's close icon and list from its layout, and forwards close-icon clicks to
 * GuestDialog.onClick. unbind clears both fields and the single stored listener view, and can run
 * only once.
 */
package com.sollelio.huimeng.ui.widge;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class GuestDialog_ViewBinding implements Unbinder {
  private GuestDialog target;

  private View view7f09011c;

  @UiThread
  public GuestDialog_ViewBinding(GuestDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestDialog_ViewBinding(final GuestDialog target, View source) {
    this.target = target;

    View view;
    // A missing guest_close id throws here, naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.guest_close, "field 'guestClose' and method 'onClick'");
    target.guestClose = Utils.castView(view, R.id.guest_close, "field 'guestClose'", ImageView.class);
    view7f09011c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list has no click binding, so only the close icon is kept for listener removal.
    target.guestRecycler = Utils.findRequiredViewAsType(source, R.id.guest_dialog_recycler, "field 'guestRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestDialog target = this.target;
    // A second call throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guestClose = null;
    target.guestRecycler = null;

    view7f09011c.setOnClickListener(null);
    view7f09011c = null;
  }
}
