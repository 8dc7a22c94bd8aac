/*
 * Binds the four views of a HotelSuccessDialog into its fields and routes taps on each one to its
 * onClick through debouncing listeners. The same views are also kept privately, so unbind can
 * clear the target's fields and detach every listener. The one-argument constructor binds against
 * the window's decor view. Unbinding twice throws IllegalStateException.
 */
package com.sollelio.huimeng.ui.widge;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class HotelSuccessDialog_ViewBinding implements Unbinder {
  private HotelSuccessDialog target;

  private View view7f080504;

  private View view7f080501;

  private View view7f080505;

  private View view7f080502;

  public HotelSuccessDialog_ViewBinding(HotelSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotelSuccessDialog_ViewBinding(final HotelSuccessDialog target, View source) {
    this.target = target;

    View view;
    // Each view is found once and then cast to the field's declared type. castView fails if the
    // layout's view type differs, for example if the share holder is not a TextView.
    view = Utils.findRequiredView(source, R.id.hotel_dialog_shareHolder, "field 'dialogShareHolder' and method 'onClick'");
    target.dialogShareHolder = Utils.castView(view, R.id.hotel_dialog_shareHolder, "field 'dialogShareHolder'", TextView.class);
    view7f080504 = view;
    // The debouncing wrapper passes the tapped view on to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_dialog_close, "field 'dialogClose' and method 'onClick'");
    target.dialogClose = Utils.castView(view, R.id.hotel_dialog_close, "field 'dialogClose'", TextView.class);
    view7f080501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_dialog_wechat, "field 'dialogWechat' and method 'onClick'");
    target.dialogWechat = Utils.castView(view, R.id.hotel_dialog_wechat, "field 'dialogWechat'", LinearLayout.class);
    view7f080505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_dialog_copy, "field 'dialogCopy' and method 'onClick'");
    target.dialogCopy = Utils.castView(view, R.id.hotel_dialog_copy, "field 'dialogCopy'", LinearLayout.class);
    view7f080502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, because this.target is nulled before the field
    // clearing that still needs it.
    HotelSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity cannot reach these views after unbind. Any later
    // onClick that touches dialogWechat would fail.
    target.dialogShareHolder = null;
    target.dialogClose = null;
    target.dialogWechat = null;
    target.dialogCopy = null;

    // Listeners are removed so the views no longer hold the anonymous classes, which reference the
    // target.
    view7f080504.setOnClickListener(null);
    view7f080504 = null;
    view7f080501.setOnClickListener(null);
    view7f080501 = null;
    view7f080505.setOnClickListener(null);
    view7f080505 = null;
    view7f080502.setOnClickListener(null);
    view7f080502 = null;
  }
}
