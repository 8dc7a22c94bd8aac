package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class LunchActivity_ViewBinding implements Unbinder {
  private LunchActivity target;

  private View view7f0800de;

  private View view7f0800e0;

  private View view7f0800df;

  public LunchActivity_ViewBinding(LunchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LunchActivity_ViewBinding(LunchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lunch_one, "field 'lunchOne' and method 'onClick'");
    target.lunchOne = Utils.castView(view, R.id.lunch_one, "field 'lunchOne'", ImageView.class);
    view7f0800de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lunch_two, "field 'lunchTwo' and method 'onClick'");
    target.lunchTwo = Utils.castView(view, R.id.lunch_two, "field 'lunchTwo'", ImageView.class);
    view7f0800e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lunch_three, "field 'lunchThree' and method 'onClick'");
    target.lunchThree = Utils.castView(view, R.id.lunch_three, "field 'lunchThree'", ImageView.class);
    view7f0800df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LunchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lunchOne = null;
    target.lunchTwo = null;
    target.lunchThree = null;

    view7f0800de.setOnClickListener(null);
    view7f0800de = null;
    view7f0800e0.setOnClickListener(null);
    view7f0800e0 = null;
    view7f0800df.setOnClickListener(null);
    view7f0800df = null;
  }
}
