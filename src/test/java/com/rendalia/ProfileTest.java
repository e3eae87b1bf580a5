/*
 * Drives the profile screens of a logged-in member through Robolectric against the server object
 * the tests share. The tests view and edit the nickname, gender and password, reject bad input,
 * pick and upload an avatar, and log out. Most tests start from myTab(). Each editor is opened
 * from the profile with open(), waited on until it is finishing, and its result is passed back
 * with giveBack(). Assertions check both what the views show and what the server stores, read
 * through member(), while server.setDown and server.reset switch on failures before the step under
 * test.
 */
package com.rendalia;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.rendalia.ui.activity.MainActivity;
import com.rendalia.ui.activity.my.ChangePwdEditActivity;
import com.rendalia.ui.activity.my.GenderEditActivity;
import com.rendalia.ui.activity.my.NickNameEditActivity;
import com.rendalia.ui.activity.my.UserManageActivity;
import com.rendalia.ui.activity.login.LoginActivity;
import com.rendalia.ui.fragment.HomeFragment;
import com.rendalia.ui.fragment.MyFragment;
import com.rendalia.utils.SPUtil;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import imagechoose.MultiImageSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppRun {

    @Test
    public void profileShowsTheMemberAndSavesNicknameGenderAndPassword() throws Exception {
        MainActivity main = myTab();
        UserManageActivity profile = open(main, R.id.my_iv_edit);
        // The profile fills in only after the server replies, so the test waits for the demo
        // nickname before reading any other view.
        await(() -> texts(profile).contains("演示用户"));
        assertTrue(texts(profile).contains(DEMO_PHONE));
        // shownText reads the gender label as it is displayed, not as raw stored text.
        assertEquals("男", shownText(profile, R.id.txt_um_gender));

        NickNameEditActivity nick = open(profile, R.id.ll_um_neckname);
        assertEquals("演示用户", shownText(nick, R.id.edt_nickname_edit));
        type(nick, R.id.edt_nickname_edit, "小王");
        nick.findViewById(R.id.tv_affirm_btn).performClick();
        await(nick::isFinishing); // once the server has saved it
        // The profile sees the new nickname only once the editor's result is handed back;
        // asserting before this would read the old label.
        giveBack(profile, nick);
        assertEquals("小王", shownText(profile, R.id.txt_um_nickname));
        // The success toast follows the server's reply, so it is awaited rather than read at once.
        awaitToast("修改成功");

        GenderEditActivity gender = open(profile, R.id.ll_um_gender);
        // Choosing radio2 is what the server later stores as "sex":"2", checked at the end of this
        // test.
        gender.findViewById(R.id.radio2).performClick();
        gender.findViewById(R.id.tv_affirm_btn).performClick();
        await(gender::isFinishing); // once the server has saved it
        giveBack(profile, gender);
        assertEquals("女", shownText(profile, R.id.txt_um_gender));

        ChangePwdEditActivity pwd = open(profile, R.id.ll_um_account);
        // Both fields get the same six-character value, which passes the length and match checks
        // exercised in editorsRejectAnEmptyNicknameAndBadPasswords.
        type(pwd, R.id.edt_pwd_origin, "new123");
        type(pwd, R.id.edt_pwd_new, "new123");
        pwd.findViewById(R.id.tv_affirm_btn).performClick();
        await(pwd::isFinishing); // once the server has saved it
        giveBack(profile, pwd);
        // After a password change the account row shows the success text, not the password.
        assertEquals("修改成功", shownText(profile, R.id.txt_um_account));

        profile.findViewById(R.id.iv_back).performClick();
        assertTrue(profile.isFinishing());
        // Switching to Home and back makes the My tab load the member again, so the new nickname
        // there comes from the server rather than from the profile screen.
        main.findViewById(R.id.main_cb_home).performClick();
        main.findViewById(R.id.main_cb_my).performClick();
        await(() -> texts(main).contains("小王"));
        await(() -> member().contains("\"sex\":\"2\""));
        logIn(DEMO_PHONE, "new123"); // opens the main screen only on the server's success
    }

    /** An update that fails leaves the editor open with a toast (the editors handed the value back and closed before the reply). */
    @Test
    public void editorsStayOpenWhenTheUpdateFails() throws Exception {
        UserManageActivity profile = open(myTab(), R.id.my_iv_edit);
        await(() -> texts(profile).contains("演示用户"));
        // The server goes down before any editor opens, so every confirm below takes the failure
        // path.
        server.setDown(true);
        NickNameEditActivity nick = open(profile, R.id.ll_um_neckname);
        type(nick, R.id.edt_nickname_edit, "小王");
        staysOnFailure(nick);
        GenderEditActivity gender = open(profile, R.id.ll_um_gender);
        tap(gender, R.id.radio2);
        staysOnFailure(gender);
        ChangePwdEditActivity pwd = open(profile, R.id.ll_um_account);
        type(pwd, R.id.edt_pwd_origin, "new123");
        type(pwd, R.id.edt_pwd_new, "new123");
        staysOnFailure(pwd);
    }

    /** Confirms in the editor, whose update fails: a toast, and the editor stays. */
    private static void staysOnFailure(Activity editor) throws Exception {
        // Clearing earlier toasts means awaitToast can be satisfied only by the toast from this
        // confirm.
        ShadowToast.reset();
        tap(editor, R.id.tv_affirm_btn);
        awaitToast("网络异常");
        assertFalse(editor.isFinishing());
    }

    @Test
    public void editorsRejectAnEmptyNicknameAndBadPasswords() throws Exception {
        logIn();
        // The editor is built directly, not opened from the profile, so nothing receives its
        // result; logIn first gives it a session.
        NickNameEditActivity nick = Robolectric.buildActivity(NickNameEditActivity.class).setup().get();
        tap(nick, R.id.tv_affirm_btn);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(nick.isFinishing());

        ChangePwdEditActivity pwd = Robolectric.buildActivity(ChangePwdEditActivity.class).setup().get();
        // Both fields hold the same four-character value, so only the length check can fire.
        type(pwd, R.id.edt_pwd_origin, "ab12");
        type(pwd, R.id.edt_pwd_new, "ab12");
        tap(pwd, R.id.tv_affirm_btn);
        assertEquals("密码须为6-16位字母或数字", ShadowToast.getTextOfLatestToast());
        // The fields now differ, and the mismatch toast comes even though the second field still
        // holds the short value.
        type(pwd, R.id.edt_pwd_origin, "new123");
        tap(pwd, R.id.tv_affirm_btn);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(pwd.isFinishing());
        // Neither editor reached the server: the stored nickname is still the original.
        assertTrue(member().contains("\"nick\":\"演示用户\""));
    }

    @Test
    public void anAvatarPickedFromPicturesIsUploadedAndShowsOnTheMyTab() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Two pictures of different sizes, 5x4 and 7x3, let each round tell from the bitmap which
        // one was picked.
        ImageIO.write(new BufferedImage(5, 4, BufferedImage.TYPE_INT_RGB), "png", new File(pictures, "a.png"));
        ImageIO.write(new BufferedImage(7, 3, BufferedImage.TYPE_INT_RGB), "png", new File(pictures, "b.png"));
        MainActivity main = myTab();
        ImageView avatar = (ImageView) main.findViewById(R.id.my_iv_avator);
        // Round 0 picks a.png and checks width 5 and height 4; round 1 picks b.png and checks
        // width 7 and height 3.
        for (int pick = 0; pick < 2; pick++) {
            int width = pick == 0 ? 5 : 7, height = pick == 0 ? 4 : 3;
            UserManageActivity profile = open(main, R.id.my_iv_avator);
            ImageView portrait = (ImageView) profile.findViewById(R.id.iv_um_portrait);
            // The server's head is in and the upload token has come, as when a user looks first.
            await(() -> portrait.getDrawable() != null && field(profile, "uploadToken") != null);

            MultiImageSelectorActivity picker = open(profile, R.id.ll_um_portrait);
            // The picker's list is reached as the first child of the content view.
            ListView list = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
            // Position 0 must be a.png for the index-based click below to pick the intended file.
            assertEquals("a.png", list.getAdapter().getItem(0));
            ShadowToast.reset();
            shadowOf(list).performItemClick(pick);
            giveBack(profile, picker);
            // The portrait is checked right after the result is handed back, before the upload
            // toast is awaited.
            assertEquals(width, ((BitmapDrawable) portrait.getDrawable()).getBitmap().getWidth());
            awaitToast("修改成功");
            // The stored head path must start with the test server's own address and port.
            assertTrue(member().contains("\"headpath\":\"http://127.0.0.1:" + server.port() + "/"));

            profile.finish(); // back on the My tab, which loads the member again
            showAgain(main);
            // Both dimensions are compared, so the second round cannot pass on the first round's
            // picture.
            awaitPicture(avatar, bitmap -> bitmap.getWidth() == width && bitmap.getHeight() == height);
        }
    }

    /** An empty picture, or an upload that the service refuses, left the portrait blank or the head path pointing at nothing. */
    @Test
    public void anEmptyPictureOrARefusedUploadLeavesTheHeadAsItWas() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        ImageIO.write(new BufferedImage(5, 4, BufferedImage.TYPE_INT_RGB), "png", new File(pictures, "a.png"));
        // createNewFile makes a zero-byte picture, which must count as no picture chosen.
        new File(pictures, "empty.png").createNewFile();
        // The member is captured before any pick and compared whole at the end, so a refused
        // upload must change nothing on the server.
        String before = member();
        UserManageActivity profile = open(myTab(), R.id.my_iv_edit);
        ImageView portrait = (ImageView) profile.findViewById(R.id.iv_um_portrait);
        await(() -> portrait.getDrawable() != null && field(profile, "uploadToken") != null);
        pick(profile, "empty.png");
        awaitToast("未选择图片");
        // After the empty pick the portrait still holds a bitmap.
        assertNotNull(((BitmapDrawable) portrait.getDrawable()).getBitmap());

        server.reset(); // the service's signing key is new: the token that the screen holds is refused
        pick(profile, "a.png");
        awaitToast("网络异常");
        assertEquals(before, member());
    }

    /** Picks the picture with this name in the picker that the profile's portrait row opens. */
    private static void pick(UserManageActivity profile, String name) throws Exception {
        MultiImageSelectorActivity picker = open(profile, R.id.ll_um_portrait);
        ListView list = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // Rows are matched by name, not position; when no row matches, nothing is clicked before
        // the picker is handed back.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                shadowOf(list).performItemClick(i);
            }
        }
        giveBack(profile, picker);
    }

    @Test
    public void logOutAfterConfirmingClearsTheSessionAndTheTabsAskForALoginAgain() throws Exception {
        MainActivity main = myTab();
        tap(main, R.id.tv_logout);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认退出登录吗?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button cancels: the session flag stays set and the My tab stays current.
        tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(SPUtil.getInstance(app()).getIsLog());
        assertTrue(main.fragmentTabAdapter.getCurrentFragment() instanceof MyFragment);

        tap(main, R.id.tv_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button logs out and moves the screen to Home, which happens asynchronously,
        // hence the wait.
        await(() -> main.fragmentTabAdapter.getCurrentFragment() instanceof HomeFragment);
        SPUtil sp = SPUtil.getInstance(app());
        assertFalse(sp.getIsLog());
        assertNull(sp.loadUser());
        assertNull(sp.loadMemberID());
        // Logout clears the user and the member id but keeps the token.
        assertNotNull(sp.loadToken());

        // Once logged out, tapping My or the cart starts LoginActivity instead of switching tabs,
        // and Home stays current.
        main.findViewById(R.id.main_cb_my).performClick();
        assertTrue(next() instanceof LoginActivity);
        main.findViewById(R.id.main_cb_shopcart).performClick();
        assertTrue(next() instanceof LoginActivity);
        assertTrue(main.fragmentTabAdapter.getCurrentFragment() instanceof HomeFragment);
    }

    /** Logged in, on the My tab. */
    private static MainActivity myTab() throws Exception {
        MainActivity main = logIn();
        await(() -> main.fragmentTabAdapter != null);
        main.findViewById(R.id.main_cb_my).performClick();
        // The demo nickname appears only once the My tab has loaded the member from the server.
        await(() -> texts(main).contains("演示用户"));
        return main;
    }

    /** The demo member as the stand-in holds it. */
    private static String member() throws Exception {
        // Fetches member m1 from the server as JSON text; callers match substrings of it.
        return serverJson("/app/member/findMember4App.action?memberid=m1");
    }

    /** The text as the view shows it, after any transformation such as a password mask. */
    private static String shownText(Activity activity, int id) {
        TextView view = (TextView) activity.findViewById(id);
        // With no transformation the raw text is returned; otherwise the transformed text, such as
        // a password mask.
        return view.getTransformationMethod() == null ? view.getText().toString()
                : view.getTransformationMethod().getTransformation(view.getText(), view).toString();
    }
}
