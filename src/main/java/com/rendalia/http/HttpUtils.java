/*
 * Wraps each server call in a static method, and the class keeps no state of its own. Every public
 * method hands its Urls constant, the key for the URL, the typed callback and name/value pairs to
 * the private post. The callback's type argument decides which bean the reply is read into. The
 * token that most calls take is the one carried by the registerUuid4App reply;
 * CommonQuestionActivity, for one, reads it back through SPUtil.loadToken.
 */
package com.rendalia.http;

import android.content.Context;

import com.rendalia.entity.*;
import com.rendalia.helper.Urls;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The shop server's calls. Each posts its parameters as a form to the Urls constant + token
 * (GET_TOKEN + uuid, WXPAY + orderid); null values are left out. The callback reads the JSON reply
 * into its bean and runs on the main thread.
 */
public class HttpUtils {

    /** form: parameter names and values, alternating. */
    private static void post(String url, String key, ResultCallback<?> callback, String... form) {
        // The LinkedHashMap keeps the fields in the order the caller lists them.
        Map<String, String> params = new LinkedHashMap<>();
        // Steps in pairs: form[i] is the name and form[i + 1] its value, so form needs an even
        // length. With no pairs the loop is skipped and an empty form is posted.
        for (int i = 0; i < form.length; i += 2) {
            // Only null drops a field; an empty string is still sent. Example: "loginname", "a",
            // "loginpwd", null gives just loginname=a.
            if (form[i + 1] != null) {
                params.put(form[i], form[i + 1]);
            }
        }
        // Example: Urls.LOGIN with token t1 posts to Urls.LOGIN + "t1", with no separator; a null
        // key posts to the constant alone.
        OkHttpUtils.getInstance().post(url + (key == null ? "" : key), params, callback);
    }

    // 用户

    public static void registerUuid4App(Context context, String uuid, ResultCallback<RegisterUuid4AppBean> callback) {
        // Sends no form fields: the uuid, appended to the URL, is all the server receives.
        post(Urls.GET_TOKEN, uuid, callback);
    }

    public static void login4App(Context context, String token, String loginname, String loginpwd, ResultCallback<Login4AppBean> callback) {
        // A null loginname or loginpwd is left out of the form rather than sent empty.
        post(Urls.LOGIN, token, callback, "loginname", loginname, "loginpwd", loginpwd);
    }

    public static void register4App(Context context, String token, String loginname, String loginpwd, String validate, ResultCallback<Register4AppBean> callback) {
        // Sends the same two fields as login4App, then validate, in that order.
        post(Urls.REGISTER, token, callback, "loginname", loginname, "loginpwd", loginpwd, "validate", validate);
    }

    public static void getPhoneValidate4App(Context context, String token, String loginname, ResultCallback<GetPhoneValidate4AppBean> callback) {
        // Only loginname is sent, so a null one leaves an empty form.
        post(Urls.GET_PHONE_VALIDATE, token, callback, "loginname", loginname);
    }

    public static void exit4App(Context context, String token, String memberid, ResultCallback<Exit4AppBean> callback) {
        post(Urls.MEMBERLOGOUT, token, callback, "memberid", memberid);
    }

    public static void FindMember4App(Context context, String token, String memberid, ResultCallback<FindMember4AppBean> callback) {
        // memberid is the only field; if it is null the form is empty.
        post(Urls.FIND_MEMBER, token, callback, "memberid", memberid);
    }

    /** "" leaves a field unchanged. */
    public static void UpdateMember4App(Context context, String token, String memberid, String headpath, String x5, String nick, String sex,
                                        String loginpwd, String reloginpwd, ResultCallback<UpdateMember4AppBean> callback) {
        // Sends seven fields in this order. A null one is left out entirely, while "" is sent as
        // an empty value.
        post(Urls.UPDATE_MEMBER, token, callback, "memberid", memberid, "headpath", headpath, "x5", x5, "nick", nick, "sex", sex,
                "loginpwd", loginpwd, "reloginpwd", reloginpwd);
    }

    public static void Qiniuuptoken(Context context, String token, ResultCallback<QiniuuptokenBean> callback) {
        // Takes nothing beyond the token, so the form is empty.
        post(Urls.QINIU_UPTOKEN, token, callback);
    }

    public static void FindContact4App(Context context, String token, ResultCallback<FindContact4AppBean> callback) {
        // Also posts an empty form; CommonQuestionActivity reads the first contact entry of this
        // reply.
        post(Urls.FIND_CONTACT, token, callback);
    }

