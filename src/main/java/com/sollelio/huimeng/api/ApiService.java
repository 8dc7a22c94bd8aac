/*
 * Declares the HTTP endpoints as a Retrofit interface. Each method maps to one path, written
 * inline or taken from ApiContant, and returns an RxJava Observable that makes the request when
 * subscribed and emits the parsed response. Most calls wrap their payload in BaseModel, whose
 * generic argument names the type of the data; getPact and registerProxy return AgreementBean, and
 * getMapData and getSearchMap return TcentPoiBean. Parameters travel as URL query values (@Query,
 * @QueryMap) or, under @FormUrlEncoded, as form body fields (@Field, @FieldMap). Paths without a
 * leading slash resolve against the base URL the Retrofit instance is built with.
 */
package com.sollelio.huimeng.api;

import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.HotelDataBean;
import com.sollelio.huimeng.bean.SearchStoreBean;
import com.sollelio.huimeng.bean.ShowEditBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.AboutUsModel;
import com.sollelio.huimeng.model.AdContentModel;
import com.sollelio.huimeng.model.AdListModel;
import com.sollelio.huimeng.model.BankModel;
import com.sollelio.huimeng.model.CheckQmModel;
import com.sollelio.huimeng.model.CommonProblemModel;
import com.sollelio.huimeng.model.HotelListDataModel;
import com.sollelio.huimeng.model.HotelTypeModel;
import com.sollelio.huimeng.model.ImgPathModel;
import com.sollelio.huimeng.model.IndexAdModel;
import com.sollelio.huimeng.model.InfoModel;
import com.sollelio.huimeng.model.IntegralMallAddressDetailsModel;
import com.sollelio.huimeng.model.IntegralMallAddressListModel;
import com.sollelio.huimeng.model.IntegralMallBuildOrderModel;
import com.sollelio.huimeng.model.IntegralMallDetailsModel;
import com.sollelio.huimeng.model.IntegralMallModel;
import com.sollelio.huimeng.model.IntegralMallOrderDetailsModel;
import com.sollelio.huimeng.model.IntegralMallOrderListModel;
import com.sollelio.huimeng.model.IntegralMallStockModel;
import com.sollelio.huimeng.model.LogisticsModel;
import com.sollelio.huimeng.model.ModifyDataModel;
import com.sollelio.huimeng.model.PerformanceChildModel;
import com.sollelio.huimeng.model.PerformanceModel;
import com.sollelio.huimeng.model.PlatFormModel;
import com.sollelio.huimeng.model.PlatModel;
import com.sollelio.huimeng.model.PushListModel;
import com.sollelio.huimeng.model.ShopListModel;
import com.sollelio.huimeng.model.VersionModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds each call from that method's own annotations, so the order of methods here has
 * no effect on requests.
 */
public interface ApiService {



    /**
     *
     * promoter
     *
     */

    //修改酒店信息
    @FormUrlEncoded
    @POST("promoter/updateHotel")
    Observable<BaseModel> updateHotel(@FieldMap Map<String, String> map);

    //提交酒店信息
    @FormUrlEncoded
    @POST("promoter/hotel")
    Observable<BaseModel> hotelSubmit(@FieldMap Map<String, String> map);

    /**
     * 查询酒店列表
     */
    @GET("promoter/hotelList")
    Observable<BaseModel<HotelListDataModel>> hotelList(@QueryMap Map<String, String> map);

    /**
     * 查询酒店详情
     */
    @GET("promoter/getHotel")
    Observable<BaseModel<HotelDataBean>> hotelDetails(@Query("id") String id);

    /**
     * user_id goes in the URL as a query value. A GET has no body, so every parameter of the GET
     * calls here is carried in the URL.
     */
    @GET("memberstore/show_add")
    Observable<BaseModel> addMemberStore(@Query("user_id") int userId);

    @POST(ApiContant.APPLY_BIND_ADS)
    Observable<BaseModel> applyAds(@QueryMap Map<String, String> map);

