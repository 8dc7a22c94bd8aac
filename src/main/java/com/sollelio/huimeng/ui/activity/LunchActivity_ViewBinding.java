/*
 * Binds LunchActivity's three images by id and stores each in the activity's field. It sets a
 * listener on each that passes clicks to onClick, and keeps its own reference to each view so
 * unbind can later detach the listeners and clear the fields, once only.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class LunchActivity_ViewBinding implements Unbinder {
  private LunchActivity target;

  private View lunchOneView;

  private View lunchTwoView;

  private View lunchThreeView;

  public LunchActivity_ViewBinding(LunchActivity target) {
    // Looks the views up under the window's decor view, which holds the content LunchActivity sets
    // with setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  public LunchActivity_ViewBinding(LunchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lunch_one, "field 'lunchOne' and method 'onClick'");
    target.lunchOne = Utils.castView(view, R.id.lunch_one, "field 'lunchOne'", ImageView.class);
    lunchOneView = view;
    // DebouncingOnClickListener drops a click that comes while an earlier one is still pending, so
    // a quick double tap does not skip two images at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lunch_two, "field 'lunchTwo' and method 'onClick'");
    target.lunchTwo = Utils.castView(view, R.id.lunch_two, "field 'lunchTwo'", ImageView.class);
    lunchTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lunch_three, "field 'lunchThree' and method 'onClick'");
    target.lunchThree = Utils.castView(view, R.id.lunch_three, "field 'lunchThree'", ImageView.class);
    lunchThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LunchActivity target = this.target;
    // Guards against a second unbind: target is nulled right after, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lunchOne = null;
    target.lunchTwo = null;
    target.lunchThree = null;

    lunchOneView.setOnClickListener(null);
    lunchOneView = null;
    lunchTwoView.setOnClickListener(null);
    lunchTwoView = null;
    lunchThreeView.setOnClickListener(null);
    lunchThreeView = null;
  }
}
