/*
 * Binds ShareholderActivity's back image, recycler and submit text from its layout. Clicks on back
 * and submit are routed to the activity's onClick through debouncing listeners, which ignore a
 * repeat click that comes too quickly. The two clickable views are kept so that unbind can remove
 * their listeners.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class ShareholderActivity_ViewBinding implements Unbinder {
  private ShareholderActivity target;

  private View shareBackView;

  private View shareSubmitView;

  public ShareholderActivity_ViewBinding(ShareholderActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShareholderActivity_ViewBinding(final ShareholderActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.share_back, "field 'shareBack' and method 'onClick'");
    target.shareBack = Utils.castView(view, R.id.share_back, "field 'shareBack'", ImageView.class);
    shareBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shareRecycler = Utils.findRequiredViewAsType(source, R.id.share_recycler, "field 'shareRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.share_submit, "field 'shareSubmit' and method 'onClick'");
    target.shareSubmit = Utils.castView(view, R.id.share_submit, "field 'shareSubmit'", TextView.class);
    shareSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareholderActivity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareBack = null;
    target.shareRecycler = null;
    target.shareSubmit = null;

    // Clearing the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    shareBackView.setOnClickListener(null);
    shareBackView = null;
    shareSubmitView.setOnClickListener(null);
    shareSubmitView = null;
  }
}