    /**
     * Same shape as applyAds: the map entries go in the query string of a POST to the BIND_ADS
     * path.
     */
    @POST(ApiContant.BIND_ADS)
    Observable<BaseModel> bindAds(@QueryMap Map<String, String> map);

    //修改密码
    @FormUrlEncoded
    @POST(ApiContant.CHANGE_PASSWORD)
    Observable<BaseModel> changePassword(@FieldMap Map<String, String> map);

    @GET("memberstore/renovation_edit")
    Observable<BaseModel> changeTransform(@QueryMap Map<String, String> map);

    /**
     * Takes no parameters; the response data is parsed into CheckQmModel.
     */
    @GET("common/check_qm_user_is_exits")
    Observable<BaseModel<CheckQmModel>> checkQmExits();

    //退出
    @GET(ApiContant.DROP_OUT)
    Observable<BaseModel> dropOut(@Query("login_key") String loginKey);

    @FormUrlEncoded
    @POST(ApiContant.FORGET_PASSWORD)
    Observable<BaseModel> forgetPassword(@FieldMap Map<String, String> map);

    /**
     * Both about calls take no arguments and expect the data as a list, parsed into a List of the
     * named model.
     */
    @GET("promoter/aboutQuestion")
    Observable<BaseModel<List<CommonProblemModel>>> getAboutQuestion();

    @GET("promoter/about")
    Observable<BaseModel<List<AboutUsModel>>> getAboutUs();

    /**
     * plat_id is a String here and in getPlatForm, so callers pass the id already as text.
     */
    @GET("common/platform_details")
    Observable<BaseModel<AdContentModel>> getAdContent(@Query("plat_id") String platId);

    @GET("common/advert_platform_list")
    Observable<BaseModel<List<AdListModel>>> getAdList();

    /**
     * A POST with no parameters, so the request carries an empty body.
     */
    @POST("promoter/day")
    Observable<BaseModel<IndexAdModel>> getAds();

    @GET("promoter/getBank")
    Observable<BaseModel<List<BankModel>>> getBank();

    @POST(ApiContant.GET_BIND_VER_CODE)
    Observable<BaseModel> getBindVerCode(@QueryMap Map<String, String> map);

    /**
     * The filters travel as query values and the data comes back as a list of
     * PerformanceChildModel. getperformance reads a different path with no parameters.
     */
    @GET("common/select_achievement")
    Observable<BaseModel<List<PerformanceChildModel>>> getChildPerformance(@QueryMap Map<String, String> map);

    /**
     * cate is an int query value that Retrofit writes as decimal text; for example, 2 becomes
     * cate=2.
     */
    @GET("promoter/hotelCate")
    Observable<BaseModel<List<HotelTypeModel>>> getHotelType(@Query("cate") int cate);

    /**
     * Returns BaseModel without a generic argument, so its data is left untyped for the caller.
     */
    @POST("promoter/info")
    Observable<BaseModel> getInfo(@QueryMap Map<String, String> map);

    @GET(ApiContant.MANAGER_LIST)
    Observable<BaseModel<PushListModel>> getManagerList();

    //地图逆地址解析
    @GET("geocoder/v1/?")
    Observable<TcentPoiBean> getMapData(@QueryMap Map<String, String> map);

    @GET("promoter/msg")
    Observable<BaseModel> getMsg(@QueryMap Map<String, String> map);

    /**
     * getPact returns AgreementBean directly rather than inside BaseModel, so the whole response
     * body is parsed into that type.
     */
    @GET("promoter/getProxy")
    Observable<AgreementBean> getPact();

    @GET("common/check_bind_platform")
    Observable<BaseModel<PlatFormModel>> getPlatForm(@Query("plat_id") String platId);

    @FormUrlEncoded
    @POST("memberstore/protocol_update")
    Observable<BaseModel> getProtocolUpload(@FieldMap Map<String, String> map);

