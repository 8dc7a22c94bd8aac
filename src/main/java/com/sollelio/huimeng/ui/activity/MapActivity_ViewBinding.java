/*
 * Looks up MapActivity's map view, two image views, an edit text and two recycler views in a given
 * root view and stores them in the activity's fields. Taps on the back and image views are sent to
 * the activity's onClick. The constructor does all the binding. unbind clears every field and both
 * listeners, and may run only once.
 */
package com.sollelio.huimeng.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollelio.huimeng.R;
import com.tencent.tencentmap.mapsdk.map.MapView;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  /**
   * The clickable view is kept here, apart from the activity field, so unbind can still detach its
   * listener after that field is nulled.
   */
  private View mapBackView;

  private View mapImgView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   */
  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this throw, so the layout must hold every
    // bound view.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.map_back, "field 'mapBack' and method 'onClick'");
    target.mapBack = Utils.castView(view, R.id.map_back, "field 'mapBack'", ImageView.class);
    mapBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mapRecycler = Utils.findRequiredViewAsType(source, R.id.map_recycler, "field 'mapRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.map_img, "field 'mapImg' and method 'onClick'");
    target.mapImg = Utils.castView(view, R.id.map_img, "field 'mapImg'", ImageView.class);
    mapImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mapEdit = Utils.findRequiredViewAsType(source, R.id.map_edit, "field 'mapEdit'", EditText.class);
    target.searchRecycler = Utils.findRequiredViewAsType(source, R.id.map_search_recycler, "field 'searchRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    // A second unbind call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.mapBack = null;
    target.mapRecycler = null;
    target.mapImg = null;
    target.mapEdit = null;
    target.searchRecycler = null;

    // Removing the listeners drops the anonymous classes that still reference the activity.
    mapBackView.setOnClickListener(null);
    mapBackView = null;
    mapImgView.setOnClickListener(null);
    mapImgView = null;
  }
}
