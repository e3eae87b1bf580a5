package com.rendalia;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods detail (J7), its description page (J8), favourite (J10) and comments (J21). */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest extends AppRun {

    /** Opens the detail page as the goods lists do: an intent carrying "goodsid". */
    private static GoodDetailsOneActivity open(String goodsid) throws Exception {
        Intent intent = new Intent(app(), GoodDetailsOneActivity.class).putExtra("goodsid", goodsid);
        GoodDetailsOneActivity detail = Robolectric.buildActivity(GoodDetailsOneActivity.class, intent).setup().get();
        RecyclerView rv = (RecyclerView) detail.findViewById(R.id.recycleview_gooddetail);
        await(() -> rv.getAdapter().getItemCount() > 0);
        layout(rv);
        return detail;
    }

    private static RecyclerView layout(View view) {
        RecyclerView rv = (RecyclerView) view;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** A tap, then the frame passes: ButterKnife ignores a second tap before that. */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void awaitToast(String text) throws Exception {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pickSpecAddToCartAndLookAtTheCart() throws Exception {
        logIn();
        GoodDetailsOneActivity detail = open("g1");
        assertTrue(texts(detail).containsAll(Arrays.asList("星辰手机 X1", "￥1999.0~￥2599.0", "1/3", "共1人评价", "100%")));

        tap(detail, R.id.rl_item_gooddetailone_specification);
        GoodDetailSpecificationActivity spec = next();
        TextView second = (TextView) layout(spec.findViewById(R.id.recycleview_gooddetail_specification))
                .getChildAt(1).findViewById(R.id.rb_item_gooddetail_specification);
        assertEquals("128G 白色", second.getText().toString());
        second.performClick();
        tap(spec, R.id.btn_gooddetail_specification_commit);
        shadowOf(detail).receiveResult(spec.getIntent(), shadowOf(spec).getResultCode(), shadowOf(spec).getResultIntent());
        layout(detail.findViewById(R.id.recycleview_gooddetail));
        assertEquals("￥2299.0", text(detail, R.id.tv_item_gooddetailone_money));
        assertEquals("128G 白色", text(detail, R.id.tv_item_gooddetailone_specificationinfo));

        tap(detail, R.id.tv_gooddetail_addcart);
        awaitToast("添加购物车成功");
        await(() -> "1".equals(text(detail, R.id.tv_gooddetail_number)));

        tap(detail, R.id.rl_gooddetail_lookcart);
        MainActivity main = next();
        await(() -> main.fragmentTabAdapter != null && main.fragmentTabAdapter.getCurrentFragment() instanceof CartFragment);

        // The description page lists the chosen spec's parameters.
        tap(detail, R.id.rl_item_gooddetailone_detailtwo);
        GoodDetailsTwoActivity two = next();
        tap(two, R.id.tv_gooddetailtwo_tab_specification);
        layout(two.findViewById(R.id.recycleview_gooddetailtwo_specification));
        assertTrue(texts(two).containsAll(Arrays.asList("白色", "128G")));
    }

    @Test
    public void wrongStepsAreRefused() throws Exception {
        // Several specs, none picked: each action asks for the spec (the stock test used to come first).
        logIn();
        GoodDetailsOneActivity detail = open("g1");
        for (int id : new int[]{R.id.tv_gooddetail_addcart, R.id.tv_gooddetail_buy, R.id.rb_gooddetails_star}) {
            ShadowToast.reset();
            tap(detail, id);
            assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
        }
        assertFalse(((CheckBox) detail.findViewById(R.id.rb_gooddetails_star)).isChecked());

        // Goods without products are off the shelf.
        GoodDetailsOneActivity offShelf = open("g3");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("当前商品已下架",
                ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(offShelf.isFinishing());
    }

    @Test
    public void loggedOutTheCartAndStarOpenTheLoginScreen() throws Exception {
        GoodDetailsOneActivity detail = open("g2");
        for (int id : new int[]{R.id.tv_gooddetail_addcart, R.id.rb_gooddetails_star, R.id.rl_gooddetail_lookcart}) {
            tap(detail, id);
            assertTrue(next() instanceof LoginActivity);
        }
        assertEquals(View.GONE, detail.findViewById(R.id.tv_gooddetail_number).getVisibility());
    }

    @Test
    public void descriptionPageTabsSwitchBetweenDetailParametersAndAfterSales() throws Exception {
        GoodDetailsOneActivity detail = open("g2");
        tap(detail, R.id.rl_item_gooddetailone_detailtwo);
        GoodDetailsTwoActivity two = next();
        WebView web = (WebView) two.findViewById(R.id.web_gooddetailtwo_good);
        View params = two.findViewById(R.id.recycleview_gooddetailtwo_specification);
        TextView service = (TextView) two.findViewById(R.id.tv_gooddetailtwo_service);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("主动降噪"));
        assertEquals(View.GONE, params.getVisibility());

        tap(two, R.id.tv_gooddetailtwo_tab_specification);
        assertEquals(View.GONE, web.getVisibility());
        layout(params);
        assertTrue(texts(two).containsAll(Arrays.asList("连接", "蓝牙5.0")));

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
        star.performClick();
        awaitToast("收藏成功");
        assertTrue(star.isChecked());
        assertTrue(((CheckBox) open("g2").findViewById(R.id.rb_gooddetails_star)).isChecked());

        star.performClick();
        awaitToast("取消收藏");
        assertFalse(star.isChecked());
        assertFalse(((CheckBox) open("g2").findViewById(R.id.rb_gooddetails_star)).isChecked());
    }

    @Test
    public void ratingRowOpensTheGoodsComments() throws Exception {
        GoodDetailsOneActivity detail = open("g1");
        tap(detail, R.id.rl_item_gooddetailone_evaluatetitle);
        CommentDisplayActivity comments = next();
        await(() -> "(1)".equals(text(comments, R.id.txt_number1)));
        layout(comments.findViewById(R.id.recy_flexiblecommit));
        assertTrue(texts(comments).containsAll(Arrays.asList("商品评论", "好评", "手机很流畅，拍照清晰。", "2024-05-02 10:20 :")));
    }
}
