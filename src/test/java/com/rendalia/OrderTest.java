/*
 * Walks the order form, FillOrderActivity, from its two entry points, the cart's checkout and the
 * buy-now extras, through the address, pay-way, invoice, goods, coupon and points screens. It then
 * submits the form and reads back the order the server stored, through serverJson. Sub-screens are
 * opened with open and their results handed back with giveBack, so each choice shows on the form
 * before the next step. submitOnDelivery and payWith bundle the pay-on-delivery path and are also
 * used by MyOrdersTest. Alipay success is a static PayTask flag that the @After method turns off
 * after each test, and the WeChat request is read back from WXAPIFactory.
 */
package com.rendalia;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.rendalia.entity.SaveAddressBean;
import com.rendalia.entity.SaveCart4AppBean;
import com.rendalia.entity.SaveInvoiceT4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.ui.activity.MainActivity;
import com.rendalia.ui.activity.cart.CheckOrderDetailActivity;
import com.rendalia.ui.activity.cart.CouponActivity;
import com.rendalia.ui.activity.cart.FillOrderActivity;
import com.rendalia.ui.activity.cart.InvoiceActivity;
import com.rendalia.ui.activity.cart.PayOnDelivery;
import com.rendalia.ui.activity.category.GoodDetailsOneActivity;
import com.rendalia.utils.SPUtil;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Fill the order and submit (cart, buy now), coupon or points, and pay. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest extends AppRun {

    /**
     * Runs after each test, failed ones included, so a test that set the static paid flag cannot
     * leave later tests paying successfully.
     */
    @After
    public void unpaid() {
        PayTask.setPaidForTest(false);
    }

    @Test
    public void orderFromTheCartWithAnotherAddressPayWayAndInvoice() throws Exception {
        MainActivity main = logIn();
        // A second address and a company invoice header are saved first, so the chooser lists 2
        // addresses and the company list 1 header.
        call(new Done<SaveAddressBean>() {}, d -> HttpUtils.saveAddress(app(), token(), member(), "上海市浦东新区世纪大道100号", "李四", "13900001111", d));
        call(new Done<SaveInvoiceT4AppBean>() {}, d -> HttpUtils.saveInvoice4App(app(), token(), member(), "星辰科技有限公司", d));
        addToCart("g1", "p11");
        addToCart("g2", "p21");
        FillOrderActivity fill = checkOut(main);
        // The total 2398.00 is 1999.0 + 399.0 for the two goods; 请选择 shows that no pay way is
        // chosen yet.
        assertTrue(texts(fill).containsAll(List.of("张三", "北京市海淀区中关村大街1号", "星辰手机 X1 64G 黑色", "1999.0", "请选择", "2398.00")));

        Activity chooser = open(fill, R.id.rl_fillorder_address);
        RecyclerView addresses = chooser.findViewById(R.id.recycleview_chooseaddress);
        await(() -> addresses.getAdapter().getItemCount() == 2);
        // Child 1 is the address saved at the start of the test.
        tap(laidOut(addresses).getChildAt(1));
        tap(chooser, R.id.btn_chooseaddress_ok);
        giveBack(fill, chooser);
        assertTrue(texts(fill).containsAll(List.of("李四", "13900001111", "上海市浦东新区世纪大道100号")));

        Activity ways = open(fill, R.id.rl_fillorder_payway);
        RecyclerView list = ways.findViewById(R.id.recycleview_payway);
        await(() -> list.getAdapter().getItemCount() > 0);
        laidOut(list);
        // The list must show exactly its heading, the three pay ways and the button, in that
        // order.
        assertEquals(List.of("支付方式", "支付宝", "微信", "货到付款", "确定"), texts(ways));
        tap(withText(list, "货到付款"));
        tap(ways, R.id.btn_payway_ok);
        giveBack(fill, ways);
        assertTrue(texts(fill).contains("货到付款"));

        InvoiceActivity invoice = open(fill, R.id.rl_fillorder_invoice);
        // Choosing the company type loads the company headers.
        tap(invoice, R.id.rb_invoice_type2);
        RecyclerView headers = invoice.findViewById(R.id.recycleview_invoice);
        await(() -> headers.getAdapter().getItemCount() == 1);
        laidOut(headers);
        assertTrue(texts(invoice).contains("星辰科技有限公司"));
        tap(invoice, R.id.btn_invoice_ok);
        giveBack(fill, invoice);
        assertTrue(texts(fill).containsAll(List.of("纸质发票", "企业")));

        Activity goods = open(fill, R.id.rl_fillorder_good);
        laidOut(goods, R.id.recycleview_ordergoods);
        assertEquals(List.of("商品清单", "星辰手机 X1 64G 黑色", "1999.0", "静音耳机 A2 标准版", "399.0"), texts(goods));

        PayOnDelivery done = open(fill, R.id.tv_fillorder_commitorder);
        // The cart path's toast differs from the buy-now path's 订单提交成功, and each test pins its own
        // text.
        assertEquals("订单已提交成功", ShadowToast.getTextOfLatestToast());
        String number = text(done, R.id.txt_podelivery_ordernumber);
        assertEquals("￥2398.0", text(done, R.id.txt_podelivery_ordermoney));
        String order = serverJson("/app/member/getOrderInfo4App.action?orderid=" + number);
        // The address, header and total chosen above must all reach the stored order.
        assertTrue(order, order.contains("李四") && order.contains("星辰科技有限公司") && order.contains("\"amount\":2398.0"));
        // Ordering from the cart empties the cart.
        assertTrue(serverJson("/app/goods/findMyCart4App.action?memberid=" + member()).contains("\"cartvolist\":[]"));
    }

    @Test
    public void buyNowFromTheDetailPage() throws Exception {
        logIn();
        GoodDetailsOneActivity detail = Robolectric.buildActivity(GoodDetailsOneActivity.class,
                new Intent(app(), GoodDetailsOneActivity.class).putExtra("goodsid", "g2")).setup().get();
        await(() -> texts(detail).containsAll(List.of("静音耳机 A2", "标准版")));
        FillOrderActivity fill = open(detail, R.id.tv_gooddetail_buy);
        await(() -> texts(fill).containsAll(List.of("张三", "静音耳机 A2 标准版", "399.0", "399.00")));

        tap(fill, R.id.tv_fillorder_commitorder);
        // Submitting with no pay way chosen is refused with a toast.
        assertEquals("您还未选择支付方式", ShadowToast.getTextOfLatestToast());
        payWith(fill, "货到付款");
        PayOnDelivery done = open(fill, R.id.tv_fillorder_commitorder);
        assertEquals("订单提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("￥399.0", text(done, R.id.txt_podelivery_ordermoney));
        String order = serverJson("/app/member/getOrderInfo4App.action?orderid=" + text(done, R.id.txt_podelivery_ordernumber));
        // The stored order keeps the product and its full price, since no discount was applied.
        assertTrue(order, order.contains("\"productid\":\"p21\"") && order.contains("\"shouldpay\":399.0"));
        showsTheOrder(done);
    }

    @Test
    public void submittingWithoutAnAddressIsRefused() throws Exception {
        // An account the test expects to have no saved address, so the form opens without one.
        MainActivity main = logIn("13900139000", "abc123");
        addToCart("g2", "p21");
        FillOrderActivity fill = checkOut(main);
        tap(fill, R.id.tv_fillorder_commitorder);
        assertEquals("您还未选择收货地址", ShadowToast.getTextOfLatestToast());
        assertFalse(fill.isFinishing());
    }

    @Test
    public void couponLowersTheAmountOnlyFromItsLimitAndExcludesPoints() throws Exception {
        logIn();
        FillOrderActivity fill = buyNowForm("p11");

        CouponActivity coupons = open(fill, R.id.rl_fillorder_coupon);
        RecyclerView list = coupons.findViewById(R.id.recycleview_coupon);
        await(() -> list.getAdapter().getItemCount() == 2);
        laidOut(list);
        assertTrue(texts(coupons).containsAll(List.of("订单满50元即可使用", "5", "订单满5000元即可使用", "300")));
        // Child 1 is the 300-off voucher, which needs 5000; 1999.00 falls short, so the tap is
        // refused, the screen stays open and the amount is unchanged.
        tap(list.getChildAt(1));
        assertEquals("条件不满足,无法使用该优惠券", ShadowToast.getTextOfLatestToast());
        assertFalse(coupons.isFinishing());
        assertEquals("1999.00", text(fill, R.id.tv_fillorder_payment));

        tap(laidOut(list).getChildAt(0));
        giveBack(fill, coupons);
        assertEquals("已使用优惠券 抵扣￥5", text(fill, R.id.tv_fillorder_coupon1));
        // 1999.00 − 5 = 1994.0; once a discount is applied the amount is shown with one decimal.
        assertEquals("1994.0", text(fill, R.id.tv_fillorder_payment));

        // With a voucher applied, the points row refuses to open.
        tap(fill, R.id.rl_fillorder_deduction);
        assertEquals("优惠券和积分只能使用一样哦", ShadowToast.getTextOfLatestToast());

        String order = submitOnDelivery(fill);
        assertTrue(order, order.contains("\"vouchersid\":\"v1\"") && order.contains("\"shouldpay\":1994.0"));
    }

    @Test
    public void pointsApplyOnlyWhenConfirmedWithAValidNumber() throws Exception {
        logIn();
        FillOrderActivity fill = buyNowForm("p11");

        AlertDialog dialog = pointsDialog(fill);
        // The dialog opens prefilled with 500 points.
        assertEquals("500", ((EditText) dialog.findViewById(R.id.edt_deduction_one)).getText().toString());
        // Cancelling applies no points, so the amount is unchanged and the coupon screen still
        // opens.
        tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("1999.00", text(fill, R.id.tv_fillorder_payment));
        tap(fill, R.id.rl_fillorder_coupon);
        assertTrue(next() instanceof CouponActivity);

        dialog = pointsDialog(fill);
        ((EditText) dialog.findViewById(R.id.edt_deduction_one)).setText("");
        // An empty entry is refused with a toast.
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("请输入正确的积分数", ShadowToast.getTextOfLatestToast());

        dialog = pointsDialog(fill);
        ((EditText) dialog.findViewById(R.id.edt_deduction_one)).setText("300");
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Here 300 points take 3 off 1999.00, leaving 1996.0.
        assertEquals("1996.0", text(fill, R.id.tv_fillorder_payment));
        tap(fill, R.id.rl_fillorder_coupon);
        assertEquals("优惠券和积分只能使用一样哦", ShadowToast.getTextOfLatestToast());

        String order = submitOnDelivery(fill);
        assertTrue(order, order.contains("\"usepoints\":300") && order.contains("\"shouldpay\":1996.0"));
    }

    @Test
    public void invoiceSwitchedBackToNoneLeavesTheOrderWithoutOne() throws Exception {
        logIn();
        FillOrderActivity fill = buyNowForm("p21");
        InvoiceActivity invoice = open(fill, R.id.rl_fillorder_invoice);
        // type1 is a personal paper invoice; type0, chosen below, is none.
        tap(invoice, R.id.rb_invoice_type1);
        tap(invoice, R.id.btn_invoice_ok);
        giveBack(fill, invoice);
        assertTrue(texts(fill).containsAll(List.of("纸质发票", "个人")));

        invoice = open(fill, R.id.rl_fillorder_invoice);
        tap(invoice, R.id.rb_invoice_type0);
        tap(invoice, R.id.btn_invoice_ok);
        giveBack(fill, invoice);
        assertTrue(texts(fill).contains("没有发票"));

        String order = submitOnDelivery(fill);
        // With no invoice chosen, the stored order has no invoiceT key at all.
        assertFalse(order, order.contains("invoiceT"));
    }

    /** The company list that came after the user had switched to 个人 made the choice a company header. */
    @Test
    public void invoiceKeepsTheOptionCheckedWhenTheCompanyListComesLate() throws Exception {
        logIn();
        call(new Done<SaveInvoiceT4AppBean>() {}, d -> HttpUtils.saveInvoice4App(app(), token(), member(), "星辰科技有限公司", d));
        FillOrderActivity fill = buyNowForm("p21");
        InvoiceActivity invoice = open(fill, R.id.rl_fillorder_invoice);
        // performClick is called directly, so both choices are made before the company list comes
        // back.
        invoice.findViewById(R.id.rb_invoice_type2).performClick();
        invoice.findViewById(R.id.rb_invoice_type1).performClick();
        // The loading dialog closes once the company list has arrived, and that late reply must
        // not change the checked option.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        tap(invoice, R.id.btn_invoice_ok);
        giveBack(fill, invoice);
        assertTrue(texts(fill).containsAll(List.of("纸质发票", "个人")));
    }

    /** A server with no pay way to offer: the pay way screen crashed on its empty list. */
    @Test
    public void payWayScreenWithNothingToOffer() throws Exception {
        logIn();
        FillOrderActivity fill = buyNowForm("p21");
        ((List<?>) field(field(server, "shop"), "payments")).clear();
        Activity ways = open(fill, R.id.rl_fillorder_payway);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Confirming with nothing picked must leave the form without a pay way.
        tap(ways, R.id.btn_payway_ok);
        giveBack(fill, ways);
        tap(fill, R.id.tv_fillorder_commitorder);
        assertEquals("您还未选择支付方式", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payByAlipayOrWeChat() throws Exception {
        logIn();
        FillOrderActivity fill = buyNowForm("p21");
        payWith(fill, "支付宝");
        tap(fill, R.id.tv_fillorder_commitorder);
        // With the flag off, PayTask reports failure, but the order info it was given still
        // carries the 399.0 total.
        awaitToast("支付失败");
        assertTrue(PayTask.lastOrderInfo().contains("total_fee=\"399.0\""));

        PayTask.setPaidForTest(true);
        // Each attempt uses a fresh form, since the first one submitted its order.
        fill = buyNowForm("p21");
        payWith(fill, "支付宝");
        PayOnDelivery done = open(fill, R.id.tv_fillorder_commitorder);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("￥399.0", text(done, R.id.txt_podelivery_ordermoney));
        showsTheOrder(done);

        FillOrderActivity wx = buyNowForm("p21");
        payWith(wx, "微信");
        tap(wx, R.id.tv_fillorder_commitorder);
        // The form finishes once it has handed the request to WeChat.
        await(wx::isFinishing);
        PayReq req = WXAPIFactory.lastRequest();
        // The first orderid in the member's order list is taken as the newest, which relies on
        // that list coming newest first.
        Matcher newest = Pattern.compile("\"orderid\":\"(\\w+)\"")
                .matcher(serverJson("/app/member/getMyOrder4App.action?memberid=" + member()));
        assertTrue(newest.find());
        // The prepay id the app sent must equal the server's prepay reply for that order.
        assertTrue(serverJson("/app/pay/wxpay4App.action?orderid=" + newest.group(1)).contains("\"prepayid\":\"" + req.prepayId + "\""));
        assertEquals("wx5a1d0000standin", req.appId);
        assertEquals("1900000109", req.partnerId);
        assertEquals("Sign=WXPay", req.packageValue);
        // The sign's value is not checked, only that one was set.
        assertFalse(req.sign.isEmpty());
    }

    /** 查看订单 on the confirmation opens the order's detail, which loads without a crash. */
    private void showsTheOrder(PayOnDelivery done) throws Exception {
        String number = text(done, R.id.txt_podelivery_ordernumber);
        CheckOrderDetailActivity detail = open(done, R.id.txt_podelivery_checkorder);
        // Goods lines on the detail carry further " + " pieces after the name, hence startsWith.
        await(() -> texts(detail).contains(number)
                && texts(detail).stream().anyMatch(t -> t.startsWith("静音耳机 A2 标准版")));
    }

    // ---- helpers ----

    private static String token() {
        // Reads the token saved at login, so it must be called after logIn.
        return SPUtil.getInstance(app()).loadToken();
    }

    private static String member() {
        return SPUtil.getInstance(app()).loadMemberID();
    }

    private static void addToCart(String goodsid, String productid) throws Exception {
        // Adds one unit of the product to the member's cart through the app's own call.
        call(new Done<SaveCart4AppBean>() {}, d -> HttpUtils.saveCart4App(app(), token(), member(), goodsid, productid, "1", "0", d));
    }

    /** Cart tab, select all, 去支付: the form the cart opens. */
    private static FillOrderActivity checkOut(MainActivity main) throws Exception {
        tap(main, R.id.main_cb_shopcart);
        // The cart fragment's view is null until the tab has been shown, and its rows come from a
        // reply, so both are waited for.
        await(() -> main.cartFragment.getView() != null && ((RecyclerView) main.cartFragment.getView()
                .findViewById(R.id.recycleview_cart)).getAdapter().getItemCount() > 0);
        // Selecting all is what makes 去支付 take every cart row to the form.
        tap(main.cartFragment.getView().findViewById(R.id.cb_cart_selectAll));
        tap(main.cartFragment.getView().findViewById(R.id.tv_cart_toPay));
        return next();
    }

    /** The form with the extras 立即购买 puts, once the server's answer shows. */
    private static FillOrderActivity buyNowForm(String productid) throws Exception {
        Intent intent = new Intent(app(), FillOrderActivity.class).putExtras(new Bundle()).putExtra("type", 1).putExtra("ids", productid);
        FillOrderActivity fill = Robolectric.buildActivity(FillOrderActivity.class, intent).setup().get();
        // The goods name fills in only once the server has answered.
        await(() -> text(fill, R.id.tv_fillorder_good_name).length() > 0);
        return fill;
    }

    /** Submits the form to be paid on delivery; returns the new order as the stand-in holds it. */
    static String submitOnDelivery(FillOrderActivity fill) throws Exception {
        // Chooses pay on delivery, which submits without going through any payment SDK.
        payWith(fill, "货到付款");
        PayOnDelivery done = open(fill, R.id.tv_fillorder_commitorder);
        // The confirmation's order number is the key used to fetch the stored order.
        return serverJson("/app/member/getOrderInfo4App.action?orderid=" + text(done, R.id.txt_podelivery_ordernumber));
    }

    private static void payWith(FillOrderActivity fill, String name) throws Exception {
        Activity ways = open(fill, R.id.rl_fillorder_payway);
        RecyclerView list = ways.findViewById(R.id.recycleview_payway);
        // Waits for the offered pay ways before searching the list for one by name.
        await(() -> list.getAdapter().getItemCount() > 0);
        tap(withText(laidOut(list), name));
        tap(ways, R.id.btn_payway_ok);
        giveBack(fill, ways);
    }

    private static AlertDialog pointsDialog(FillOrderActivity fill) throws Exception {
        // The previous latest dialog is kept so that the wait ends only on a newly shown
        // AlertDialog, never on an earlier one.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(fill, R.id.rl_fillorder_deduction);
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static View withText(View root, String text) {
        // A depth-first search that returns the first TextView whose whole text equals the given
        // text, or null if there is none; the root itself is checked before its children.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
