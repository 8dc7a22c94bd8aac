/*
 * Collects the first page of a hotel listing form into one shared HotelDataBean and then hands
 * that bean to AddHotelActivity. The bean is filled from text fields, toggle images, wheel pickers
 * and activities that return a result. On create it asks the presenter for the payment dictionary
 * and the agreement text. onPayData stores the id of each payment kind, and only when the intent
 * carries a hotel_id does it request that hotel's details, so in edit mode the form is filled
 * after the payment ids are known. Pressing next validates the fields in order and asks the
 * presenter to check the licence name; onVerify copies the typed values into the bean and starts
 * the next screen.
 */
package com.sollelio.huimeng.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.TimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.L;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.HotelDataBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.HotelTypeModel;
import com.sollelio.huimeng.presenter.PushHotelPresenter;
import com.sollelio.huimeng.ui.widge.GuestDialog;
import com.sollelio.huimeng.ui.widge.HotelStoreTypeDialog;
import com.sollelio.huimeng.ui.widge.HotelTypeDialog;
import com.sollelio.huimeng.util.ShareUtils;
import com.sollelio.huimeng.util.StringUtils;
import com.sollelio.huimeng.view.PushHotelView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class PushHotelActivity extends BaseMVPActivity<PushHotelPresenter> implements PushHotelView {

    /**
     * Request code for the location permission prompt; onRequestPermissionsResult compares against
     * it before reporting a denial.
     */
    private static final int FOR_LOCATION = 999;
    @BindView(R.id.hotel_in)
    TextView hotelIn;
    @BindView(R.id.hotel_out)
    TextView hotelOut;
    @BindView(R.id.hotel_breakfast)
    ImageView hotelBreakfast;
    @BindView(R.id.hotel_child)
    ImageView hotelChild;
    @BindView(R.id.hotel_bed)
    ImageView hotelBed;
    @BindView(R.id.hotel_only)
    ImageView hotelOnly;
    @BindView(R.id.hotel_pet)
    ImageView hotelPet;
    @BindView(R.id.hotel_wechat)
    ImageView hotelWechat;
    @BindView(R.id.hotel_ali)
    ImageView hotelAli;
    @BindView(R.id.hotel_union)
    ImageView hotelUnion;
    @BindView(R.id.hotel_card)
    ImageView hotelCard;
    @BindView(R.id.add_hotel_back)
    ImageView hotel_back;
    @BindView(R.id.hotel_next)
    TextView hotelNext;
    @BindView(R.id.hotel_where_text)
    TextView whereText;
    @BindView(R.id.hotel_loc_text)
    TextView locText;
    @BindView(R.id.hotel_open_text)
    TextView openText;
    @BindView(R.id.hotel_decor_text)
    TextView decorText;
    @BindView(R.id.hotel_choose)
    TextView hotelChoose;//选择框
    @BindView(R.id.hotel_loc)
    LinearLayout hotelLoc;//地图
    @BindView(R.id.hotel_person)
    TextView hotelPerson;//人群
    @BindView(R.id.hotel_open)
    LinearLayout hotelOpen;//开业时间
    @BindView(R.id.hotel_decoration)
    LinearLayout hotelDecoration;//装修时间
    @BindView(R.id.hotel_store_name)
    TextView storeName;//商户类型
    @BindView(R.id.hotel_where)
    LinearLayout hotelWhere;//选择地区
    @BindView(R.id.hotel_license)
    EditText hotelLicense;//执照名称
    @BindView(R.id.hotel_name)
    EditText hotelName;//名称
    @BindView(R.id.hotel_address)
    EditText hotelAddress;//地址
    @BindView(R.id.hotel_phone)
    EditText hotelPhone;//手机号
    @BindView(R.id.hotel_room)
    EditText hotelRoom;//客房总数
    @BindView(R.id.hotel_pact)
    RelativeLayout hotelPact;//协议
    @BindView(R.id.hotel_template)
    RelativeLayout hotelTemplate;//模板链接
    /**
     * Each flag records whether its toggle is on. Breakfast and pet start true and the rest start
     * false. Each onClick case flips the flag first and then derives both the image and the bean
     * value from the new value. onHotelDetails resets the flags from loaded data so the next tap
     * flips from the loaded state.
     */
    private boolean breakfastStatus = true;
    private boolean childStatus = false;
    private boolean bedStatus = false;
    private boolean onlyStatus = false;
    private boolean petStatus = true;
    private boolean wechatStatus = false;
    private boolean aliStatus = false;
    private boolean unionStatus = false;
    private boolean cardStatus = false;
    private Context mContext;
    /**
     * Single bean written by every handler and result callback. onHotelDetails replaces it with
     * the loaded object, so values set on the old object before that point are not carried into
     * the new one.
     */
    private HotelDataBean hotelDataBean = new HotelDataBean();
    /**
     * Agreement text delivered by onPact. It stays empty until then, and the agreement row ignores
     * taps while it is empty.
     */
    private String pactUrl = "";
    /**
     * Set only in onPayData when the launching intent carries hotel_id, and then used to request
     * that hotel's details.
     */
    private String hotelId;
    private CityPickerView mPicker;
    /**
     * Dictionary ids for the four payment kinds, filled by onPayData. They stay zero until it
     * runs. The bean also uses zero for an unselected payment, which is what next() relies on to
     * detect that no payment is chosen.
     */
    private long wechatId;
    private long aliId;
    private long unionId;
    private long cardId;

    @Override
    protected PushHotelPresenter createPresenter() {
        // The presenter gets this activity as its view, so its results come back through the
        // PushHotelView callbacks below.
        return new PushHotelPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding wires every @BindView field and the @OnClick handler; none of them can be used
        // before this call.
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        mContext = PushHotelActivity.this;
        // Payment ids are requested first. Their reply, onPayData, starts the details request in
        // edit mode, so loaded payment ids can be matched against known ids. The argument is
        // passed to the presenter as it stands.
        presenter.payData(3);
        // Agreement text is requested alongside; its reply only stores pactUrl for the agreement
        // row.
        presenter.pact();
    }

    @Override
    public void initView() {
        // Prepares the region wheel shown by the hotel_where row with a default config; the
        // listener is attached later, on each tap of that row.
        mPicker = new CityPickerView();
        mPicker.init(this);
        CityConfig cityConfig = new CityConfig.Builder()
                .build();
        mPicker.setConfig(cityConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code matches one startActivityForResult call in onClick: 1 is the guest
        // type dialog, 4 the hotel type dialog, 5 the map and 6 the store type dialog. A result
        // with no intent leaves the form unchanged.
        if (requestCode == 1 && data != null) {
            hotelPerson.setText(data.getStringExtra("person_name"));
            hotelDataBean.setReceptionType(data.getStringExtra("person_num"));
        }
        if (requestCode == 4 && data != null) {
            hotelChoose.setText(data.getStringExtra("hotel_type_name"));
            hotelDataBean.setHotelType1(data.getStringExtra("hotel_type_id"));
        }
        if (requestCode == 5 && data != null) {
            // The map result writes the display address, street, area code and coordinates into
            // the bean. It also overwrites any region picked earlier with the wheel.
            locText.setText(data.getStringExtra("map_address"));
            hotelDataBean.setStreet(data.getStringExtra("map_street"));
            hotelDataBean.setAdcode(data.getStringExtra("map_adcode"));
            hotelDataBean.setLatitude(data.getStringExtra("map_lat"));
            hotelDataBean.setLongitude(data.getStringExtra("map_lng"));

            String province = data.getStringExtra("map_province");
            String city = data.getStringExtra("map_city");
            String district = data.getStringExtra("map_district");
            // With province A, city B and district C, the region row shows A-B-C and the address
            // field is prefilled with ABC, leaving the user to add the street and door number.
            whereText.setText(province + "-" + city + "-" + district);
            hotelAddress.setText(province + city + district);

            // Country is fixed to the same value that the region wheel path writes.
            hotelDataBean.setCountry("中国");
            hotelDataBean.setProvince(province);
            hotelDataBean.setCity(city);
            hotelDataBean.setDistrict(district);
        }
        if (requestCode == 6 && data != null) {

            // The store type dialog reports its choice through resultCode. Codes 1 and 2 set the
            // label and the matching store type; any other code changes nothing.
            if (resultCode == 1) {
                storeName.setText(data.getStringExtra("store_type"));
                hotelDataBean.setStoreType(1);
            } else if (resultCode == 2) {
                storeName.setText(data.getStringExtra("store_type"));
                hotelDataBean.setStoreType(2);
            }


        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a denial of the first requested permission is reported. A grant does nothing here,
        // so the user has to tap the map row again to open the map.
        if (requestCode == FOR_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            showToastFailure("您已永久拒绝了定位权限，请到开启权限");
        }
    }

    @OnClick({R.id.add_hotel_back, R.id.hotel_next, R.id.hotel_in, R.id.hotel_out, R.id.hotel_breakfast, R.id.hotel_child,
            R.id.hotel_bed, R.id.hotel_only, R.id.hotel_pet, R.id.hotel_wechat, R.id.hotel_ali, R.id.hotel_union, R.id.hotel_card, R.id.hotel_where
            , R.id.hotel_loc, R.id.hotel_person, R.id.hotel_choose, R.id.hotel_open, R.id.hotel_decoration, R.id.hotel_store_name, R.id.hotel_pact, R.id.hotel_template})
    public void onClick(View view) {
        // One handler serves every id listed in the annotation; an id listed there but with no
        // case below is ignored.
        switch (view.getId()) {

            case R.id.add_hotel_back:
                finish();
                break;

            case R.id.hotel_next:
                next();
                break;

            case R.id.hotel_in:
                onTimePicker(hotelIn);
                break;

            case R.id.hotel_out:
                onTimePicker(hotelOut);
                break;

            case R.id.hotel_decoration:
                // Argument 1 targets the opening date and 2 the decoration date; see
                // initDataChoose.
                initDataChoose(2);
                break;

            case R.id.hotel_open:
                initDataChoose(1);
                break;


            // The flag flips first, then the image and the bean's 1 or 0 follow the new state.
            // Children, extra bed, under-eighteen alone and pet repeat this pattern.
            case R.id.hotel_breakfast:
                breakfastStatus = !breakfastStatus;
                if (breakfastStatus) {
                    hotelBreakfast.setImageResource(R.mipmap.hotel_switch_open);
                    hotelDataBean.setHasBreakfast(1);
                } else {
                    hotelBreakfast.setImageResource(R.mipmap.hotel_switch_close);
                    hotelDataBean.setHasBreakfast(0);
                }
                break;

            case R.id.hotel_child:
                childStatus = !childStatus;
                if (childStatus) {
                    hotelChild.setImageResource(R.mipmap.hotel_switch_open);
                    hotelDataBean.setAllowChildren(1);
                } else {
                    hotelChild.setImageResource(R.mipmap.hotel_switch_close);
                    hotelDataBean.setAllowChildren(0);
                }
                break;

            case R.id.hotel_bed:
                bedStatus = !bedStatus;
                if (bedStatus) {
                    hotelBed.setImageResource(R.mipmap.hotel_switch_open);
                    hotelDataBean.setAllowAddBed(1);
                } else {
                    hotelBed.setImageResource(R.mipmap.hotel_switch_close);
                    hotelDataBean.setAllowAddBed(0);
                }
                break;

            case R.id.hotel_only:
                onlyStatus = !onlyStatus;
                if (onlyStatus) {
                    hotelOnly.setImageResource(R.mipmap.hotel_switch_open);
                    hotelDataBean.setUderEighteenAlone(1);
                } else {
                    hotelOnly.setImageResource(R.mipmap.hotel_switch_close);
                    hotelDataBean.setUderEighteenAlone(0);
                }
                break;

            case R.id.hotel_pet:
                petStatus = !petStatus;
                if (petStatus) {
                    hotelPet.setImageResource(R.mipmap.hotel_switch_open);
                    hotelDataBean.setAllowPet(1);
                } else {
                    hotelPet.setImageResource(R.mipmap.hotel_switch_close);
                    hotelDataBean.setAllowPet(0);
                }
                break;

            // Payment toggles store the dictionary id when on and 0 when off, not 1. If onPayData
            // has not arrived yet the id is still 0, so switching on records a value that next()
            // still counts as unselected.
            case R.id.hotel_wechat:
                wechatStatus = !wechatStatus;
                if (wechatStatus) {
                    hotelWechat.setImageResource(R.mipmap.wechat_blue);
                    hotelDataBean.setWechatPay(wechatId);
                } else {
                    hotelWechat.setImageResource(R.mipmap.wechat_gray);
                    hotelDataBean.setWechatPay(0);
                }
                break;

            case R.id.hotel_ali:
                aliStatus = !aliStatus;
                if (aliStatus) {
                    hotelAli.setImageResource(R.mipmap.ali_blue);
                    hotelDataBean.setAliPay(aliId);
                } else {
                    hotelAli.setImageResource(R.mipmap.ali_gray);
                    hotelDataBean.setAliPay(0);
                }
                break;

            case R.id.hotel_union:
                unionStatus = !unionStatus;
                if (unionStatus) {
                    hotelUnion.setImageResource(R.mipmap.union_pay);
                    hotelDataBean.setUnionPay(unionId);
                } else {
                    hotelUnion.setImageResource(R.mipmap.union_pay_gray);
                    hotelDataBean.setUnionPay(0);
                }
                break;

            case R.id.hotel_card:
                cardStatus = !cardStatus;
                if (cardStatus) {
                    hotelCard.setImageResource(R.mipmap.card_blue);
                    hotelDataBean.setCardPay(cardId);
                } else {
                    hotelCard.setImageResource(R.mipmap.card_gray);
                    hotelDataBean.setCardPay(0);
                }
                break;

            case R.id.hotel_where:
                // A new listener is attached on each tap before the wheel opens. Selecting a
                // region writes the names into the label and the bean; cancelling leaves both as
                // they were.
                mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        whereText.setText(province.getName() + "-" + city.getName() + "-" + district.getName());
                        hotelDataBean.setCountry("中国");
                        hotelDataBean.setProvince(province.getName());
                        hotelDataBean.setCity(city.getName());
                        hotelDataBean.setDistrict(district.getName());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                mPicker.showCityPicker();
                break;

            case R.id.hotel_loc:
                // The map opens only when fine location is already granted. Otherwise the system
                // prompt is shown and the map is not opened in the same tap.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (context.checkSelfPermission(
                            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, FOR_LOCATION);
                    } else {
                        startActivityForResult(new Intent(mContext, MapActivity.class), 5);
                    }
                }

                break;

            case R.id.hotel_person:
                startActivityForResult(new Intent(mContext, GuestDialog.class), 1);
                break;

            case R.id.hotel_store_name:
                startActivityForResult(new Intent(mContext, HotelStoreTypeDialog.class), 6);
                break;


            case R.id.hotel_choose:
                startActivityForResult(new Intent(mContext, HotelTypeDialog.class), 4);
                break;

            case R.id.hotel_pact:
                // The agreement screen opens only once onPact has supplied text; until then, taps
                // on the row do nothing.
                if (!pactUrl.equals("")) {
                    Intent intent = new Intent(mContext, HotelPactActivity.class);
                    intent.putExtra("pact_text", pactUrl);
                    startActivity(intent);
                }
                break;

            case R.id.hotel_template:
                // The template document is handed to whichever installed app handles ACTION_VIEW
                // for this address.
                Uri uri = Uri.parse("http://api.example/files/letterOfAuthorization.docx");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
        }
    }

    //下一步点击操作
    private void next() {
        // Checks run in form order and return at the first empty field, so each tap shows at most
        // one message and nothing is sent until every check passes.
        if (hotelChoose.getText().toString().trim().equals("")) {
            showToastFailure("请选择酒店类型");
            return;
        }

        if (hotelName.getText().toString().trim().equals("")) {
            showToastFailure("请填写酒店名称");
            return;
        }

        if (storeName.getText().toString().trim().equals("")) {
            showToastFailure("请选择商户类型");
            return;
        }

        if (StringUtils.isEmpty(hotelLicense.getText().toString())) {
            showToastFailure("请准确输入完整营业执照名称");
            return;
        }

        // The region row and the map row share one message, because both are filled from the map
        // screen.
        if (whereText.getText().toString().equals("")) {
            showToastFailure("请选择门店地图中的精确位置");
            return;
        }

        if (locText.getText().toString().trim().equals("")) {
            showToastFailure("请选择门店地图中的精确位置");
            return;
        }

        if (hotelAddress.getText().toString().trim().equals("")) {
            showToastFailure("请填写门店实际所在街道、楼层、 门牌号等");
            return;
        }

        if (hotelPhone.getText().toString().trim().equals("")) {
            showToastFailure("请输入酒店联系电话");
            return;
        }

        if (hotelPerson.getText().toString().equals("")) {
            showToastFailure("请选择接待人群");
            return;
        }

        if (hotelRoom.getText().toString().trim().equals("")) {
            showToastFailure("请输入客房总数");
            return;
        }

        if (openText.getText().toString().trim().equals("")) {
            showToastFailure("请选择开业时间");
            return;
        }

        if (decorText.getText().toString().trim().equals("")) {
            showToastFailure("请选择近期装修时间");
            return;
        }

        if (hotelIn.getText().toString().equals("")) {
            showToastFailure("请选择入店时间");
            return;
        }

        if (hotelOut.getText().toString().equals("")) {
            showToastFailure("请选择离店时间");
            return;
        }

        // Unselected payments are stored as 0, so all four at zero means no payment toggle is on.
        if (hotelDataBean.getWechatPay() == 0 && hotelDataBean.getAliPay() == 0 && hotelDataBean.getUnionPay() == 0 && hotelDataBean.getCardPay() == 0) {
            showToastFailure("请选择至少一种支付方式");
            return;
        }

        // Only the licence name goes to the server here. onVerify continues the flow, and the
        // loading indicator is hidden there, in onError or in tokenError.
        presenter.verify(1, hotelLicense.getText().toString());
        showLoading();
    }

    public void onTimePicker(View view) {
        // 24-hour wheel over the whole day, starting at the current hour and minute. The picked
        // hour and minute strings are joined with a colon, so "08" and "05" become "08:05".
        TimePicker picker = new TimePicker(this, TimePicker.HOUR_24);
        picker.setUseWeight(false);
        picker.setCycleDisable(false);
        picker.setRangeStart(0, 0);//00:00
        picker.setRangeEnd(23, 59);//23:59
        picker.setSelectedItem(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
        picker.setTopLineVisible(false);
        picker.setTextPadding(ConvertUtils.toPx(this, 15));
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                // The view passed in decides which label receives the time; any other view id is
                // ignored.
                switch (view.getId()) {
                    case R.id.hotel_in:
                        hotelIn.setText(hour + ":" + minute);
                        break;
                    case R.id.hotel_out:
                        hotelOut.setText(hour + ":" + minute);
                        break;
                }
            }
        });
        picker.show();
    }

    private void initDataChoose(int data) {
        // Year-month-day wheel from 1970-01-01 up to fifty years past today, preselected at today.
        Calendar calendar = Calendar.getInstance();
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        // Calendar.MONTH counts from 0, so 1 is added to give the 1-based month the picker
        // expects.
        picker.setRangeEnd(calendar.get(Calendar.YEAR) + 50, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setRangeStart(1970, 1, 1);
        picker.setResetWhileWheel(false);
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        // data == 1: 开业时间，否则: 装修时间
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            // The picked year, month and day are joined with dashes for display. The bean gets the
            // same text with a midnight time appended, as the picker passes them and with no
            // reformatting here.
            String time = year + "-" + month + "-" + day;

            if (data == 1) {
                openText.setText(time);
                hotelDataBean.setOpenTime(time + " 00:00:00");
            } else {
                decorText.setText(time);
                hotelDataBean.setDecorationTime(time + " 00:00:00");
            }

            long stringToDate = MemberContentActivity.getStringToDate(time, "yyyy年MM月dd日") / 1000;

        });

        // The title text tracks every wheel move, combining the moved wheel's new value with the
        // current selection of the other two.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    @Override
    public void onPayData(List<HotelTypeModel> hotelTypeModels) {
        // Entries are matched by display value. The first three known values set their own ids,
        // and every other entry lands in cardId, so if several entries match none of them, the
        // last one wins.
        for (int i = 0; i < hotelTypeModels.size(); i++) {
            Log.e("--------->支付方式", hotelTypeModels.get(i).getDictValue());
            if (hotelTypeModels.get(i).getDictValue().equals("微信")) {
                wechatId = hotelTypeModels.get(i).getId();
            } else if (hotelTypeModels.get(i).getDictValue().equals("支付宝")) {
                aliId = hotelTypeModels.get(i).getId();
            } else if (hotelTypeModels.get(i).getDictValue().equals("国内银联卡")) {
                unionId = hotelTypeModels.get(i).getId();
            } else {
                cardId = hotelTypeModels.get(i).getId();
            }
        }

        // Logs the four ids after matching; any still zero was not found in the reply.
        Log.e("----------->支付Id", wechatId + "," + aliId + "," + unionId + "," + cardId);

        // Details are requested only after the ids are stored, because onHotelDetails compares the
        // hotel's payment list against them.
        if (getIntent().getStringExtra("hotel_id") != null) {
            hotelId = getIntent().getStringExtra("hotel_id");
            presenter.details(hotelId);
        }
    }


    @Override
    public void onVerify(BaseModel verifyModel) {
        hideLoading();
        // The server's answer is compared as text: "true" means the licence name already exists.
        String data = verifyModel.getData().toString();


        // The new-hotel path stops when the name already exists. The edit path, where hotel_id is
        // present, continues whatever the answer.
        if (getIntent().getStringExtra("hotel_id") == null) {
            if (data.equals("true")) {
                showToastFailure("营业执照名称已存在");
            } else {

                hotelDataBean.setExtensionId(ShareUtils.getString(mContext, "oauthId", ""));
                hotelDataBean.setAddress(hotelAddress.getText().toString().trim());
                hotelDataBean.setName(hotelName.getText().toString().trim());
                // The typed values are copied only at this point, so edits made in the text fields
                // reach the bean only after a completed check.
                hotelDataBean.setTotalRoom(Integer.valueOf(hotelRoom.getText().toString().trim()));
                hotelDataBean.setCheckInTime(hotelIn.getText().toString().trim());
                hotelDataBean.setCheckOutTime(hotelOut.getText().toString().trim());
                hotelDataBean.setPhone(hotelPhone.getText().toString().trim());
                hotelDataBean.setLicenseName(hotelLicense.getText().toString().trim());

                Intent intent = new Intent(mContext, AddHotelActivity.class);
                // putExtra with an object requires the bean to be Serializable or Parcelable; the
                // next screen reads it back under "hotel_data".
                intent.putExtra("hotel_data", hotelDataBean);
                // In this branch the extra is always null, because it is only taken when the
                // intent has no hotel_id.
                intent.putExtra("hotel_id", getIntent().getStringExtra("hotel_id"));
                startActivity(intent);
            }
        } else {
            hotelDataBean.setExtensionId(ShareUtils.getString(mContext, "oauthId", ""));
            hotelDataBean.setAddress(hotelAddress.getText().toString().trim());
            hotelDataBean.setName(hotelName.getText().toString().trim());
            hotelDataBean.setTotalRoom(Integer.valueOf(hotelRoom.getText().toString().trim()));
            hotelDataBean.setCheckInTime(hotelIn.getText().toString().trim());
            hotelDataBean.setCheckOutTime(hotelOut.getText().toString().trim());
            hotelDataBean.setPhone(hotelPhone.getText().toString().trim());
            hotelDataBean.setLicenseName(hotelLicense.getText().toString().trim());

            Intent intent = new Intent(mContext, AddHotelActivity.class);
            intent.putExtra("hotel_data", hotelDataBean);
            // The edit path passes the original hotel_id on, so the next screen receives it.
            intent.putExtra("hotel_id", getIntent().getStringExtra("hotel_id"));
            startActivity(intent);

        }
    }

    @Override
    public void onHotelDetails(HotelDataBean hotelModel) {
        // The loaded object becomes the shared bean, and its fields are then mirrored into the
        // views.
        hotelDataBean = hotelModel;
        hotelChoose.setText(hotelModel.getHotelTypeDesc());
        hotelName.setText(hotelModel.getName());
        L.e("merchantType=====>" + hotelModel.getMerchantType());
        // Merchant type 1 or 2 maps to the matching store type. Any other value clears the label
        // so that next() asks for a store type again.
        if (hotelModel.getMerchantType() == 1) {
            storeName.setText("个人");
            hotelDataBean.setStoreType(1);
        } else if (hotelModel.getMerchantType() == 2) {
            storeName.setText("企业");
            hotelDataBean.setStoreType(2);
        } else {
            storeName.setHint("请选择");
            storeName.setText("");
        }
        hotelLicense.setText(hotelModel.getLicenseName());
        whereText.setText(hotelModel.getProvince() + "-" + hotelModel.getCity() + "-" + hotelModel.getDistrict());
        hotelAddress.setText(hotelModel.getAddress());
        locText.setText(hotelModel.getStreet());
        hotelPhone.setText(hotelModel.getPhone());
        hotelPerson.setText(hotelModel.getReceptionTypeDesc());
        hotelRoom.setText(hotelModel.getTotalRoom() + "");
        openText.setText(hotelModel.getOpenTime());
        decorText.setText(hotelModel.getDecorationTime());
        hotelIn.setText(hotelModel.getCheckInTime() + "");
        hotelOut.setText(hotelModel.getCheckOutTime());

        // Flags are reset together with the images so the next tap flips from the loaded state
        // rather than from the defaults.
        breakfastStatus = hotelModel.getHasBreakfast() == 1;
        if (hotelModel.getHasBreakfast() == 1) {
            hotelBreakfast.setImageResource(R.mipmap.hotel_switch_open);
        } else {
            hotelBreakfast.setImageResource(R.mipmap.hotel_switch_close);
        }

        childStatus = hotelModel.getAllowChildren() == 1;
        if (hotelModel.getAllowChildren() == 1) {
            hotelChild.setImageResource(R.mipmap.hotel_switch_open);
        } else {
            hotelChild.setImageResource(R.mipmap.hotel_switch_close);
        }

        bedStatus = hotelModel.getAllowAddBed() == 1;
        if (hotelModel.getAllowAddBed() == 1) {
            hotelBed.setImageResource(R.mipmap.hotel_switch_open);
        } else {
            hotelBed.setImageResource(R.mipmap.hotel_switch_close);
        }

        onlyStatus = hotelModel.getUderEighteenAlone() == 1;
        if (hotelModel.getUderEighteenAlone() == 1) {
            hotelOnly.setImageResource(R.mipmap.hotel_switch_open);
        } else {
            hotelOnly.setImageResource(R.mipmap.hotel_switch_close);
        }

        petStatus = hotelModel.getAllowPet() == 1;
        if (hotelModel.getAllowPet() == 1) {
            hotelPet.setImageResource(R.mipmap.hotel_switch_open);
        } else {
            hotelPet.setImageResource(R.mipmap.hotel_switch_close);
        }

        // The supported payment text is a comma-separated list of dictionary ids. For example, if
        // wechatId were 11 and aliId 12, the text "11,12" turns on those two toggles. Ids matching
        // none of the four are skipped, and toggles whose ids are absent keep their current state.
        List<String> payList = Arrays.asList(hotelModel.getSupportPayType().split(","));
        for (int i = 0; i < payList.size(); i++) {
            if (payList.get(i).equals(String.valueOf(wechatId))) {
                hotelWechat.setImageResource(R.mipmap.wechat_blue);
                hotelDataBean.setWechatPay(Long.parseLong(payList.get(i)));
                wechatStatus = true;
            } else if (payList.get(i).equals(String.valueOf(aliId))) {
                hotelAli.setImageResource(R.mipmap.ali_blue);
                hotelDataBean.setAliPay(Long.parseLong(payList.get(i)));
                aliStatus = true;
            } else if (payList.get(i).equals(String.valueOf(unionId))) {
                hotelUnion.setImageResource(R.mipmap.union_pay);
                hotelDataBean.setUnionPay(Long.parseLong(payList.get(i)));
                unionStatus = true;
            } else if (payList.get(i).equals(String.valueOf(cardId))) {
                hotelCard.setImageResource(R.mipmap.card_blue);
                hotelDataBean.setCardPay(Long.parseLong(payList.get(i)));
                cardStatus = true;
            }
        }

    }

    @Override
    public void onPact(AgreementBean agreementBean) {
        // Stored for the agreement row, which opens HotelPactActivity with this text once it is
        // present.
        pactUrl = agreementBean.getData();
    }

    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }

    @Override
    public void onMapError(TcentPoiBean mapErrorBean) {

    }

    @Override
    public void tokenError() {
        // The session is no longer valid: the user is sent to the login screen and this form is
        // closed with its input discarded.
        hideLoading();
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }

    @Override
    public void onError(String msg) {
        // Any presenter failure ends the loading state started in next() and shows the message as
        // given.
        hideLoading();
        showToastFailure(msg);
    }

    @Override
    protected int getLayoutId() {
        // Layout resource for this screen, whose views the @BindView ids refer to.
        return R.layout.activity_push_hotel;
    }
}
