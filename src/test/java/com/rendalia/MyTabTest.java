/*
 * Covers the screens reached from MainActivity's My tab: the member summary, favourites with edit
 * and delete, vouchers, the contact and common-question pages, and return requests. Each test
 * starts from myTab, which logs in and selects the tab, then opens an entry by its view id and
 * waits on an adapter count or on WebView data before checking text. Favourites are saved up front
 * through HttpUtils.saveFavorite4App, so the list has known rows before it opens. page reads the
 * HTML a WebView was last given, through Robolectric's shadow.
 */
package com.rendalia;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.rendalia.entity.SaveFavorite4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.ui.activity.MainActivity;
import com.rendalia.ui.activity.category.GoodDetailsOneActivity;
import com.rendalia.ui.activity.my.ReturnGoodsDetailActivity;
import com.rendalia.utils.SPUtil;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Call;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 18: the My tab: summary, favourites, coupons, contact, common questions, return requests (J22-J27). */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest extends AppRun {

    @Test
    public void summaryShowsNickPointsAndAvatar() throws Exception {
        MainActivity main = myTab();
        // The points label is matched as one whole string, with its space and colon.
        await(() -> texts(main).containsAll(asList("演示用户", "积分 :500")));
        ImageView avatar = (ImageView) main.findViewById(R.id.my_iv_avator);
        // Only the pixel at (1, 1) is checked, once a picture has been set on the view.
        awaitPicture(avatar, bitmap -> bitmap.getPixel(1, 1) == 0xFFF08C3C); // the stand-in's pictures are orange
    }

    /** The app is left (its views go) before the tab's member reply comes: the reply filled the unbound views and crashed. */
    @Test
    public void aMemberReplyAfterTheTabsViewWentIsLeftAlone() throws Exception {
        MainActivity main = myTab();
        await(() -> texts(main).contains("演示用户"));
        showAgain(main); // the tab asks for the member again
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        // Stop comes before destroy, as in the real lifecycle, so the screen's views are gone
        // while the reply is still on its way.
        system.callActivityOnStop(main);
        system.callActivityOnDestroy(main);
        // The end time is fixed before the wait, so the condition turns true after about a second.
        // The test passes as long as nothing throws while the reply lands.
        long end = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > end); // the reply comes meanwhile
    }

    @Test
    public void favouritesListOpenAndDelete() throws Exception {
        MainActivity main = myTab();
        SPUtil sp = SPUtil.getInstance(main);
        // The callback stores the success flag here; an error leaves it false, and the wait below
        // never sees its condition met.
        final boolean[] saved = new boolean[1];
        HttpUtils.saveFavorite4App(main, sp.loadToken(), "p12", sp.loadMemberID(), new ResultCallback<SaveFavorite4AppBean>() {
            public void onError(Call call, Exception e) {
            }

            public void onResponse(SaveFavorite4AppBean bean) {
                saved[0] = bean.isSucflag();
            }
        });
        // The favourite must exist before the list opens, or the list would load without it.
        await(() -> saved[0]);
        Activity list = open(main, R.id.my_rl_myCollection);
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recycleview_myfavorate);
        await(() -> rv.getAdapter().getItemCount() == 1);
        View row = row(laidOut(rv), 0);
        assertTrue(texts(list).containsAll(asList("编辑", "星辰手机 X1", "128G 白色", "2299.0")));
        View delete = row.findViewById(R.id.tv_my_favorate_delete);
        // Outside edit mode the delete label is hidden but still takes up its space.
        assertEquals(View.INVISIBLE, delete.getVisibility());

        row.findViewById(R.id.rl_collect).performClick();
        GoodDetailsOneActivity detail = next();
        // A favourite saved for product p12 opens the detail of goods g1.
        assertEquals("g1", detail.getIntent().getExtras().getString("goodsid"));

        // Edit mode switches the header to 完成 and reveals the delete labels.
        list.findViewById(R.id.tv_myfavorate_edit).performClick();
        assertTrue(texts(list).containsAll(asList("完成", "删除")));
        delete.performClick();
        // The deletion reply removes the row from the adapter.
        await(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take taps again (its debounce flag is static)
    }

    @Test
    public void rowsScrolledIntoViewWhileEditingShowTheirDeleteLabel() throws Exception {
        MainActivity main = myTab();
        SPUtil sp = SPUtil.getInstance(main);
        // Ten favourites, saved one after another, are more than fit on screen, so the list has
        // rows to scroll into view.
        for (String product : asList("ts1p", "ts2p", "ts3p", "ts4p", "ts5p", "ts6p", "ts7p", "ts8p", "ts9p", "ts10p")) {
            call(new Done<SaveFavorite4AppBean>() {}, d -> HttpUtils.saveFavorite4App(main, sp.loadToken(), product, sp.loadMemberID(), d));
        }
        Activity list = open(main, R.id.my_rl_myCollection);
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recycleview_myfavorate);
        await(() -> rv.getAdapter().getItemCount() == 10);
        list.findViewById(R.id.tv_myfavorate_edit).performClick();
        // Scrolls in 20-pixel steps until the list cannot move further down, so rows bound after
        // edit mode was switched on come into view.
        while (rv.canScrollVertically(1)) {
            rv.scrollBy(0, 20); // a finger drags the list to its end: rows come into view
        }
        // Checks every row attached after scrolling, including those bound only while edit mode
        // was on.
        for (int i = 0; i < rv.getChildCount(); i++) {
            assertEquals(View.VISIBLE, rv.getChildAt(i).findViewById(R.id.tv_my_favorate_delete).getVisibility());
        }
    }

    @Test
    public void couponsListTheMembersVouchers() throws Exception {
        Activity coupons = open(myTab(), R.id.my_rl_myDiscount);
        RecyclerView rv = (RecyclerView) coupons.findViewById(R.id.recycleview_mycoupon);
        // Two vouchers are expected: 5 off from 50, and 300 off from 5000.
        await(() -> rv.getAdapter().getItemCount() == 2);
        row(laidOut(rv), 0);
        assertTrue(texts(coupons).containsAll(asList("5", "订单满50元即可使用", "2030-12-31前使用",
                "300", "订单满5000元即可使用")));
    }

    @Test
    public void contactShowsTheCustomerServiceEntry() throws Exception {
        Activity contact = open(myTab(), R.id.my_rl_myBalance);
        // The contact line is looked for inside the page's HTML, not among the view texts.
        assertTrue(page(contact, R.id.wv_contact).contains("客服电话：400-000-0000"));
    }

    @Test
    public void commonQuestionsShowTheQuestionsEntry() throws Exception {
        Activity questions = open(myTab(), R.id.my_rl_question);
        assertTrue(page(questions, R.id.wv_question).contains("问：多久发货？"));
    }

    /** The return requests are reached from the My tab now, and their rows show the request (they showed layout text). */
    @Test
    public void returnRequestsListAndDetail() throws Exception {
        Activity returns = open(myTab(), R.id.my_tv_returnGoods);
        RecyclerView rv = (RecyclerView) returns.findViewById(R.id.recycleview_returngood);
        // The member has one return request.
        await(() -> rv.getAdapter().getItemCount() == 1);
        View row = row(laidOut(rv), 0);
        assertTrue(texts(returns).containsAll(asList("r1", "2024-05-06 09:30", "耳机左声道有杂音", "审核中", "查看详情")));

        row.findViewById(R.id.tv_returngood_details).performClick();

        ReturnGoodsDetailActivity detail = next();
        // The detail has loaded once its return method shows.
        await(() -> texts(detail).contains("快递寄回"));
        assertTrue(texts(detail).containsAll(asList("退货", "有发票", "耳机左声道有杂音", "北京市海淀区中关村大街1号",
                "张三", "13800138000")));
    }

    /** A pull whose request fails stops the spinner with a toast (it spun on for good). */
    @Test
    public void returnRequestsPullThatFailsStopsTheSpinner() throws Exception {
        Activity returns = open(myTab(), R.id.my_tv_returnGoods);
        RecyclerView rv = (RecyclerView) returns.findViewById(R.id.recycleview_returngood);
        await(() -> rv.getAdapter().getItemCount() == 1);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) returns.findViewById(R.id.swipe_returngood);
        server.setDown(true);
        swipe.setRefreshing(true); // as the pull-down does before it calls the listener
        pull(swipe);
        awaitToast("网络异常");
        assertFalse(swipe.isRefreshing());
        // A failed refresh keeps the row already shown instead of clearing the list.
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    /**
     * Logs in and selects the My tab, whose view holds every entry the tests open.
     */
    private static MainActivity myTab() throws Exception {
        MainActivity main = logIn();
        tap(main, R.id.main_cb_my);
        return main;
    }

    /** The HTML the screen's WebView was given. */
    private static String page(Activity screen, int webViewId) throws Exception {
        WebView web = (WebView) screen.findViewById(webViewId);
        // Waits until the screen has handed its HTML to the WebView, since it is filled only after
        // a reply.
        await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }
}