    // 商品

    public static void findHomepageVo4App(Context context, String token, ResultCallback<FindHomepageVo4AppBean> callback) {
        post(Urls.FIND_INDEX_INFO, token, callback);
    }

    public static void findSpecialSubject4App(Context context, String token, String code, ResultCallback<ResponseSpecialSubjectVoMsg> callback) {
        post(Urls.FIND_SPECIAL_SUBJECT, token, callback, "code", code);
    }

    public static void findGoodsCategory4App(Context context, String token, ResultCallback<FindGoodsCategory4AppBean> callback) {
        post(Urls.FIND_GOODS_CATEGORY, token, callback);
    }

    public static void findGoodsListByCategoryT4App(Context context, String token, String navid, String ltypeid, int currentPage, int lineSize,
                                                    ResultCallback<FindGoodsListByCategoryT4AppBean> callback) {
        // The two ints become text through "" + n, so page 1 and size 10 send "1" and "10".
        // Because they are never null they are always sent, while a null navid or ltypeid is
        // dropped.
        post(Urls.FIND_GOODS, token, callback, "navid", navid, "ltypeid", ltypeid, "currentPage", "" + currentPage, "lineSize", "" + lineSize);
    }

    public static void FindGoods4App(Context context, String token, String navid, String ltypeid, String stypeid, int currentPage, int lineSize,
                                     String oneparameter, String oneflag, String twoparameter, String twoflag,
                                     ResultCallback<FindGoodsListByCategoryT4AppBean> callback) {
        // Sends the fields of findGoodsListByCategoryT4App plus stypeid and two parameter/flag
        // pairs. Any value left null is omitted, so fewer sort fields can be sent.
        post(Urls.FIND_GOODS_SORTED, token, callback, "navid", navid, "ltypeid", ltypeid, "stypeid", stypeid, "currentPage", "" + currentPage,
                "lineSize", "" + lineSize, "oneparameter", oneparameter, "oneflag", oneflag, "twoparameter", twoparameter, "twoflag", twoflag);
    }

    public static void FindGoodsByAttribute4App(Context context, String token, String navid, String ltypeid, String stypeid, int currentPage,
                                                int lineSize, String attrs, ResultCallback<FindGoodsListByCategoryT4AppBean> callback) {
        // attrs travels as one string field, and the reply is read into the same list bean as the
        // other goods queries.
        post(Urls.FIND_GOODS_BY_ATTRIBUTE, token, callback, "navid", navid, "ltypeid", ltypeid, "stypeid", stypeid,
                "currentPage", "" + currentPage, "lineSize", "" + lineSize, "attrs", attrs);
    }

    public static void FindGoodsAttribute4App(Context context, String token, String goodstypeid, ResultCallback<FindGoodsAttribute4AppBean> callback) {
        post(Urls.FIND_GOODS_ATTRIBUTE, token, callback, "goodstypeid", goodstypeid);
    }

    public static void SearchGoods4App(Context context, String token, String keyword, ResultCallback<FindGoodsListByCategoryT4AppBean> callback) {
        // Search results are read into the same list bean as the category queries.
        post(Urls.SEARCH_GOODS, token, callback, "keyword", keyword);
    }

    public static void findProductsInfo4App(Context context, String token, String goodsid, String memberid, ResultCallback<FindProductsInfo4AppBean> callback) {
        // A null memberid leaves only goodsid in the form.
        post(Urls.FIND_GOODS_DETAIL, token, callback, "goodsid", goodsid, "memberid", memberid);
    }

    public static void FindGoodsCommentByGoodsid4App(Context context, String token, String goodsid, int currentPage, int lineSize,
                                                     ResultCallback<FindGoodsCommentByGoodsid4AppBean> callback) {
        // Paged like the goods lists: both ints are always sent as text.
        post(Urls.FIND_GOODS_COMMENT, token, callback, "goodsid", goodsid, "currentPage", "" + currentPage, "lineSize", "" + lineSize);
    }

    // 购物车、收藏

    public static void saveCart4App(Context context, String token, String memberid, String goodsid, String productid, String needquantity,
                                    String flag, ResultCallback<SaveCart4AppBean> callback) {
        // Quantity and flag are strings sent as given; there are five fields in all.
        post(Urls.SAVE_GOODS_TO_CART, token, callback, "memberid", memberid, "goodsid", goodsid, "productid", productid,
                "needquantity", needquantity, "flag", flag);
    }

