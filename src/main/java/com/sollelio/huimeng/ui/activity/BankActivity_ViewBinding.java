/*
 * Connects BankActivity's back button and bank list fields to their views and sends back-button
 * clicks to onClick through a debounced listener. unbind clears both fields and the listener, and
 * throws if it is called a second time.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class BankActivity_ViewBinding implements Unbinder {
  private BankActivity target;

  /**
   * Holds the back button view only so unbind can detach its click listener.
   */
  private View view7f09006f;

  public BankActivity_ViewBinding(BankActivity target) {
    // Searches the whole window, using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public BankActivity_ViewBinding(final BankActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bank_back, "field 'bankBack' and method 'onClick'");
    target.bankBack = Utils.castView(view, R.id.bank_back, "field 'bankBack'", ImageView.class);
    view7f09006f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bankRecycler = Utils.findRequiredViewAsType(source, R.id.bank_recycler, "field 'bankRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BankActivity target = this.target;
    // A repeated unbind fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankBack = null;
    target.bankRecycler = null;

    view7f09006f.setOnClickListener(null);
    view7f09006f = null;
  }
}
