/*
 * Binds InfoManagerActivity's view fields and click handlers to the views of its layout, and
 * undoes all of it in unbind. The constructor looks up each id in the source view, throws if a
 * required view is absent, casts it to the field's type and assigns it. Each clickable view gets a
 * DebouncingOnClickListener that forwards to target.onClick, and the push-code view also gets a
 * long-click listener forwarding to target.onLongClick. These views are also kept in this object's
 * own fields, so unbind can detach their listeners after clearing the target's fields; unbind
 * works once, and a second call throws.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class InfoManagerActivity_ViewBinding implements Unbinder {
  private InfoManagerActivity target;

  /**
   * Separate references to the views that have listeners, so unbind can still reach them after the
   * target's fields are nulled.
   */
  private View managerBackClickable;
  private View dropOutClickable;
  private View managerEditClickable;
  private View managerHeadImgClickable;
  private View managerPushCodeClickable;
  private View managerSexClickable;
  private View managerSubmitClickable;
  private View changePassClickable;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  public InfoManagerActivity_ViewBinding(InfoManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InfoManagerActivity_ViewBinding(final InfoManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.manager_back, "field 'managerBack' and method 'onClick'");
    target.managerBack = Utils.castView(view, R.id.manager_back, "field 'managerBack'", ImageView.class);
    managerBackClickable = view;
    // ButterKnife's debouncing listener ignores a click that follows another too quickly, so a
    // double tap does not trigger the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drop_out, "field 'dropOut' and method 'onClick'");
    target.dropOut = Utils.castView(view, R.id.drop_out, "field 'dropOut'", TextView.class);
    dropOutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager_edit, "field 'managerEdit' and method 'onClick'");
    target.managerEdit = Utils.castView(view, R.id.manager_edit, "field 'managerEdit'", ImageView.class);
    managerEditClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager_head_img, "field 'managerHeadImg' and method 'onClick'");
    target.managerHeadImg = Utils.castView(view, R.id.manager_head_img, "field 'managerHeadImg'", ImageView.class);
    managerHeadImgClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The push-code view is the only one with both a click and a long-click binding.
    view = Utils.findRequiredView(source, R.id.manager_push_code, "field 'managerPushCode', method 'onClick', and method 'onLongClick'");
    target.managerPushCode = Utils.castView(view, R.id.manager_push_code, "field 'managerPushCode'", EditText.class);
    managerPushCodeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A plain listener is used here, since its boolean return decides whether the long press is
    // consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    // Views without handlers are looked up and cast in one step, and nothing is kept for unbind to
    // detach.
    target.managerIdentity = Utils.findRequiredViewAsType(source, R.id.manager_identity, "field 'managerIdentity'", EditText.class);
    target.managerName = Utils.findRequiredViewAsType(source, R.id.manager_name, "field 'managerName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.manager_sex, "field 'managerSex' and method 'onClick'");
    target.managerSex = Utils.castView(view, R.id.manager_sex, "field 'managerSex'", EditText.class);
    managerSexClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Date, phone, mail, bank and ID fields are bound without listeners, so edits to them are read
    // only when the activity calls save.
    target.managerDate = Utils.findRequiredViewAsType(source, R.id.manager_date, "field 'managerDate'", EditText.class);
    target.managerPhone = Utils.findRequiredViewAsType(source, R.id.manager_phone, "field 'managerPhone'", EditText.class);
    target.managerMail = Utils.findRequiredViewAsType(source, R.id.manager_mail, "field 'managerMail'", EditText.class);
    target.managerBankCard = Utils.findRequiredViewAsType(source, R.id.manager_bank_card, "field 'managerBankCard'", EditText.class);
    target.managerBankNum = Utils.findRequiredViewAsType(source, R.id.manager_bank_num, "field 'managerBankNum'", EditText.class);
    target.managerBankPerson = Utils.findRequiredViewAsType(source, R.id.manager_bank_person, "field 'managerBankPerson'", EditText.class);
    target.managerBankNumber = Utils.findRequiredViewAsType(source, R.id.manager_bank_number, "field 'managerBankNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.manager_submit, "field 'managerSubmit' and method 'onClick'");
    target.managerSubmit = Utils.castView(view, R.id.manager_submit, "field 'managerSubmit'", ImageView.class);
    managerSubmitClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ID-card field is bound last among the plain fields; like the others, it is nulled in
    // unbind.
    target.managerIdCard = Utils.findRequiredViewAsType(source, R.id.manager_id_card, "field 'managerIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.manager_change_pass, "field 'changePass' and method 'onClick'");
    target.changePass = Utils.castView(view, R.id.manager_change_pass, "field 'changePass'", TextView.class);
    changePassClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every bound field on the activity and detaches every listener this binding set.
   */
  @Override
  public void unbind() {
    InfoManagerActivity target = this.target;
    // this.target is nulled straight after this check, so a second unbind call fails here instead
    // of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields keeps the activity from holding views after unbind.
    target.managerBack = null;
    target.dropOut = null;
    target.managerEdit = null;
    target.managerHeadImg = null;
    target.managerPushCode = null;
    target.managerIdentity = null;
    target.managerName = null;
    target.managerSex = null;
    target.managerDate = null;
    target.managerPhone = null;
    target.managerMail = null;
    target.managerBankCard = null;
    target.managerBankNum = null;
    target.managerBankPerson = null;
    target.managerBankNumber = null;
    target.managerSubmit = null;
    target.managerIdCard = null;
    target.changePass = null;

    // Listeners are removed so the views no longer hold references to the activity through the
    // anonymous listener classes.
    managerBackClickable.setOnClickListener(null);
    managerBackClickable = null;
    dropOutClickable.setOnClickListener(null);
    dropOutClickable = null;
    managerEditClickable.setOnClickListener(null);
    managerEditClickable = null;
    managerHeadImgClickable.setOnClickListener(null);
    managerHeadImgClickable = null;
    managerPushCodeClickable.setOnClickListener(null);
    // The push-code view also has its long-click listener removed, matching the extra binding made
    // in the constructor.
    managerPushCodeClickable.setOnLongClickListener(null);
    managerPushCodeClickable = null;
    managerSexClickable.setOnClickListener(null);
    managerSexClickable = null;
    managerSubmitClickable.setOnClickListener(null);
    managerSubmitClickable = null;
    changePassClickable.setOnClickListener(null);
    changePassClickable = null;
  }
}
