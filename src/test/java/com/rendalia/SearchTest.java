/*
 * Exercises goods search on SearchEnableAvtivity against the shared server. One test enters from
 * the Category tab's search box, searches again in place, pulls to refresh, toggles each sort
 * order and opens a result. The other starts the screen directly with a keyword to check a price
 * sort over many equal prices and a refresh that fails. CategoryTest.names reads the listed goods
 * names in display order.
 */
package com.rendalia;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.rendalia.ui.activity.MainActivity;
import com.rendalia.ui.activity.category.GoodDetailsOneActivity;
import com.rendalia.ui.activity.category.SearchEnableAvtivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.rendalia.CategoryTest.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppRun {
    /**
     * The two phone results in default order; each sort toggle below flips between this order and
     * PHONES_REVERSED.
     */
    private static final List<String> PHONES = List.of("星辰手机 X1", "经典直板手机");
    private static final List<String> PHONES_REVERSED = List.of("经典直板手机", "星辰手机 X1");

    @Test
    public void searchListsReSearchesRefreshesAndSorts() throws Exception {
        MainActivity main = CategoryTest.categoryTab();
        search((EditText) main.findViewById(R.id.category_et_search), "手机");
        // The search box on the Category tab opens the search screen as a new activity.
        SearchEnableAvtivity s = next();
        await(() -> names(s).equals(PHONES));

        EditText box = (EditText) s.findViewById(R.id.homeCategory_et_search);
        search(box, "耳机");
        await(() -> names(s).equals(List.of("静音耳机 A2")));
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) s.findViewById(R.id.category_swipe);
        // A refresh keeps the current keyword, so the list still holds only the earphones.
        pull(swipe);
        await(() -> !swipe.isRefreshing());
        assertEquals(List.of("静音耳机 A2"), names(s));

        // 经典直板手机 has the higher sort value, fewer sales and the lower price.
        search(box, "手机");
        await(() -> names(s).equals(PHONES));
        s.findViewById(R.id.category_ll_sortSalesVolume).performClick();
        // The first sales tap puts 经典直板手机, with fewer sales, first; the second tap reverses that.
        assertEquals(PHONES_REVERSED, names(s));
        s.findViewById(R.id.category_ll_sortSalesVolume).performClick();
        assertEquals(PHONES, names(s));
        s.findViewById(R.id.category_ll_sortComprehensive).performClick();
        // The comprehensive sort puts the higher sort value, 经典直板手机, first.
        assertEquals(PHONES_REVERSED, names(s));
        s.findViewById(R.id.category_ll_sortPrice).performClick();
        s.findViewById(R.id.category_ll_sortPrice).performClick();
        // Two price taps leave the dearer 星辰手机 X1 first, so the first tap sorts by rising price.
        assertEquals(PHONES, names(s));

        // Row 1 is 经典直板手机 after the price sort, whose goods id is g3.
        row(laidOut(s, R.id.category_lv_goods), 1).performClick();
        Activity detail = next();
        assertTrue(detail instanceof GoodDetailsOneActivity);
        assertEquals("g3", detail.getIntent().getExtras().getString("goodsid"));
    }

    /** The 55 T恤 come in 30 prices: a price sort over them broke the sort contract; a failed refresh spun on. */
    @Test
    public void aPriceSortOverEqualPricesAndAFailedRefresh() throws Exception {
        Intent intent = new Intent(app(), SearchEnableAvtivity.class).putExtra("search", "T恤");
        SearchEnableAvtivity s = Robolectric.buildActivity(SearchEnableAvtivity.class, intent).setup().get();
        RecyclerView goods = (RecyclerView) s.findViewById(R.id.category_lv_goods);
        // All 55 results must have loaded before sorting, or the sort would run over a partial
        // list.
        await(() -> goods.getAdapter().getItemCount() == 55);
        s.findViewById(R.id.category_ll_sortPrice).performClick();
        assertEquals("纯棉T恤 30号", names(s).get(0)); // 39, the only one at the lowest price
        s.findViewById(R.id.category_ll_sortPrice).performClick();
        assertEquals(List.of("纯棉T恤 17号", "纯棉T恤 47号"), names(s).subList(0, 2)); // 68, equal, kept in their order

        server.setDown(true);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) s.findViewById(R.id.category_swipe);
        pull(swipe);
        awaitToast("网络异常");
        // A failed refresh must still stop the spinner.
        assertFalse(swipe.isRefreshing());
    }
}
