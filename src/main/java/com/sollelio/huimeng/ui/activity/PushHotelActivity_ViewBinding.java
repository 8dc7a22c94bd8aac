/*
 * Wires views found under a root view into the fields of a PushHotelActivity and routes their
 * clicks to it. The constructor looks up each id, casts the view to the field's declared widget
 * type and stores it on the activity. The 22 tappable views also get a debouncing listener that
 * forwards to the activity's single onClick(View), which has to tell them apart by id. The other
 * nine fields, edit boxes and text labels, are bound without listeners. unbind undoes both halves
 * and may run only once per binding.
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

public class PushHotelActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in. The constructor sets it and unbind clears it; unbind's null check
   * relies on it to reject a second call.
   */
  private PushHotelActivity target;

  /**
   * Each view field below keeps one tappable view so unbind can detach its click listener. They
   * are declared, set in the constructor and cleared in unbind in the same order.
   */
  private View view7f09003f;

  private View view7f090153;

  private View view7f090165;

  private View view7f090132;

  private View view7f09016f;

  private View view7f090143;

  private View view7f090158;

  private View view7f090150;

  private View view7f090135;

  private View view7f090141;

  private View view7f090152;

  private View view7f09012c;

  private View view7f090131;

  private View view7f09012b;

  private View view7f09014f;

  private View view7f090159;

  private View view7f09016e;

  private View view7f090123;

  private View view7f090169;

  private View view7f09012d;

  private View view7f09014d;

  private View view7f090164;

  /**
   * Uses the activity's window decor view as the search root, so every id must be somewhere in the
   * window's view tree. The activity's content view has to be set before this runs, or the lookups
   * fail.
   */
  public PushHotelActivity_ViewBinding(PushHotelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order. The first id that is not found, or that has the wrong widget type,
   * throws out of the constructor. Fields bound before it stay set, and no binding object is
   * returned to unbind them.
   */
  public PushHotelActivity_ViewBinding(final PushHotelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The quoted text only names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.add_hotel_back, "field 'hotel_back' and method 'onClick'");
    // castView checks the found view against ImageView and throws a descriptive error if the
    // layout uses another widget type for this id.
    target.hotel_back = Utils.castView(view, R.id.add_hotel_back, "field 'hotel_back'", ImageView.class);
    // Kept so unbind can clear the listener, because unbind nulls the activity fields before it
    // reaches the listeners.
    view7f09003f = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled in the same main-thread pass, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target parameter, which is why unbind must
        // remove it even after clearing this.target.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_pact, "field 'hotelPact' and method 'onClick'");
    target.hotelPact = Utils.castView(view, R.id.hotel_pact, "field 'hotelPact'", RelativeLayout.class);
    view7f090153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_template, "field 'hotelTemplate' and method 'onClick'");
    target.hotelTemplate = Utils.castView(view, R.id.hotel_template, "field 'hotelTemplate'", RelativeLayout.class);
    view7f090165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_choose, "field 'hotelChoose' and method 'onClick'");
    target.hotelChoose = Utils.castView(view, R.id.hotel_choose, "field 'hotelChoose'", TextView.class);
    view7f090132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only hold input or display text are bound with findRequiredViewAsType, which
    // combines lookup and cast and attaches no listener.
    target.hotelName = Utils.findRequiredViewAsType(source, R.id.hotel_name, "field 'hotelName'", EditText.class);
    target.hotelLicense = Utils.findRequiredViewAsType(source, R.id.hotel_license, "field 'hotelLicense'", EditText.class);
    view = Utils.findRequiredView(source, R.id.hotel_where, "field 'hotelWhere' and method 'onClick'");
    target.hotelWhere = Utils.castView(view, R.id.hotel_where, "field 'hotelWhere'", LinearLayout.class);
    view7f09016f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.whereText = Utils.findRequiredViewAsType(source, R.id.hotel_where_text, "field 'whereText'", TextView.class);
    target.hotelAddress = Utils.findRequiredViewAsType(source, R.id.hotel_address, "field 'hotelAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.hotel_loc, "field 'hotelLoc' and method 'onClick'");
    target.hotelLoc = Utils.castView(view, R.id.hotel_loc, "field 'hotelLoc'", LinearLayout.class);
    view7f090143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.locText = Utils.findRequiredViewAsType(source, R.id.hotel_loc_text, "field 'locText'", TextView.class);
    target.hotelPhone = Utils.findRequiredViewAsType(source, R.id.hotel_phone, "field 'hotelPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.hotel_person, "field 'hotelPerson' and method 'onClick'");
    target.hotelPerson = Utils.castView(view, R.id.hotel_person, "field 'hotelPerson'", TextView.class);
    view7f090158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hotelRoom = Utils.findRequiredViewAsType(source, R.id.hotel_room, "field 'hotelRoom'", EditText.class);
    view = Utils.findRequiredView(source, R.id.hotel_open, "field 'hotelOpen' and method 'onClick'");
    target.hotelOpen = Utils.castView(view, R.id.hotel_open, "field 'hotelOpen'", LinearLayout.class);
    view7f090150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_decoration, "field 'hotelDecoration' and method 'onClick'");
    target.hotelDecoration = Utils.castView(view, R.id.hotel_decoration, "field 'hotelDecoration'", LinearLayout.class);
    view7f090135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_in, "field 'hotelIn' and method 'onClick'");
    target.hotelIn = Utils.castView(view, R.id.hotel_in, "field 'hotelIn'", TextView.class);
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_out, "field 'hotelOut' and method 'onClick'");
    target.hotelOut = Utils.castView(view, R.id.hotel_out, "field 'hotelOut'", TextView.class);
    view7f090152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_breakfast, "field 'hotelBreakfast' and method 'onClick'");
    target.hotelBreakfast = Utils.castView(view, R.id.hotel_breakfast, "field 'hotelBreakfast'", ImageView.class);
    view7f09012c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_child, "field 'hotelChild' and method 'onClick'");
    target.hotelChild = Utils.castView(view, R.id.hotel_child, "field 'hotelChild'", ImageView.class);
    view7f090131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_bed, "field 'hotelBed' and method 'onClick'");
    target.hotelBed = Utils.castView(view, R.id.hotel_bed, "field 'hotelBed'", ImageView.class);
    view7f09012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_only, "field 'hotelOnly' and method 'onClick'");
    target.hotelOnly = Utils.castView(view, R.id.hotel_only, "field 'hotelOnly'", ImageView.class);
    view7f09014f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_pet, "field 'hotelPet' and method 'onClick'");
    target.hotelPet = Utils.castView(view, R.id.hotel_pet, "field 'hotelPet'", ImageView.class);
    view7f090159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_wechat, "field 'hotelWechat' and method 'onClick'");
    target.hotelWechat = Utils.castView(view, R.id.hotel_wechat, "field 'hotelWechat'", ImageView.class);
    view7f09016e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_ali, "field 'hotelAli' and method 'onClick'");
    target.hotelAli = Utils.castView(view, R.id.hotel_ali, "field 'hotelAli'", ImageView.class);
    view7f090123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_union, "field 'hotelUnion' and method 'onClick'");
    target.hotelUnion = Utils.castView(view, R.id.hotel_union, "field 'hotelUnion'", ImageView.class);
    view7f090169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_card, "field 'hotelCard' and method 'onClick'");
    target.hotelCard = Utils.castView(view, R.id.hotel_card, "field 'hotelCard'", ImageView.class);
    view7f09012d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the rows above. Every listener calls the one onClick, so a newly added
    // tappable view also needs a case for its id in the activity's handler to have any effect.
    view = Utils.findRequiredView(source, R.id.hotel_next, "field 'hotelNext' and method 'onClick'");
    target.hotelNext = Utils.castView(view, R.id.hotel_next, "field 'hotelNext'", TextView.class);
    view7f09014d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two labels are looked up without listeners. As with every lookup, a missing id stops
    // binding at this point.
    target.openText = Utils.findRequiredViewAsType(source, R.id.hotel_open_text, "field 'openText'", TextView.class);
    target.decorText = Utils.findRequiredViewAsType(source, R.id.hotel_decor_text, "field 'decorText'", TextView.class);
    // Last tappable view; its listener field is also the last one cleared in unbind.
    view = Utils.findRequiredView(source, R.id.hotel_store_name, "field 'storeName' and method 'onClick'");
    target.storeName = Utils.castView(view, R.id.hotel_store_name, "field 'storeName'", TextView.class);
    view7f090164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases references so the activity and its views can be collected once the screen is gone.
   * Every bound field reads null afterwards, so call this only when the views are no longer used.
   */
  @Override
  public void unbind() {
    PushHotelActivity target = this.target;
    // A second call throws here instead of failing on the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops pointing at the activity before any field is touched.
    this.target = null;

    target.hotel_back = null;
    target.hotelPact = null;
    target.hotelTemplate = null;
    target.hotelChoose = null;
    target.hotelName = null;
    target.hotelLicense = null;
    target.hotelWhere = null;
    target.whereText = null;
    target.hotelAddress = null;
    target.hotelLoc = null;
    target.locText = null;
    target.hotelPhone = null;
    target.hotelPerson = null;
    target.hotelRoom = null;
    target.hotelOpen = null;
    target.hotelDecoration = null;
    target.hotelIn = null;
    target.hotelOut = null;
    target.hotelBreakfast = null;
    target.hotelChild = null;
    target.hotelBed = null;
    target.hotelOnly = null;
    target.hotelPet = null;
    target.hotelWechat = null;
    target.hotelAli = null;
    target.hotelUnion = null;
    target.hotelCard = null;
    target.hotelNext = null;
    target.openText = null;
    target.decorText = null;
    target.storeName = null;

    // Removing each listener breaks the view-to-listener-to-activity chain built in the
    // constructor. Nulling the field then leaves the binding holding no views.
    view7f09003f.setOnClickListener(null);
    view7f09003f = null;
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
    view7f090165.setOnClickListener(null);
    view7f090165 = null;
    view7f090132.setOnClickListener(null);
    view7f090132 = null;
    view7f09016f.setOnClickListener(null);
    view7f09016f = null;
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
    view7f090158.setOnClickListener(null);
    view7f090158 = null;
    view7f090150.setOnClickListener(null);
    view7f090150 = null;
    view7f090135.setOnClickListener(null);
    view7f090135 = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090152.setOnClickListener(null);
    view7f090152 = null;
    view7f09012c.setOnClickListener(null);
    view7f09012c = null;
    view7f090131.setOnClickListener(null);
    view7f090131 = null;
    view7f09012b.setOnClickListener(null);
    view7f09012b = null;
    view7f09014f.setOnClickListener(null);
    view7f09014f = null;
    view7f090159.setOnClickListener(null);
    view7f090159 = null;
    view7f09016e.setOnClickListener(null);
    view7f09016e = null;
    view7f090123.setOnClickListener(null);
    view7f090123 = null;
    view7f090169.setOnClickListener(null);
    view7f090169 = null;
    view7f09012d.setOnClickListener(null);
    view7f09012d = null;
    view7f09014d.setOnClickListener(null);
    view7f09014d = null;
    view7f090164.setOnClickListener(null);
    view7f090164 = null;
  }
}
