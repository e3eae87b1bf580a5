/*
 * Checks the bottom tabs of MainActivity and how back behaves on them. Home and Category open for
 * anyone, while Cart and My start LoginActivity until the member logs in; after login the cart
 * badge counts cart entries. Back from the category goods list returns to the category panel, and
 * a back from there or from Home finishes the activity. assertTab checks both the current fragment
 * and that only that tab's label is green; layOutTall forces lists taller than a screen so that
 * rows further down exist for clicks.
 */
package com.rendalia;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.rendalia.guide.GuideActivity;
import com.rendalia.ui.activity.MainActivity;
import com.rendalia.ui.activity.category.GoodDetailsOneActivity;
import com.rendalia.ui.activity.login.LoginActivity;
import com.rendalia.ui.fragment.CartFragment;
import com.rendalia.ui.fragment.CategoryFragment;
import com.rendalia.ui.fragment.HomeFragment;
import com.rendalia.ui.fragment.MyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TabsTest extends AppRun {
    /**
     * Label ids in tab order, so index i matches the tab number given to assertTab.
     */
    private static final int[] LABELS = {R.id.txt_zhuye, R.id.txt_fenlei, R.id.txt_shop, R.id.txt_wode};

    @Test
    public void homeAndCategoryOpenForAnyoneCartAndMyAfterLoginAndTheBadgeCountsCartEntries() throws Exception {
        MainActivity main = start();
        assertTab(main, HomeFragment.class, 0);

        main.findViewById(R.id.main_cb_classify).performClick();
        assertTab(main, CategoryFragment.class, 1);
        // Logged out, each tap starts LoginActivity, leaves its box unchecked and keeps Category
        // current.
        for (int box : new int[]{R.id.main_cb_shopcart, R.id.main_cb_my}) {
            main.findViewById(box).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
            assertFalse(((CheckBox) main.findViewById(box)).isChecked());
            assertTab(main, CategoryFragment.class, 1);
        }
        // The cart badge is hidden while logged out.
        assertEquals(View.GONE, main.cbTxtShopDescribe.getVisibility());

        // Logged in: a goods row on Home -> detail -> add to cart, twice, then the detail's cart
        // icon: the main screen opens on Cart, its badge counting one cart entry.
        MainActivity member = logIn();
        await(() -> loaded(member));
        GoodDetailsOneActivity detail = openGoodsOnHome(member);
        // The same goods is added twice, yet the badge shows 1: it counts cart entries, not
        // quantity.
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            detail.findViewById(R.id.tv_gooddetail_addcart).performClick();
            awaitToast("添加购物车成功");
        }
        MainActivity cart = open(detail, R.id.rl_gooddetail_lookcart);
        await(() -> cart.cbTxtShopDescribe.getVisibility() == View.VISIBLE);
        assertEquals("1", cart.cbTxtShopDescribe.getText().toString());
        assertTab(cart, CartFragment.class, 2);

        cart.findViewById(R.id.main_cb_my).performClick();
        assertTab(cart, MyFragment.class, 3);
        cart.findViewById(R.id.main_cb_shopcart).performClick();
        assertTab(cart, CartFragment.class, 2);
        // Logged in, moving between Cart and My starts no activity.
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }

    @Test
    public void backLeavesFromHomeButFromTheCategoryGoodsListReturnsToTheCategoryPanel() throws Exception {
        MainActivity main = start();
        await(() -> loaded(main));
        RecyclerView home = laidOutTall(main, R.id.recyclerview_home_root);
        // Row 1 of the home list holds a category entry; tapping it shows the Category tab with
        // its goods list panel visible.
        row(home, 1).findViewById(R.id.ll_home_cate2).performClick();
        assertTab(main, CategoryFragment.class, 1);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_category_shaixuan).getVisibility());

        // The first back only swaps the goods list for the category panel; the second back
        // finishes the activity.
        back(main);
        assertFalse(main.isFinishing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_category_root).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_category_shaixuan).getVisibility());
        back(main);
        assertTrue(main.isFinishing());

        MainActivity again = start();
        // A back on Home finishes at once.
        back(again);
        assertTrue(again.isFinishing());
    }

    /** Starts the app; the first start runs through the guide. */
    private static MainActivity start() throws Exception {
        launch();
        Object first = next();
        // Only the first start of the app shows the guide, so later calls go straight to
        // MainActivity.
        if (first instanceof GuideActivity) {
            ((GuideActivity) first).findViewById(R.id.btn_guide_start).performClick();
            first = next();
        }
        MainActivity main = (MainActivity) first;
        await(() -> main.fragmentTabAdapter != null);
        return main;
    }

    private static boolean loaded(MainActivity main) {
        // Loaded means the home adapter exists and has at least one item.
        return main.homeFragment.recyclerAdapter != null && main.homeFragment.recyclerAdapter.getItemCount() > 0;
    }

    private static GoodDetailsOneActivity openGoodsOnHome(MainActivity main) throws Exception {
        RecyclerView home = laidOutTall(main, R.id.recyclerview_home_root);
        // Row 3 holds a nested goods list, which is laid out itself so its children exist for the
        // click.
        RecyclerView goods = (RecyclerView) row(home, 3).findViewById(R.id.recycleview_good1);
        layOutTall(goods);
        goods.getChildAt(1).performClick(); // 静音耳机 A2, one spec
        return next();
    }

    /** The main screen's list with this id, laid out as {@link #layOutTall(View)} does. */
    static RecyclerView laidOutTall(MainActivity main, int id) {
        RecyclerView rv = (RecyclerView) main.findViewById(id);
        layOutTall(rv);
        return rv;
    }

    /** Measures and lays the view out 1080 x 4000: taller than a screen, so that more of the home page comes out. */
    static void layOutTall(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    private static void back(MainActivity main) throws Exception {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // An await whose condition already holds lets await's own pass run before the caller
        // checks state.
        await(() -> true);
    }

    /** The tab's fragment shows, and its label alone is green. */
    private static void assertTab(MainActivity main, Class<? extends Fragment> fragment, int tab) throws Exception {
        await(() -> true);
        Fragment current = main.fragmentTabAdapter.getCurrentFragment();
        // isVisible rules out a fragment of the right type that is hidden.
        assertTrue(fragment.isInstance(current) && current.isVisible());
        for (int i = 0; i < LABELS.length; i++) {
            int color = ((TextView) main.findViewById(LABELS[i])).getCurrentTextColor();
            // Exactly one label, the one at index tab, must have the green colour.
            assertEquals(i == tab, color == main.getResources().getColor(R.color.green_textColor));
        }
    }
}
