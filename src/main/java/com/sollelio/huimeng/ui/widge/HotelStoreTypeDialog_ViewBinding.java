/*
 * Connects three clickable views in a HotelStoreTypeDialog's view tree to the dialog's single
 * onClick method, so the dialog tells the taps apart by view id. Each listener is a debouncing
 * wrapper. The views are kept so that unbind can detach their listeners later. The one-argument
 * constructor searches from the window's decor view. Bindings can be cleared once; a second unbind
 * throws.
 */
package com.sollelio.huimeng.ui.widge;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class HotelStoreTypeDialog_ViewBinding implements Unbinder {
  private HotelStoreTypeDialog target;

  private View view7f0805b4;

  private View view7f080536;

  private View view7f080537;

  public HotelStoreTypeDialog_ViewBinding(HotelStoreTypeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotelStoreTypeDialog_ViewBinding(final HotelStoreTypeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout has no view with this id, so all three ids must
    // exist in the dialog's layout before construction succeeds.
    view = Utils.findRequiredView(source, R.id.store_type_close, "method 'onClick'");
    view7f0805b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_type_one, "method 'onClick'");
    view7f080536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_type_two, "method 'onClick'");
    view7f080537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks bindings that were already cleared, so it is nulled first and the check
    // catches a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0805b4.setOnClickListener(null);
    view7f0805b4 = null;
    view7f080536.setOnClickListener(null);
    view7f080536 = null;
    view7f080537.setOnClickListener(null);
    view7f080537 = null;
  }
}
