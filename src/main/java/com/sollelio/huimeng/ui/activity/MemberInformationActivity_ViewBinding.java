/*
 * Connects MemberInformationActivity's fields to views found by id and routes back and submit
 * clicks to its onClick. The constructor looks up each required view under the source view, casts
 * it to the field's type and assigns it. The back and submit views also get debouncing click
 * listeners and are kept in fields so unbind can detach them. unbind clears every field on the
 * activity and removes those two listeners, and it may be called only once.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MemberInformationActivity_ViewBinding implements Unbinder {
  private MemberInformationActivity target;

  private View informBackView;

  private View informSubmitView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public MemberInformationActivity_ViewBinding(MemberInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberInformationActivity_ViewBinding(final MemberInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not found under source; the description string names
    // the field and method in that failure message.
    view = Utils.findRequiredView(source, R.id.inform_back, "field 'informBack' and method 'onClick'");
    target.informBack = Utils.castView(view, R.id.inform_back, "field 'informBack'", ImageView.class);
    informBackView = view;
    // The debouncing listener forwards the click to the activity's onClick, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castView and findRequiredViewAsType check the view against the given class, so a layout
    // whose view type differs from the field's type fails here.
    target.shopName = Utils.findRequiredViewAsType(source, R.id.inform_shop_name, "field 'shopName'", TextView.class);
    target.shopId = Utils.findRequiredViewAsType(source, R.id.inform_shop_id, "field 'shopId'", TextView.class);
    target.informLevel = Utils.findRequiredViewAsType(source, R.id.inform_shop_level, "field 'informLevel'", EditText.class);
    target.firstFy = Utils.findRequiredViewAsType(source, R.id.inform_first_fy, "field 'firstFy'", TagFlowLayout.class);
    target.secondFy = Utils.findRequiredViewAsType(source, R.id.inform_second_fy, "field 'secondFy'", TagFlowLayout.class);
    target.openShop = Utils.findRequiredViewAsType(source, R.id.inform_open_shop, "field 'openShop'", LinearLayout.class);
    target.informMianji = Utils.findRequiredViewAsType(source, R.id.inform_mianji, "field 'informMianji'", EditText.class);
    target.informYuezu = Utils.findRequiredViewAsType(source, R.id.inform_yuezu, "field 'informYuezu'", EditText.class);
    target.informPerson = Utils.findRequiredViewAsType(source, R.id.inform_person, "field 'informPerson'", EditText.class);
    target.informPrice = Utils.findRequiredViewAsType(source, R.id.inform_price, "field 'informPrice'", EditText.class);
    target.informPark = Utils.findRequiredViewAsType(source, R.id.inform_park, "field 'informPark'", EditText.class);
    target.dateChoose = Utils.findRequiredViewAsType(source, R.id.inform_date_choose, "field 'dateChoose'", RelativeLayout.class);
    target.informDate = Utils.findRequiredViewAsType(source, R.id.inform_date, "field 'informDate'", TextView.class);
    target.informOut = Utils.findRequiredViewAsType(source, R.id.inform_out, "field 'informOut'", EditText.class);
    target.informIn = Utils.findRequiredViewAsType(source, R.id.inform_in, "field 'informIn'", EditText.class);
    target.informWorker = Utils.findRequiredViewAsType(source, R.id.inform_worker, "field 'informWorker'", EditText.class);
    target.informShare = Utils.findRequiredViewAsType(source, R.id.inform_share, "field 'informShare'", TextView.class);
    target.openShare = Utils.findRequiredViewAsType(source, R.id.inform_open_share, "field 'openShare'", LinearLayout.class);
    target.firstRecycler = Utils.findRequiredViewAsType(source, R.id.inform_first_recycler, "field 'firstRecycler'", RecyclerView.class);
    target.secondRecycler = Utils.findRequiredViewAsType(source, R.id.inform_second_recycler, "field 'secondRecycler'", RecyclerView.class);
    target.thirdRecycler = Utils.findRequiredViewAsType(source, R.id.inform_third_recycler, "field 'thirdRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.inform_submit, "field 'informSubmit' and method 'onClick'");
    target.informSubmit = Utils.castView(view, R.id.inform_submit, "field 'informSubmit'", TextView.class);
    informSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberInformationActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informBack = null;
    target.shopName = null;
    target.shopId = null;
    target.informLevel = null;
    target.firstFy = null;
    target.secondFy = null;
    target.openShop = null;
    target.informMianji = null;
    target.informYuezu = null;
    target.informPerson = null;
    target.informPrice = null;
    target.informPark = null;
    target.dateChoose = null;
    target.informDate = null;
    target.informOut = null;
    target.informIn = null;
    target.informWorker = null;
    target.informShare = null;
    target.openShare = null;
    target.firstRecycler = null;
    target.secondRecycler = null;
    target.thirdRecycler = null;
    target.informSubmit = null;

    // The listeners are removed so these views no longer call back into the activity.
    informBackView.setOnClickListener(null);
    informBackView = null;
    informSubmitView.setOnClickListener(null);
    informSubmitView = null;
  }
}
