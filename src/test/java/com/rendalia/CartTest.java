/*
 * Drives the cart tab of the main screen under Robolectric. It checks quantities, ticks, totals,
 * the ids handed to the order form, deletion and the tab badge against the cart the server holds.
 * Goods reach the cart through the detail screen or direct HttpUtils saves. openCart then opens
 * the tab, stores its list in rv and waits for the expected row count. serverCart reads the
 * server's cart back to confirm each change. main and rv are shared by the helpers, and row() lays
 * the list out again on every call, so each test must call openCart before using them.
 */
package com.rendalia;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.rendalia.entity.FindMyCart4AppBean;
import com.rendalia.entity.SaveCart4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.ui.activity.MainActivity;
import com.rendalia.ui.activity.cart.FillOrderActivity;
import com.rendalia.ui.activity.category.GoodDetailsOneActivity;
import com.rendalia.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CartTest extends AppRun {
    private MainActivity main;
    private RecyclerView rv;

    @Test
    public void cartChangesQuantitySelectsPaysAndDeletes() throws Exception {
        main = logIn();
        addFromDetail("g2");
        addFromDetail("g4");
        // Two goods were added, so the cart must show two rows before any tap.
        openCart(2);
        assertTrue(texts(main).containsAll(Arrays.asList("静音耳机 A2 标准版", "标准版", "399.0", "防风外套 L 藏青", "299.0")));

        tap(row(0).findViewById(R.id.btn_cart_good_right));
        assertEquals("2", rowText(0, R.id.tv_cart_good_num));
        await(() -> serverCart().equals(Arrays.asList("p21x2", "p41x1")));
        // Two taps down from 2 leave the count at 1: the quantity does not drop below 1.
        tap(row(0).findViewById(R.id.btn_cart_good_left));
        tap(row(0).findViewById(R.id.btn_cart_good_left));
        assertEquals("1", rowText(0, R.id.tv_cart_good_num));
        await(() -> serverCart().equals(Arrays.asList("p21x1", "p41x1")));

        // Tapping a row ticks it, so the total counts only that row: 399.00.
        row(0).performClick();
        assertEquals("399.00", money());
        tap(main, R.id.cb_cart_selectAll);
        // Ticking all adds the second row: 399 + 299 = 698.00.
        assertEquals("698.00", money());
        FillOrderActivity fill = open(main, R.id.tv_cart_toPay);
        // The order form gets the ticked cart ids in row order, each followed by a comma.
        assertEquals("c1001,c1002,", fill.getIntent().getStringExtra("ids"));

        // Tapping select-all again unticks every row, so the total falls to 0.00 and paying is
        // refused with a toast.
        tap(main, R.id.cb_cart_selectAll);
        assertEquals("0.00", money());
        tap(main, R.id.tv_cart_toPay);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        // In edit mode the pay button reads the delete label and removes the ticked rows instead
        // of paying.
        tap(main, R.id.tv_cart_edit);
        assertEquals("删除", text(main, R.id.tv_cart_toPay));
        row(1).performClick();
        tap(main, R.id.tv_cart_toPay);
        await(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("p21x1"), serverCart());
        TextView badge = main.findViewById(R.id.txt_describe);
        // The tab badge follows the cart's row count: 1 here, and hidden once the cart is empty.
        await(() -> badge.getVisibility() == View.VISIBLE && badge.getText().toString().equals("1"));

        // Still in edit mode, so this deletes the last row; the empty view must show and the total
        // reset.
        row(0).performClick();
        tap(main, R.id.tv_cart_toPay);
        View empty = main.findViewById(R.id.ll_cart_null);
        await(() -> empty.getVisibility() == View.VISIBLE);
        await(() -> badge.getVisibility() == View.GONE);
        assertEquals("0.00", money());
    }

    @Test
    public void longCartKeepsTicksQuantitiesTotalAndIdsWhileRowsRecycle() throws Exception {
        main = logIn();
        // Twelve goods make a list three times the height of the 480-pixel view, so rows must be
        // recycled while it scrolls.
        for (int i = 1; i <= 12; i++) {
            saveCart("ts" + i, "ts" + i + "p"); // prices 46, 53, 60, ... 63: 39 + 7i mod 30
        }
        openCart(12);
        row(0).performClick();
        row(1).performClick();
        // Scrolling to the end recycles the holders of rows 0 and 1. The ticks must stay with
        // their rows, not with the reused holders.
        rv.scrollBy(0, 100000);
        assertTrue(rv.findViewHolderForAdapterPosition(0) == null);
        // Rows 2 to 10 were never ticked. Only those with a holder after the scroll can be
        // checked.
        for (int i = 2; i < 11; i++) {
            if (rv.findViewHolderForAdapterPosition(i) != null) {
                assertFalse("row " + i + " shows a tick", ((CheckBox) row(i).findViewById(R.id.cb_cart_good)).isChecked());
            }
        }
        row(11).performClick();
        tap(row(11).findViewById(R.id.btn_cart_good_right));
        // Scrolling away and back rebinds row 11, so its quantity of 2 must come from stored
        // state, not from the old holder.
        rv.scrollBy(0, -100000);
        rv.scrollBy(0, 100000);
        assertEquals("2", rowText(11, R.id.tv_cart_good_num));
        assertEquals("225.00", money()); // 46 + 53 + 63 x 2
        tap(main, R.id.tv_cart_toPay);
        // Ids follow adapter order: rows 0, 1 and 11 give c1001, c1002 and c1012.
        assertEquals("c1001,c1002,c1012,", next().getIntent().getStringExtra("ids"));

        tap(main, R.id.cb_cart_selectAll);
        // All twelve prices sum to 12 × 39 + (7 + 14 + … + 24) = 468 + 186 = 654, and row 11's
        // second unit adds 63, giving 717.
        assertEquals("717.00", money()); // 12 x 39 + 186, and 63 once more
    }

    /** A reload showed the stored rows but kept the total of what was shown before it. */
    @Test
    public void aPullAfterARefusedQuantityShowsTheStoredRowsAndTheirTotal() throws Exception {
        main = logIn();
        saveCart("g1", "p13"); // 2599, 2 in stock
        saveCart("g5", "p51"); // 89
        openCart(2);
        row(0).performClick();
        // From 1 to 2 is within the stock of 2, so the server takes it.
        tap(row(0).findViewById(R.id.btn_cart_good_right));
        await(() -> serverCart().equals(Arrays.asList("p13x2", "p51x1")));
        // Clears earlier toasts so that only a toast from the next tap can satisfy awaitToast.
        ShadowToast.reset();
        tap(row(0).findViewById(R.id.btn_cart_good_right));
        // The third unit goes beyond stock, yet the total already counts it: 2599 × 3 = 7797.
        assertEquals("7797.00", money());
        awaitToast("服务器异常，请下拉刷新列表重新加载购物车");

        // A pull reloads from the server, which still holds 2, so the row and the total (2599 × 2
        // = 5198) must match the stored quantity.
        pull(main.cartFragment.getView().findViewById(R.id.swipe_cart));
        await(() -> rowText(0, R.id.tv_cart_good_num).equals("2"));
        assertEquals("5198.00", money());
    }

    /** Leaving the cart before its reply came: the reply touched the views that leaving unbound. */
    @Test
    public void leavingTheCartBeforeItsReplyComes() throws Exception {
        logIn();
        // A fresh main screen, so its cart replies are still pending when it is closed.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        await(() -> main.fragmentTabAdapter != null);
        // Sleeping and then idling lets the startup requests answer before the cart tab is tapped.
        Thread.sleep(500);
        await(() -> true);
        main.findViewById(R.id.main_cb_shopcart).performClick();
        // Runs the fragment transaction now, so the cart view exists before the back key.
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(main.cartFragment.getView() != null);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
        // Destroys the screen while cart replies may still be in flight. The sleep and idle after
        // it let them arrive; the test passes if handling them throws nothing.
        screen.pause().stop().destroy();
        Thread.sleep(500);
        await(() -> true);
    }

    private void addFromDetail(String goodsid) throws Exception {
        GoodDetailsOneActivity d = Robolectric.buildActivity(GoodDetailsOneActivity.class,
                new Intent(app(), GoodDetailsOneActivity.class).putExtra("goodsid", goodsid)).setup().get();
        RecyclerView list = d.findViewById(R.id.recycleview_gooddetail);
        // The add button is clicked only after the detail list has loaded.
        await(() -> list.getAdapter().getItemCount() > 0);
        ShadowToast.reset();
        d.findViewById(R.id.tv_gooddetail_addcart).performClick();
        awaitToast("添加购物车成功");
    }

    private void saveCart(String goodsid, String productid) throws Exception {
        // Only a reply with a success flag sets done. An error or a refused save leaves it false,
        // and await fails after its timeout.
        final boolean[] done = {false};
        HttpUtils.saveCart4App(app(), SPUtil.getInstance(app()).loadToken(), SPUtil.getInstance(app()).loadMemberID(),
                goodsid, productid, "1", "0", new ResultCallback<SaveCart4AppBean>() {
                    public void onError(Call call, Exception e) {
                    }

                    public void onResponse(SaveCart4AppBean bean) {
                        done[0] = bean.isSucflag();
                    }
                });
        await(() -> done[0]);
    }

    /** The server's cart as productid x quantity. */
    private List<String> serverCart() throws Exception {
        // Each entry is productid, "x", then the quantity, in the order the server lists the cart.
        final List<String> out = new ArrayList<>();
        final boolean[] done = {false};
        HttpUtils.findMyCart4App(app(), SPUtil.getInstance(app()).loadToken(), SPUtil.getInstance(app()).loadMemberID(),
                new ResultCallback<FindMyCart4AppBean>() {
                    public void onError(Call call, Exception e) {
                    }

                    public void onResponse(FindMyCart4AppBean bean) {
                        for (FindMyCart4AppBean.CartvolistBean r : bean.getCartvolist()) {
                            out.add(r.getProduct().getProductid() + "x" + r.getCart().getNeedquantity());
                        }
                        done[0] = true;
                    }
                });
        await(() -> done[0]);
        return out;
    }

    private void openCart(int rows) throws Exception {
        await(() -> main.fragmentTabAdapter != null);
        main.findViewById(R.id.main_cb_shopcart).performClick();
        await(() -> main.cartFragment.getView() != null);
        rv = main.cartFragment.getView().findViewById(R.id.recycleview_cart);
        // The row count must match exactly, so a cart left over from an earlier step would fail
        // here.
        await(() -> rv.getAdapter().getItemCount() == rows);
        // Showing the tab loads the cart more than once: let the later replies land before a tap.
        Thread.sleep(500);
        await(() -> true);
        lay();
    }

    /** A phone-sized list: about four rows show at once. */
    private void lay() {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 480);
    }

    /**
     * Lays out again before each lookup so the holder reflects the latest adapter change. A row
     * scrolled off screen has no holder, and the lookup would then throw.
     */
    private View row(int i) {
        lay();
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private String rowText(int i, int id) {
        return ((TextView) row(i).findViewById(id)).getText().toString();
    }

    /**
     * The total as the screen shows it, always with two decimals, as in 399.00.
     */
    private String money() {
        return text(main, R.id.tv_cart_money);
    }
}
