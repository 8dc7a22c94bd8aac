/*
 * Binds StoreStatusDialog's four view fields to its layout and sends taps on the close icon and
 * the confirm text to its onClick. Only those two views get listeners and kept references, so
 * unbind detaches two listeners but clears all four fields; calling unbind a second time throws.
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

import com.sollelio.huimeng.R;

public class StoreStatusDialog_ViewBinding implements Unbinder {
  private StoreStatusDialog target;

  private View view7f0900e4;

  private View view7f0900ec;

  @UiThread
  public StoreStatusDialog_ViewBinding(StoreStatusDialog target) {
    // Uses the window's decor view as the search root, so setContentView must already have run, as
    // StoreStatusDialog.onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreStatusDialog_ViewBinding(final StoreStatusDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.dialog_close, "field 'close'", ImageView.class);
    view7f0900e4 = view;
    // Debounced so that a quick double tap calls onClick, and thus finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_true, "field 'dialogTrue' and method 'onClick'");
    target.dialogTrue = Utils.castView(view, R.id.dialog_true, "field 'dialogTrue'", TextView.class);
    view7f0900ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two text views need only a lookup and a type check; a missing id or a view of the wrong
    // type throws here, naming the field.
    target.dialogFirst = Utils.findRequiredViewAsType(source, R.id.dialog_first, "field 'dialogFirst'", TextView.class);
    target.dialogText = Utils.findRequiredViewAsType(source, R.id.dialog_text, "field 'dialogText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreStatusDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.dialogTrue = null;
    target.dialogFirst = null;
    target.dialogText = null;

    view7f0900e4.setOnClickListener(null);
    view7f0900e4 = null;
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
  }
}
