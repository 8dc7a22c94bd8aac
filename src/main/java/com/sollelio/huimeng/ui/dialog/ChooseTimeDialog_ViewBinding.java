/*
 * ButterKnife binding for ChooseTimeDialog. The constructor finds each view by id in the inflated
 * root and writes it into the dialog's package-visible fields. unbind nulls those same fields and
 * may run only once.
 */
package com.sollelio.huimeng.ui.dialog;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;
import com.sollelio.huimeng.ui.widge.datepicker.wheelview.WheelView;

public class ChooseTimeDialog_ViewBinding implements Unbinder {
  private ChooseTimeDialog target;

  public ChooseTimeDialog_ViewBinding(ChooseTimeDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.rv_time = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rv_time'", RecyclerView.class);
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", WheelView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", WheelView.class);
    target.scroller = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scroller'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ChooseTimeDialog target = this.target;
    // target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_time = null;
    target.start_time = null;
    target.end_time = null;
    target.scroller = null;
  }
}
