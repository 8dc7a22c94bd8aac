/*
 * Binds HotelManageActivity's views. The back image is found, cast into manageBack and given a
 * click listener, while the four text targets get listeners only; every listener forwards to the
 * activity's single onClick. The five clickable views are stored here so unbind can strip their
 * listeners. unbind may run once and throws IllegalStateException on a second call.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class HotelManageActivity_ViewBinding implements Unbinder {
  private HotelManageActivity target;

  private View manageBackClickView;
  private View vipQueryTextClickView;
  private View hotelQueryTextClickView;
  private View codeQueryTextClickView;
  private View cateringDetailsClickView;

  @UiThread
  public HotelManageActivity_ViewBinding(HotelManageActivity target) {
    // Uses the window's decor view as the root, which holds the content only after setContentView;
    // HotelManageActivity.onCreate sets the content before it binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelManageActivity_ViewBinding(final HotelManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hotel_manage_back, "field 'manageBack' and method 'onClick'");
    target.manageBack = Utils.castView(view, R.id.hotel_manage_back, "field 'manageBack'", ImageView.class);
    manageBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Ids bound only for a click have no target field, so findRequiredView is used without
    // castView, and the error label names only the method.
    view = Utils.findRequiredView(source, R.id.hotel_manager_vip_query_text, "method 'onClick'");
    vipQueryTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_manager_hotel_query_text, "method 'onClick'");
    hotelQueryTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_manager_code_query_text, "method 'onClick'");
    codeQueryTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_catering_details follows the same pattern; the activity routes all five clicks by view
    // id.
    view = Utils.findRequiredView(source, R.id.tv_catering_details, "method 'onClick'");
    cateringDetailsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotelManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // manageBack is the only activity field to clear; the other clickable views are referenced
    // only by this object's fields.
    target.manageBack = null;

    // Removing each listener drops its captured reference to target.
    manageBackClickView.setOnClickListener(null);
    manageBackClickView = null;
    vipQueryTextClickView.setOnClickListener(null);
    vipQueryTextClickView = null;
    hotelQueryTextClickView.setOnClickListener(null);
    hotelQueryTextClickView = null;
    codeQueryTextClickView.setOnClickListener(null);
    codeQueryTextClickView = null;
    cateringDetailsClickView.setOnClickListener(null);
    cateringDetailsClickView = null;
  }
}
