/*
 * Binds HotelTypeDialog's close icon and recycler into its fields. Taps on the close icon are
 * routed to onClick through a debouncing listener. unbind clears both fields and detaches the
 * listener, and it throws if called twice.
 */
package com.sollelio.huimeng.ui.widge;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class HotelTypeDialog_ViewBinding implements Unbinder {
  private HotelTypeDialog target;

  private View view7f080517;

  public HotelTypeDialog_ViewBinding(HotelTypeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotelTypeDialog_ViewBinding(final HotelTypeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hotel_type_close, "field 'typeClose' and method 'onClick'");
    target.typeClose = Utils.castView(view, R.id.hotel_type_close, "field 'typeClose'", ImageView.class);
    view7f080517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The recycler is bound as a field only. It gets no listener here, so unbind only has to
    // detach the close icon's listener.
    target.dialogRecycler = Utils.findRequiredViewAsType(source, R.id.type_dialog_recycler, "field 'dialogRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotelTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, a late onTypeData call would find dialogRecycler null.
    target.typeClose = null;
    target.dialogRecycler = null;

    view7f080517.setOnClickListener(null);
    view7f080517 = null;
  }
}
