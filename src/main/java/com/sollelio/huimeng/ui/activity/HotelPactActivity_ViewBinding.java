/*
 * Binds HotelPactActivity's back image and text view, and wires the image to the activity's
 * no-argument onClick through a debounced listener. unbind clears both fields and the listener,
 * and throws IllegalStateException if it runs twice.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class HotelPactActivity_ViewBinding implements Unbinder {
  private HotelPactActivity target;

  private View pactBackClickView;

  @UiThread
  public HotelPactActivity_ViewBinding(HotelPactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelPactActivity_ViewBinding(final HotelPactActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pact_back, "field 'pactBack' and method 'onClick'");
    target.pactBack = Utils.castView(view, R.id.pact_back, "field 'pactBack'", ImageView.class);
    pactBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored because onClick takes no argument.
        target.onClick();
      }
    });
    // pactText needs no listener, so it is only found and cast.
    target.pactText = Utils.findRequiredViewAsType(source, R.id.pact_text, "field 'pactText'", TextView.class);
  }

  @Override
  public void unbind() {
    HotelPactActivity target = this.target;
    // A null target marks bindings that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pactBack = null;
    target.pactText = null;

    pactBackClickView.setOnClickListener(null);
    pactBackClickView = null;
  }
}
