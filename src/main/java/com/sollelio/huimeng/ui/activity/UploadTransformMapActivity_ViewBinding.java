/*
 * Looks up the upload activity's views by ID, stores them in its fields and routes clicks on the
 * back, add-image and submit views to its onClick. unbind releases all of them.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

/**
 * Keeps the three clickable views so unbind can remove their listeners; a non-null target marks
 * the binding as live.
 */
public class UploadTransformMapActivity_ViewBinding implements Unbinder {
  private UploadTransformMapActivity target;

  private View transformBackView;

  private View transformSubmitView;

  private View transformImgView;

  @UiThread
  public UploadTransformMapActivity_ViewBinding(UploadTransformMapActivity target) {
    // Uses the window's decor view as the search root, so all five IDs must exist in the
    // activity's layout or findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadTransformMapActivity_ViewBinding(final UploadTransformMapActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.transform_back, "field 'transFormBack' and method 'onClick'");
    target.transFormBack = Utils.castView(view, R.id.transform_back, "field 'transFormBack'", ImageView.class);
    transformBackView = view;
    // The debouncing listener ignores further clicks until the handled one's frame has passed, so
    // a fast double tap on submit does not start two upload chains.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The recycler and the title are only looked up and get no listeners.
    target.transformRecycler = Utils.findRequiredViewAsType(source, R.id.transform_recycler, "field 'transformRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.transform_submit, "field 'transformSubmit' and method 'onClick'");
    target.transformSubmit = Utils.castView(view, R.id.transform_submit, "field 'transformSubmit'", TextView.class);
    transformSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transform_img, "field 'transformImg' and method 'onClick'");
    target.transformImg = Utils.castView(view, R.id.transform_img, "field 'transformImg'", ImageView.class);
    transformImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTest = Utils.findRequiredViewAsType(source, R.id.transform_title_test, "field 'titleTest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadTransformMapActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transFormBack = null;
    target.transformRecycler = null;
    target.transformSubmit = null;
    target.transformImg = null;
    target.titleTest = null;

    // Listeners are removed so the views no longer reference the activity.
    transformBackView.setOnClickListener(null);
    transformBackView = null;
    transformSubmitView.setOnClickListener(null);
    transformSubmitView = null;
    transformImgView.setOnClickListener(null);
    transformImgView = null;
  }
}
