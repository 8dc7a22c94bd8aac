/*
 * Connects MemberStoreActivity's view fields and its onClick handler to the inflated layout, and
 * later disconnects them. The constructor looks up each id under a root view, checks its type and
 * stores it in the activity's field. For the seven clickable ids it also attaches a listener that
 * forwards to onClick and keeps the view for cleanup. unbind undoes this once: it clears the
 * activity fields and removes the listeners, and a second call throws.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ButterKnife's Unbinder, whose unbind releases the references set in the constructor.
 */
public class MemberStoreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind fail.
   */
  private MemberStoreActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; the activity field for each
   * one is cleared separately.
   */
  private View shopBackClick;
  private View shopAddClick;
  private View shopApplyingClick;
  private View shopSuccessClick;
  private View shopUnSuccessClick;
  private View shopMaterialClick;
  private View shopMapClick;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's content view can
   * be found.
   */
  public MemberStoreActivity_ViewBinding(MemberStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberStoreActivity_ViewBinding(final MemberStoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent, and
    // castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.shop_list_back, "field 'shopBack' and method 'onClick'");
    target.shopBack = Utils.castView(view, R.id.shop_list_back, "field 'shopBack'", ImageView.class);
    shopBackClick = view;
    // DebouncingOnClickListener drops a tap that follows another bound click before the main
    // thread has run again. doClick passes the clicked view on, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_list_add, "field 'shopAdd' and method 'onClick'");
    target.shopAdd = Utils.castView(view, R.id.shop_list_add, "field 'shopAdd'", TextView.class);
    shopAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_applying, "field 'shopApplying' and method 'onClick'");
    target.shopApplying = Utils.castView(view, R.id.shop_applying, "field 'shopApplying'", TextView.class);
    shopApplyingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_success, "field 'shopSuccess' and method 'onClick'");
    target.shopSuccess = Utils.castView(view, R.id.shop_success, "field 'shopSuccess'", TextView.class);
    shopSuccessClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_un_success, "field 'shopUnSuccess' and method 'onClick'");
    target.shopUnSuccess = Utils.castView(view, R.id.shop_un_success, "field 'shopUnSuccess'", TextView.class);
    shopUnSuccessClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // shopChoose gets no click handler, so findRequiredViewAsType does the lookup and the type
    // check in one call.
    target.shopChoose = Utils.findRequiredViewAsType(source, R.id.shop_choose_ly, "field 'shopChoose'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shop_material, "field 'shopMaterial' and method 'onClick'");
    target.shopMaterial = Utils.castView(view, R.id.shop_material, "field 'shopMaterial'", LinearLayout.class);
    shopMaterialClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_map, "field 'shopMap' and method 'onClick'");
    target.shopMap = Utils.castView(view, R.id.shop_map, "field 'shopMap'", LinearLayout.class);
    shopMapClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These fields have no click binding but are still required, so a layout missing any of these
    // ids fails here and not later with a null field.
    target.shopRecycler = Utils.findRequiredViewAsType(source, R.id.shop_recycler, "field 'shopRecycler'", RecyclerView.class);
    target.secondRecycler = Utils.findRequiredViewAsType(source, R.id.second_recycler, "field 'secondRecycler'", RecyclerView.class);
    target.thirdRecycelr = Utils.findRequiredViewAsType(source, R.id.third_recycler, "field 'thirdRecycelr'", RecyclerView.class);
    target.fourRecycelr = Utils.findRequiredViewAsType(source, R.id.four_recycler, "field 'fourRecycelr'", RecyclerView.class);
    target.materialNum = Utils.findRequiredViewAsType(source, R.id.material_num, "field 'materialNum'", TextView.class);
    target.materialText = Utils.findRequiredViewAsType(source, R.id.material_text, "field 'materialText'", TextView.class);
    target.mapNum = Utils.findRequiredViewAsType(source, R.id.map_num, "field 'mapNum'", TextView.class);
    target.mapText = Utils.findRequiredViewAsType(source, R.id.map_text, "field 'mapText'", TextView.class);
    target.storeRefresh = Utils.findRequiredViewAsType(source, R.id.member_store_refresh, "field 'storeRefresh'", SmartRefreshLayout.class);
    target.memberNull = Utils.findRequiredViewAsType(source, R.id.member_null_ly, "field 'memberNull'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MemberStoreActivity target = this.target;
    // Guards against a double unbind; target is cleared right after, so any later call reaches
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's view references; code that uses them after this
    // gets a NullPointerException.
    target.shopBack = null;
    target.shopAdd = null;
    target.shopApplying = null;
    target.shopSuccess = null;
    target.shopUnSuccess = null;
    target.shopChoose = null;
    target.shopMaterial = null;
    target.shopMap = null;
    target.shopRecycler = null;
    target.secondRecycler = null;
    target.thirdRecycelr = null;
    target.fourRecycelr = null;
    target.materialNum = null;
    target.materialText = null;
    target.mapNum = null;
    target.mapText = null;
    target.storeRefresh = null;
    target.memberNull = null;

    // Each listener is removed before its stored view is dropped, because once the field is
    // cleared there is no handle left to remove it by.
    shopBackClick.setOnClickListener(null);
    shopBackClick = null;
    shopAddClick.setOnClickListener(null);
    shopAddClick = null;
    shopApplyingClick.setOnClickListener(null);
    shopApplyingClick = null;
    shopSuccessClick.setOnClickListener(null);
    shopSuccessClick = null;
    shopUnSuccessClick.setOnClickListener(null);
    shopUnSuccessClick = null;
    shopMaterialClick.setOnClickListener(null);
    shopMaterialClick = null;
    shopMapClick.setOnClickListener(null);
    shopMapClick = null;
  }
}