    public static void findMyCart4App(Context context, String token, String memberid, ResultCallback<FindMyCart4AppBean> callback) {
        post(Urls.FIND_MY_CART, token, callback, "memberid", memberid);
    }

    public static void updateCartTNum4App(Context context, String token, String id, String needquantity, ResultCallback<UpdateCartTNum4AppBean> callback) {
        post(Urls.UPDATE_CART, token, callback, "id", id, "needquantity", needquantity);
    }

    public static void deleteCart4App(Context context, String token, String ids, ResultCallback<DeleteCart4AppBean> callback) {
        // ids is a single string, so joining several ids is up to the caller.
        post(Urls.DEL_CART, token, callback, "ids", ids);
    }

    public static void saveFavorite4App(Context context, String token, String productid, String memberid, ResultCallback<SaveFavorite4AppBean> callback) {
        // The favoriteid in the reply is the value deleteFavorite4App takes back.
        post(Urls.SAVE_COLLECTION, token, callback, "productid", productid, "memberid", memberid);
    }

    public static void deleteFavorite4App(Context context, String token, String favoriteid, String memberid, ResultCallback<DeleteFavorite4AppBean> callback) {
        post(Urls.DELETE_COLLECTION, token, callback, "favoriteid", favoriteid, "memberid", memberid);
    }

    public static void findFavorite4App(Context context, String token, String memberid, ResultCallback<FindFavorite4AppBean> callback) {
        post(Urls.FIND_MY_COLLECTION, token, callback, "memberid", memberid);
    }

    // 订单、支付

    public static void initializeOrderT4App(Context context, String token, String memberid, String ids, ResultCallback<InitializeOrderT4AppBean> callback) {
        // ids goes as one string beside memberid; the reply bean is shared with buyNow.
        post(Urls.INIT_ORDER, token, callback, "memberid", memberid, "ids", ids);
    }

    public static void buyNow(Context context, String token, String memberid, String productid, String needquantity,
                              ResultCallback<InitializeOrderT4AppBean> callback) {
        // Sends productid and needquantity in place of cart ids, yet the reply is read into
        // InitializeOrderT4AppBean just like initializeOrderT4App.
        post(Urls.INIT_GROUP_MIAOSHA_ORDER, token, callback, "memberid", memberid, "productid", productid, "needquantity", needquantity);
    }

    public static void saveOrderT4App(Context context, String token, String memberid, String memberdeliveraddressid, String paymentid,
                                      String memberinvoiceid, String businessid, String membervouchersid, String ids, String usepoints,
                                      String shopid, ResultCallback<SaveOrderT4AppBean> callback) {
        // Sends nine fields in this order; any one left null is omitted from the form rather than
        // sent empty.
        post(Urls.PAY_ORDER, token, callback, "memberid", memberid, "memberdeliveraddressid", memberdeliveraddressid, "paymentid", paymentid,
                "memberinvoiceid", memberinvoiceid, "businessid", businessid, "membervouchersid", membervouchersid, "ids", ids,
                "usepoints", usepoints, "shopid", shopid);
    }

    public static void buyNowSaveOrder(Context context, String token, String memberid, String memberdeliveraddressid, String paymentid,
                                       String memberinvoiceid, String businessid, String membervouchersid, String productid, String usepoints,
                                       String shopid, String needquantity, ResultCallback<SaveOrderT4AppBean> callback) {
        // Differs from saveOrderT4App only in sending productid and a trailing needquantity in
        // place of ids; the reply bean is the same.
        post(Urls.PAY_GROUP_ORDER, token, callback, "memberid", memberid, "memberdeliveraddressid", memberdeliveraddressid, "paymentid", paymentid,
                "memberinvoiceid", memberinvoiceid, "businessid", businessid, "membervouchersid", membervouchersid, "productid", productid,
                "usepoints", usepoints, "shopid", shopid, "needquantity", needquantity);
    }

    public static void Wxpay4App(Context context, String orderid, ResultCallback<Wxpay4AppBean> callback) {
        // Takes no token: the orderid alone is appended to Urls.WXPAY and no form fields are sent.
        // The reply carries the WXparam fields.
        post(Urls.WXPAY, orderid, callback);
    }

    public static void findAllMyOrderT4App(Context context, String token, String memberid, ResultCallback<FindAllMyOrderT4AppBean> callback) {
        post(Urls.GET_MY_ORDER, token, callback, "memberid", memberid);
    }

