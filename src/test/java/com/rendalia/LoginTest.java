/*
 * Covers logging in and registering: the login screen's input checks and the server's errors, the
 * three-screen register flow with a phone code from the server, and the state saved in SPUtil
 * afterwards. main() starts MainActivity directly, as for a user who has already seen the guide,
 * and open(screen, id) follows each tap to the screen it starts. The register tests read the
 * issued code through server.issuedCode. They run out the 60-second resend countdown on
 * Robolectric's main looper clock.
 */
package com.rendalia;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.rendalia.ui.activity.MainActivity;
import com.rendalia.ui.activity.login.LoginActivity;
import com.rendalia.ui.activity.login.RegisterActivity;
import com.rendalia.ui.activity.login.RegisterSuccessActivity;
import com.rendalia.ui.activity.login.RegisterValidateActivity;
import com.rendalia.ui.fragment.CartFragment;
import com.rendalia.ui.fragment.MyFragment;
import com.rendalia.utils.SPUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppRun {

    @Test
    public void logInFromTheMyTabOpensMainWhereCartAndMyOpen() throws Exception {
        MainActivity start = main();
        // Logged out, the my tab opens LoginActivity instead of the my page.
        LoginActivity login = open(start, R.id.main_cb_my);
        type(login, R.id.login_et_userName, DEMO_PHONE);
        type(login, R.id.login_et_pwd, DEMO_PASSWORD);
        // A good login closes the login screen and saves the logged-in flag, the phone as user
        // name and the member id m1.
        MainActivity main = open(login, R.id.login_btn_login);
        assertTrue(login.isFinishing());
        SPUtil sp = SPUtil.getInstance(app());
        assertTrue(sp.getIsLog());
        assertEquals(DEMO_PHONE, sp.loadUser());
        assertEquals("m1", sp.loadMemberID());

        await(() -> main.fragmentTabAdapter != null);
        // Once logged in, the cart and my tabs open in place; the my page shows the member's name
        // 演示用户 and no login screen is started.
        main.findViewById(R.id.main_cb_shopcart).performClick();
        await(() -> main.fragmentTabAdapter.getCurrentFragment() instanceof CartFragment);
        main.findViewById(R.id.main_cb_my).performClick();
        await(() -> texts(main).contains("演示用户"));
        assertTrue(main.fragmentTabAdapter.getCurrentFragment() instanceof MyFragment);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void loginShowsTheCheckMessagesAndTheServersMessageForAWrongPassword() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With only the password filled, the phone is checked first.
        type(login, R.id.login_et_pwd, DEMO_PASSWORD);
        tap(login, R.id.login_btn_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(login, R.id.login_et_userName, DEMO_PHONE);
        // "abc" has 3 characters, below the 6 to 16 letters or digits the local check asks for.
        type(login, R.id.login_et_pwd, "abc");
        tap(login, R.id.login_btn_login);
        assertEquals("密码须为6-16位字母或数字", ShadowToast.getTextOfLatestToast());

        // "abc999" passes the local check, so the request goes out. The server's refusal is shown
        // as a toast, the screen stays open and nothing is saved as logged in.
        type(login, R.id.login_et_pwd, "abc999");
        login.findViewById(R.id.login_btn_login).performClick();
        awaitToast("用户名或密码错误");
        assertFalse(login.isFinishing());
        assertFalse(SPUtil.getInstance(app()).getIsLog());
    }

    @Test
    public void registerWithAPhoneCodeLogsTheNewMemberIn() throws Exception {
        MainActivity start = main();
        LoginActivity login = open(start, R.id.main_cb_my);
        RegisterActivity register = open(login, R.id.login_btn_register);
        // A phone the server has not seen yet, with matching passwords.
        type(register, R.id.register_et_userName, "13700137000");
        type(register, R.id.register_et_pwd, "pass123");
        type(register, R.id.register_et_pwdAck, "pass123");
        RegisterValidateActivity validate = open(register, R.id.btn_sendvalidate);
        TextView codeButton = (TextView) validate.findViewById(R.id.btn);
        // Requesting a code disables the button and starts its countdown text at 60 seconds.
        codeButton.performClick();
        await(() -> server.issuedCode("13700137000") != null && !codeButton.isEnabled());
        assertEquals("60秒后重发", codeButton.getText().toString());
        // The code the server issued for this phone is typed in, so registration succeeds and the
        // success page shows the phone.
        type(validate, R.id.register_et_validate, server.issuedCode("13700137000"));
        RegisterSuccessActivity success = open(validate, R.id.register_btn_register);
        assertTrue(texts(success).contains("13700137000"));
        // The success page's button opens MainActivity already logged in; the my tab shows 0
        // points with the 我的 label in the selected green.
        MainActivity main = open(success, R.id.btn_sendvalidate);
        await(() -> main.fragmentTabAdapter != null);
        main.findViewById(R.id.main_cb_my).performClick();
        await(() -> texts(main).contains("积分 :0"));
        assertEquals(app().getResources().getColor(R.color.green_textColor),
                ((TextView) main.findViewById(R.id.txt_wode)).getCurrentTextColor());
        assertTrue(SPUtil.getInstance(app()).getIsLog());

        logIn("13700137000", "pass123"); // opens the main screen only on the server's success
    }

    @Test
    public void registerRejectsDifferentPasswordsATakenPhoneAndAWrongCode() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // DEMO_PHONE is already registered on the server; the mismatched passwords are refused
        // first, before any screen opens.
        type(register, R.id.register_et_userName, DEMO_PHONE);
        type(register, R.id.register_et_pwd, "pass123");
        type(register, R.id.register_et_pwdAck, "pass124");
        tap(register, R.id.btn_sendvalidate);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());

        type(register, R.id.register_et_pwdAck, "pass123");
        RegisterValidateActivity validate = open(register, R.id.btn_sendvalidate);
        // With no code typed, the register button asks the user to check the input.
        tap(validate, R.id.register_btn_register);
        assertEquals("请检查您的输入是否正确", ShadowToast.getTextOfLatestToast());
        // Asking for a code for a taken phone shows the server's message and leaves the button
        // enabled, with no countdown.
        tap(validate, R.id.btn);
        awaitToast("该手机号已注册");
        assertTrue(validate.findViewById(R.id.btn).isEnabled());

        // Built directly with the "userName" and "pwd" extras the register screen passes on.
        RegisterValidateActivity other = Robolectric.buildActivity(RegisterValidateActivity.class,
                new Intent().putExtra("userName", "13700137000").putExtra("pwd", "pass123")).setup().get();
        TextView codeButton = (TextView) other.findViewById(R.id.btn);
        codeButton.performClick();
        await(() -> !codeButton.isEnabled());
        // The issued code with a 9 appended is wrong, so the server refuses it and the screen
        // stays open.
        type(other, R.id.register_et_validate, server.issuedCode("13700137000") + "9");
        tap(other, R.id.register_btn_register);
        awaitToast("验证码错误");
        assertFalse(other.isFinishing());
        // Advancing the main looper 61 seconds runs out the 60-second countdown, restoring the
        // button's text and enabling it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", codeButton.getText().toString());
        assertTrue(codeButton.isEnabled());
    }

    /** The main screen, as a user who has seen the guide before finds it. */
    private static MainActivity main() throws Exception {
        // Waits for the tab adapter so callers can switch tabs at once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> main.fragmentTabAdapter != null);
        return main;
    }
}
