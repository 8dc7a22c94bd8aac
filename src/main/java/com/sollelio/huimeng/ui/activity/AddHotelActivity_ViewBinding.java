/*
 * Binds the add-hotel activity's views to its fields and routes their clicks to the activity's
 * single onClick method. The constructor looks up every id in the given root view and stores the
 * matching view in the activity. For each clickable view it also keeps its own reference and
 * attaches a debouncing listener. unbind() reverses this: it clears the activity's fields, then
 * detaches each listener through those kept references. An instance can be unbound only once, and
 * after that the activity's view fields hold null.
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

/**
 * Holds the activity and the clickable views between construction and unbind(); it keeps no other
 * state.
 */
public class AddHotelActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind(), so a null here marks the bindings
   * as already cleared.
   */
  private AddHotelActivity target;

  /**
   * Each of these fields holds a view that was given a click listener, kept here so unbind() can
   * detach the listener after the activity's own field for that view has been nulled.
   */
  private View ivAuthorizationClick;

  private View addBackClick;

  private View addBankClick;

  private View addZhizhaoClick;

  private View addBankRyClick;

  private View addCardRyClick;

  private View addBackCardClick;

  private View addGetCodeClick;

  private View addVerifyClick;

  private View addSubmitClick;

  private View imgOneClick;

  private View imgTwoClick;

  private View imgThreeClick;

  private View imgFourClick;

  private View imgFiveClick;

  private View imgSixClick;

  /**
   * Searches the whole window from its decor view, so the activity's layout must already be set;
   * otherwise the first required lookup fails and throws.
   */
  public AddHotelActivity_ViewBinding(AddHotelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order and each one throws if its id is missing or the view has the
   * wrong type, so a failure partway leaves the fields bound before it assigned and the rest
   * unset.
   */
  public AddHotelActivity_ViewBinding(final AddHotelActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched as a plain View and cast separately so that one instance can be stored
    // in the activity field, kept for unbind(), and given a listener. The quoted description names
    // the field and method and appears in the exception message if the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.ivAuthorization, "field 'ivAuthorization' and method 'onClick'");
    target.ivAuthorization = Utils.castView(view, R.id.ivAuthorization, "field 'ivAuthorization'", ImageView.class);
    ivAuthorizationClick = view;
    // The anonymous listener captures the final target, so the view keeps the activity reachable
    // until unbind() removes it. Each clickable view forwards to the same target.onClick, which
    // must tell them apart by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_add_back, "field 'addBack' and method 'onClick'");
    target.addBack = Utils.castView(view, R.id.hotel_add_back, "field 'addBack'", ImageView.class);
    addBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no extra reference in this class.
    target.addName = Utils.findRequiredViewAsType(source, R.id.add_hotel_name, "field 'addName'", EditText.class);
    target.addPhone = Utils.findRequiredViewAsType(source, R.id.add_hotel_phone, "field 'addPhone'", EditText.class);
    target.addMail = Utils.findRequiredViewAsType(source, R.id.add_hotel_mail, "field 'addMail'", EditText.class);
    // This clickable view is bound as a LinearLayout, so the cast fails if the layout declares
    // this id on any other type.
    view = Utils.findRequiredView(source, R.id.add_hotel_bank, "field 'addBank' and method 'onClick'");
    target.addBank = Utils.castView(view, R.id.add_hotel_bank, "field 'addBank'", LinearLayout.class);
    addBankClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addBankCard = Utils.findRequiredViewAsType(source, R.id.add_hotel_bank_card, "field 'addBankCard'", TextView.class);
    target.addBankNum = Utils.findRequiredViewAsType(source, R.id.add_hotel_bank_num, "field 'addBankNum'", EditText.class);
    target.addBankOpen = Utils.findRequiredViewAsType(source, R.id.add_hotel_bank_open, "field 'addBankOpen'", EditText.class);
    target.addCardholder = Utils.findRequiredViewAsType(source, R.id.add_hotel_cardholder, "field 'addCardholder'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_hotel_zhizhao_ry, "field 'addZhizhao' and method 'onClick'");
    target.addZhizhao = Utils.castView(view, R.id.add_hotel_zhizhao_ry, "field 'addZhizhao'", RelativeLayout.class);
    addZhizhaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_hotel_bank_ry, "field 'addBankRy' and method 'onClick'");
    target.addBankRy = Utils.castView(view, R.id.add_hotel_bank_ry, "field 'addBankRy'", RelativeLayout.class);
    addBankRyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_hotel_card_ry, "field 'addCardRy' and method 'onClick'");
    target.addCardRy = Utils.castView(view, R.id.add_hotel_card_ry, "field 'addCardRy'", RelativeLayout.class);
    addCardRyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_hotel_backcard_ry, "field 'addBackCard' and method 'onClick'");
    target.addBackCard = Utils.castView(view, R.id.add_hotel_backcard_ry, "field 'addBackCard'", RelativeLayout.class);
    addBackCardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addPhoneNumber = Utils.findRequiredViewAsType(source, R.id.add_hotel_phoneNumber, "field 'addPhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_hotel_getCode, "field 'addGetCode' and method 'onClick'");
    target.addGetCode = Utils.castView(view, R.id.add_hotel_getCode, "field 'addGetCode'", TextView.class);
    addGetCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addCode = Utils.findRequiredViewAsType(source, R.id.add_hotel_code, "field 'addCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_hotel_verify, "field 'addVerify' and method 'onClick'");
    target.addVerify = Utils.castView(view, R.id.add_hotel_verify, "field 'addVerify'", TextView.class);
    addVerifyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_hotel_submit, "field 'addSubmit' and method 'onClick'");
    target.addSubmit = Utils.castView(view, R.id.add_hotel_submit, "field 'addSubmit'", TextView.class);
    addSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The six image slots follow the same pattern as the views above: each gets a field, a kept
    // reference and its own listener, all forwarding to target.onClick.
    view = Utils.findRequiredView(source, R.id.hotel_img_one, "field 'imgOne' and method 'onClick'");
    target.imgOne = Utils.castView(view, R.id.hotel_img_one, "field 'imgOne'", ImageView.class);
    imgOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_img_two, "field 'imgTwo' and method 'onClick'");
    target.imgTwo = Utils.castView(view, R.id.hotel_img_two, "field 'imgTwo'", ImageView.class);
    imgTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_img_three, "field 'imgThree' and method 'onClick'");
    target.imgThree = Utils.castView(view, R.id.hotel_img_three, "field 'imgThree'", ImageView.class);
    imgThreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_img_four, "field 'imgFour' and method 'onClick'");
    target.imgFour = Utils.castView(view, R.id.hotel_img_four, "field 'imgFour'", ImageView.class);
    imgFourClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_img_five, "field 'imgFive' and method 'onClick'");
    target.imgFive = Utils.castView(view, R.id.hotel_img_five, "field 'imgFive'", ImageView.class);
    imgFiveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_img_six, "field 'imgSix' and method 'onClick'");
    target.imgSix = Utils.castView(view, R.id.hotel_img_six, "field 'imgSix'", ImageView.class);
    imgSixClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These twelve image views are bound in groups of three by id prefix and get no listener, so
    // unbind() only nulls their fields and has nothing to detach for them.
    target.zhizhaoOne = Utils.findRequiredViewAsType(source, R.id.hotel_zhizhao_one, "field 'zhizhaoOne'", ImageView.class);
    target.zhizhaoTwo = Utils.findRequiredViewAsType(source, R.id.hotel_zhizhao_two, "field 'zhizhaoTwo'", ImageView.class);
    target.zhizhaoThree = Utils.findRequiredViewAsType(source, R.id.hotel_zhizhao_three, "field 'zhizhaoThree'", ImageView.class);
    target.bankOne = Utils.findRequiredViewAsType(source, R.id.hotel_bank_one, "field 'bankOne'", ImageView.class);
    target.bankTwo = Utils.findRequiredViewAsType(source, R.id.hotel_bank_two, "field 'bankTwo'", ImageView.class);
    target.bankThree = Utils.findRequiredViewAsType(source, R.id.hotel_bank_three, "field 'bankThree'", ImageView.class);
    target.cardOne = Utils.findRequiredViewAsType(source, R.id.hotel_card_one, "field 'cardOne'", ImageView.class);
    target.cardTwo = Utils.findRequiredViewAsType(source, R.id.hotel_card_two, "field 'cardTwo'", ImageView.class);
    target.cardThree = Utils.findRequiredViewAsType(source, R.id.hotel_card_three, "field 'cardThree'", ImageView.class);
    target.backCardOne = Utils.findRequiredViewAsType(source, R.id.hotel_backcard_one, "field 'backCardOne'", ImageView.class);
    target.backCardTwo = Utils.findRequiredViewAsType(source, R.id.hotel_backcard_two, "field 'backCardTwo'", ImageView.class);
    target.backCardThree = Utils.findRequiredViewAsType(source, R.id.hotel_backcard_three, "field 'backCardThree'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and then nulled before any clearing, so a second call finds
    // null and throws IllegalStateException instead of touching the views again.
    AddHotelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views. Activity code that
    // reads one of these fields after unbind() gets null.
    target.ivAuthorization = null;
    target.addBack = null;
    target.addName = null;
    target.addPhone = null;
    target.addMail = null;
    target.addBank = null;
    target.addBankCard = null;
    target.addBankNum = null;
    target.addBankOpen = null;
    target.addCardholder = null;
    target.addZhizhao = null;
    target.addBankRy = null;
    target.addCardRy = null;
    target.addBackCard = null;
    target.addPhoneNumber = null;
    target.addGetCode = null;
    target.addCode = null;
    target.addVerify = null;
    target.addSubmit = null;
    target.imgOne = null;
    target.imgTwo = null;
    target.imgThree = null;
    target.imgFour = null;
    target.imgFive = null;
    target.imgSix = null;
    target.zhizhaoOne = null;
    target.zhizhaoTwo = null;
    target.zhizhaoThree = null;
    target.bankOne = null;
    target.bankTwo = null;
    target.bankThree = null;
    target.cardOne = null;
    target.cardTwo = null;
    target.cardThree = null;
    target.backCardOne = null;
    target.backCardTwo = null;
    target.backCardThree = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // captured target. This uses the kept references because the matching activity fields were
    // already nulled above.
    ivAuthorizationClick.setOnClickListener(null);
    ivAuthorizationClick = null;
    addBackClick.setOnClickListener(null);
    addBackClick = null;
    addBankClick.setOnClickListener(null);
    addBankClick = null;
    addZhizhaoClick.setOnClickListener(null);
    addZhizhaoClick = null;
    addBankRyClick.setOnClickListener(null);
    addBankRyClick = null;
    addCardRyClick.setOnClickListener(null);
    addCardRyClick = null;
    addBackCardClick.setOnClickListener(null);
    addBackCardClick = null;
    addGetCodeClick.setOnClickListener(null);
    addGetCodeClick = null;
    addVerifyClick.setOnClickListener(null);
    addVerifyClick = null;
    addSubmitClick.setOnClickListener(null);
    addSubmitClick = null;
    imgOneClick.setOnClickListener(null);
    imgOneClick = null;
    imgTwoClick.setOnClickListener(null);
    imgTwoClick = null;
    imgThreeClick.setOnClickListener(null);
    imgThreeClick = null;
    imgFourClick.setOnClickListener(null);
    imgFourClick = null;
    imgFiveClick.setOnClickListener(null);
    imgFiveClick = null;
    imgSixClick.setOnClickListener(null);
    imgSixClick = null;
  }
}
