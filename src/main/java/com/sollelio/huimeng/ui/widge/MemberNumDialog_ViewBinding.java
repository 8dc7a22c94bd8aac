/*
 * Binds MemberNumDialog's four views into its fields, and clears them on unbind, which throws if
 * called a second time. No listeners are attached here, because the activity sets its own in
 * initView.
 */
package com.sollelio.huimeng.ui.widge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class MemberNumDialog_ViewBinding implements Unbinder {
  private MemberNumDialog target;

  /**
   * This constructor searches from the window's decor view, and that view must already hold the
   * member_num_dialog layout.
   */
  public MemberNumDialog_ViewBinding(MemberNumDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberNumDialog_ViewBinding(MemberNumDialog target, View source) {
    this.target = target;

    target.dialogClose = Utils.findRequiredViewAsType(source, R.id.member_dialog_close, "field 'dialogClose'", ImageView.class);
    target.dialogNum = Utils.findRequiredViewAsType(source, R.id.member_dialog_num, "field 'dialogNum'", TextView.class);
    target.dialogApply = Utils.findRequiredViewAsType(source, R.id.member_dialog_apply, "field 'dialogApply'", TextView.class);
    target.dialogText = Utils.findRequiredViewAsType(source, R.id.member_dialog_text, "field 'dialogText'", TextView.class);
  }

  /**
   * After unbind, the activity's view fields are null, so initView must not run again.
   */
  @Override
  public void unbind() {
    MemberNumDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogClose = null;
    target.dialogNum = null;
    target.dialogApply = null;
    target.dialogText = null;
  }
}
