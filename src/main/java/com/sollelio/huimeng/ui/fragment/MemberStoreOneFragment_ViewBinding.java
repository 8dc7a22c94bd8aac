/*
 * Binds the pager, tab containers and tab labels of a MemberStoreOneFragment, wires both tab
 * containers to its onClick, and undoes all of it in unbind. The two clickable views are also kept
 * in fields of their own, so unbind can still detach their listeners after the fragment's fields
 * are nulled. unbind throws if it is called a second time.
 */
package com.sollelio.huimeng.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;
import com.sollelio.huimeng.ui.widge.CustomViewPager;

public class MemberStoreOneFragment_ViewBinding implements Unbinder {
  private MemberStoreOneFragment target;

  /**
   * These views are kept apart from the fragment's fields, which unbind clears first, so they can
   * still be reached to remove their listeners.
   */
  private View shopMaterialView;
  private View shopMapView;

  @UiThread
  public MemberStoreOneFragment_ViewBinding(final MemberStoreOneFragment target, View source) {
    this.target = target;

    View view;
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.vp_one, "field 'customViewPager'", CustomViewPager.class);
    target.shopChoose = Utils.findRequiredViewAsType(source, R.id.shop_choose_ly, "field 'shopChoose'", LinearLayout.class);
    // The view is found once as a plain View and then cast, so the same instance gets both the
    // field and the listener; the message names both uses in case the id is missing.
    view = Utils.findRequiredView(source, R.id.shop_material, "field 'shopMaterial' and method 'onClick'");
    target.shopMaterial = Utils.castView(view, R.id.shop_material, "field 'shopMaterial'", LinearLayout.class);
    shopMaterialView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it resets on the main
    // thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_map, "field 'shopMap' and method 'onClick'");
    target.shopMap = Utils.castView(view, R.id.shop_map, "field 'shopMap'", LinearLayout.class);
    shopMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.materialNum = Utils.findRequiredViewAsType(source, R.id.material_num, "field 'materialNum'", TextView.class);
    target.materialText = Utils.findRequiredViewAsType(source, R.id.material_text, "field 'materialText'", TextView.class);
    target.mapNum = Utils.findRequiredViewAsType(source, R.id.map_num, "field 'mapNum'", TextView.class);
    target.mapText = Utils.findRequiredViewAsType(source, R.id.map_text, "field 'mapText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberStoreOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customViewPager = null;
    target.shopChoose = null;
    target.shopMaterial = null;
    target.shopMap = null;
    target.materialNum = null;
    target.materialText = null;
    target.mapNum = null;
    target.mapText = null;

    // Removing the listeners releases the anonymous classes' references to the fragment.
    shopMaterialView.setOnClickListener(null);
    shopMaterialView = null;
    shopMapView.setOnClickListener(null);
    shopMapView = null;
  }
}
