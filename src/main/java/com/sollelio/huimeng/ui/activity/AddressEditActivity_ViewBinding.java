/*
 * Connects AddressEditActivity's annotated view fields and its click handler to views found under
 * a given root. Five clickable views all forward to onClickedView, which dispatches on the view
 * id. Those views are kept in fields so unbind can later detach their listeners. unbind clears the
 * target's fields and these listeners, and it can succeed only once.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class AddressEditActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as already cleared.
   */
  private AddressEditActivity target;

  /**
   * Each stored view below has a click listener set in the constructor and removed in unbind.
   */
  private View view7f0901b0;

  private View view7f0901a8;

  private View view7f0901b2;

  private View view7f0901a9;

  private View view7f0901ab;

  @UiThread
  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    // Searches from the window's decor view, so every bound view must be part of the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is looked up once, cast for the field,
    // and then given its listener.
    view = Utils.findRequiredView(source, R.id.integral_mall_address_edit_right_text, "field 'deleteText' and method 'onClickedView'");
    target.deleteText = Utils.castView(view, R.id.integral_mall_address_edit_right_text, "field 'deleteText'", TextView.class);
    view7f0901b0 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClickedView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.integral_mall_address_edit_name_edit, "field 'nameEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.integral_mall_address_edit_phone_edit, "field 'phoneEdit'", EditText.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.integral_mall_address_edit_email_edit, "field 'emailEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.integral_mall_address_choose_text, "field 'chooseText' and method 'onClickedView'");
    target.chooseText = Utils.castView(view, R.id.integral_mall_address_choose_text, "field 'chooseText'", TextView.class);
    view7f0901a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.addressEdit = Utils.findRequiredViewAsType(source, R.id.integral_mall_address_edit_address_edit, "field 'addressEdit'", EditText.class);
    target.postalCodeEdit = Utils.findRequiredViewAsType(source, R.id.integral_mall_address_edit_postal_code_edit, "field 'postalCodeEdit'", EditText.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.integral_mall_address_edit_setting_image, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.integral_mall_address_edit_add_text, "field 'editText' and method 'onClickedView'");
    target.editText = Utils.castView(view, R.id.integral_mall_address_edit_add_text, "field 'editText'", TextView.class);
    view7f0901a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // The back image has no field in the activity; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.integral_mall_address_edit_back_image, "method 'onClickedView'");
    view7f0901ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_mall_address_edit_setting_layout, "method 'onClickedView'");
    view7f0901b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressEditActivity target = this.target;
    // A second unbind throws instead of dereferencing listeners that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first so any later call reaches the check above.
    this.target = null;

    target.deleteText = null;
    target.nameEdit = null;
    target.phoneEdit = null;
    target.emailEdit = null;
    target.chooseText = null;
    target.addressEdit = null;
    target.postalCodeEdit = null;
    target.imageView = null;
    target.editText = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view7f0901b0.setOnClickListener(null);
    view7f0901b0 = null;
    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
    view7f0901a9.setOnClickListener(null);
    view7f0901a9 = null;
    view7f0901ab.setOnClickListener(null);
    view7f0901ab = null;
    view7f0901b2.setOnClickListener(null);
    view7f0901b2 = null;
  }
}
