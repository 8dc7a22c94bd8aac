/*
 * Binds CalendarDialog's close icon, calendar, reset and confirm views from its layout, and sends
 * clicks on close, reset and confirm to CalendarDialog.onClick. Each clickable view gets its own
 * field so unbind can remove its listener later. The calendar itself only gets a field assignment
 * and no listener. unbind clears the target's fields and the listeners, and can run only once per
 * binding.
 */
package com.sollelio.huimeng.ui.widge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.sollelio.huimeng.R;

public class CalendarDialog_ViewBinding implements Unbinder {
  private CalendarDialog target;

  private View view7f09009d;

  private View view7f09009f;

  private View view7f09009e;

  @UiThread
  public CalendarDialog_ViewBinding(CalendarDialog target) {
    // Views are looked up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarDialog_ViewBinding(final CalendarDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.calendar_close, "field 'calendarClose' and method 'onClick'");
    target.calendarClose = Utils.castView(view, R.id.calendar_close, "field 'calendarClose'", ImageView.class);
    view7f09009d = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, which stops a double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType looks up and casts in one step, since the calendar needs no click
    // listener.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.calendar_reset, "field 'calendarReset' and method 'onClick'");
    target.calendarReset = Utils.castView(view, R.id.calendar_reset, "field 'calendarReset'", TextView.class);
    view7f09009f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_define, "field 'calendarDefine' and method 'onClick'");
    target.calendarDefine = Utils.castView(view, R.id.calendar_define, "field 'calendarDefine'", TextView.class);
    view7f09009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarDialog target = this.target;
    // The null check makes a second unbind throw rather than succeed again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarClose = null;
    target.calendarView = null;
    target.calendarReset = null;
    target.calendarDefine = null;

    // Removing each listener drops the anonymous listener that references the activity, before the
    // stored view field is cleared.
    view7f09009d.setOnClickListener(null);
    view7f09009d = null;
    view7f09009f.setOnClickListener(null);
    view7f09009f = null;
    view7f09009e.setOnClickListener(null);
    view7f09009e = null;
  }
}
