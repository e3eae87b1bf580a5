/*
 * Drives the address and invoice-header screens end to end under Robolectric. Each test logs the
 * demo member in, walks from a choice screen to its manage and edit screens and back, and checks
 * both the rows shown and the result intent that the choice screen returns. Screens are held as
 * ActivityControllers so that the private open and back helpers can move them through pause, stop,
 * restart and destroy in Android's order. await polls the main looper until the server's replies
 * have been applied. Some tests seed data with direct HttpUtils calls before any screen opens.
 */
package com.rendalia;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.rendalia.entity.FindAllAddressBean;
import com.rendalia.entity.SaveAddressBean;
import com.rendalia.entity.SaveInvoiceT4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.ui.activity.cart.AddressEditActivity;
import com.rendalia.ui.activity.cart.AddressManageActivity;
import com.rendalia.ui.activity.cart.ChooseAddressActivity;
import com.rendalia.ui.activity.cart.InvoiceActivity;
import com.rendalia.ui.activity.cart.InvoiceEditActivity;
import com.rendalia.ui.activity.cart.InvoiceManageActivity;
import com.rendalia.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Inherits from AppRun the server, whose state is reset before each test, and the tap, type, await
 * and layout helpers, so every test starts from the same seeded data.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressInvoiceTest extends AppRun {

    @Test
    public void addressesAreAddedCheckedAndDeleted() throws Exception {
        logIn();
        ActivityController<ChooseAddressActivity> choose = Robolectric.buildActivity(ChooseAddressActivity.class).setup();
        // The demo member starts with one seeded address, 张三's, so waiting for that name means the
        // first load has landed.
        await(() -> rows(choose.get(), R.id.recycleview_chooseaddress).contains("张三"));
        ActivityController<AddressManageActivity> manage = open(choose, R.id.tv_chooseaddress_manager);
        await(() -> rows(manage.get(), R.id.recycleview_manageaddress).contains("张三"));

        ActivityController<AddressEditActivity> edit = open(manage, R.id.btn_manageaddress_add);
        // Seven digits is too short, so the save must be refused with a toast and the edit screen
        // must stay open.
        type(edit.get(), R.id.et_addressedit_phone, "1370013");
        type(edit.get(), R.id.et_addressedit_name, "李四");
        type(edit.get(), R.id.et_addressedit_address, "上海市浦东新区世纪大道100号");
        tap(edit.get(), R.id.tv_manageaddress_save);
        assertEquals("请正确输入手机号码", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.get().isFinishing());
        // With eleven digits the same form passes, and the screen is expected to finish on its own
        // once the server confirms.
        type(edit.get(), R.id.et_addressedit_phone, "13700137000");
        tap(edit.get(), R.id.tv_manageaddress_save);
        await(() -> edit.get().isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        back(edit, manage);
        // rows flattens each row's texts in layout order: the delete label first, then name, phone
        // and address. The list therefore has two rows, the seeded one first and the new one
        // second.
        await(() -> rows(manage.get(), R.id.recycleview_manageaddress)
                .equals(Arrays.asList("删除", "张三", "13800138000", "北京市海淀区中关村大街1号",
                        "删除", "李四", "13700137000", "上海市浦东新区世纪大道100号")));

        // Row 0 is 張三's seeded address, so this deletes the address the list started with.
        row(laidOut(manage.get(), R.id.recycleview_manageaddress), 0).findViewById(R.id.btn_manageaddress_del).performClick();
        await(() -> !rows(manage.get(), R.id.recycleview_manageaddress).contains("张三"));
        assertTrue(rows(manage.get(), R.id.recycleview_manageaddress).contains("李四"));
        tap(manage.get(), R.id.iv_back);
        back(manage, choose);
        // The choice screen must drop the deleted address once it is shown again after the manage
        // screen.
        await(() -> !rows(choose.get(), R.id.recycleview_chooseaddress).contains("张三"));
        assertTrue(rows(choose.get(), R.id.recycleview_chooseaddress).contains("李四"));
        tap(choose.get(), R.id.btn_chooseaddress_ok);
        // The result intent carries the chosen address as a serializable extra. With 张三 gone, the
        // confirm must hand back the only address left.
        Intent result = shadowOf(choose.get()).getResultIntent();
        assertEquals("李四", ((FindAllAddressBean.AddresslistBean) result.getSerializableExtra("address")).getConsignee());
    }

    @Test
    public void deletingTheLastAddressEmptiesTheChoice() throws Exception {
        logIn();
        // Same start as the test above, but here the seeded address is the only one, so deleting
        // it leaves both lists empty.
        ActivityController<ChooseAddressActivity> choose = Robolectric.buildActivity(ChooseAddressActivity.class).setup();
        await(() -> rows(choose.get(), R.id.recycleview_chooseaddress).contains("张三"));
        ActivityController<AddressManageActivity> manage = open(choose, R.id.tv_chooseaddress_manager);
        await(() -> rows(manage.get(), R.id.recycleview_manageaddress).contains("张三"));
        row(laidOut(manage.get(), R.id.recycleview_manageaddress), 0).findViewById(R.id.btn_manageaddress_del).performClick();
        await(() -> rows(manage.get(), R.id.recycleview_manageaddress).isEmpty());
        tap(manage.get(), R.id.iv_back);
        back(manage, choose);
        await(() -> rows(choose.get(), R.id.recycleview_chooseaddress).isEmpty());
        tap(choose.get(), R.id.btn_chooseaddress_ok);
        // With nothing to choose, confirming still sets a result intent, since getResultIntent is
        // dereferenced here, but that intent carries no address extra.
        assertNull(shadowOf(choose.get()).getResultIntent().getSerializableExtra("address"));
    }

    @Test
    public void invoiceHeadersAreAddedCheckedDeletedAndOffered() throws Exception {
        logIn();
        ActivityController<InvoiceActivity> invoice = Robolectric.buildActivity(InvoiceActivity.class).setup();
        ActivityController<InvoiceManageActivity> manage = open(invoice, R.id.tv_invoice_manager);
        ActivityController<InvoiceEditActivity> edit = open(manage, R.id.btn_manageinvoice_add);
        // A title of only spaces counts as empty: the save is refused and the screen stays open.
        type(edit.get(), R.id.et_invoiceedit_address, "  ");
        tap(edit.get(), R.id.tv_invoiceedit_save);
        assertEquals("请正确输入发票抬头", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.get().isFinishing());
        // Reuses the edit screen that refused the blank title, now with a real one.
        addTitle(manage, edit, "星辰科技有限公司");
        // The first edit screen finished, so the add button opens a new one for the second title.
        addTitle(manage, open(manage, R.id.btn_manageinvoice_add), "棉语服饰有限公司");
        // Each header row shows its title and then its delete label, in the order the headers were
        // saved.
        await(() -> rows(manage.get(), R.id.recycleview_manageinvoice)
                .equals(Arrays.asList("星辰科技有限公司", "删除", "棉语服饰有限公司", "删除")));

        row(laidOut(manage.get(), R.id.recycleview_manageinvoice), 0).findViewById(R.id.btn_item_manageinvoice_del).performClick();
        await(() -> rows(manage.get(), R.id.recycleview_manageinvoice).equals(Arrays.asList("棉语服饰有限公司", "删除")));
        tap(manage.get(), R.id.iv_back);
        back(manage, invoice);
        // Picks invoice type 2, which the company-header list belongs to; the result's itype below
        // must read "2".
        tap(invoice.get(), R.id.rb_invoice_type2);
        await(() -> rows(invoice.get(), R.id.recycleview_invoice).equals(Arrays.asList("棉语服饰有限公司")));
        tap(invoice.get(), R.id.btn_invoice_ok);
        Intent result = shadowOf(invoice.get()).getResultIntent();
        // Only the second-saved header is left, so the returned iid must be that header's id.
        assertEquals("i1002", result.getStringExtra("iid"));
        assertEquals("2", result.getStringExtra("itype"));
    }

    @Test
    public void companyChoiceShowsAHeaderAddedFromIt() throws Exception {
        logIn();
        ActivityController<InvoiceActivity> invoice = Robolectric.buildActivity(InvoiceActivity.class).setup();
        // The company type is chosen while no header exists yet, so the list has to fill once a
        // header is added from the manage screen.
        tap(invoice.get(), R.id.rb_invoice_type2);
        ActivityController<InvoiceManageActivity> manage = open(invoice, R.id.tv_invoice_manager);
        addTitle(manage, open(manage, R.id.btn_manageinvoice_add), "星辰科技有限公司");
        tap(manage.get(), R.id.iv_back);
        back(manage, invoice);
        await(() -> rows(invoice.get(), R.id.recycleview_invoice).equals(Arrays.asList("星辰科技有限公司")));
    }

    @Test
    public void aChosenAddressStaysTheOnlyCheckedOneWhenTheListScrolls() throws Exception {
        SPUtil sp = SPUtil.getInstance(logIn());
        // Saves three more addresses straight through HttpUtils. With the seeded one the list has
        // four rows, in the order 张三, 李四, 王五, 赵六.
        for (String name : Arrays.asList("李四", "王五", "赵六")) {
            call(new Done<SaveAddressBean>() {}, d -> HttpUtils.saveAddress(app(), sp.loadToken(), sp.loadMemberID(), "上海市" + name + "路1号", name, "13700137000", d));
        }
        ChooseAddressActivity choose = Robolectric.buildActivity(ChooseAddressActivity.class).setup().get();
        await(() -> rows(choose, R.id.recycleview_chooseaddress).contains("赵六"));
        RecyclerView list = laidOut(choose, R.id.recycleview_chooseaddress);
        row(list, 2).performClick(); // 王五
        // Drags the list and lays it out again, so rows leave the screen and their holders are
        // rebound.
        laidOut(CategoryTest.dragged(list, true));
        // Only row 2 may be ticked after the drag: a recycled holder must not carry the tick to
        // another row or lose it.
        for (int i = 0; i < 4; i++) {
            assertEquals(i == 2, ((CheckBox) row(list, i).findViewById(R.id.cb_item_choseadd)).isChecked());
        }
    }

    @Test
    public void theFirstCompanyTitleIsCheckedAfterTheListReloadsAndAPassedTitleWhenOpened() throws Exception {
        SPUtil sp = SPUtil.getInstance(logIn());
        // Seeds two company headers before the invoice screen opens, so the type-2 list loads with
        // both at once.
        for (String title : Arrays.asList("星辰科技有限公司", "棉语服饰有限公司")) {
            call(new Done<SaveInvoiceT4AppBean>() {}, d -> HttpUtils.saveInvoice4App(app(), sp.loadToken(), sp.loadMemberID(), title, d));
        }
        ActivityController<InvoiceActivity> invoice = Robolectric.buildActivity(InvoiceActivity.class).setup();
        tap(invoice.get(), R.id.rb_invoice_type2);
        await(() -> rows(invoice.get(), R.id.recycleview_invoice).size() == 2);
        // Ticks the second header; the activity's iid field then holds that header's id, read by
        // reflection.
        row(laidOut(invoice.get(), R.id.recycleview_invoice), 1).findViewById(R.id.rb_item_gooddetail_specification).performClick();
        String second = (String) field(invoice.get(), "iid");
        ActivityController<InvoiceManageActivity> manage = open(invoice, R.id.tv_invoice_manager);
        tap(manage.get(), R.id.iv_back);
        back(manage, invoice);
        // Returning from the manage screen reloads the list. The test waits until iid is no longer
        // empty, which marks the end of the reload.
        await(() -> !"".equals(field(invoice.get(), "iid")));
        RecyclerView list = laidOut(invoice.get(), R.id.recycleview_invoice);
        // After that reload the first header is the checked one, not the one ticked before
        // leaving.
        for (int i = 0; i < 2; i++) {
            assertEquals(i == 0, ((CompoundButton) row(list, i).findViewById(R.id.rb_item_gooddetail_specification)).isChecked());
        }

        // Opened again with the second title, as the order form passes its choice back in.
        InvoiceActivity again = Robolectric.buildActivity(InvoiceActivity.class,
                new Intent(app(), InvoiceActivity.class).putExtra("type", "2").putExtra("iid", second)).setup().get();
        // This screen is opened with type 2 and the second header's iid in its intent, so the
        // passed id must decide which row is checked.
        await(() -> rows(again, R.id.recycleview_invoice).size() == 2);
        assertTrue(((CompoundButton) row(laidOut(again, R.id.recycleview_invoice), 1).findViewById(R.id.rb_item_gooddetail_specification)).isChecked());
        // Confirming without touching the list returns the passed iid unchanged.
        tap(again, R.id.btn_invoice_ok);
        assertEquals(second, shadowOf(again).getResultIntent().getStringExtra("iid"));
    }

    /**
     * Saves a title on an open edit screen. It then waits for the screen to finish, checks the
     * success toast, returns to the manage screen and waits for the title to appear there.
     */
    private void addTitle(ActivityController<InvoiceManageActivity> manage, ActivityController<InvoiceEditActivity> edit,
                          String title) throws Exception {
        type(edit.get(), R.id.et_invoiceedit_address, title);
        tap(edit.get(), R.id.tv_invoiceedit_save);
        await(() -> edit.get().isFinishing());
        assertEquals("保存成功并返回", ShadowToast.getTextOfLatestToast());
        back(edit, manage);
        await(() -> rows(manage.get(), R.id.recycleview_manageinvoice).contains(title));
    }

    /** Taps a link that starts a screen; the new screen comes on top and the old one stops, as on Android. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> open(ActivityController<?> from, int link) throws Exception {
        tap(from.get(), link);
        // The started activity is only queued. Waiting for it covers a start that the app posts
        // after the tap.
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent from the queue, so a later open sees only the
        // activity started after it.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        // Building with the app's own intent passes its extras to the new screen, as a real start
        // would.
        ActivityController<T> to = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        // The old screen is paused and stopped only after the new one is set up, matching
        // Android's order: the new screen resumes before the old one stops.
        from.pause().stop();
        return to;
    }

    /** The finished top screen goes, the one below it comes back. */
    private static void back(ActivityController<?> top, ActivityController<?> below) {
        // The finished screen is fully destroyed, so it cannot act again once the screen below
        // comes back.
        top.pause().stop().destroy();
        // The screen below was stopped by open, so it returns through restart and resume. The
        // tests then expect its list to show the server's new state.
        below.restart().resume();
    }

    /** The texts that a list's rows show. */
    private static List<String> rows(Activity a, int list) {
        // Laying out at full screen size first makes the rows exist. Only visible rows with
        // non-empty text add to the list.
        return texts(laidOut(a, list));
    }
}
