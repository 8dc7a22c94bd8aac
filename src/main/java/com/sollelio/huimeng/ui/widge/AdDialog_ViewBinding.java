/*
 * Connects AdDialog's two TextView fields to views in its layout and routes their clicks to
 * AdDialog.onClick. The constructor looks up each view, assigns the field, remembers the view and
 * attaches a debouncing click listener. unbind reverses all of this and may run only once.
 */
package com.sollelio.huimeng.ui.widge;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class AdDialog_ViewBinding implements Unbinder {
  private AdDialog target;

  private View adHavenView;

  private View adHaveView;

  @UiThread
  public AdDialog_ViewBinding(AdDialog target) {
    // With no explicit source, views are searched in the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdDialog_ViewBinding(final AdDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and the method, if the id is absent from the
    // layout, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.ad_dialog_haven, "field 'adHaven' and method 'onClick'");
    target.adHaven = Utils.castView(view, R.id.ad_dialog_haven, "field 'adHaven'", TextView.class);
    adHavenView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ad_dialog_have, "field 'adHave' and method 'onClick'");
    target.adHave = Utils.castView(view, R.id.ad_dialog_have, "field 'adHave'", TextView.class);
    adHaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdDialog target = this.target;
    // The null check makes a second unbind throw rather than silently succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adHaven = null;
    target.adHave = null;

    // Removing the listeners drops the anonymous listeners that reference the activity.
    adHavenView.setOnClickListener(null);
    adHavenView = null;
    adHaveView.setOnClickListener(null);
    adHaveView = null;
  }
}
