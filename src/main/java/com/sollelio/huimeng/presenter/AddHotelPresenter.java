/*
 * Builds the requests for adding or editing a hotel, sends them through apiServer, and passes each
 * reply back to the AddHotelView given at construction. The phone check, code sending, code check
 * and upload token calls each send a small map or a single argument. submit and update flatten a
 * HotelDataBean and its image list into one string map, with the pay flags joined into a comma
 * list and the images sent as a JSON string. Each request is handed to addDisposable with a
 * BaseObserver whose success, token-error and error callbacks lead to the view.
 */
package com.sollelio.huimeng.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.bean.HotelDataBean;
import com.sollelio.huimeng.model.HotelImgsModel;
import com.sollelio.huimeng.util.GsonUtil;
import com.sollelio.huimeng.util.StringUtils;
import com.sollelio.huimeng.view.AddHotelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddHotelPresenter extends BasePresenter<AddHotelView> {
    public AddHotelPresenter(AddHotelView baseView) {
        super(baseView);
    }

    /**
     * The type is sent as text under "type" and the id under "value". The reply goes unchanged to
     * onPhoneVerify, token failures go to tokenError and other failures go to onError.
     */
    public void phoneVerify(int type, String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        map.put("value", id);
        addDisposable(apiServer.getVerify(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onPhoneVerify(baseModel);
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String msg) {
                baseView.onError(msg);
            }
        });
    }

    /**
     * Sends the type and phone to the getMsg endpoint. The reply reaches onPhoneCode first, and
     * its message is logged after that.
     */
    public void phoneCode(int type, String phone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        map.put("phone", phone);
        addDisposable(apiServer.getMsg(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onPhoneCode(baseModel);
                Log.e("--------->>>", baseModel.getMsg());
            }

            // A token error is dropped here, so neither tokenError nor onError reaches the view.
            @Override
            public void onTokenError() {

            }

            @Override
            public void onError(String msg) {
                Log.e("--------->>>", msg);
                baseView.onError(msg);
            }
        });
    }

    /**
     * Adds the code to the same "type" and "phone" map and posts it to getMsg, the endpoint
     * phoneCode uses. Success is also reported through onPhoneCode, so the view handles both
     * replies in the same callback.
     */
    public void verify(int type, String phone, String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        map.put("phone", phone);
        map.put("code", code);
        addDisposable(apiServer.getMsg(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onPhoneCode(baseModel);
                Log.e("--------->>>", baseModel.getMsg());
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String msg) {
                Log.e("---------->>>", msg);
                baseView.onError(msg);
            }
        });
    }

    /**
     * num is passed as is to getQiniuToken, and the reply goes to onQiNiuToken. Token failures
     * reach tokenError, and other errors are logged and then shown through onError.
     */
    public void qiNiuToken(int num) {
        addDisposable(apiServer.getQiniuToken(num), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onQiNiuToken(baseModel);
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String msg) {
                Log.e("-------------qiniu", msg);
                baseView.onError(msg);
            }
        });
    }

    //上传服务器
    public void submit(HotelDataBean hotelData, List<HotelImgsModel> hotelImgs) {
        // Joins the pay flags from getWechatPay, getAliPay, getUnionPay and getCardPay, in that
        // fixed order, into the supportPayType value. A comma goes in before an entry once the
        // builder is non-empty, so values that render as 1, 0, 1 and 0 give "1,0,1,0".
        StringBuilder sb = new StringBuilder();
        List<String> pays = new ArrayList<>();
        pays.add(String.valueOf(hotelData.getWechatPay()));
        pays.add(String.valueOf(hotelData.getAliPay()));
        pays.add(String.valueOf(hotelData.getUnionPay()));
        pays.add(String.valueOf(hotelData.getCardPay()));
        for (int i = 0; i < pays.size(); i++) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(pays.get(i));
        }
        // The whole image list is serialized with the Gson built by GsonUtil and sent as one
        // string under hotelImgs, not as separate form entries.
        Gson gson = GsonUtil.getInstance().buildGson();
        String hotelImgsJson = gson.toJson(hotelImgs);
        // The other fields are copied straight from the bean. HashMap accepts null values, so a
        // String getter that returns null puts a null value under its key instead of leaving the
        // key out.
        HashMap<String, String> map = new HashMap<>();
        map.put("hotelType1", hotelData.getHotelType1());
        map.put("name", hotelData.getName());
        map.put("extensionId", hotelData.getExtensionId());
        map.put("country", hotelData.getCountry());
        map.put("province", hotelData.getProvince());
        map.put("city", hotelData.getCity());
        map.put("district", hotelData.getDistrict());
        map.put("street", hotelData.getStreet());
        map.put("adcode", hotelData.getAdcode());
        map.put("longitude", hotelData.getLongitude());
        map.put("latitude", hotelData.getLatitude());
        map.put("address", hotelData.getAddress());
        map.put("receptionType", hotelData.getReceptionType());
        // Count and flag fields go through String.valueOf, so they are sent as their text form.
        map.put("totalRoom", String.valueOf(hotelData.getTotalRoom()));
        map.put("decorationTime", hotelData.getDecorationTime());
        map.put("openTime", hotelData.getOpenTime());
        // The key strings here are exactly what the request carries, including "checInTime" and
        // "uderEighteenAlone"; renaming a key changes the field name the server receives.
        map.put("checInTime", hotelData.getCheckInTime());
        map.put("checkOutTime", hotelData.getCheckOutTime());
        map.put("hasBreakfast", String.valueOf(hotelData.getHasBreakfast()));
        map.put("allowChildren", String.valueOf(hotelData.getAllowChildren()));
        map.put("allowAddBed", String.valueOf(hotelData.getAllowAddBed()));
        map.put("uderEighteenAlone", String.valueOf(hotelData.getUderEighteenAlone()));
        map.put("allowPet", String.valueOf(hotelData.getAllowPet()));
        map.put("supportPayType", sb.toString());
        map.put("phone", hotelData.getPhone());
        map.put("contactName", hotelData.getContactName());
        map.put("contactPhone", hotelData.getContactPhone());
        map.put("contactEmail", hotelData.getContactEmail());
        map.put("bankName", hotelData.getBankName());
        map.put("openBank", hotelData.getOpenBank());
        map.put("bankCardNumber", hotelData.getBankCardNumber());
        map.put("bankAccountName", hotelData.getBankAccountName());
        map.put("bankCardImg", hotelData.getBankCardImg());
        map.put("licenseName", hotelData.getLicenseName());
        map.put("licensePic", hotelData.getLicensePic());
        map.put("frontPic", hotelData.getFrontPic());
        map.put("backPic", hotelData.getBackPic());
        map.put("bankId", hotelData.getBankId());
        // merchantType is filled from getStoreType.
        map.put("merchantType", String.valueOf(hotelData.getStoreType()));
        map.put("hotelImgs", hotelImgsJson);
        // authorizePic is the only key a submit can omit: it is left out when
        // StringUtils.isNotEmpty rejects the value, and every other key is always put.
        if (StringUtils.isNotEmpty(hotelData.getAuthorizePic())) {
            map.put("authorizePic", hotelData.getAuthorizePic());
        }
        Log.e("------->>>提交参数", "" + map);
        // The reply's message is logged before the reply goes to onSubmit. Token failures go to
        // tokenError, and other failures are logged and passed to onError.
        addDisposable(apiServer.hotelSubmit(map), new BaseObserver<BaseModel>(baseView) {

            @Override
            public void onSuccess(BaseModel baseModel) {
                Log.e("-------->>>submit", baseModel.getMsg());
                baseView.onSubmit(baseModel);
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String msg) {
                Log.e("-------->>>submit", msg);
                baseView.onError(msg);
            }
        });

    }

    //修改酒店
    public void update(HotelDataBean hotelData, List<HotelImgsModel> hotelImgs) {
        // Builds the same map as submit, with the same pay-flag join and image JSON, and then adds
        // the record's id and its audit and contact-phone fields.
        HashMap<String, String> map = new HashMap<>();
        StringBuilder sb = new StringBuilder();
        List<String> pays = new ArrayList<>();
        pays.add(String.valueOf(hotelData.getWechatPay()));
        pays.add(String.valueOf(hotelData.getAliPay()));
        pays.add(String.valueOf(hotelData.getUnionPay()));
        pays.add(String.valueOf(hotelData.getCardPay()));
        for (int i = 0; i < pays.size(); i++) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(pays.get(i));
        }
        Gson gson = GsonUtil.getInstance().buildGson();
        String hotelImgsJson = gson.toJson(hotelImgs);
        map.put("hotelType1", hotelData.getHotelType1());
        map.put("name", hotelData.getName());
        map.put("extensionId", hotelData.getExtensionId());
        map.put("country", hotelData.getCountry());
        map.put("province", hotelData.getProvince());
        map.put("city", hotelData.getCity());
        map.put("district", hotelData.getDistrict());
        // Unlike submit, street is sent only when it is non-null and not the empty string, so a
        // blank street leaves the key out of the update.
        if (hotelData.getStreet() != null && !hotelData.getStreet().equals("")) {
            map.put("street", hotelData.getStreet());
        }
        map.put("adcode", hotelData.getAdcode());
        map.put("longitude", hotelData.getLongitude());
        map.put("latitude", hotelData.getLatitude());
        map.put("address", hotelData.getAddress());
        map.put("receptionType", hotelData.getReceptionType());
        map.put("totalRoom", String.valueOf(hotelData.getTotalRoom()));
        map.put("decorationTime", hotelData.getDecorationTime());
        map.put("openTime", hotelData.getOpenTime());
        map.put("checInTime", hotelData.getCheckInTime());
        map.put("checkOutTime", hotelData.getCheckOutTime());
        map.put("hasBreakfast", String.valueOf(hotelData.getHasBreakfast()));
        map.put("allowChildren", String.valueOf(hotelData.getAllowChildren()));
        map.put("allowAddBed", String.valueOf(hotelData.getAllowAddBed()));
        map.put("uderEighteenAlone", String.valueOf(hotelData.getUderEighteenAlone()));
        map.put("allowPet", String.valueOf(hotelData.getAllowPet()));
        map.put("supportPayType", sb.toString());
        map.put("phone", hotelData.getPhone());
        map.put("contactName", hotelData.getContactName());
        map.put("contactPhone", hotelData.getContactPhone());
        map.put("contactEmail", hotelData.getContactEmail());
        map.put("bankName", hotelData.getBankName());
        map.put("openBank", hotelData.getOpenBank());
        map.put("bankCardNumber", hotelData.getBankCardNumber());
        map.put("bankAccountName", hotelData.getBankAccountName());
        map.put("bankCardImg", hotelData.getBankCardImg());
        map.put("licenseName", hotelData.getLicenseName());
        map.put("licensePic", hotelData.getLicensePic());
        map.put("frontPic", hotelData.getFrontPic());
        map.put("backPic", hotelData.getBackPic());
        map.put("bankId", hotelData.getBankId());
        map.put("merchantType", String.valueOf(hotelData.getStoreType()));
        map.put("hotelImgs", hotelImgsJson);
        // id is put unconditionally from the bean, even when the getter returns null.
        map.put("id", hotelData.getId());
        if (StringUtils.isNotEmpty(hotelData.getAuthorizePic())) {
            map.put("authorizePic", hotelData.getAuthorizePic());
        }
        // protocolPic follows the same rule as street and is left out when null or empty.
        if (hotelData.getProtocolPic() != null && !hotelData.getProtocolPic().equals("")) {
            map.put("protocolPic", hotelData.getProtocolPic());
        }
        map.put("hotelQualificationId", hotelData.getHotelQualificationId());
        // auditStatus and refuseReason go through String.valueOf, so these keys are always
        // present. If a getter returns a null reference, the value sent is the text "null".
        map.put("auditStatus", String.valueOf(hotelData.getAuditStatus()));
        // auditRemark is left out when null or empty, as street and protocolPic are.
        if (hotelData.getAuditRemark() != null && !hotelData.getAuditRemark().equals("")) {
            map.put("auditRemark", hotelData.getAuditRemark());
        }
        map.put("refuseReason", String.valueOf(hotelData.getRefuseReason()));
        map.put("createTime", hotelData.getCreateTime());
        map.put("hotelPhoneId", hotelData.getHotelPhoneId());
        // The reply goes to onUpdate and token failures go to tokenError. Other errors go to
        // onError without being logged, unlike in submit.
        addDisposable(apiServer.updateHotel(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onUpdate(baseModel);
            }

            @Override
            public void onTokenError() {
                baseView.tokenError();
            }

            @Override
            public void onError(String msg) {
                baseView.onError(msg);
            }
        });
    }
}
