/*
 * Opens GoodDetailsOneActivity directly with a "goodsid" extra and follows its links to the spec
 * picker, the description page, the cart, the login screen and the comments. Each page's content
 * is checked against the shop server's fixed goods g1 to g3. open(String) builds the activity,
 * waits for its detail list to fill and lays it out; open(screen, id) follows a tapped view to the
 * screen it starts. Tests that act as a member call logIn() first, while the logged-out test does
 * not. One test appends g2's products to g1 by reflection before opening the page, so the first
 * request already returns them.
 */
package com.rendalia;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.rendalia.ui.activity.MainActivity;
import com.rendalia.ui.activity.category.GoodDetailSpecificationActivity;
import com.rendalia.ui.activity.category.GoodDetailsOneActivity;
import com.rendalia.ui.activity.category.GoodDetailsTwoActivity;
import com.rendalia.ui.activity.login.LoginActivity;
import com.rendalia.ui.activity.my.CommentDisplayActivity;
import com.rendalia.ui.fragment.CartFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods detail (J7), its description page (J8), favourite (J10) and comments (J21). */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest extends AppRun {

    /** Opens the detail page as the goods lists do: an intent carrying "goodsid". */
    private static GoodDetailsOneActivity open(String goodsid) throws Exception {
        // "goodsid" is the extra key the goods lists put on the detail intent, as CategoryTest
        // checks.
        Intent intent = new Intent(app(), GoodDetailsOneActivity.class).putExtra("goodsid", goodsid);
        GoodDetailsOneActivity detail = Robolectric.buildActivity(GoodDetailsOneActivity.class, intent).setup().get();
        RecyclerView rv = (RecyclerView) detail.findViewById(R.id.recycleview_gooddetail);
        // The detail list only fills once the server answers, so the wait comes before the layout
        // that creates its rows.
        await(() -> rv.getAdapter().getItemCount() > 0);
        laidOut(rv);
        return detail;
    }

    @Test
    public void pickSpecAddToCartAndLookAtTheCart() throws Exception {
        logIn();
        GoodDetailsOneActivity detail = open("g1");
        // Before a spec is picked, the price shows as the range over g1's specs, ￥1999.0 to
        // ￥2599.0, with one rating at 100%.
        assertTrue(texts(detail).containsAll(Arrays.asList("星辰手机 X1", "￥1999.0~￥2599.0", "1/3", "共1人评价", "100%")));

        GoodDetailSpecificationActivity spec = open(detail, R.id.rl_item_gooddetailone_specification);
        TextView second = (TextView) laidOut(spec, R.id.recycleview_gooddetail_specification)
                .getChildAt(1).findViewById(R.id.rb_item_gooddetail_specification);
        assertEquals("128G 白色", second.getText().toString());
        // Picking 128G 白色 and committing hands the choice back to the detail page. The page then
        // shows that spec's single price, ￥2299.0, and its name.
        second.performClick();
        tap(spec, R.id.btn_gooddetail_specification_commit);
        giveBack(detail, spec);
        laidOut(detail, R.id.recycleview_gooddetail);
        assertEquals("￥2299.0", text(detail, R.id.tv_item_gooddetailone_money));
        assertEquals("128G 白色", text(detail, R.id.tv_item_gooddetailone_specificationinfo));

        // Adding to the cart raises a success toast, and the cart count beside the cart button
        // becomes 1.
        tap(detail, R.id.tv_gooddetail_addcart);
        awaitToast("添加购物车成功");
        await(() -> "1".equals(text(detail, R.id.tv_gooddetail_number)));

        // The look-cart button opens MainActivity on its CartFragment tab.
        MainActivity main = open(detail, R.id.rl_gooddetail_lookcart);
        await(() -> main.fragmentTabAdapter != null && main.fragmentTabAdapter.getCurrentFragment() instanceof CartFragment);

        // The description page lists the chosen spec's parameters.
        GoodDetailsTwoActivity two = open(detail, R.id.rl_item_gooddetailone_detailtwo);
        // The parameters tab lists the parameters of the spec picked earlier: 白色 and 128G.
        tap(two, R.id.tv_gooddetailtwo_tab_specification);
        laidOut(two, R.id.recycleview_gooddetailtwo_specification);
        assertTrue(texts(two).containsAll(Arrays.asList("白色", "128G")));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPickedSpecStaysTheOnlyCheckedOneWhenTheListScrolls() throws Exception {
        // A fourth spec for g1 (g2's), so that the spec list's rows are recycled.
        List<?> goods = (List<?>) field(field(server, "shop"), "goods");
        ((List<Object>) field(goods.get(0), "products")).addAll((List<?>) field(goods.get(1), "products"));
        // g1 now carries its own specs plus g2's products, enough rows for the spec list to
        // recycle them in a one-row window.
        GoodDetailsOneActivity detail = open("g1");
        GoodDetailSpecificationActivity spec = open(detail, R.id.rl_item_gooddetailone_specification);
        RecyclerView specs = laidOut(spec, R.id.recycleview_gooddetail_specification);
        // Checks the radio button in row 1, 128G 白色.
        row(specs, 1).findViewById(R.id.rb_item_gooddetail_specification).performClick(); // 128G 白色
        laidOut(CategoryTest.dragged(specs, true));
        // After the drag to the end and back, only row 1 may be checked; a reused view must not
        // carry the tick to another row.
        for (int i = 0; i < 4; i++) {
            assertEquals(i == 1, ((CompoundButton) row(specs, i).findViewById(R.id.rb_item_gooddetail_specification)).isChecked());
        }
    }

    @Test
    public void wrongStepsAreRefused() throws Exception {
        // Several specs, none picked: each action asks for the spec (the stock test used to come first).
        logIn();
        GoodDetailsOneActivity detail = open("g1");
        // Add-to-cart, buy and the star are each refused the same way while no spec is picked.
        for (int id : new int[]{R.id.tv_gooddetail_addcart, R.id.tv_gooddetail_buy, R.id.rb_gooddetails_star}) {
            // The toast record is cleared each time, so each assertion sees that action's own
            // toast.
            ShadowToast.reset();
            tap(detail, id);
            assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
        }
        // The refused star must stay unchecked.
        assertFalse(((CheckBox) detail.findViewById(R.id.rb_gooddetails_star)).isChecked());

        // Goods without products are off the shelf.
        GoodDetailsOneActivity offShelf = open("g3");
        // g3 has no products, so opening it shows a dialog whose title reads 当前商品已下架.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("当前商品已下架",
                ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        // The dialog's positive button closes the detail page.
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(offShelf.isFinishing());
    }

    @Test
    public void loggedOutTheCartAndStarOpenTheLoginScreen() throws Exception {
        // No logIn() call here, so the page opens logged out.
        GoodDetailsOneActivity detail = open("g2");
        // Each of cart, star and look-cart opens LoginActivity instead of acting.
        for (int id : new int[]{R.id.tv_gooddetail_addcart, R.id.rb_gooddetails_star, R.id.rl_gooddetail_lookcart}) {
            tap(detail, id);
            assertTrue(next() instanceof LoginActivity);
        }
        // The cart count stays hidden when logged out.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_gooddetail_number).getVisibility());
    }

    @Test
    public void descriptionPageTabsSwitchBetweenDetailParametersAndAfterSales() throws Exception {
        GoodDetailsOneActivity detail = open("g2");
        GoodDetailsTwoActivity two = open(detail, R.id.rl_item_gooddetailone_detailtwo);
        WebView web = (WebView) two.findViewById(R.id.web_gooddetailtwo_good);
        View params = two.findViewById(R.id.recycleview_gooddetailtwo_specification);
        TextView service = (TextView) two.findViewById(R.id.tv_gooddetailtwo_service);
        // The description page opens on the web tab, showing g2's description text with 主动降噪,
        // while the parameter list is hidden.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("主动降噪"));
        assertEquals(View.GONE, params.getVisibility());

        // The parameters tab hides the web view and lists g2's parameters, such as 连接 and 蓝牙5.0.
        tap(two, R.id.tv_gooddetailtwo_tab_specification);
        assertEquals(View.GONE, web.getVisibility());
        laidOut((RecyclerView) params);
        assertTrue(texts(two).containsAll(Arrays.asList("连接", "蓝牙5.0")));

        // The after-sales tab hides the parameters and shows the service text, trimmed here before
        // comparing.
        tap(two, R.id.tv_gooddetailtwo_tab_service);
        assertEquals(View.GONE, params.getVisibility());
        assertEquals("一年保修，7天无理由退货。", service.getText().toString().trim());
        assertTrue(texts(two).contains(service.getText().toString()));
    }

    @Test
    public void starSavesThenRemovesTheFavouriteInOneVisit() throws Exception {
        logIn();
        GoodDetailsOneActivity detail = open("g2");
        CheckBox star = (CheckBox) detail.findViewById(R.id.rb_gooddetails_star);
        // A star click saves the favourite. A fresh page for g2 shows the star checked, so the
        // saved state comes from the server, not from this page.
        star.performClick();
        awaitToast("收藏成功");
        assertTrue(star.isChecked());
        assertTrue(((CheckBox) open("g2").findViewById(R.id.rb_gooddetails_star)).isChecked());

        // A second click on the same page removes the favourite, and a new page shows it
        // unchecked.
        star.performClick();
        awaitToast("取消收藏");
        assertFalse(star.isChecked());
        assertFalse(((CheckBox) open("g2").findViewById(R.id.rb_gooddetails_star)).isChecked());
    }

    @Test
    public void ratingRowOpensTheGoodsComments() throws Exception {
        GoodDetailsOneActivity detail = open("g1");
        // The rating row opens CommentDisplayActivity for this goods, whose count reads (1) once
        // loaded.
        CommentDisplayActivity comments = open(detail, R.id.rl_item_gooddetailone_evaluatetitle);
        await(() -> "(1)".equals(text(comments, R.id.txt_number1)));
        laidOut(comments, R.id.recy_flexiblecommit);
        assertTrue(texts(comments).containsAll(Arrays.asList("商品评论", "好评", "手机很流畅，拍照清晰。", "2024-05-02 10:20 :")));
    }
}
