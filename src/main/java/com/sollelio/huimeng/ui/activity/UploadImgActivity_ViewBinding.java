/*
 * Connects UploadImgActivity's view fields to the layout and routes clicks on the back, next and
 * three add views to its onClik. The constructor looks up each view by id, assigns it to the
 * activity, and keeps the clickable views so that unbind can later clear both the activity's
 * fields and their listeners.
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

public class UploadImgActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private UploadImgActivity target;

  /**
   * These clickable views are kept only so that unbind can remove their listeners.
   */
  private View imgOutStoreClickView;

  private View imgNextClickView;

  private View imgHeadStoreClickView;

  private View imgBackClickView;

  private View imgAllStoreClickView;

  @UiThread
  public UploadImgActivity_ViewBinding(UploadImgActivity target) {
    // Uses the activity window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadImgActivity_ViewBinding(final UploadImgActivity target, View source) {
    this.target = target;

    View view;
    // Each required view is found by id and cast to its field's type; the description string names
    // the field and method in the error raised when the view is missing or of another type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClik'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // The debouncing listener passes a click on to onClik and drops any further click that arrives
    // before the next frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_next, "field 'imgNext' and method 'onClik'");
    target.imgNext = Utils.castView(view, R.id.img_next, "field 'imgNext'", TextView.class);
    imgNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_out_store, "field 'outStore' and method 'onClik'");
    target.outStore = Utils.castView(view, R.id.img_out_store, "field 'outStore'", ImageView.class);
    imgOutStoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head_store, "field 'headStore' and method 'onClik'");
    target.headStore = Utils.castView(view, R.id.img_head_store, "field 'headStore'", ImageView.class);
    imgHeadStoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_all_store, "field 'allStore' and method 'onClik'");
    target.allStore = Utils.castView(view, R.id.img_all_store, "field 'allStore'", ImageView.class);
    imgAllStoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClik(p0);
      }
    });
    // The recyclers have no click handling, so they are only looked up and assigned.
    target.firstRecycler = Utils.findRequiredViewAsType(source, R.id.first_img_recycler, "field 'firstRecycler'", RecyclerView.class);
    target.secondRecycler = Utils.findRequiredViewAsType(source, R.id.second_img_recycler, "field 'secondRecycler'", RecyclerView.class);
    target.thirdRecycler = Utils.findRequiredViewAsType(source, R.id.third_img_recycler, "field 'thirdRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.imgNext = null;
    target.outStore = null;
    target.headStore = null;
    target.allStore = null;
    target.firstRecycler = null;
    target.secondRecycler = null;
    target.thirdRecycler = null;

    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    imgNextClickView.setOnClickListener(null);
    imgNextClickView = null;
    imgOutStoreClickView.setOnClickListener(null);
    imgOutStoreClickView = null;
    imgHeadStoreClickView.setOnClickListener(null);
    imgHeadStoreClickView = null;
    imgAllStoreClickView.setOnClickListener(null);
    imgAllStoreClickView = null;
  }
}
