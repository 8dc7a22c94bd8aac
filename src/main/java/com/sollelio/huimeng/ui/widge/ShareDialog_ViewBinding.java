/*
 * Connects ShareDialog's three bound fields to views in its layout and routes their clicks into
 * ShareDialog.onClick, which tells them apart by view id. The constructor looks up each required
 * view, stores it on the target and keeps its own reference so unbind can later detach the
 * listener. unbind then clears the target fields and those listeners, and may run only once per
 * binding.
 */
package com.sollelio.huimeng.ui.widge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View view7f090163;

  private View view7f090162;

  private View view7f090161;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    // Binding from an activity searches its whole window, so setContentView must have inflated the
    // layout before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field and method if the layout lacks this id, instead of
    // leaving a null field behind.
    view = Utils.findRequiredView(source, R.id.hotel_share_wechat, "field 'shareWechat' and method 'onClick'");
    target.shareWechat = Utils.castView(view, R.id.hotel_share_wechat, "field 'shareWechat'", LinearLayout.class);
    view7f090163 = view;
    // DebouncingOnClickListener collapses rapid repeat taps, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_share_copy, "field 'shareCopy' and method 'onClick'");
    target.shareCopy = Utils.castView(view, R.id.hotel_share_copy, "field 'shareCopy'", LinearLayout.class);
    view7f090162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_share_close, "field 'shareClose' and method 'onClick'");
    target.shareClose = Utils.castView(view, R.id.hotel_share_close, "field 'shareClose'", ImageView.class);
    view7f090161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialog target = this.target;
    // A second unbind throws rather than passing silently, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareWechat = null;
    target.shareCopy = null;
    target.shareClose = null;

    view7f090163.setOnClickListener(null);
    view7f090163 = null;
    view7f090162.setOnClickListener(null);
    view7f090162 = null;
    view7f090161.setOnClickListener(null);
    view7f090161 = null;
  }
}
