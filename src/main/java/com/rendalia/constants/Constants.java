/*
 * Collects shared keys, status codes, request codes and default resources that other code passes
 * around as extras, stored keys and result codes. Status values are strings of digits, while sort
 * types, buy types, order tags and request codes are ints.
 */
package com.rendalia.constants;

import com.rendalia.R;

public class Constants {

    // 点击条目携带的数据Extra常量
    /**
     * 点击商品条目项后携带的数据
     */
    public static final String GOODS_ID = "goodsId";
    /**
     * 成员Id
     */
    public static final String MEMBER_ID = "memberId";

    /**
     * PAGE is a key string, while PAGE_DEF_SIZE sets ten items per page by default.
     */
    public static final String PAGE = "page";
    /**
     * 分页默认每页显示的个数
     */
    public static final int PAGE_DEF_SIZE = 10;

    public static final String RP = "rp";

    public static final String LOGISTICS_BUSINESS = "logistics_business";
    /**
     * 商品详情页面
     */
    public static final String GOODS_DETAIL = "goodsDetail";

    public static final String MEMBER = "member";


    /******************  图片处理 ***********************/
    /**
     * 默认头像图片
     */
    public static final int DEF_AVATOR_DRAWABLE_ID =R.drawable.head_blue;

    /**
     * 默认商品图片
     */
    public static final int DEF_GOODS_DRAWABLE_ID =R.drawable.js_fragment_product_ame;


    /**
     * 当前人员 在sharepreference中存储的值
     */
    public static final String TOKEN = "token";


    /**
     * The three sort types are consecutive ints from zero, so they can serve as indexes 0 to 2.
     */
    public static final int SORT_TYPE_COMPREHENSIVE =0;
    public static final int SORT_TYPE_SALES_VOLUME =1;
    public static final int SORT_TYPE_PRICE =2;
    /**
     * Pay and shipping states both use the strings "0", "1" and "2", so they must be compared with
     * equals on strings, not as ints.
     */
    public  static final String STATUS_PAY_UNPAY="0";
    public  static final String STATUS_PAY_HAVEPAY="1";
    public  static final String STATUS_PAY_CLOSE = "2";
    public static final String  STATUS_SHIPPING_UNDELIVER="0";
    public static final String  STATUS_SHIPPING_HAVEDELIVER="1";
    public static final String  STATUS_SHIPPING_CLOSE="2";
    /**
     * Order states run from "0" to "9" as strings, and a status read elsewhere must match one of
     * them exactly.
     */
    public static final String  STATUS_ORDER_UNCONFIRMED="0";
    public static final String  STATUS_ORDER_CONFIRMED="1";
    public static final String  STATUS_ORDER_PAYMENTAFTERARRIVAL="2";
    public static final String   STATUS_ORDER_WAITCONFIRMRECEIVE="3";
    public static final String   STATUS_ORDER_RETURNGOODS= "4";
    public static final String  STATUS_ORDER_CLOSE= "5";
    public static final String  STATUS_ORDER_HAVERECEIVE= "6";
    public static final String  STATUS_ORDER_OUTOFSTOCK="7";
    public static final String  STATUS_ORDER_MEMBERDELETE="8";
    public static final  String STATUS_ORDER_SUCCESS ="9";
    public static final String TJN= "TJN";

    public static final int MIAO_SHA=2;
    /**
     * RMB is typed Object, so using it as a String needs a cast or toString, though concatenation
     * works directly.
     */
    public static final Object RMB = "￥";
    public static final int GROUP_BUY=1;
    public static final int NORMALBUY=1;
    public static final int BUYNOW=2;

    /** 用户订单确认页存入本地的key */
    public static final String PAYMENTS = "payments";
    public static final String CARTS = "carts";


    /** 用户配送地址相关 */
    public static final String ADDRS = "addrs";
    public static final String ADDR = "addr";

    // 全局请求冀码  根据业务拓展
    /**  选择地址冀码 */
    public static final int REQUEST_CODE_PICK_ADDR = 0x01;
    /**  选择支付方式 */
    public static final int REQUEST_CODE_PICK_PAYMENT = 0x02;
    /**  登录 */
    public static final int  REQUEST_CODE_LOGIN = 0x03;
    /**  重新加载DATA */
    public static final int REQUEST_CODE_RELOAD = 0x00;

    /**
     * 普通订单
     */
    public static final int ORDER_TAG_NORMAL = 0X01;
    /**
     * 团购
     */
    public static final int ORDER_TAG_GROUP = 0X02;

    /**
     * 秒杀
     */
    public static final int ORDER_TAG_BUY_NOW = 0X05;

    /**
     * 订单确认页  回调
     */
    public static final int REQUEST_CODE_ORDER_ADDRESS = 0X0101;
    /**
     * The remaining order confirmation codes follow 0x0101 in steps of one, up to 0x0106, which is
     * 262.
     */
    public static final int REQUEST_CODE_ORDER_GOOD = 0X0102;
    public static final int REQUEST_CODE_ORDER_PAYWAY = 0X0103;
    public static final int REQUEST_CODE_ORDER_INVOICE = 0X0104;
    public static final int REQUEST_CODE_ORDER_COUPON = 0X0105;
    public static final int REQUEST_CODE_ORDER_DEDUCTION = 0X0106;

    /**   微信登陆相关KEY**/
    public static final String APP_ID = "YOUR_WECHAT_APP_ID" ;
    public static final String APPSECRET = "YOUR_WECHAT_APP_SECRET" ;

}