    public static void FindOrderDetail4App(Context context, String token, String orderid, ResultCallback<FindOrderDetail4AppBean> callback) {
        post(Urls.GET_ORDER_INFO, token, callback, "orderid", orderid);
    }

    public static void BuyAgainOrderT4App(Context context, String token, String memberid, String orderid, ResultCallback<BuyAgainOrderT4AppBean> callback) {
        post(Urls.BUY_AGAIN_ORDER, token, callback, "memberid", memberid, "orderid", orderid);
    }

    public static void IsCommentInOrder4App(Context context, String token, String memberid, String goodsid, String orderid,
                                            ResultCallback<IsCommentInOrder4AppBean> callback) {
        // Sends memberid, goodsid and orderid in that order, leaving out any that is null.
        post(Urls.IS_COMMENT_IN_ORDER, token, callback, "memberid", memberid, "goodsid", goodsid, "orderid", orderid);
    }

    public static void SaveCommentInOrder4App(Context context, String token, String memberid, String goodsid, String goodsname, String orderid,
                                              String score, String commentcontent, ResultCallback<SaveCommentInOrder4AppBean> callback) {
        // score is a string here, sent exactly as the caller formats it.
        post(Urls.SAVE_COMMENT_IN_ORDER, token, callback, "memberid", memberid, "goodsid", goodsid, "goodsname", goodsname, "orderid", orderid,
                "score", score, "commentcontent", commentcontent);
    }

    // 地址、支付方式、发票、优惠券

    public static void findAllAddress(Context context, String token, String memberid, ResultCallback<FindAllAddressBean> callback) {
        post(Urls.FIND_DELIVER_ADDRESS, token, callback, "memberid", memberid);
    }

    public static void saveAddress(Context context, String token, String memberid, String detail, String consignee, String mobile,
                                   ResultCallback<SaveAddressBean> callback) {
        // Sends four fields; this method does no checks on detail, consignee or mobile.
        post(Urls.ADD_DELIVER_ADDRESS, token, callback, "memberid", memberid, "detail", detail, "consignee", consignee, "mobile", mobile);
    }

    public static void delAddress(Context context, String token, String memberid, String id, ResultCallback<DelAddressBean> callback) {
        post(Urls.DEL_DELIVER_ADDRESS, token, callback, "memberid", memberid, "id", id);
    }

    public static void findPayment4App(Context context, String token, ResultCallback<FindPayment4AppBean> callback) {
        // Posts an empty form; only the token is sent.
        post(Urls.FIND_PAYMENT, token, callback);
    }

    public static void findInvoice4App(Context context, String token, String memberid, ResultCallback<FindInvoice4AppBean> callback) {
        post(Urls.FIND_INVOICE, token, callback, "memberid", memberid);
    }

    public static void saveInvoice4App(Context context, String token, String memberid, String title, ResultCallback<SaveInvoiceT4AppBean> callback) {
        post(Urls.SAVE_INVOICE, token, callback, "memberid", memberid, "title", title);
    }

    /** The caller reads only sucflag, through whatever bean it names (InvoiceManageActivity names the vouchers bean). */
    public static void deleteInvoice4App(Context context, String token, String id, ResultCallback<?> callback) {
        // The wildcard lets any ResultCallback through, since post also takes ResultCallback<?>.
        post(Urls.DELETE_INVOICE, token, callback, "id", id);
    }

    public static void findAllMemberVouchersInfo4App(Context context, String token, String memberid,
                                                     ResultCallback<FindAllMemberVouchersInfo4AppBean> callback) {
        post(Urls.FIND_MEMBER_VOUCHERS, token, callback, "memberid", memberid);
    }

    // 退换货

    public static void FindOrderReturnGoods4App(Context context, String token, String memberid, ResultCallback<FindOrderReturnGoods4AppBean> callback) {
        post(Urls.FIND_MY_ORDER_RETURN_GOODS, token, callback, "memberid", memberid);
    }

    public static void FindOneOrderReturnGoods4App(Context context, String token, String orderreturngoodsid,
                                                   ResultCallback<FindOneOrderReturnGoods4AppBean> callback) {
        // Posts the single orderreturngoodsid; if it is null the form is empty.
        post(Urls.FIND_ONE_ORDER_RETURN_GOODS, token, callback, "orderreturngoodsid", orderreturngoodsid);
    }
}
