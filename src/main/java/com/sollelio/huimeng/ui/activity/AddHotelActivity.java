/*
 * Collects a hotel's contact, bank and identity details plus a set of pictures, then hands them to
 * the presenter either as a new record or as an update of an existing one. On start it reads the
 * hotel bean and an optional id from the launching intent, asks the presenter for an upload token,
 * and fills the form when an id is present. Each picture slot opens a cropping picker with its own
 * request code; onActivityResult maps that code to an imgId, builds a storage key and uploads the
 * file, and the upload callback writes the resulting URL into the shared hotelDataBean or
 * hotelImgs according to imgId. Phone checking, code sending and code verification go through the
 * presenter, whose replies come back through the on* callbacks. Submit checks the fields in a
 * fixed order and stops at the first empty or malformed one.
 */
package com.sollelio.huimeng.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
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

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadOptions;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.HotelDataBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.HotelImgModel;
import com.sollelio.huimeng.model.HotelImgsModel;
import com.sollelio.huimeng.presenter.AddHotelPresenter;
import com.sollelio.huimeng.ui.widge.HotelSuccessDialog;
import com.sollelio.huimeng.view.AddHotelView;
import com.sollelio.huimeng.util.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Serves as the AddHotelView for AddHotelPresenter. A network wait started with showLoading is
 * closed by hideLoading in the matching reply callback or in onErrorCode or onError.
 */
public class AddHotelActivity extends BaseMVPActivity<AddHotelPresenter> implements AddHotelView{

    @BindView(R.id.hotel_add_back)
    ImageView addBack;

    @BindView(R.id.add_hotel_name)
    EditText addName;

    @BindView(R.id.add_hotel_phone)
    EditText addPhone;

    @BindView(R.id.add_hotel_mail)
    EditText addMail;

    @BindView(R.id.add_hotel_bank)
    LinearLayout addBank;

    @BindView(R.id.add_hotel_bank_card)
    TextView addBankCard;

    @BindView(R.id.add_hotel_bank_num)
    EditText addBankNum;

    @BindView(R.id.add_hotel_bank_open)
    EditText addBankOpen;

    @BindView(R.id.add_hotel_cardholder)
    EditText addCardholder;

    @BindView(R.id.add_hotel_phoneNumber)
    TextView addPhoneNumber;

    @BindView(R.id.add_hotel_code)
    EditText addCode;

    @BindView(R.id.add_hotel_submit)
    TextView addSubmit;

    @BindView(R.id.add_hotel_zhizhao_ry)
    RelativeLayout addZhizhao;

    @BindView(R.id.hotel_zhizhao_one)
    ImageView zhizhaoOne;

    @BindView(R.id.hotel_zhizhao_two)
    ImageView zhizhaoTwo;

    @BindView(R.id.hotel_zhizhao_three)
    ImageView zhizhaoThree;

    @BindView(R.id.add_hotel_bank_ry)
    RelativeLayout addBankRy;

    @BindView(R.id.hotel_bank_one)
    ImageView bankOne;

    @BindView(R.id.hotel_bank_two)
    ImageView bankTwo;

    @BindView(R.id.hotel_bank_three)
    ImageView bankThree;

    @BindView(R.id.add_hotel_card_ry)
    RelativeLayout addCardRy;

    @BindView(R.id.hotel_card_one)
    ImageView cardOne;

    @BindView(R.id.hotel_card_two)
    ImageView cardTwo;

    @BindView(R.id.hotel_card_three)
    ImageView cardThree;

    @BindView(R.id.add_hotel_backcard_ry)
    RelativeLayout addBackCard;

    @BindView(R.id.hotel_backcard_one)
    ImageView backCardOne;

    @BindView(R.id.hotel_backcard_two)
    ImageView backCardTwo;

    @BindView(R.id.hotel_backcard_three)
    ImageView backCardThree;

    @BindView(R.id.hotel_img_one)
    ImageView imgOne;

    @BindView(R.id.hotel_img_two)
    ImageView imgTwo;

    @BindView(R.id.hotel_img_three)
    ImageView imgThree;

    @BindView(R.id.hotel_img_four)
    ImageView imgFour;

    @BindView(R.id.hotel_img_five)
    ImageView imgFive;

    @BindView(R.id.hotel_img_six)
    ImageView imgSix;

    @BindView(R.id.add_hotel_getCode)
    TextView addGetCode;

