/*
 * Wires a RecommendAdActivity's back image, recycler and title text to views in its layout, and
 * sends clicks on the back image and the recycler to the activity's onClick. The binder keeps the
 * activity and both clickable views so that unbind can null the activity's fields and detach the
 * listeners. unbind may run only once after construction.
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

public class RecommendAdActivity_ViewBinding implements Unbinder {
  private RecommendAdActivity target;

  private View adBackListenerView;

  private View adRecyclerListenerView;

  @UiThread
  public RecommendAdActivity_ViewBinding(RecommendAdActivity target) {
    // The search root is the window's decor view, so the activity's layout must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendAdActivity_ViewBinding(final RecommendAdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the text names the field and method for
    // that failure.
    view = Utils.findRequiredView(source, R.id.ad_back, "field 'adBack' and method 'onClick'");
    target.adBack = Utils.castView(view, R.id.ad_back, "field 'adBack'", ImageView.class);
    adBackListenerView = view;
    // Both listeners forward to the same onClick, so the activity must tell the two views apart by
    // the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ad_recycler, "field 'adRecycler' and method 'onClick'");
    target.adRecycler = Utils.castView(view, R.id.ad_recycler, "field 'adRecycler'", RecyclerView.class);
    adRecyclerListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recommendTitle = Utils.findRequiredViewAsType(source, R.id.recommend_title, "field 'recommendTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAdActivity target = this.target;
    // target is cleared on the first call, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adBack = null;
    target.adRecycler = null;
    target.recommendTitle = null;

    adBackListenerView.setOnClickListener(null);
    adBackListenerView = null;
    adRecyclerListenerView.setOnClickListener(null);
    adRecyclerListenerView = null;
  }
}
