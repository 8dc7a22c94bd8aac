/*
 * Binds MemberContentActivity's fourteen view fields to their layout ids in a given root view, and
 * makes the back, shareholder, next and date views call the activity's onClick. The constructor
 * does all the lookups. unbind, allowed once, nulls every field and removes the four listeners.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;

public class MemberContentActivity_ViewBinding implements Unbinder {
  private MemberContentActivity target;

  /**
   * The four clickable views are kept here so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View contentBackView;

  private View shareholderView;

  private View contentNextView;

  private View chooseDataView;

  /**
   * Uses the decor view as root, so the activity's content view must be set before this runs.
   */
  public MemberContentActivity_ViewBinding(MemberContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberContentActivity_ViewBinding(final MemberContentActivity target, View source) {
    this.target = target;

    View view;
    // Each click view is looked up once, cast for the field and given its listener; a missing id
    // or wrong class throws with the field and method named.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onClick'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", ImageView.class);
    contentBackView = view;
    // Every tap passes through DebouncingOnClickListener before reaching the shared onClick, which
    // picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_shareholder, "field 'shareholder' and method 'onClick'");
    target.shareholder = Utils.castView(view, R.id.content_shareholder, "field 'shareholder'", LinearLayout.class);
    shareholderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_next, "field 'contentNext' and method 'onClick'");
    target.contentNext = Utils.castView(view, R.id.content_next, "field 'contentNext'", TextView.class);
    contentNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mianji = Utils.findRequiredViewAsType(source, R.id.edit_mianji, "field 'mianji'", EditText.class);
    target.yuezu = Utils.findRequiredViewAsType(source, R.id.edit_yuezu, "field 'yuezu'", EditText.class);
    target.rongkeliang = Utils.findRequiredViewAsType(source, R.id.edit_rongkeliang, "field 'rongkeliang'", EditText.class);
    target.renjun = Utils.findRequiredViewAsType(source, R.id.edit_renjun, "field 'renjun'", EditText.class);
    // The id is edit_tingchewei while the field is tingcheliang, so renaming either side needs the
    // other kept in step.
    target.tingcheliang = Utils.findRequiredViewAsType(source, R.id.edit_tingchewei, "field 'tingcheliang'", EditText.class);
    view = Utils.findRequiredView(source, R.id.choose_data_ry, "field 'chooseData' and method 'onClick'");
    target.chooseData = Utils.castView(view, R.id.choose_data_ry, "field 'chooseData'", RelativeLayout.class);
    chooseDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yuezhichu = Utils.findRequiredViewAsType(source, R.id.edit_yuezhichu, "field 'yuezhichu'", EditText.class);
    target.yueshouru = Utils.findRequiredViewAsType(source, R.id.edit_yueshouru, "field 'yueshouru'", EditText.class);
    target.yuangongshu = Utils.findRequiredViewAsType(source, R.id.edit_yuangongshu, "field 'yuangongshu'", EditText.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.memberShareNum = Utils.findRequiredViewAsType(source, R.id.member_share_num, "field 'memberShareNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberContentActivity target = this.target;
    // Nulling target first makes a second call fail at this check instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.shareholder = null;
    target.contentNext = null;
    target.mianji = null;
    target.yuezu = null;
    target.rongkeliang = null;
    target.renjun = null;
    target.tingcheliang = null;
    target.chooseData = null;
    target.yuezhichu = null;
    target.yueshouru = null;
    target.yuangongshu = null;
    target.dateText = null;
    target.memberShareNum = null;

    // Clearing the listeners drops the anonymous classes that reference the activity, and each
    // stored view is then released.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    shareholderView.setOnClickListener(null);
    shareholderView = null;
    contentNextView.setOnClickListener(null);
    contentNextView = null;
    chooseDataView.setOnClickListener(null);
    chooseDataView = null;
  }
}
