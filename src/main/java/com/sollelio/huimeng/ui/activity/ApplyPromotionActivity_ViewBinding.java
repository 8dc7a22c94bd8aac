/*
 * Wires an ApplyPromotionActivity's widgets to their layout views and sends clicks on three of
 * them to the activity's onClick. The constructor looks up each view by id and stores it, cast, in
 * the activity's field. For the back button, the birthday text and the apply button it also keeps
 * the view and attaches a debounced click listener. unbind reverses all of this: it clears every
 * field on the activity and detaches the three listeners, and it may run only once.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class ApplyPromotionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ApplyPromotionActivity target;

  /**
   * Kept only so unbind can remove this view's click listener, because that listener holds the
   * activity.
   */
  private View promotionBackView;

  private View tvBirthdayView;

  private View tvApplyView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window.
   */
  public ApplyPromotionActivity_ViewBinding(ApplyPromotionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyPromotionActivity_ViewBinding(final ApplyPromotionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.promotion_back, "field 'promotionBack' and method 'onClick'");
    target.promotionBack = Utils.castView(view, R.id.promotion_back, "field 'promotionBack'", ImageView.class);
    promotionBackView = view;
    // ButterKnife's debouncing wrapper turns rapid repeated taps into a single onClick call; the
    // activity tells the three sources apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvBirthday, "field 'tvBirthday' and method 'onClick'");
    target.tvBirthday = Utils.castView(view, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etPushCode = Utils.findRequiredViewAsType(source, R.id.etPushCode, "field 'etPushCode'", EditText.class);
    target.promotionChoose = Utils.findRequiredViewAsType(source, R.id.promotion_choose, "field 'promotionChoose'", CheckBox.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tvProtocol, "field 'tvProtocol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvApply, "field 'tvApply' and method 'onClick'");
    target.tvApply = Utils.castView(view, R.id.tvApply, "field 'tvApply'", TextView.class);
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyPromotionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promotionBack = null;
    target.etName = null;
    target.etPhone = null;
    target.tvBirthday = null;
    target.etPushCode = null;
    target.promotionChoose = null;
    target.tvProtocol = null;
    target.tvApply = null;

    // Detaching the listeners breaks the reference from each view back to the activity.
    promotionBackView.setOnClickListener(null);
    promotionBackView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
  }
}
