/*
 * Connects the promotion screen's tuidian TextView to its activity. The constructor finds the
 * view, stores it in the activity's field and sends its debounced clicks to the activity's
 * onClick. unbind clears the field and the listener, and it works once per instance.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class PromotionActivity_ViewBinding implements Unbinder {
  private PromotionActivity target;

  private View tuidianView;

  @UiThread
  public PromotionActivity_ViewBinding(PromotionActivity target) {
    // The window's decor view is searched, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionActivity_ViewBinding(final PromotionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tuidian, "field 'tuidian' and method 'onClick'");
    target.tuidian = Utils.castView(view, R.id.tuidian, "field 'tuidian'", TextView.class);
    tuidianView = view;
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
    PromotionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail the null check above.
    this.target = null;

    target.tuidian = null;

    // Detaching the listener stops later clicks from reaching a released activity.
    tuidianView.setOnClickListener(null);
    tuidianView = null;
  }
}