    @BindView(R.id.add_hotel_verify)
    TextView addVerify;

    @BindView(R.id.ivAuthorization)
    ImageView ivAuthorization;

    /**
     * The activity itself, used as the context for Glide loads and for intents.
     */
    private Context mContext;
    /**
     * Holds the message from the most recent reply to a code-sending request.
     */
    private String msg;
    /**
     * Reply to the token request; it supplies the key prefix (getPath) and the upload token
     * (getToken) that every upload needs.
     */
    private BaseModel baseModel;
    /**
     * The record being built. The upload callbacks, the bank chooser result and submit all write
     * into this one object, and it is what submit or update sends.
     */
    private HotelDataBean hotelDataBean;
    private HashMap<String,String> hotelImg = new HashMap<>();
    /**
     * Hotel picture entries, each tagged with an imgType from 1 to 6; submit refuses to send while
     * fewer than six are present.
     */
    private List<HotelImgsModel> hotelImgs = new ArrayList<>();
    private String hotelId;
    /**
     * Slot code of the most recent pick: 1 licence, 2 bank card, 3 ID front, 4 ID back, 5 to 10
     * hotel pictures one to six, 12 authorisation. The upload callback reads it only when the
     * upload completes, so it holds whatever the last pick set at that moment.
     */
    private int imgId;
    /**
     * Grows by one on each pick and is never reset here, so two keys built within the same
     * millisecond still differ in their last part.
     */
    private int keyNum = 0;//图片上传的id
    /**
     * Reassigned to a fresh model for each stored picture copied in hotelData.
     */
    private HotelImgsModel hotelImgsModel = new HotelImgsModel();
    /**
     * Kept in a field so onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected AddHotelPresenter createPresenter() {
        // The presenter gets this activity as its view, and its results return through the
        // overridden on* methods.
        return new AddHotelPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come first, because the focus listener and hotelData below use the bound
        // views.
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        mContext = this;
        // The hotel_data extra must be present: the bean is used on the next lines and by every
        // later step.
        hotelDataBean = (HotelDataBean) getIntent().getSerializableExtra("hotel_data");
        hotelId = getIntent().getStringExtra("hotel_id");
        // hotel_id is null for a new hotel. It is put on the bean either way, so an update carries
        // the existing id.
        hotelDataBean.setId(hotelId);

        addPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Runs only when focus leaves the phone field and the field is not blank. It
                // copies the number into addPhoneNumber, which both code sending and verification
                // read, then asks the presenter whether the number is already registered;
                // onPhoneVerify hides the loading indicator.
                if (!hasFocus && !addPhone.getText().toString().trim().equals("")){
                    addPhoneNumber.setText(addPhone.getText().toString().trim());
                    presenter.phoneVerify(2,addPhone.getText().toString().trim());
                    showLoading();
                }
            }
        });
        // baseModel stays null until onQiNiuToken runs. Every upload reads baseModel.getPath() and
        // getToken(), so no image can be sent before this token reply arrives; a pick made before
        // then is refused with a message.
        presenter.qiNiuToken(3);

        // Only edit mode, when an id was passed in, fills the form from the stored record.
        if (hotelId != null){
            hotelData(hotelDataBean);
        }

        //输入框类型为邮箱地址
        addMail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    //展示酒店信息
    private void hotelData(HotelDataBean hotelDataBean) {
        // Text fields take the stored values. Each document slot below shows its stored image in
        // the first view and hides the other two views.
        addName.setText(hotelDataBean.getContactName());
        addPhone.setText(hotelDataBean.getContactPhone());
        addMail.setText(hotelDataBean.getContactEmail());

        addBankCard.setText(hotelDataBean.getBankName());
        addBankNum.setText(hotelDataBean.getBankCardNumber());
        addBankOpen.setText(hotelDataBean.getOpenBank());
        addCardholder.setText(hotelDataBean.getBankAccountName());

        // The stored licence picture is loaded into both the authorisation view and the licence
        // slot.
        Glide.with(mContext).load(hotelDataBean.getLicensePic()).into(ivAuthorization);
        Glide.with(mContext).load(hotelDataBean.getLicensePic()).into(zhizhaoOne);
        zhizhaoTwo.setVisibility(View.GONE);
        zhizhaoThree.setVisibility(View.GONE);

        Glide.with(mContext).load(hotelDataBean.getBankCardImg()).into(bankOne);
        bankTwo.setVisibility(View.GONE);
        bankThree.setVisibility(View.GONE);

        Glide.with(mContext).load(hotelDataBean.getFrontPic()).into(cardOne);
        cardTwo.setVisibility(View.GONE);
        cardThree.setVisibility(View.GONE);

        Glide.with(mContext).load(hotelDataBean.getBackPic()).into(backCardOne);
        backCardTwo.setVisibility(View.GONE);
        backCardThree.setVisibility(View.GONE);

        // The six hotel picture views are drawn only when at least six stored pictures exist. For
        // example, with five stored pictures all six views keep their layout defaults.
        if (hotelDataBean.getHotelImgs().size() >= 6){
            Glide.with(mContext).load(hotelDataBean.getHotelImgs().get(0).getImgUrl()).into(imgOne);
            Glide.with(mContext).load(hotelDataBean.getHotelImgs().get(1).getImgUrl()).into(imgTwo);
            Glide.with(mContext).load(hotelDataBean.getHotelImgs().get(2).getImgUrl()).into(imgThree);
            Glide.with(mContext).load(hotelDataBean.getHotelImgs().get(3).getImgUrl()).into(imgFour);
            Glide.with(mContext).load(hotelDataBean.getHotelImgs().get(4).getImgUrl()).into(imgFive);
            Glide.with(mContext).load(hotelDataBean.getHotelImgs().get(5).getImgUrl()).into(imgSix);
        }

        // The number shown for code sending starts as the stored phone, so a code can be requested
        // without editing the phone field.
        addPhoneNumber.setText(hotelDataBean.getContactPhone());
        // Every stored picture is copied into hotelImgs, including any beyond six. This lets
        // submit's six-picture check pass without picking again, and lets a later upload find and
        // replace an entry of the same type.
        for (int i = 0; i < hotelDataBean.getHotelImgs().size(); i++) {
            hotelImgsModel = new HotelImgsModel();
            hotelImgsModel.setImgType(hotelDataBean.getHotelImgs().get(i).getImgType());
            hotelImgsModel.setImgUrl(hotelDataBean.getHotelImgs().get(i).getImgUrl());
            hotelImgs.add(hotelImgsModel);
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout resource used for this screen.
        return R.layout.activity_add_hotel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result list is read before resultCode is checked. The && below touches result.get(0)
        // only after RESULT_OK has been confirmed.
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        // Each picker enables cropping, so an accepted pick is expected to be cut; the cropped
        // file is both shown and uploaded.
        if (resultCode == Activity.RESULT_OK && result.get(0).isCut()) {
            // Without the token reply (its request failed or has not answered yet) there is no key
            // prefix or upload token, so the pick is refused.
            if (baseModel == null) {
                showToastFailure("图片上传失败");
                return;
            }
            // The request code names the slot. Codes 2 to 5 become imgId 1 to 4, codes 6 to 11
            // become imgId 5 to 10, and code 12 becomes imgId 12.
            switch (requestCode){
                case 2:
                    Glide.with(mContext).load(result.get(0).getCutPath()).into(zhizhaoOne);
                    zhizhaoTwo.setVisibility(View.GONE);
                    zhizhaoThree.setVisibility(View.GONE);
                    keyNum += 1; //图片上传的id
                    imgId = 1; //营业执照
                    // Key layout: prefix from the token reply, then "hotel=" plus the hotel name,
                    // then "/Android_", the current milliseconds, "_" and keyNum, then ".jpg". For
                    // example, with prefix P, name N, time T and keyNum 3 the key is P +
                    // "hotel=N/Android_T_3.jpg".
                    String key1 = baseModel.getPath()+ "hotel="+hotelDataBean.getName()+"/Android_" + new Date().getTime()+"_"+keyNum+".jpg";
                    uploadHotelImg(result.get(0).getCutPath(),key1);
                    break;
                case 3:
                    Glide.with(mContext).load(result.get(0).getCutPath()).into(bankOne);
                    bankTwo.setVisibility(View.GONE);
                    bankThree.setVisibility(View.GONE);
                    keyNum += 1; //图片上传的id
                    imgId = 2;//银行卡照片
                    String key2 = baseModel.getPath()+ "hotel="+hotelDataBean.getName()+"/Android_" + new Date().getTime()+"_"+keyNum+".jpg";
                    uploadHotelImg(result.get(0).getCutPath(),key2);
                    break;
                case 4:
                    Glide.with(mContext).load(result.get(0).getCutPath()).into(cardOne);
                    cardTwo.setVisibility(View.GONE);
                    cardThree.setVisibility(View.GONE);
                    keyNum += 1; //图片上传的id
                    imgId = 3; //身份证正面
                    String key3 = baseModel.getPath()+ "hotel="+hotelDataBean.getName()+"/Android_" + new Date().getTime()+"_"+keyNum+".jpg";
                    uploadHotelImg(result.get(0).getCutPath(),key3);
                    break;
                case 5:
                    Glide.with(mContext).load(result.get(0).getCutPath()).into(backCardOne);
                    backCardTwo.setVisibility(View.GONE);
                    backCardThree.setVisibility(View.GONE);
                    keyNum += 1; //图片上传的id
                    imgId = 4; //身份证反面
                    String key4 = baseModel.getPath()+ "hotel="+hotelDataBean.getName()+"/Android_" + new Date().getTime()+"_"+keyNum+".jpg";
                    uploadHotelImg(result.get(0).getCutPath(),key4);
                    break;
                // The hotel picture slots follow the same pattern. The callback later turns imgId
                // into picture type imgId minus 4; for example, request code 8 gives imgId 7,
                // which is stored as type 3.
                case 6:
                    Glide.with(mContext).load(result.get(0).getCutPath()).into(imgOne);
                    keyNum += 1; //图片上传的id
                    imgId = 5;
                    String key5 = baseModel.getPath()+ "hotel="+hotelDataBean.getName()+"/Android_" + new Date().getTime()+"_"+keyNum+".jpg";
                    uploadHotelImg(result.get(0).getCutPath(),key5);
                    break;
                case 7:
                    Glide.with(mContext).load(result.get(0).getCutPath()).into(imgTwo);
                    keyNum += 1; //图片上传的id
                    imgId = 6;
                    String key6 = baseModel.getPath()+ "hotel="+hotelDataBean.getName()+"/Android_" + new Date().getTime()+"_"+keyNum+".jpg";
                    uploadHotelImg(result.get(0).getCutPath(),key6);
                    break;
                case 8:
                    Glide.with(mContext).load(result.get(0).getCutPath()).into(imgThree);
                    keyNum += 1; //图片上传的id
                    imgId = 7;
                    String key7 = baseModel.getPath()+ "hotel="+hotelDataBean.getName()+"/Android_" + new Date().getTime()+"_"+keyNum+".jpg";
                    uploadHotelImg(result.get(0).getCutPath(),key7);
                    break;
                case 9:
                    Glide.with(mContext).load(result.get(0).getCutPath()).into(imgFour);
                    keyNum += 1; //图片上传的id
                    imgId = 8;
                    String key8 = baseModel.getPath()+ "hotel="+hotelDataBean.getName()+"/Android_" + new Date().getTime()+"_"+keyNum+".jpg";
                    uploadHotelImg(result.get(0).getCutPath(),key8);
                    break;
                case 10:
                    Glide.with(mContext).load(result.get(0).getCutPath()).into(imgFive);
                    keyNum += 1; //图片上传的id
                    imgId = 9;
                    String key9 = baseModel.getPath()+ "hotel="+hotelDataBean.getName()+"/Android_" + new Date().getTime()+"_"+keyNum+".jpg";
                    uploadHotelImg(result.get(0).getCutPath(),key9);
                    break;
                case 11:
                    Glide.with(mContext).load(result.get(0).getCutPath()).into(imgSix);
                    keyNum += 1; //图片上传的id
                    imgId = 10;
                    String key10 = baseModel.getPath()+ "hotel="+hotelDataBean.getName()+"/Android_" + new Date().getTime()+"_"+keyNum+".jpg";
                    uploadHotelImg(result.get(0).getCutPath(),key10);
                    break;
                // The authorisation picture skips imgId 11 and uses 12, which matches the case in
                // the upload callback.
                case 12:
                    Glide.with(mContext).load(result.get(0).getCutPath()).into(ivAuthorization);
                    keyNum += 1; //图片上传的id
                    imgId = 12; //授权书
                    String key12 = baseModel.getPath()+ "hotel="+hotelDataBean.getName()+"/Android_" + new Date().getTime()+"_"+keyNum+".jpg";
                    uploadHotelImg(result.get(0).getCutPath(),key12);
                    break;
            }
        }
        // The bank chooser result is handled outside the RESULT_OK branch and needs only non-null
        // data. The name is shown and stored, and the id is stored on the bean; submit checks the
        // shown name.
        if (requestCode == 1 && data != null){
            addBankCard.setText(data.getStringExtra("bank_name"));
            hotelDataBean.setBankName(data.getStringExtra("bank_name"));
            hotelDataBean.setBankId(data.getStringExtra("bank_id"));
        }
    }

    //上传图片
    private void uploadHotelImg(String url,String key){
        // The loading indicator stays up until the completion handler runs.
        showLoading();
        File file = new File(url);
        // Passes "jpeg" as the MIME type, with no extra parameters, no CRC check, no progress
        // handler and no cancellation signal.
        UploadOptions uploadOptions = new UploadOptions(null, "jpeg", false, null, null);
        final List<String> upLoadUrlList = new ArrayList<>();
        // Upload goes through the shared uploadManager using the token from the earlier token
        // reply; the result arrives asynchronously in complete.
        uploadManager.put(file, key, baseModel.getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String k, ResponseInfo responseInfo, JSONObject jsonObject) {
                hideLoading();
                //k为上传成功后返回的文件名
                String imgUrl = "http://cdn.example/" + k;
                // Only a successful response stores the URL. imgId decides whether it goes to a
                // bean field or into hotelImgs.
                if (responseInfo.isOK()){
                    switch (imgId){
                        case 1: //营业执照
                            hotelDataBean.setLicensePic(imgUrl);
                            break;
                        case 2: //银行卡照片
                            hotelDataBean.setBankCardImg(imgUrl);
                            break;
                        case 3: //身份证正面
                            hotelDataBean.setFrontPic(imgUrl);
                            break;
                        case 4: //身份证反面
                            hotelDataBean.setBackPic(imgUrl);
                            break;
                        case 5:
                            // Entries of type 1 found while scanning are removed by index before
                            // the new URL is appended. A re-picked slot therefore replaces its
                            // earlier entry instead of adding to the count that submit checks.
                            for (int i = 0; i < hotelImgs.size(); i++) {
                                if (hotelImgs.get(i).getImgType() == 1){
                                    hotelImgs.remove(i);
                                }
                            }
                            HotelImgsModel hotelImgsModel1 = new HotelImgsModel();
                            hotelImgsModel1.setImgUrl(imgUrl);
                            hotelImgsModel1.setImgType(1);
                            hotelImgs.add(hotelImgsModel1);
                            break;
                        case 6:
                            // Same replace-then-append step for picture type 2, the second hotel
                            // picture.
                            for (int i = 0; i < hotelImgs.size(); i++) {
                                if (hotelImgs.get(i).getImgType() == 2){
                                    hotelImgs.remove(i);
                                }
                            }
                            HotelImgsModel hotelImgsModel2 = new HotelImgsModel();
                            hotelImgsModel2.setImgUrl(imgUrl);
                            hotelImgsModel2.setImgType(2);
                            hotelImgs.add(hotelImgsModel2);
                            break;
                        case 7:
                            // Same replace-then-append step for picture type 3.
                            for (int i = 0; i < hotelImgs.size(); i++) {
                                if (hotelImgs.get(i).getImgType() == 3){
                                    hotelImgs.remove(i);
                                }
                            }
                            HotelImgsModel hotelImgsModel3 = new HotelImgsModel();
                            hotelImgsModel3.setImgUrl(imgUrl);
                            hotelImgsModel3.setImgType(3);
                            hotelImgs.add(hotelImgsModel3);
                            break;
                        case 8:
                            // Same replace-then-append step for picture type 4.
                            for (int i = 0; i < hotelImgs.size(); i++) {
                                if (hotelImgs.get(i).getImgType() == 4){
                                    hotelImgs.remove(i);
                                }
                            }
                            HotelImgsModel hotelImgsModel4 = new HotelImgsModel();
                            hotelImgsModel4.setImgUrl(imgUrl);
                            hotelImgsModel4.setImgType(4);
                            hotelImgs.add(hotelImgsModel4);
                            break;
                        case 9:
                            // Same replace-then-append step for picture type 5.
                            for (int i = 0; i < hotelImgs.size(); i++) {
                                if (hotelImgs.get(i).getImgType() == 5){
                                    hotelImgs.remove(i);
                                }
                            }
                            HotelImgsModel hotelImgsModel5 = new HotelImgsModel();
                            hotelImgsModel5.setImgUrl(imgUrl);
                            hotelImgsModel5.setImgType(5);
                            hotelImgs.add(hotelImgsModel5);
                            break;
                        case 10:
                            // Same replace-then-append step for picture type 6, the last hotel
                            // picture slot.
                            for (int i = 0; i < hotelImgs.size(); i++) {
                                if (hotelImgs.get(i).getImgType() == 6){
                                    hotelImgs.remove(i);
                                }
                            }
                            HotelImgsModel hotelImgsModel6 = new HotelImgsModel();
                            hotelImgsModel6.setImgUrl(imgUrl);
                            hotelImgsModel6.setImgType(6);
                            hotelImgs.add(hotelImgsModel6);
                            break;
                        case 12: //授权书
                            // The authorisation URL is stored on the bean, but submit does not
                            // require it.
                            hotelDataBean.setAuthorizePic(imgUrl);
                            break;
                    }
                } else{
                    // On failure nothing is stored. A slot that had no earlier picture still fails
                    // the submit checks, even though its preview already shows the newly picked
                    // image.
                    hideLoading();
                    showToastFailure("图片上传失败");
                }
            }
        },uploadOptions);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks and the finish callback from touching views once the
        // screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPhoneCode(BaseModel baseModel) {
        // Keeps the server message, closes the loading indicator and shows the message as a
        // success toast.
        msg = baseModel.getMsg();
        hideLoading();
        showToastSuccess(baseModel.getMsg());
    }

    @Override
    public void onSubmit(BaseModel baseModel) {
        hideLoading();
        // An empty hotelId means a new record: the success dialog opens with the share address
        // taken from the reply data. With an id, the hotel main screen opens instead.
        if (TextUtils.isEmpty(hotelId)){
            Intent intent = new Intent(mContext, HotelSuccessDialog.class);
            intent.putExtra("share_url",baseModel.getData().toString());
            startActivity(intent);
        }else{
            startActivity(new Intent(mContext,HotelMainActivity.class));
        }
    }

    @Override
    public void onQiNiuToken(BaseModel baseModel) {
        // Storing the reply makes uploads possible. Until this runs, onActivityResult refuses
        // every pick.
        this.baseModel = baseModel;
    }

    @Override
    public void onUpdate(BaseModel baseModel) {
        hideLoading();
        // The update reply logs its data, then opens the same success dialog used for a new
        // record, passing the data as the share address.
        Log.e("-------->>>update", baseModel.getData().toString());
        Intent intent = new Intent(mContext, HotelSuccessDialog.class);
        intent.putExtra("share_url",baseModel.getData().toString());
        startActivity(intent);
    }

    @Override
    public void onErrorCode(BaseModel baseModel) {
        // The base class handles the error code first, then the server message is shown as a
        // failure toast.
        hideLoading();
        super.onErrorCode(baseModel);
        showToastFailure(baseModel.getMsg());
    }

    @Override
    public void tokenError() {
        // An invalid login token sends the user to the login screen. finish removes this screen,
        // so going back does not return to the half-filled form.
        Intent intent = new Intent(mContext, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onError(String msg) {
        // Besides showing the error, this puts the verify button label back to its initial text.
        hideLoading();
        showToastFailure(msg);
        addVerify.setText("验证");
    }

    @Override
    public void onPhoneVerify(BaseModel baseModel) {
        hideLoading();
        // Reply data "true" means the number is already registered, and only then is a warning
        // shown; any other value shows nothing.
        if (baseModel.getData().toString().equals("true")){
            showToastFailure("手机号已存在");
        }
    }

    /**
     * Implemented with no action on this screen.
     */
    @Override
    public void onMapError(TcentPoiBean bean) {

    }

