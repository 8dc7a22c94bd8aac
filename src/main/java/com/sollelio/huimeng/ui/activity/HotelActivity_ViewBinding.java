/*
 * Connects HotelActivity's view fields and its click handler to the views in its layout, and
 * disconnects them again. The constructors look up each required id under a root view, cast it to
 * the field's type and store it in the activity. The five tappable views send their clicks to
 * target.onClick through a debouncing listener. unbind clears every field and listener; it may run
 * only once, because it uses a null target to detect a second call and throws.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotelActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept until unbind; its null value marks the bindings as already cleared.
   */
  private HotelActivity target;

  /**
   * The tappable views are kept here so unbind can still remove their listeners after the
   * activity's fields are set to null.
   */
  private View backView;

  private View addHotelView;

  private View passLyView;

  private View reviewLyView;

  private View unPassLyView;

  @UiThread
  public HotelActivity_ViewBinding(HotelActivity target) {
    // Binds against the window's decor view, so every id is searched in the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelActivity_ViewBinding(final HotelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found. The text names the field and method for
    // that error, and castView checks the view against the field's type.
    view = Utils.findRequiredView(source, R.id.hotel_back, "field 'hotelBack' and method 'onClick'");
    target.hotelBack = Utils.castView(view, R.id.hotel_back, "field 'hotelBack'", ImageView.class);
    backView = view;
    // The debouncing listener suppresses rapid repeated clicks before passing the view to onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_add_hotel, "field 'addHotel' and method 'onClick'");
    target.addHotel = Utils.castView(view, R.id.hotel_add_hotel, "field 'addHotel'", TextView.class);
    addHotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_pass_ly, "field 'hotelPassLy' and method 'onClick'");
    target.hotelPassLy = Utils.castView(view, R.id.hotel_pass_ly, "field 'hotelPassLy'", LinearLayout.class);
    passLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_review_ly, "field 'hotelReviewLy' and method 'onClick'");
    target.hotelReviewLy = Utils.castView(view, R.id.hotel_review_ly, "field 'hotelReviewLy'", LinearLayout.class);
    reviewLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_unpass_ly, "field 'hotelUnPassLy' and method 'onClick'");
    target.hotelUnPassLy = Utils.castView(view, R.id.hotel_unpass_ly, "field 'hotelUnPassLy'", LinearLayout.class);
    unPassLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept in this class.
    target.passRecycler = Utils.findRequiredViewAsType(source, R.id.hotel_pass_recycler, "field 'passRecycler'", RecyclerView.class);
    target.reviewRecycler = Utils.findRequiredViewAsType(source, R.id.hotel_review_recycler, "field 'reviewRecycler'", RecyclerView.class);
    target.unpassRecycler = Utils.findRequiredViewAsType(source, R.id.hotel_unpass_recycler, "field 'unpassRecycler'", RecyclerView.class);
    target.passText = Utils.findRequiredViewAsType(source, R.id.hotel_pass_text, "field 'passText'", TextView.class);
    target.passNum = Utils.findRequiredViewAsType(source, R.id.hotel_pass_num, "field 'passNum'", TextView.class);
    target.reviewNum = Utils.findRequiredViewAsType(source, R.id.hotel_review_num, "field 'reviewNum'", TextView.class);
    target.reviewText = Utils.findRequiredViewAsType(source, R.id.hotel_review_text, "field 'reviewText'", TextView.class);
    target.unPassNum = Utils.findRequiredViewAsType(source, R.id.hotel_unpass_num, "field 'unPassNum'", TextView.class);
    target.unPassText = Utils.findRequiredViewAsType(source, R.id.hotel_unpass_text, "field 'unPassText'", TextView.class);
    target.hotelRefresh = Utils.findRequiredViewAsType(source, R.id.hotel_refresh, "field 'hotelRefresh'", SmartRefreshLayout.class);
    target.hotelNull = Utils.findRequiredViewAsType(source, R.id.hotel_null_ly, "field 'hotelNull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotelBack = null;
    target.addHotel = null;
    target.hotelPassLy = null;
    target.hotelReviewLy = null;
    target.hotelUnPassLy = null;
    target.passRecycler = null;
    target.reviewRecycler = null;
    target.unpassRecycler = null;
    target.passText = null;
    target.passNum = null;
    target.reviewNum = null;
    target.reviewText = null;
    target.unPassNum = null;
    target.unPassText = null;
    target.hotelRefresh = null;
    target.hotelNull = null;

    // The anonymous listeners hold a reference to the activity, so they are removed from the views
    // as well as dropped from this object.
    backView.setOnClickListener(null);
    backView = null;
    addHotelView.setOnClickListener(null);
    addHotelView = null;
    passLyView.setOnClickListener(null);
    passLyView = null;
    reviewLyView.setOnClickListener(null);
    reviewLyView = null;
    unPassLyView.setOnClickListener(null);
    unPassLyView = null;
  }
}
