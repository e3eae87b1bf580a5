/*
 * Drives the category tab of MainActivity under Robolectric against the shop server held in
 * `server`. It checks several behaviours: picking a top category and then a second-level one lists
 * goods; the list pages in 50 rows plus 5 more at its end; pull-to-refresh and the price, sales
 * and comprehensive sorts reorder it; and the attribute filter narrows it. Most tests start from
 * categoryTab(), then find views by id and wait on the adapter's item count or on names(), which
 * reads only the rows currently attached to the list. One test swaps the shared OkHttpUtils client
 * for a slowed copy and puts the original back in a finally block. Another toggles server.setDown
 * between pulls. dragged() is also used by GoodsDetailTest to force row recycling.
 */
package com.rendalia;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rendalia.ui.activity.MainActivity;
import com.rendalia.ui.activity.category.GoodDetailsOneActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest extends AppRun {

    @Test
    public void goodsListPagesReloadsAndSorts() throws Exception {
        // categoryTab returns once the second-level list shows two rows. The texts below hold
        // every top category plus 手机 and 耳机, the children of 数码, the category selected when the
        // tab opens.
        MainActivity main = categoryTab();
        assertTrue(texts(main).containsAll(List.of("数码", "服饰", "食品", "家居", "手机", "耳机")));
        // Row 1 of the top list is 服饰. Choosing it must replace the second-level rows, so 手机 from
        // 数码 has to be gone afterwards.
        row(laidOut(main, R.id.recycleview_cate1), 1).performClick();
        // The second-level list is laid out again after its adapter changes, so texts() reads the
        // new rows rather than the old ones.
        laidOut(main, R.id.recycleview_cate2);
        assertTrue(texts(main).containsAll(List.of("T恤", "外套")) && !texts(main).contains("手机"));

        row(laidOut(main, R.id.recycleview_cate2), 0).performClick();
        RecyclerView goods = (RecyclerView) main.findViewById(R.id.category_lv_goods);
        // The first page holds exactly 50 goods. Waiting on that count ensures the page has
        // arrived before any names are read.
        await(() -> goods.getAdapter().getItemCount() == 50);
        assertEquals("纯棉T恤 1号", names(main).get(0));
        // Scrolling in small steps until the list can go no further reaches its bottom, which is
        // what asks for the next page.
        while (goods.canScrollVertically(1)) {
            goods.scrollBy(0, 20); // a finger drags the list to its end
        }
        // The second page adds 5 rows, 50 + 5 = 55.
        await(() -> goods.getAdapter().getItemCount() >= 55);
        // The pause and the extra wait give any further page request time to land, so the count is
        // checked as exactly 55 rather than merely at least 55.
        Thread.sleep(500);
        await(() -> true);
        assertEquals(55, goods.getAdapter().getItemCount());
        // SwipeRefreshLayout only starts a pull when its child cannot scroll up, so the list goes
        // back to position 0 first.
        goods.scrollToPosition(0);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) main.findViewById(R.id.category_swipe);
        pull(swipe);
        // A refresh drops the appended page and reloads the first 50 rows.
        await(() -> goods.getAdapter().getItemCount() == 50);

        // Going to the home tab and back must keep the list as it was: still 50 rows with 1号
        // first, once any refresh has stopped.
        main.findViewById(R.id.main_cb_home).performClick();
        main.findViewById(R.id.main_cb_classify).performClick();
        await(() -> !swipe.isRefreshing());
        assertEquals(50, goods.getAdapter().getItemCount());
        assertEquals("纯棉T恤 1号", names(main).get(0));

        // Prices go 39 (30号) up to 68 (17号, 47号); 47号 sold fewer than 17号.
        main.findViewById(R.id.category_ll_sortPrice).performClick();
        // The first click on the price header puts the cheapest first: 30号 at 39.
        await(() -> names(main).get(0).equals("纯棉T恤 30号"));
        main.findViewById(R.id.category_ll_sortPrice).performClick();
        // A second click reverses the order, so a 68 row, 17号, comes first.
        await(() -> names(main).get(0).equals("纯棉T恤 17号"));
        main.findViewById(R.id.category_ll_sortSalesVolume).performClick();
        // The sales sort keeps price descending as the first key and orders the two rows at 68 by
        // fewer sold first, so 47号 comes before 17号.
        await(() -> names(main).subList(0, 2).equals(List.of("纯棉T恤 47号", "纯棉T恤 17号")));
        main.findViewById(R.id.category_ll_sortSalesVolume).performClick(); // price stays the first key
        // A second sales click reverses the sales order within the same price, putting 17号 first.
        await(() -> names(main).subList(0, 2).equals(List.of("纯棉T恤 17号", "纯棉T恤 47号")));
        main.findViewById(R.id.category_ll_sortComprehensive).performClick();
        // This is asserted without waiting, so the comprehensive order, with 50号 first, must be on
        // screen as soon as the click returns.
        assertEquals("纯棉T恤 50号", names(main).get(0));

        // Tapping the top row must open the detail screen with that row's id: ts50 for 纯棉T恤 50号.
        row(laidOut(main, R.id.category_lv_goods), 0).performClick();
        Activity detail = next();
        assertTrue(detail instanceof GoodDetailsOneActivity);
        assertEquals("ts50", detail.getIntent().getExtras().getString("goodsid"));
        showAgain(main); // the detail covers, then leaves
        // Coming back from the detail screen keeps the comprehensive order instead of reloading
        // the default one.
        assertEquals("纯棉T恤 50号", names(main).get(0));
    }

    /** A sort or a filter after page 2 was appended showed only page 2's rows. */
    @Test
    public void aSortOrAFilterAfterPagingShowsTheListFromItsStart() throws Exception {
        MainActivity main = categoryTab();
        row(laidOut(main, R.id.recycleview_cate1), 1).performClick();
        row(laidOut(main, R.id.recycleview_cate2), 0).performClick();
        RecyclerView goods = (RecyclerView) main.findViewById(R.id.category_lv_goods);
        await(() -> goods.getAdapter().getItemCount() == 50);
        // One large scroll reaches the end at once, which appends the 5 rows of page 2.
        goods.scrollBy(0, 1000000);
        await(() -> goods.getAdapter().getItemCount() == 55);
        main.findViewById(R.id.category_ll_sortSalesVolume).performClick();
        // The sort reloads from page 1, so the count returns to 50 instead of staying at 55 or
        // dropping to page 2's 5.
        await(() -> goods.getAdapter().getItemCount() == 50);
        // names() reads only attached rows, so the list is brought back to its top before the
        // first two are compared.
        goods.scrollToPosition(0);
        assertEquals(List.of("纯棉T恤 41号", "纯棉T恤 11号"), names(main).subList(0, 2)); // the fewest sold: 2, then 3

        CheckBox filter = (CheckBox) main.findViewById(R.id.category_cb_pickUp);
        filter.performClick();
        // The filter opens a PopupWindow whose content view is the attribute list; Robolectric
        // keeps the latest popup shown.
        RecyclerView attrs = (RecyclerView) shadowOf(app()).getLatestPopupWindow().getContentView();
        await(() -> laidOut(attrs).getChildCount() == 4);
        row(attrs, 0).performClick(); // 纯棉, which every T恤 carries
        // Clicking the box again closes the popup and applies the tick. Every T恤 carries 纯棉, so
        // the result is the whole first page starting at 1号.
        filter.performClick();
        await(() -> names(main).get(0).equals("纯棉T恤 1号"));
        assertEquals(50, goods.getAdapter().getItemCount());
    }

    @Test
    public void aHomeCategoryButtonShowsItsGoodsEvenWhenTheCategoriesAnswerLate() throws Exception {
        // Waits until the home list is built and laid out and its category button row exists, so
        // the click below has a target.
        MainActivity main = logIn();
        await(() -> main.findViewById(R.id.recyclerview_home_root) != null
                && laidOut(main, R.id.recyclerview_home_root) != null && main.findViewById(R.id.ll_home_cate2) != null);
        // The OkHttpClient inside the OkHttpUtils singleton is replaced by reflection with a copy
        // that holds back the category request. The goods list therefore gets its answer before
        // the categories do.
        Field client = OkHttpUtils.class.getDeclaredField("mClient");
        client.setAccessible(true);
        OkHttpClient fast = (OkHttpClient) client.get(OkHttpUtils.getInstance());
        client.set(OkHttpUtils.getInstance(), fast.newBuilder().addInterceptor(chain -> {
            // Only requests whose path contains findGoodsCategory4App are delayed; all other calls
            // go through at once.
            if (chain.request().url().encodedPath().contains("findGoodsCategory4App")) {
                // Parks the OkHttp worker thread for half a second. The main looper keeps running
                // meanwhile.
                LockSupport.parkNanos(500_000_000L);
            }
            return chain.proceed(chain.request());
        }).build());
        try {
            // The 服饰 button on the home page switches to the category tab and asks for that
            // category's goods.
            main.findViewById(R.id.ll_home_cate2).performClick();
            await(() -> main.findViewById(R.id.category_lv_goods) != null
                    && ((RecyclerView) main.findViewById(R.id.category_lv_goods)).getAdapter() != null
                    && ((RecyclerView) main.findViewById(R.id.category_lv_goods)).getAdapter().getItemCount() == 50);
        } finally {
            // The client belongs to a singleton shared by every test, so the unslowed one is put
            // back even when the wait fails.
            client.set(OkHttpUtils.getInstance(), fast);
        }
        // The list shows 服饰's goods, with 防风外套 first, and no toast was raised along the way.
        assertEquals("防风外套", names(main).get(0));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** The categories fail as a home button opens the goods list; then a pull lists the goods, and a failed pull says so. */
    @Test
    public void theGoodsListThroughAFailingNetwork() throws Exception {
        MainActivity main = logIn();
        await(() -> main.findViewById(R.id.recyclerview_home_root) != null
                && laidOut(main, R.id.recyclerview_home_root) != null && main.findViewById(R.id.ll_home_cate2) != null);
        // With the server down before the tap, the category request made on opening the tab fails.
        server.setDown(true);
        main.findViewById(R.id.ll_home_cate2).performClick();
        // The failed load must still stop the refresh spinner.
        await(() -> main.findViewById(R.id.category_swipe) != null
                && !((SwipeRefreshLayout) main.findViewById(R.id.category_swipe)).isRefreshing());
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) main.findViewById(R.id.category_swipe);
        // A sort is chosen while the list has no data; the later pull must still bring in the
        // goods.
        main.findViewById(R.id.category_ll_sortComprehensive).performClick();

        server.setDown(false);
        // With the server back, a pull loads the first 50 goods of 服饰, stops the spinner and
        // raises no toast.
        pull(swipe);
        RecyclerView goods = (RecyclerView) main.findViewById(R.id.category_lv_goods);
        await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 50);
        assertEquals("防风外套", names(main).get(0));
        assertFalse(swipe.isRefreshing());
        assertNull(ShadowToast.getTextOfLatestToast());

        // A pull that fails shows 网络异常, stops the spinner and leaves the 50 rows already listed.
        server.setDown(true);
        pull(swipe);
        awaitToast("网络异常");
        assertFalse(swipe.isRefreshing());
        assertEquals(50, goods.getAdapter().getItemCount());
    }

    @Test
    public void filterListsTheGoodsWithTheTickedAttributes() throws Exception {
        MainActivity main = categoryTab();
        // The tab opens on 数码, so row 0 of the second-level list is 手机, which has two goods.
        row(laidOut(main, R.id.recycleview_cate2), 0).performClick();
        await(() -> names(main).size() == 2);
        CheckBox filter = (CheckBox) main.findViewById(R.id.category_cb_pickUp);

        filter.performClick();
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        RecyclerView attrs = (RecyclerView) pop.getContentView();
        await(() -> laidOut(attrs).getChildCount() == 4);
        // The popup lists 手机's four attributes in this order: row 0 is 5G and row 1 is 4G.
        assertEquals(List.of("5G", "4G", "双卡", "大屏"), List.of(label(attrs, 0), label(attrs, 1), label(attrs, 2), label(attrs, 3)));
        // Ticking 5G and clicking the box again closes the popup and leaves only the goods that
        // have 5G.
        row(attrs, 0).performClick();
        filter.performClick();
        assertFalse(pop.isShowing());
        await(() -> names(main).equals(List.of("星辰手机 X1")));

        filter.performClick();
        PopupWindow again = shadowOf(app()).getLatestPopupWindow();
        RecyclerView attrs2 = (RecyclerView) again.getContentView();
        await(() -> laidOut(attrs2).getChildCount() == 4);
        // Here the new popup is closed by dismiss() instead of the box. That must also apply the
        // tick and uncheck the box, leaving only 经典直板手机.
        row(attrs2, 1).performClick();
        again.dismiss();
        assertFalse(filter.isChecked());
        await(() -> names(main).equals(List.of("经典直板手机")));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void rowsRecycledByAScrollKeepTheirOwnHighlightAndTicks() throws Exception {
        // A fifth attribute for 手机, so that the filter's rows are recycled for other rows.
        ((List<String>) field(((Map<?, ?>) field(field(server, "shop"), "goodstypes")).get("t1"), "attrs")).add("快充");
        // The extra attribute goes in before the category tab loads, so the first attribute
        // request already sees five.
        MainActivity main = categoryTab();
        RecyclerView tops = laidOut(main, R.id.recycleview_cate1);
        row(tops, 1).performClick(); // 服饰
        // dragged() shrinks the top list to one row and scrolls it to its end and back, so each
        // row view is rebound to other positions. It is then laid out again for reading.
        laidOut(dragged(tops, true));
        // After recycling, only position 1 (服饰) may have the green selected colour; rows 0, 2 and
        // 3 must not.
        for (int i = 0; i < 4; i++) {
            assertEquals(i == 1, ((TextView) row(tops, i)).getCurrentTextColor() == main.getResources().getColor(R.color.green_textColor));
        }

        row(laidOut(main, R.id.recycleview_cate1), 0).performClick(); // 数码
        row(laidOut(main, R.id.recycleview_cate2), 0).performClick(); // 手机
        await(() -> names(main).size() == 2);
        CheckBox filter = (CheckBox) main.findViewById(R.id.category_cb_pickUp);
        filter.performClick();
        RecyclerView attrs = (RecyclerView) shadowOf(app()).getLatestPopupWindow().getContentView();
        await(() -> laidOut(attrs).getChildCount() == 5);
        row(attrs, 0).performClick(); // 5G
        // The 5G row is scrolled away and its view reused for other attributes. The filter must
        // still list only the 5G phone, so the tick follows the attribute, not the view.
        dragged(attrs, false);
        filter.performClick();
        await(() -> names(main).equals(List.of("星辰手机 X1")));
    }

    /** A finger drags the list, shown in a window one row high, to its end, and back to its start if asked: rows that leave are recycled for those that come. */
    static RecyclerView dragged(RecyclerView list, boolean back) {
        // The first row's height sets the window height, so exactly one row fits; the list needs
        // at least one child after laying out.
        int high = laidOut(list).getChildAt(0).getHeight();
        // The width is fixed at 1080 pixels and the height at one row, both EXACTLY, so the list
        // cannot grow to fit its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(high, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, high);
        // Small 10-pixel steps let rows leave and enter one at a time until the end is reached.
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, 10);
        }
        // The way back runs only when back is true and stops at the top.
        while (back && list.canScrollVertically(-1)) {
            list.scrollBy(0, -10);
        }
        return list;
    }

    /**
     * Logs in, waits for the tab adapter, opens the category tab, and returns once the
     * second-level list shows two rows, the children of the first top category.
     */
    static MainActivity categoryTab() throws Exception {
        MainActivity main = logIn();
        await(() -> main.fragmentTabAdapter != null);
        main.findViewById(R.id.main_cb_classify).performClick();
        await(() -> main.findViewById(R.id.recycleview_cate2) != null && laidOut(main, R.id.recycleview_cate2).getChildCount() == 2);
        return main;
    }

    static String label(RecyclerView rv, int i) {
        // Row i must be a TextView itself, as the attribute rows in the filter popup are.
        return ((TextView) row(rv, i)).getText().toString();
    }

    /** The names on the goods rows shown. */
    static List<String> names(Activity a) {
        // Only rows attached as children are read, so rows scrolled off screen are missing.
        // Callers scroll to the top before comparing the first names.
        RecyclerView rv = laidOut(a, R.id.category_lv_goods);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_category_good_name)).getText().toString());
        }
        return out;
    }
}