    /**
     * Implemented with no action on this screen.
     */
    @Override
    public void onErroeNum(AgreementBean bean) {

    }

    /**
     * Pattern.matches must match the whole string: "1", then two digits, then eight more digits,
     * so 11 digits starting with 1. For example, "13812345678" passes, while "1381234567" (10
     * digits) and "23812345678" fail.
     */
    public static boolean isPhoneNumber(String phone) {
        String telRegex = "(1[0-9][0-9]|15[0-9]|18[0-9])\\d{8}";
        return Pattern.matches(telRegex, phone);
    }

    @OnClick({R.id.add_hotel_zhizhao_ry,R.id.hotel_add_back,R.id.add_hotel_bank_ry,
            R.id.add_hotel_card_ry,R.id.add_hotel_backcard_ry,R.id.add_hotel_bank,
            R.id.hotel_img_one,R.id.hotel_img_two,R.id.hotel_img_three,R.id.add_hotel_getCode,
            R.id.hotel_img_four,R.id.hotel_img_five,R.id.add_hotel_submit,R.id.hotel_img_six,
            R.id.add_hotel_verify,R.id.ivAuthorization})
    public void onClick(View view){
        // Dispatch is by the clicked view's id. Every id listed in the annotation above has a case
        // here.
        switch (view.getId()){
            case R.id.add_hotel_getCode:
                // The code goes to the number in addPhoneNumber, which is filled when the phone
                // field loses focus or from the stored record, not to whatever the phone field
                // holds now.
                presenter.phoneCode(1,addPhoneNumber.getText().toString());
                // The 120000 ms timer ticks each second and shows the remaining seconds, from
                // "120s" down. The button is disabled on every tick and enabled again when the
                // timer finishes. The timer starts whatever the code request returns, and stops
                // when the screen is destroyed.
                countDownTimer = new CountDownTimer(120000,1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        addGetCode.setEnabled(false);
                        addGetCode.setText(millisUntilFinished / 1000 + "s");
                    }

                    @Override
                    public void onFinish() {
                        addGetCode.setEnabled(true);
                        addGetCode.setText("获取验证码");
                    }
                }.start();
                break;
            case R.id.ivAuthorization:
                // Picker setup: one gallery image, compressed, cropped at 4:3. The request code in
                // forResult is what onActivityResult uses to pick the slot; code 12 is the
                // authorisation picture.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())//相册，图片
                        .imageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .maxSelectNum(1)
                        .enableCrop(true)//剪切
                        .withAspectRatio(4,3)
                        .forResult(12);
                break;
            case R.id.hotel_add_back:
                finish();
                break;

            case R.id.add_hotel_zhizhao_ry:
                // Licence slot, request code 2. The bank card, ID front and ID back slots that
                // follow use codes 3, 4 and 5 with the same settings.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())//相册，图片
                        .imageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .maxSelectNum(1)
                        .enableCrop(true)//剪切
                        .withAspectRatio(4,3)
                        .forResult(2);
                break;

            case R.id.add_hotel_bank_ry:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())//相册，图片
                        .imageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .maxSelectNum(1)
                        .enableCrop(true)//剪切
                        .withAspectRatio(4,3)
                        .forResult(3);
                break;

