/*
 * Drives the logged-in member's order list, order detail, buy-again and comment screens under
 * Robolectric, checking what each screen shows against the orders the server holds. A test reaches
 * screens by tapping their views: ordersList opens the list from the My tab, detail opens one
 * row's detail screen, and loaded returns that screen only once its amounts have filled in. Extra
 * unpaid orders are placed through the app's own HttpUtils call in orderAlipay, so they show up in
 * the list beside the account's existing finished order. Replies come asynchronously, so most
 * reads of screen text follow a wait on a condition. The Alipay outcome is chosen through a static
 * PayTask test flag, which the receipt test resets in a finally block.
 */
package com.rendalia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.rendalia.entity.SaveOrderT4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.ui.activity.MainActivity;
import com.rendalia.ui.activity.cart.CheckOrderDetailActivity;
import com.rendalia.ui.activity.cart.FillOrderActivity;
import com.rendalia.ui.activity.cart.PayOnDelivery;
import com.rendalia.ui.activity.my.CommentAddActivity;
import com.rendalia.ui.activity.my.CommentDisplayActivity;
import com.rendalia.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;
import java.util.regex.Pattern;

import okhttp3.Call;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 17: my orders, order detail, buy again, comment on an order (J17-J20). */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest extends AppRun {

    /**
     * The list starts with the account's finished order. Placing a second order and pulling to
     * refresh must grow the list to 2 and put the new unpaid order first. Tapping its pay button
     * with PayTask's outcome left unpaid must end in the failure toast, and the order info handed
     * to PayTask must name that order and its total.
     */
    @Test
    public void myOrdersListsTheOrdersRefreshesOnPullAndPaysAnUnpaidOne() throws Exception {
        MainActivity main = logIn();
        Activity list = ordersList(main);
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recycleview_myorder);
        laidOut(rv);
        assertTrue(texts(list).containsAll(asList("o900", "您的订单已送达", "已付款", "￥577.00", "已完成")));
        // The update time is shown in the device's zone, so the day digit may be either of two
        // adjacent values and only the seconds are fixed at 00.
        assertTrue(texts(list).stream().anyMatch(t -> t.matches("2024-05-0[34] \\d\\d:\\d\\d:00"))); // updatetime, local time

        String orderid = orderAlipay(main, "p61", 1, "");
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) list.findViewById(R.id.swipe_myorder);
        pull(swipe);
        // A count of 2 means the refresh brought in the order placed just above.
        await(() -> rv.getAdapter().getItemCount() == 2);
        assertFalse(swipe.isRefreshing());
        laidOut(rv);
        // The list shows the amount with two decimals (29.90), while the pay info below carries
        // 29.9.
        assertTrue(texts(list).containsAll(asList(orderid, "您的订单正在配货中", "等待付款", "￥29.90", "立刻付款")));

        View pay = row(rv, 0).findViewById(R.id.tv_my_order_pay);
        pay.performClick();
        awaitToast("支付失败");
        assertTrue(PayTask.lastOrderInfo().contains("out_trade_no=\"" + orderid + "\"&subject=\"陶瓷马克杯 350ml 白色\""));
        assertTrue(PayTask.lastOrderInfo().contains("total_fee=\"29.9\""));
    }

    /** A pull whose request fails stops the spinner with a toast (it spun on for good). */
    @Test
    public void aFailedPullStopsTheSpinner() throws Exception {
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) ordersList(logIn()).findViewById(R.id.swipe_myorder);
        // The server goes down after the list has loaded, so only the pull's own request fails.
        server.setDown(true);
        pull(swipe);
        awaitToast("服务器异常");
        assertFalse(swipe.isRefreshing());
    }

    /** Paid from the list, the receipt's 查看订单 opens the order's detail (it crashed: no "orderstatus" was passed on). */
    @Test
    public void paidFromTheListTheReceiptOpensTheOrderDetail() throws Exception {
        MainActivity main = logIn();
        String orderid = orderAlipay(main, "p61", 1, "");
        Activity list = ordersList(main);
        // The flag is static and outlives this test, hence the reset in finally even when an
        // assertion throws.
        PayTask.setPaidForTest(true);
        try {
            row(laidOut(list, R.id.recycleview_myorder), 0).findViewById(R.id.tv_my_order_pay).performClick();
            PayOnDelivery receipt = next();
            assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
            assertTrue(texts(receipt).containsAll(asList(orderid, "￥29.9")));
            receipt.findViewById(R.id.txt_podelivery_checkorder).performClick();
            CheckOrderDetailActivity detail = loaded(next());
            // After payment the detail shows the confirmed status and one goods line, built from
            // the name followed by further " + " pieces.
            assertTrue(texts(detail).containsAll(asList(orderid, "已确认", "陶瓷马克杯 350ml 白色 + 瓷语 + 家居 + 杯具 + 家居 + 350ml 白色")));
        } finally {
            PayTask.setPaidForTest(false);
        }
    }

    @Test
    public void orderDetailShowsTheOrder() throws Exception {
        MainActivity main = logIn();
        // Three of p12 with voucher v1: 3 × 2299.0 = 6897.0, less the 5 taken off by the voucher,
        // gives the 6892.0 the detail must show.
        String orderid = orderAlipay(main, "p12", 3, "v1");
        CheckOrderDetailActivity detail = detail(ordersList(main), 0);
        assertTrue(texts(detail).containsAll(asList(orderid, "已确认", "张三", "13800138000", "北京市海淀区中关村大街1号",
                "支付宝", "快递配送", "暂无物流信息,请耐心等候", "纸质发票", "个人", "￥6897.0", "-￥5", "6892.0",
                "星辰手机 X1 128G 白色 + 星辰 + 手机 + 手机 + 数码 + 128G 白色", "2299.0")));
        // An order that has not finished offers no 评价 entry; the finished order checked next does.
        assertFalse(texts(detail).contains("评价"));

        // The new order sits at row 0, so the older finished order is now row 1.
        detail = detail(ordersList(main), 1);
        // 577.0 is 399.0 for one earphone plus 2 × 89.0 for the nut boxes, the same quantities the
        // buy-again order below must carry.
        assertTrue(texts(detail).containsAll(asList("o900", "成功", "顺丰速运", "SF1234567890", "不开发票", "￥577.0", "577.0",
                "静音耳机 A2 标准版 + 静音 + 耳机 + 耳机 + 数码 + 标准版", "399.0", "坚果礼盒 1.2kg + 果仁坊 + 食品 + 零食 + 食品 + 1.2kg", "89.0")));
        assertTrue(texts(detail).contains("评价"));
    }

    /** Viewing an order's detail put its goods into the cart, once more on each view. */
    @Test
    public void buyAgainOrdersTheOrdersGoodsAndViewingLeavesTheCartAsItIs() throws Exception {
        Activity list = ordersList(logIn());
        // Opening the same row twice must give equal buy-again ids, and the cart must stay empty
        // afterwards, so viewing a detail adds nothing to the cart.
        Object ids = idsOf(detail(list, 0));
        CheckOrderDetailActivity detail = detail(list, 0);
        assertEquals(ids, idsOf(detail));
        assertTrue(serverJson("/app/goods/findMyCart4App.action?memberid=m1").contains("\"cartvolist\":[]"));

        // The buy-again ids come in a reply of their own; a tap before it does nothing.
        tapUntil(detail.findViewById(R.id.tv_fillorder_commitorder), () -> ShadowDialog.getLatestDialog().isShowing());
        // The tap that brings up the loading dialog is the one accepted, and it starts the order
        // form.
        FillOrderActivity fill = next();
        // The form's total appears only once the buy-again goods have loaded.
        await(() -> texts(fill).contains("577.00"));
        assertTrue(texts(fill).containsAll(asList("填写订单", "静音耳机 A2 标准版", "399.0", "提交订单")));
        String order = OrderTest.submitOnDelivery(fill);
        // [^}]* keeps the match within one product object, so each quantity is paired with its own
        // product name.
        assertTrue(Pattern.compile("\"productname\":\"静音耳机 A2 标准版\"[^}]*\"needquantity\":1}").matcher(order).find());
        assertTrue(Pattern.compile("\"productname\":\"坚果礼盒 1.2kg\"[^}]*\"needquantity\":2}").matcher(order).find());
    }

    /** The buy-again ids, once their reply has come. */
    private static Object idsOf(CheckOrderDetailActivity detail) throws Exception {
        // The field stays null until the buy-again reply arrives; it is read by reflection through
        // the inherited field helper.
        await(() -> field(detail, "ids") != null);
        return field(detail, "ids");
    }

    /** With no buy-again ids (here the stock no longer covers the order's 3), a tap left the loading dialog up for good. */
    @Test
    public void buyAgainWithoutIdsLeavesNoLoadingDialog() throws Exception {
        MainActivity main = logIn();
        orderAlipay(main, "p12", 3, "");
        CheckOrderDetailActivity detail = detail(ordersList(main), 0);
        // Neither a dialog still showing nor a newly started screen may follow the tap.
        tap(detail, R.id.tv_fillorder_commitorder);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A null dialog is accepted as well, since the tap may never have created one.
        assertTrue(dialog == null || !dialog.isShowing());
        assertTrue(shadowOf(app()).getNextStartedActivity() == null);
    }

    @Test
    public void commentOnAFinishedOrderShowsInTheGoodsCommentsOnce() throws Exception {
        // No new order is placed here, so row 0 is the finished order, whose goods can be
        // commented on.
        CheckOrderDetailActivity detail = detail(ordersList(logIn()), 0);
        RecyclerView goods = (RecyclerView) detail.findViewById(R.id.tv_codetail_recy);
        laidOut(goods);
        // The first goods row is the earphones, whose goods id g2 is used to open the comment list
        // below.
        row(goods, 0).findViewById(R.id.tv_my_order_Comment).performClick();
        CommentAddActivity comment = next();
        assertTrue(texts(comment).contains("静音耳机 A2 标准版"));
        // Until the check's reply has come, a tap says "你已经评价过了" (as written); then the empty text is refused.
        tapUntil(comment.findViewById(R.id.txt_sureclick), () -> "评论不能为空".equals(ShadowToast.getTextOfLatestToast()));

        // The middle rating button, which the comment list later shows as 中评.
        comment.findViewById(R.id.rbtn_nor).performClick();
        type(comment, R.id.txt_comment_content, "音质不错，续航一般");
        // Runs the queued main-thread work so the typed text is in place before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        comment.findViewById(R.id.txt_sureclick).performClick();
        // The screen finishes only when the comment was accepted.
        await(comment::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());

        CommentDisplayActivity comments = Robolectric.buildActivity(CommentDisplayActivity.class,
                new Intent(app(), CommentDisplayActivity.class).putExtra("goodsid", "g2")).setup().get();
        await(() -> texts(comments).contains("音质不错，续航一般"));
        assertTrue(texts(comments).containsAll(asList("演示用户", "中评")));

        // The same goods row again, to check that a second comment is refused.
        row(goods, 0).findViewById(R.id.tv_my_order_Comment).performClick();
        CommentAddActivity again = next();
        type(again, R.id.txt_comment_content, "再评一次");
        // Gives the check's reply time to arrive, so the toast below comes from the server's
        // answer and not from the tap made before the reply.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        again.findViewById(R.id.txt_sureclick).performClick();
        assertEquals("你已经评价过了", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take taps again (its debounce flag is static)
    }

    /** An unpaid Alipay order placed through the app's own call, with address a1 and an optional voucher. */
    private static String orderAlipay(Activity act, String productid, int n, String voucher) throws Exception {
        SPUtil sp = SPUtil.getInstance(act);
        // A one-element array lets the anonymous callback hand the bean out, since a captured
        // local cannot be assigned.
        final SaveOrderT4AppBean[] made = new SaveOrderT4AppBean[1];
        HttpUtils.buyNowSaveOrder(act, sp.loadToken(), sp.loadMemberID(), "a1", "pay1", "123", null, voucher, productid, "0", null,
                n + "", new ResultCallback<SaveOrderT4AppBean>() {
                    // On error nothing is stored, so made[0] stays null and the wait below never
                    // sees its condition met.
                    public void onError(Call call, Exception e) {
                    }

                    public void onResponse(SaveOrderT4AppBean bean) {
                        made[0] = bean;
                    }
                });
        await(() -> made[0] != null);
        // The returned id is the one the list, the pay info and the detail screens show.
        return made[0].getOrderT().getOrderid();
    }

    private static Activity ordersList(MainActivity main) throws Exception {
        // The 我的订单 entry lives in the My tab's view, so the tab is selected first.
        tap(main, R.id.main_cb_my);
        Activity list = open(main, R.id.my_rl_myOrder);
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recycleview_myorder);
        // Waits for at least one row so that callers can lay out the list and take row 0 at once.
        await(() -> rv.getAdapter().getItemCount() > 0);
        return list;
    }

    private static CheckOrderDetailActivity detail(Activity list, int i) throws Exception {
        // The click goes to the row's clickable area, not to the row view itself.
        row(laidOut(list, R.id.recycleview_myorder), i).findViewById(R.id.rl_item_click).performClick();
        return loaded(next());
    }

    private static CheckOrderDetailActivity loaded(final CheckOrderDetailActivity detail) throws Exception {
        // texts holds whole view texts, so this waits until the paid-amount label has come and no
        // view reads exactly 0.00, which rules out a screen whose amounts are not yet filled in.
        await(() -> texts(detail).contains("实付款：￥") && !texts(detail).contains("0.00"));
        // Lays out the goods list so that callers can reach its rows with row().
        laidOut(detail, R.id.tv_codetail_recy);
        return detail;
    }

    /**
     * Taps again on every check and stops once the condition holds, for buttons that ignore taps
     * until some reply has arrived.
     */
    private static void tapUntil(final View view, final Callable<Boolean> cond) throws Exception {
        await(() -> {
            view.performClick();
            return cond.call();
        });
    }
}
