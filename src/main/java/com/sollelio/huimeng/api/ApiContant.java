/*
 * Holds URL strings: two absolute web page addresses, the base address for API calls, and relative
 * endpoint paths made by joining a section prefix with a name. Each path is a static final
 * concatenation of string literals, which makes it a compile-time constant. That is why ApiService
 * can use them inside Retrofit annotations such as @POST(ApiContant.LOGIN).
 */
package com.sollelio.huimeng.api;

public class ApiContant {

    public static final String webUrl = "https://m.sample-app.example/ck.php/index/index";
    public static final String codeWebUrl = "https://m.sample-app.example/ck.php/gift/code_manage.html";
    /**
     * This field is package-private, so only code in the api package can read it. It ends with a
     * slash, and the endpoint paths have no leading slash.
     */
    static final String BASE_URL = "https://api.sample-app.example/api/";
    /**
     * Prefixes end with a slash, so COMMON + "login" yields "common/login". They are private, yet
     * their values reach ApiService because the derived constants are inlined at compile time.
     */
    private static final String COMMON = "common/";
    private static final String INTEGRALMALL = "integralmall/";


    /**
     * common
     */
    //获取升级接口
    static final String HM_VERSION_UPDATES = COMMON + "hm_version_updates";
    //登录
    static final String LOGIN = COMMON + "login";
    //注册
    static final String REGISTER = COMMON + "register";
    //注册协议
    static final String REGISTER_PROXY = COMMON + "hm_register_proxy";
    //获取验证码
    static final String VERDIFY_CODE = COMMON + "verdify_code";
    //忘记密码验证码
    static final String VERDIFY_FORGET_PASS = COMMON + "verdify_forget_password";
    //修改密码
    static final String FORGET_PASSWORD = COMMON + "forget_password";
    /**
     * These four paths carry no comments. ApiService uses them for getManagerList, getBindVerCode,
     * applyAds and bindAds.
     */
    static final String MANAGER_LIST = COMMON + "manage_list";
    static final String GET_BIND_VER_CODE = COMMON + "verdify_pro_code";
    static final String APPLY_BIND_ADS = COMMON + "apply_promoter";
    static final String BIND_ADS = COMMON + "bind_platform";

    //修改密码
    static final String CHANGE_PASSWORD = COMMON + "edit_hm_password";
    //退出
    static final String DROP_OUT = COMMON + "loginout";


    /**
     * Integral mall paths share the INTEGRALMALL prefix; for example, INTEGRALMALL + "buildOrder"
     * gives "integralmall/buildOrder".
     */
    static final String INTEGRALMALL_HOME = INTEGRALMALL + "index"; //首页
    static final String INTEGRALMALL_GOODSDETAILS = INTEGRALMALL + "goods"; //商品详情
    static final String INTEGRALMALL_STOCK = INTEGRALMALL + "stock"; //规格
    static final String INTEGRALMALL_BUILDORDER = INTEGRALMALL + "buildOrder";//确认订单
    static final String INTEGRALMALL_ADDRESSLIST = INTEGRALMALL + "addresses"; //地址列表【选择】
    static final String INTEGRALMALL_INSERTADDRESS = INTEGRALMALL + "insertAdd"; //添加&&编辑【选择】
    static final String INTEGRALMALL_SETTINGADDRESS = INTEGRALMALL + "editAdd"; //设置默认
    static final String INTEGRALMALL_INSERTORDER = INTEGRALMALL + "insertOrder";//下单
    static final String INTEGRALMALL_LOGISTICS = INTEGRALMALL + "logisticsNew";//查看物流
    static final String INTEGRALMALL_CONFIRM = INTEGRALMALL + "confirm";//确认
    static final String INTEGRALMALL_ORDERLIST = INTEGRALMALL + "orders"; //订单列表
    static final String INTEGRALMALL_ORDERDETAILS = INTEGRALMALL + "order";//订单详情

}