            case R.id.add_hotel_card_ry:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())//相册，图片
                        .imageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .maxSelectNum(1)
                        .enableCrop(true)//剪切
                        .withAspectRatio(4,3)
                        .forResult(4);
                break;

            case R.id.add_hotel_backcard_ry:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())//相册，图片
                        .imageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .maxSelectNum(1)
                        .enableCrop(true)//剪切
                        .withAspectRatio(4,3)
                        .forResult(5);
                break;

            case R.id.add_hotel_bank:
                // Opens the bank chooser with request code 1; its name and id come back in
                // onActivityResult.
                startActivityForResult(new Intent(mContext,BankActivity.class),1);
                break;

            case R.id.add_hotel_verify: //验证验证码
                // Verification sends the number in addPhoneNumber with the trimmed code. A failure
                // comes back through onError, which also resets the button label.
                presenter.verify(2,addPhoneNumber.getText().toString(),addCode.getText().toString().trim());
                showLoading();
                break;

            case R.id.hotel_img_one:
                // Hotel picture slots one to six use request codes 6 to 11, in view order.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())//相册，图片
                        .imageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .maxSelectNum(1)
                        .enableCrop(true)//剪切
                        .withAspectRatio(4,3)
                        .forResult(6);
                break;

            case R.id.hotel_img_two:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())//相册，图片
                        .imageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .maxSelectNum(1)
                        .enableCrop(true)//剪切
                        .withAspectRatio(4,3)
                        .forResult(7);
                break;

            case R.id.hotel_img_three:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())//相册，图片
                        .imageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .maxSelectNum(1)
                        .enableCrop(true)//剪切
                        .withAspectRatio(4,3)
                        .forResult(8);
                break;

            case R.id.hotel_img_four:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())//相册，图片
                        .imageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .maxSelectNum(1)
                        .enableCrop(true)//剪切
                        .withAspectRatio(4,3)
                        .forResult(9);
                break;

            case R.id.hotel_img_five:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())//相册，图片
                        .imageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .maxSelectNum(1)
                        .enableCrop(true)//剪切
                        .withAspectRatio(4,3)
                        .forResult(10);
                break;

            case R.id.hotel_img_six:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())//相册，图片
                        .imageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .maxSelectNum(1)
                        .enableCrop(true)//剪切
                        .withAspectRatio(4,3)
                        .forResult(11);
                break;

            case R.id.add_hotel_submit:
                // Checks run top to bottom and only the first failing one shows a toast. Text
                // fields come first, then the code field, then the four document pictures, then
                // the hotel picture count.
                if (addName.getText().toString().trim().equals("")){
                    showToastFailure("请输入联系人姓名");
                }else if(addPhone.getText().toString().trim().equals("")){
                    showToastFailure("请输入联系人手机号码");
                }else if (!isPhoneNumber(addPhone.getText().toString().trim())){
                    showToastFailure("请输入正确手机号码");
                }else if (addMail.getText().toString().equals("")){
                    showToastFailure("请输入邮箱地址");
                }else if (!addMail.getText().toString().contains("@")){
                    showToastFailure("请输入正确的邮箱地址");
                }else if (addBankCard.getText().toString().trim().equals("")){
                    showToastFailure("请选择银行名称");
                }else if (addBankNum.getText().toString().trim().equals("")){
                    showToastFailure("请填写银行卡号");
                }else if (addBankOpen.getText().toString().trim().equals("")){
                    showToastFailure("请填写开户行");
                }else if (addCardholder.getText().toString().trim().equals("")){
                    showToastFailure("请填写持卡人真实姓名");
                }else if (addCode.getText().toString().trim().equals("")){
                    showToastFailure("请验证手机号");
                }else if (hotelDataBean.getLicensePic() == null){
                    showToastFailure("请选择营业执照图片");
                }else if (hotelDataBean.getBankCardImg() == null){
                    showToastFailure("请选择银行卡图片");
                }else if (hotelDataBean.getFrontPic() == null){
                    showToastFailure("请选择身份证正面图片");
                }else if (hotelDataBean.getBackPic() == null){
                    showToastFailure("请选择身份证背面图片");
                }else if (hotelImgs.size() < 6){
                    showToastFailure("请上传所有酒店需要图片图片");
                }else{
                    // Create or update is chosen by the hotel_id extra. Both branches copy the
                    // same form values onto the bean before sending.
                    if (getIntent().getStringExtra("hotel_id") == null){
                        hotelDataBean.setContactName(addName.getText().toString().trim());
                        hotelDataBean.setContactPhone(addPhone.getText().toString().trim());
                        hotelDataBean.setContactEmail(addMail.getText().toString().trim());
                        // The bank fields are copied untrimmed. The bank name and id are not
                        // copied here, because the bank chooser already set them on the bean.
                        hotelDataBean.setOpenBank(addBankOpen.getText().toString());
                        hotelDataBean.setBankCardNumber(addBankNum.getText().toString());
                        hotelDataBean.setBankAccountName(addCardholder.getText().toString());
                        // A create request is answered in onSubmit.
                        presenter.submit(hotelDataBean,hotelImgs);
                        showLoading();
                    }else{
                        hotelDataBean.setContactName(addName.getText().toString().trim());
                        hotelDataBean.setContactPhone(addPhone.getText().toString().trim());
                        hotelDataBean.setContactEmail(addMail.getText().toString().trim());
                        hotelDataBean.setOpenBank(addBankOpen.getText().toString());
                        hotelDataBean.setBankCardNumber(addBankNum.getText().toString());
                        hotelDataBean.setBankAccountName(addCardholder.getText().toString());
                        // An update sends the same bean and picture list, and is answered in
                        // onUpdate.
                        presenter.update(hotelDataBean,hotelImgs);
                        showLoading();
                    }
                }
                break;
        }
    }
}
