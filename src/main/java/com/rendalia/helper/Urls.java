/*
 * Builds every server address the app calls as string constants, joining a base server address
 * with fixed request paths. The base is read once, when the class is first initialized, and each
 * later constant is derived from it in declaration order. A change to the system property after
 * that moment has no effect. Because HOST comes from a method call, none of these strings are
 * compile-time constants, so callers read them from this class at run time instead of holding
 * inlined copies. Most entries end in an open query key that waits for a value.
 */
package com.rendalia.helper;

public class Urls {
    /**
     * 物品相关
     */
    //服务器地址，可由系统属性 rendalia.server 指定
    public static final String HOST = System.getProperty("rendalia.server", "https://www.shop.example");
    /**
     * Private prefix for the order paths. PAY_GROUP_ORDER, FIND_PAYMENT, BUY_AGAIN_ORDER,
     * IS_COMMENT_IN_ORDER and SAVE_COMMENT_IN_ORDER spell out "/app/order" after HOST themselves,
     * so editing this prefix moves only the constants built from ORDER.
     */
    private static final String ORDER = HOST + "/app/order";
    /**
     * GOODS and MEMBER are reused by only some entries; many others repeat "/app/goods" or
     * "/app/member" literally. Changing either prefix moves FIND_GOODS, REGISTER, LOGIN,
     * MEMBERLOGOUT, the order-list and address entries, and nothing else.
     */
    public static final String GOODS = HOST + "/app/goods";
    public static final String MEMBER = HOST + "/app/member";
    /**
     * For each constant ending in "?token=", the value is appended straight after the "=". Any
     * further parameter needs its own "&". For example, FIND_GOODS + "abc" yields HOST +
     * "/app/goods/findGoodsTByCategoryId4App.action?token=abc".
     */
    public static final String FIND_GOODS = GOODS +"/findGoodsTByCategoryId4App.action?token=";
    public static final String REGISTER = MEMBER + "/saveMemberT4App.action?token=";
    public static final String LOGIN = MEMBER + "/memberLogin4App.action?token=";
    public static final String MEMBERLOGOUT = MEMBER+"/memberLoginOut4App.action?token=";
    /**
     * Same path prefix as MEMBER, written out in full rather than built from it.
     */
    public static final String GET_PHONE_VALIDATE = HOST + "/app/member/getPhoneValidate4App.action?token=";
    /**
     * 首页接口
     */
    //首页商品相关数据
    public static final String FIND_INDEX_INFO = HOST + "/app/index/findIndexInfo4App.action?token=";
    /**
     * The one constant here that ends in "?uuid=" instead of "?token=", so its value is not a
     * token.
     */
    public static final String GET_TOKEN = HOST+"/app/registerUuid4App.action?uuid=";
    public static final String FIND_SHOP_INDEX_INFO = HOST + "/app/index/findShopIndexInfo4App.action?token=";;
    //搜索商品
    public static final String SEARCH_GOODS = HOST + "/app/index/searchgoods.action?token=";
    //专题
    public static final String FIND_SPECIAL_SUBJECT = HOST + "/app/index/findSpecialSubject4App.action?token=";
    /**
     * 商品分类
     */
    public static final String FIND_GOODS_CATEGORY = HOST + "/app/goods/findGoodsCategory4App.action?token=";
    //排序、筛选
    public static final String FIND_GOODS_SORTED = HOST + "/app/goods/findGoods4App.action?token=";
    public static final String FIND_GOODS_BY_ATTRIBUTE = HOST + "/app/goods/findGoodsByAttribute4App.action?token=";
    public static final String FIND_GOODS_ATTRIBUTE = HOST + "/app/goods/findGoodsAttribute4App.action?token=";
    /**
     * 购物车
     */
    //购物车商品列表
    public static final String FIND_MY_CART = HOST + "/app/goods/findMyCart4App.action?token=";
    //删除购物车中商品
    public static final String DEL_CART = HOST + "/app/goods/delCart4App.action?token=";
    //修改购物车中商品数量
    public static final String UPDATE_CART = HOST + "/app/goods/updateCart4App.action?token=";

    /**
     * 商品详情
     */
    //加入购物车
    public static final String SAVE_GOODS_TO_CART = HOST + "/app/goods/saveGoodsToCart4App.action?token=";
    //商品详情
    public static final String FIND_GOODS_DETAIL = HOST + "/app/goods/findGoodsDetailRp4App.action?token=";
    //商品评价
    public static final String FIND_GOODS_COMMENT = HOST + "/app/goods/findGoodsCommentByGoodsid4App.action?token=";

