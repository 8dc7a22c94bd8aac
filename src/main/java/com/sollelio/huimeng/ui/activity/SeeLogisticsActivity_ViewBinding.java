/*
 * Binds the logistics screen's image, three text views and progress list into
 * SeeLogisticsActivity, and routes clicks on the back image to onClickView. The back image has no
 * field in the activity. The binder keeps it only so unbind can detach its listener after nulling
 * the five fields.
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

public class SeeLogisticsActivity_ViewBinding implements Unbinder {
  private SeeLogisticsActivity target;

  private View logisticsBackImageListenerView;

  @UiThread
  public SeeLogisticsActivity_ViewBinding(SeeLogisticsActivity target) {
    // Searches from the window's decor view, so the layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeLogisticsActivity_ViewBinding(final SeeLogisticsActivity target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.see_logistics_image, "field 'imageView'", ImageView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.see_logistics_status_text, "field 'statusText'", TextView.class);
    target.expressText = Utils.findRequiredViewAsType(source, R.id.see_logistics_express_text, "field 'expressText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.see_logistics_phone_text, "field 'phoneText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.see_logistics_recycler, "field 'recyclerView'", RecyclerView.class);
    // This is bound only as a method, so the error text names the method alone and the view is
    // held just for unbind.
    view = Utils.findRequiredView(source, R.id.logistics_back_image, "method 'onClickView'");
    logisticsBackImageListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeLogisticsActivity target = this.target;
    // Once the first unbind clears target, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.statusText = null;
    target.expressText = null;
    target.phoneText = null;
    target.recyclerView = null;

    // Detaching the listener drops its reference to the activity before the held view is released.
    logisticsBackImageListenerView.setOnClickListener(null);
    logisticsBackImageListenerView = null;
  }
}
