/*
 * Checks the home tab of MainActivity: the category buttons, recommended and new goods rows, the
 * advert banner and its topic screen, and the search box. It also checks what happens when the
 * server answers with failures. home() waits for the home adapter to fill and lays the page out
 * through TabsTest, and firstStart() goes through GuideActivity as a first launch does.
 * failedRepliesToast stops the shop server and binds a plain HttpServer to its port that fails
 * every call. Afterwards it starts a new ShopServer on the same port in a finally block and stores
 * it in `server`.
 */
package com.rendalia;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.rendalia.guide.GuideActivity;
import com.rendalia.ui.activity.MainActivity;
import com.rendalia.ui.activity.category.GoodDetailsOneActivity;
import com.rendalia.ui.activity.category.SearchEnableAvtivity;
import com.rendalia.ui.activity.category.SpecialSubjectActivity;
import com.rendalia.ui.fragment.CategoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import com.sun.net.httpserver.HttpServer;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppRun {

    @Test
    public void homeShowsBannerButtonsPicturesAndGoodsRowsAndEachOpensItsScreen() throws Exception {
        MainActivity main = home(firstStart());
        RecyclerView home = (RecyclerView) main.findViewById(R.id.recyclerview_home_root);
        // The first ten texts follow the page from the top: three category buttons, the 手机
        // subtitle, the 热卖推荐 heading, then the first recommended goods' name, subtitle and prices
        // split across views.
        assertEquals(Arrays.asList("数码", "服饰", "食品", "手机", "热卖推荐", "星辰手机 X1", "6.5英寸大屏 5G全网通", "￥", "1999.0", "￥2599.0"),
                texts(main).subList(0, 10));
        assertTrue(texts(main).containsAll(Arrays.asList("新品上架", "防风外套", "纯棉T恤 1号", "经典直板手机")));
        // The banner: two adverts, plus a copy of each end for the wrap-around.
        assertEquals(4, ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter().getCount());

        // The second picture in row 2 opens the detail for g5.
        row(home, 2).findViewById(R.id.iv_home_good2).performClick();
        assertEquals("g5", detailOpened());
        goodsCell(home, 4, 0).performClick(); // 新品上架: 防风外套
        assertEquals("g4", detailOpened());

        // A search from the home box opens the search screen with the typed word in its "search"
        // extra.
        search((EditText) main.findViewById(R.id.home_et_search), "耳机");
        SearchEnableAvtivity found = next();
        assertEquals("耳机", found.getIntent().getStringExtra("search"));

        // The 服饰 button switches to the category tab, with its filter bar shown and 服饰's goods
        // listed.
        row(home, 1).findViewById(R.id.ll_home_cate2).performClick(); // 服饰
        await(() -> texts(main).contains("防风外套") && texts(main).contains("纯棉T恤 1号"));
        assertTrue(main.fragmentTabAdapter.getCurrentFragment() instanceof CategoryFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_category_shaixuan).getVisibility());
    }

    @Test
    public void aBannerOpensItsTopicWithGoodsInWholeRows() throws Exception {
        MainActivity main = home(logIn());
        ViewPager banner = (ViewPager) main.findViewById(R.id.viewpager);
        banner.setCurrentItem(2, false); // swiped to the second advert, ss02: four goods
        // Laying the pager out tall attaches its neighbouring pages too, which is why the loop
        // below has to pick one.
        TabsTest.layOutTall(banner);
        // Only the page whose left edge equals the scroll offset is the one on screen, so only
        // that page is clicked.
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i).getLeft() == banner.getScrollX()) {
                banner.getChildAt(i).performClick();
            }
        }
        SpecialSubjectActivity topic = next();
        assertEquals("ss02", topic.getIntent().getStringExtra("code"));
        GridView grid = (GridView) topic.findViewById(R.id.subject_goods);
        await(() -> grid.getAdapter() != null);
        TabsTest.layOutTall(grid);
        // Four goods fill six cells, the last two blank, so the grid ends on whole rows; the texts
        // run 专题, then each cell's name, tag and prices.
        assertEquals(6, grid.getChildCount());
        assertEquals(Arrays.asList("专题", "坚果礼盒", "礼盒", "￥", "89.0", "89.0", "陶瓷马克杯", "家居", "￥", "29.9", "29.9",
                "防风外套", "秋季", "￥", "299.0", "299.0", "纯棉T恤 1号", "热卖", "￥", "46.0", "46.0"), texts(topic));

        grid.performItemClick(grid.getChildAt(5), 5, 5); // a blank cell
        // A blank cell starts no activity.
        assertNull(shadowOf(app()).peekNextStartedActivity());
        // Cell 2 is 防风外套, which opens g4.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        assertEquals("g4", detailOpened());
        topic.findViewById(R.id.iv_back).performClick();
        // Idling also runs ButterKnife's re-enable of clicks, which would otherwise stay off for the next test.
        await(topic::isFinishing);
    }

    @Test
    public void aHomeWithoutAdvertsShowsItsOtherRows() throws Exception {
        ((List<?>) field(field(field(server, "shop"), "home"), "advertiseTs")).clear();
        // The adverts list is emptied before login, so the home data comes with no adverts and the
        // banner adapter has no pages.
        MainActivity main = home(logIn());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertTrue(texts(main).containsAll(Arrays.asList("数码", "热卖推荐", "新品上架")));
    }

    @Test
    public void failedRepliesToast() throws Exception {
        launch();
        GuideActivity guide = next();
        // A server on the stand-in's port answers every call with sucflag false for a while.
        int port = server.port();
        // The shop server is stopped first to free its port for the failing one.
        server.stop();
        // Binding the same loopback port means the app's requests reach this server without
        // changing its base address.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        failing.createContext("/", exchange -> {
            byte[] body = "{\"sucflag\":false,\"msg\":\"系统繁忙\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        failing.start();
        try {
            MainActivity main = open(guide, R.id.btn_guide_start);
            // The home request fails with a toast and leaves the home adapter empty.
            awaitToast("服务器超时");
            assertEquals(0, main.homeFragment.recyclerAdapter.getItemCount());
        } finally {
            // stop(0) frees the port at once, so the new ShopServer can bind it. It is stored in
            // `server` for the rest of the test.
            failing.stop(0);
            server = ShopServer.start(port);
        }

        // The stand-in has no topic ss99.
        ShadowToast.reset();
        // Built directly with code ss99, which the server does not have, so loading the topic
        // fails with a toast.
        Robolectric.buildActivity(SpecialSubjectActivity.class,
                new Intent(app(), SpecialSubjectActivity.class).putExtra("code", "ss99")).setup();
        awaitToast("拉取专题数据失败");
    }

    private static MainActivity firstStart() throws Exception {
        // A launch that goes through the guide; its start button opens MainActivity.
        launch();
        GuideActivity guide = next();
        return open(guide, R.id.btn_guide_start);
    }

    /** Waits for the home data, then lays the page out. */
    private static MainActivity home(MainActivity main) throws Exception {
        // The home adapter fills only once the server answers, so layout waits until it has at
        // least one item.
        await(() -> main.homeFragment != null && main.homeFragment.recyclerAdapter != null
                && main.homeFragment.recyclerAdapter.getItemCount() > 0);
        TabsTest.laidOutTall(main, R.id.recyclerview_home_root);
        return main;
    }

    private static View goodsCell(RecyclerView home, int row, int cell) {
        // Home row `row` holds its own horizontal goods list, which is laid out tall before cell
        // `cell` is returned.
        RecyclerView goods = (RecyclerView) row(home, row).findViewById(R.id.recycleview_good1);
        TabsTest.layOutTall(goods);
        return goods.getChildAt(cell);
    }

    private static String detailOpened() {
        // Takes the next started intent off the queue, so each call sees a new one, and checks
        // that it targets the detail page.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(GoodDetailsOneActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("goodsid");
    }
}
