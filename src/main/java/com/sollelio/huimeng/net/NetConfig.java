/*
 * Central list of string constants for network calls: a base address for images, a WeChat app id,
 * and relative endpoint paths grouped by feature, namely map suggestion and geocoding, hotel
 * management, promoter back-end data, ad platforms and merchant stores. The paths carry no leading
 * slash, so they only work once joined onto a host by whatever client uses them.
 */
package com.sollelio.huimeng.net;

public class NetConfig {

    /**
     * Ends with a slash, so an image path can be appended directly without adding a separator.
     */
    public static final String BASE_IMG = "http://img.example/";

    public static final String SEARCH_MAP = "place/v1/suggestion";
    /**
     * The trailing question mark means query parameters are concatenated straight after this path
     * rather than joined with a separator.
     */
    public static final String GEOCODER = "geocoder/v1/?";

    public static final String WXAPPID = "YOUR_WX_APP_ID";

    //我的酒店接口
    public static final String GET_PROXY = "promoter/getProxy";
    /**
     * This group and the back-end data group below share the promoter/ prefix, and the whole
     * prefix is repeated in each constant, so moving the module means editing every entry.
     */
    public static final String HOTEL_LIST = "promoter/hotelList";
    public static final String HOTEL_DETAILS = "promoter/getHotel";
    public static final String HOTEL_CATE = "promoter/hotelCate";
    public static final String HOTEL_SUBMIT = "promoter/hotel";
    public static final String UPDATE_HOTEL = "promoter/updateHotel";

    //后台数据
    public static final String ABOUT = "promoter/about";
    public static final String ABOUUT_QUESTION = "promoter/aboutQuestion";
    public static final String GET_USER = "promoter/getUser";
    public static final String GET_BANK = "promoter/getBank";
    public static final String HM_ADS = "promoter/day";
    public static final String INFO = "promoter/info";
    public static final String PROMOTER_CHECK = "promoter/check";
    public static final String PROMOTER_MSG = "promoter/msg";


    //推广平台
    public static final String ADVERT_PLATFORM_LIST = "common/advert_platform_list";
    /**
     * The common/ and memberstore/ groups use underscore-separated names, unlike the camelCase
     * promoter/ paths; a new path should follow the spelling its group already uses.
     */
    public static final String ALL_ACHIEVEMENT = "common/all_achievement";
    public static final String CHECK_BIND_PLATFORM = "common/check_bind_platform";
    public static final String CHECK_QM_EXITS = "common/check_qm_user_is_exits";
    public static final String PLATFORM_DETAILS = "common/platform_details";
    public static final String SELECT_ACHIEVEMENT = "common/select_achievement";

    //商家推广平台
    public static final String LISTS = "memberstore/lists";
    public static final String MEMBER_VERTIFY = "memberstore/verdify_code";
    public static final String PROTOCOL_PROXY = "memberstore/protocol_proxy";
    public static final String PROTOCOL_UPDATE = "memberstore/protocol_update";
    public static final String QINIU_TOKEN = "memberstore/qiniu_token";
    public static final String RENOVATION_ADD = "memberstore/renovation_add";
    public static final String RENOVATION_EDIT = "memberstore/renovation_edit";
    public static final String RENOVATION_SHOW = "memberstore/renovation_show";
    public static final String SHOW_ADD = "memberstore/show_add";
    public static final String STORE_ADD = "memberstore/store_add";
    public static final String STORE_DETAILS = "memberstore/store_details";
    public static final String STORE_LIST = "memberstore/store_list";
    public static final String STORE_SHOW_EDIT = "memberstore/store_show_edit";

}
