/*
 * Connects HotelMainActivity to its layout. The constructor finds each view by id, casts it into
 * the activity's fields, and attaches one debounced listener to each of the five clickable views,
 * each forwarding to onClick; unbind undoes all of this. The clickable views are also kept in this
 * object's own fields, so unbind can detach their listeners after the activity's fields are
 * nulled. All lookups are required, so a missing id or a view of the wrong type throws during
 * construction. unbind may run once; a second call throws IllegalStateException.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;
import com.sollelio.huimeng.ui.widge.CustomViewPager;

public class HotelMainActivity_ViewBinding implements Unbinder {
  private HotelMainActivity target;

  private View hotelBackClickView;
  private View addHotelClickView;
  private View hotelPassLyClickView;
  private View hotelReviewLyClickView;
  private View hotelUnPassLyClickView;

  @UiThread
  public HotelMainActivity_ViewBinding(HotelMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelMainActivity_ViewBinding(final HotelMainActivity target, View source) {
    this.target = target;

    View view;
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.cvp_hotel, "field 'customViewPager'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.hotel_back, "field 'hotelBack' and method 'onClick'");
    target.hotelBack = Utils.castView(view, R.id.hotel_back, "field 'hotelBack'", ImageView.class);
    hotelBackClickView = view;
    // DebouncingOnClickListener drops further clicks on any such listener until the main thread
    // runs its re-enable post, so a quick double tap fires onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, which tells the views apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_add_hotel, "field 'addHotel' and method 'onClick'");
    target.addHotel = Utils.castView(view, R.id.hotel_add_hotel, "field 'addHotel'", TextView.class);
    addHotelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_pass_ly, "field 'hotelPassLy' and method 'onClick'");
    target.hotelPassLy = Utils.castView(view, R.id.hotel_pass_ly, "field 'hotelPassLy'", LinearLayout.class);
    hotelPassLyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_review_ly, "field 'hotelReviewLy' and method 'onClick'");
    target.hotelReviewLy = Utils.castView(view, R.id.hotel_review_ly, "field 'hotelReviewLy'", LinearLayout.class);
    hotelReviewLyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_unpass_ly, "field 'hotelUnPassLy' and method 'onClick'");
    target.hotelUnPassLy = Utils.castView(view, R.id.hotel_unpass_ly, "field 'hotelUnPassLy'", LinearLayout.class);
    hotelUnPassLyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handler, so they are only found and cast, and unbind needs no
    // stored reference for them.
    target.passText = Utils.findRequiredViewAsType(source, R.id.hotel_pass_text, "field 'passText'", TextView.class);
    target.passNum = Utils.findRequiredViewAsType(source, R.id.hotel_pass_num, "field 'passNum'", TextView.class);
    target.reviewNum = Utils.findRequiredViewAsType(source, R.id.hotel_review_num, "field 'reviewNum'", TextView.class);
    target.reviewText = Utils.findRequiredViewAsType(source, R.id.hotel_review_text, "field 'reviewText'", TextView.class);
    target.unPassNum = Utils.findRequiredViewAsType(source, R.id.hotel_unpass_num, "field 'unPassNum'", TextView.class);
    target.unPassText = Utils.findRequiredViewAsType(source, R.id.hotel_unpass_text, "field 'unPassText'", TextView.class);
  }

  @Override
  public void unbind() {
    HotelMainActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these fields sees null.
    target.customViewPager = null;
    target.hotelBack = null;
    target.addHotel = null;
    target.hotelPassLy = null;
    target.hotelReviewLy = null;
    target.hotelUnPassLy = null;
    target.passText = null;
    target.passNum = null;
    target.reviewNum = null;
    target.reviewText = null;
    target.unPassNum = null;
    target.unPassText = null;

    // Removing each listener drops the anonymous listener, which captures target.
    hotelBackClickView.setOnClickListener(null);
    hotelBackClickView = null;
    addHotelClickView.setOnClickListener(null);
    addHotelClickView = null;
    hotelPassLyClickView.setOnClickListener(null);
    hotelPassLyClickView = null;
    hotelReviewLyClickView.setOnClickListener(null);
    hotelReviewLyClickView = null;
    hotelUnPassLyClickView.setOnClickListener(null);
    hotelUnPassLyClickView = null;
  }
}