    @GET("memberstore/protocol_proxy")
    Observable<BaseModel> getProxyData();

    /**
     * type is sent as an int query value, and the result is an untyped BaseModel.
     */
    @GET("memberstore/qiniu_token")
    Observable<BaseModel> getQiniuToken(@Query("type") int type);

    //地图关键词提示
    @GET("place/v1/suggestion")
    Observable<TcentPoiBean> getSearchMap(@QueryMap Map<String, String> map);

    /**
     * The data is a list of ShopListModel, the type that SuccessAdapter and UnSuccessAdapter bind
     * to rows.
     */
    @GET("memberstore/store_list")
    Observable<BaseModel<List<ShopListModel>>> getShopList(@QueryMap Map<String, String> map);

    /**
     * store_show_edit, store_add and store_details are all GETs, so their maps always travel in
     * the URL query.
     */
    @GET("memberstore/store_show_edit")
    Observable<BaseModel<ShowEditBean>> getShowEdit(@QueryMap Map<String, String> map);

    @GET("memberstore/store_add")
    Observable<BaseModel> getStoreAdd(@QueryMap Map<String, String> map);

    /**
     * The store details data is parsed into ModifyDataModel.
     */
    @GET("memberstore/store_details")
    Observable<BaseModel<ModifyDataModel>> getStoreDetails(@QueryMap Map<String, String> map);

    /**
     * Takes no parameters; the user data is parsed into InfoModel.
     */
    @GET("promoter/getUser")
    Observable<BaseModel<InfoModel>> getUser();

    @GET("promoter/check")
    Observable<BaseModel> getVerify(@QueryMap Map<String, String> map);

    //获取升级接口
    @GET(ApiContant.HM_VERSION_UPDATES)
    Observable<BaseModel<VersionModel>> getVersion(@QueryMap Map<String, String> map);

    @GET("common/all_achievement")
    Observable<BaseModel<List<PerformanceModel>>> getperformance();

    /**
     * Uses the same path and query parameters as integralMallAddressList; only the type the
     * response is parsed into differs, so the caller picks the method by the data shape it
     * expects.
     */
    @GET(ApiContant.INTEGRALMALL_ADDRESSLIST)
    Observable<BaseModel<IntegralMallAddressDetailsModel>> integralMallAddressDetails(@Query("id") String id,
                                                                                      @Query("type") int type);

    @GET(ApiContant.INTEGRALMALL_ADDRESSLIST)
    Observable<BaseModel<IntegralMallAddressListModel>> integralMallAddressList(@Query("id") String id,
                                                                                @Query("type") int type);

    /**
     * id is a String and spu_id an int; both end up as query text.
     */
    @GET(ApiContant.INTEGRALMALL_STOCK)
    Observable<BaseModel<IntegralMallStockModel>> integralMallChooseStock(@Query("id") String id,
                                                                          @Query("spu_id") int spuId);

    @FormUrlEncoded
    @POST(ApiContant.INTEGRALMALL_CONFIRM)
    Observable<BaseModel> integralMallConfirm(@Field("order_id") int orderId);

    /**
     * INTEGRALMALL_INSERTADDRESS is requested with GET, so the whole address map travels in the
     * URL query, not in a body.
     */
    @GET(ApiContant.INTEGRALMALL_INSERTADDRESS)
    Observable<BaseModel<IntegralMallAddressListModel>> integralMallEditAddress(@QueryMap Map<String, String> map);

    @GET(ApiContant.INTEGRALMALL_GOODSDETAILS)
    Observable<BaseModel<IntegralMallDetailsModel>> integralMallGoodsDetails(@Query("type") int type,
                                                                             @Query("id") int id);

    /**
     * classify_id and page are posted as form fields, and page is written as decimal text.
     */
    @FormUrlEncoded
    @POST(ApiContant.INTEGRALMALL_HOME)
    Observable<BaseModel<IntegralMallModel>> integralMallHome(@Field("classify_id") String classifyId,
                                                              @Field("page") int page);