    /**
     * 订单
     */
    //初始化订单
    public static final String INIT_ORDER = ORDER +"/initOrder4App.action?token=";
    //订单支付
    public static final String PAY_ORDER = ORDER +"/payOrder4App.action?token=";
    //团购订单支付
    public static final String PAY_GROUP_ORDER = HOST + "/app/order" +"/payGroupOrder4App.action?token=";
    //团购或秒杀下单
    public static final String INIT_GROUP_MIAOSHA_ORDER = ORDER +"/initGroupOrMiaoShaOrder4App.action?token=";
    //订单完成
    public static final String UPDATEORDERTODELIVERYSUCCESS = ORDER +"/updateOrderToDeliverySuccess4App.action?token=";
    //支付方式
    public static final String FIND_PAYMENT = HOST + "/app/order/findPayment4App.action?token=";
    //再次购买
    public static final String BUY_AGAIN_ORDER = HOST + "/app/order/buyAgainOrderT4App.action?token=";
    //订单评价
    public static final String IS_COMMENT_IN_ORDER = HOST + "/app/order/isCommentInOrder4App.action?token=";
    public static final String SAVE_COMMENT_IN_ORDER = HOST + "/app/order/saveCommentInOrder4App.action?token=";
    //微信支付
    public static final String WXPAY = HOST + "/app/pay/wxpay4App.action?orderid=";

    //支付回调url
    public static final String UPDATE_PAY_ORDER = HOST +"/updatePayOrder4App.action";
    /**
     * This and UPDATE_PAY_ORDER sit directly under HOST, not under "/app", and end with no "?".
     * Any query string must therefore start with "?" rather than "&".
     */
    public static final String UPDATE_PAY_ORDER_SHOP = HOST +"/updateOrderShopPayOrder4App.action";
    //订单列表信息
    public static final String GET_MY_ORDER = MEMBER +"/getMyOrder4App.action?token=";
    public static final String GET_UNPROCESS_ORDERS = MEMBER +"/getUnProcessOrders4App.action?token=";

    //获取个人订单信息
    public static final String GET_ORDER_INFO = MEMBER +"/getOrderInfo4App.action?token=";
    /**
     * 地址管理
     */
    public static final String FIND_DELIVER_ADDRESS_NUM = MEMBER +"/findDeliverAddressNum4App.action?token=";
    public static final String FIND_DELIVER_ADDRESS = MEMBER +"/findDeliverAddress4App.action?token=";
    public static final String ADD_DELIVER_ADDRESS = MEMBER +"/addDeliverAddress4App.action?token=";
    public static final String DEL_DELIVER_ADDRESS = MEMBER +"/delDeliverAddress4App.action?token=";
    /**
     * 发票
     */
    public static final String FIND_INVOICE = HOST + "/app/member/findInvoice4App.action?token=";
    public static final String SAVE_INVOICE = HOST + "/app/member/saveInvoice4App.action?token=";
    public static final String DELETE_INVOICE = HOST + "/app/member/deleteInvoice4App.action?token=";
    /**
     * 个人中心
     */
    //检查用户是否登陆
    public static final String CHECK_LOGIN = HOST+"/app/member/checkLogin4App.action?token=";
    //个人信息
    public static final String FIND_MEMBER = HOST + "/app/member/findMember4App.action?token=";
    public static final String UPDATE_MEMBER = HOST + "/app/member/updateMember4App.action?token=";
    public static final String QINIU_UPTOKEN = HOST + "/app/member/qiniuuptoken.action?token=";
    //联系客服
    public static final String FIND_CONTACT = HOST + "/app/member/findContact4App.action?token=";
    //我的优惠券
    public static final String FIND_MEMBER_VOUCHERS = HOST + "/app/member/findAllMemberVouchersInfo4App.action?token=";
    //我的卡包
    public static final String FIND_MY_CARD = HOST+"/app/member/findMyCard4App.action?token=";
    public static final String FIND_MEMBER_RECHARGE = HOST+"/app/member/findMembRechargeByMId4App.action?token=";
    public static final String SAVE_RECHARGE_FOR_CARD = HOST+"/app/member/saveRechargeForCard4App.action?token=";
    //用户退货与换货
    public static final String FIND_MY_ORDER_RETURN_GOODS = HOST+"/app/member/findMyOrderReturnGoods4App.action?token=";
    public static final String SAVE_ORDER_RETURN_GOODS = HOST+"/app/member/saveOrderReturnGoods4App.action?token=";
    public static final String FIND_ONE_ORDER_RETURN_GOODS = HOST + "/app/member/findOneOrderReturnGoods4App.action?token=";
    //我的收藏
    public static final String SAVE_COLLECTION = HOST+"/app/member/saveCollection4App.action?token=";
    public static final String FIND_MY_COLLECTION = HOST+"/app/member/findMyCollection4App.action?token=";
    public static final String DELETE_COLLECTION = HOST + "/app/member/deleteFavorite4App.action?token=";

}