    @FormUrlEncoded
    @POST(ApiContant.INTEGRALMALL_INSERTORDER)
    Observable<BaseModel> integralMallInsertOrder(@Field("id") int id,
                                                  @Field("num") int num,
                                                  @Field("memo") String memo,
                                                  @Field("address") int address);

    @GET(ApiContant.INTEGRALMALL_ORDERDETAILS)
    Observable<BaseModel<IntegralMallOrderDetailsModel>> integralMallOrderDetails(@Query("id") int id);

    /**
     * Query values follow parameter order; for example, page 1, size 10 and type 0 give
     * page=1&size=10&type=0.
     */
    @GET(ApiContant.INTEGRALMALL_ORDERLIST)
    Observable<BaseModel<IntegralMallOrderListModel>> integralMallOrderList(@Query("page") int page,
                                                                            @Query("size") int size,
                                                                            @Query("type") int type);

    /**
     * id, is_default and is_delete are all String fields, so callers pass the flag values as text.
     */
    @FormUrlEncoded
    @POST(ApiContant.INTEGRALMALL_SETTINGADDRESS)
    Observable<BaseModel> integralMallSettingAddress(@Field("id") String id,
                                                     @Field("is_default") String isDefault,
                                                     @Field("is_delete") String isDelete);

    /**
     * id and num go in the query of a GET; the response is parsed into
     * IntegralMallBuildOrderModel.
     */
    @GET(ApiContant.INTEGRALMALL_BUILDORDER)
    Observable<BaseModel<IntegralMallBuildOrderModel>> integralMallbuildOrder(@Query("id") int id,
                                                                              @Query("num") int num);

    //登录
    @FormUrlEncoded
    @POST(ApiContant.LOGIN)
    Observable<BaseModel<List<PlatModel>>> login(@Field("type") int type,
                                                 @Field("mobile") String mobile,
                                                 @Field("password") String password);

    /**
     * The code is sent as a query value on the memberstore path, separate from the common
     * verification-code calls.
     */
    @GET("memberstore/verdify_code")
    Observable<BaseModel> memberVertify(@Query("code") String code);

    /**
     * order_id is an int query value on the INTEGRALMALL_LOGISTICS path.
     */
    @GET(ApiContant.INTEGRALMALL_LOGISTICS)
    Observable<BaseModel<LogisticsModel>> queryLogistics(@Query("order_id") int orderId);

    //注册
    @FormUrlEncoded
    @POST(ApiContant.REGISTER)
    Observable<BaseModel> register(@FieldMap Map<String, String> map);

    //注册协议
    @GET(ApiContant.REGISTER_PROXY)
    Observable<AgreementBean> registerProxy();

    /**
     * info_id selects the images to show; the data is a list of ImgPathModel.
     */
    @GET("memberstore/renovation_show")
    Observable<BaseModel<List<ImgPathModel>>> showImg(@Query("info_id") int infoId);

    /**
     * The data is parsed into a list of SearchStoreBean, not the ShopListModel used by
     * getShopList.
     */
    @GET("memberstore/lists")
    Observable<BaseModel<List<SearchStoreBean>>> storeList(@QueryMap Map<String, String> map);

    /**
     * uploadTransfprm sends its map as query values of a GET to renovation_add, alongside
     * changeTransform on renovation_edit and showImg on renovation_show.
     */
    @GET("memberstore/renovation_add")
    Observable<BaseModel> uploadTransfprm(@QueryMap Map<String, String> map);

    //获取验证码
    @GET(ApiContant.VERDIFY_CODE)
    Observable<BaseModel> verdifyCode(@Query("mobile") String mobile);

    //忘记密码验证码
    @GET(ApiContant.VERDIFY_FORGET_PASS)
    Observable<BaseModel> vertifyForgetPass(@Query("mobile") String mobile);


}
