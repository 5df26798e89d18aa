/*
 * Robolectric tests drive the start, intro, login, register and password-reset screens against
 * StubServer. They check toasts, dialogs, the "data" SharedPreferences and the Common fields. The
 * Screens helpers start activities, fill fields, wait for conditions and return the next opened
 * activity as the requested class; setUp calls Screens.serve before each test. Checks that follow
 * a server request wait through waitUntil, while toasts from local validation are asserted
 * immediately.
 */
package com.app.enghound;

import android.app.Activity;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.Button;

import com.app.enghound.constans.Common;
import com.app.enghound.ui.ForgetPasswordActivity;
import com.app.enghound.ui.LaunchIntroActivity;
import com.app.enghound.ui.LoginActivity;
import com.app.enghound.ui.MainActivity;
import com.app.enghound.ui.RegisterActivity;
import com.app.enghound.ui.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;
import java.time.Duration;

import server.StubServer;

import static android.os.Looper.getMainLooper;
import static com.app.enghound.Screens.next;
import static com.app.enghound.Screens.type;
import static com.app.enghound.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, intro, login, register and forgotten password, from the app's start on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Before
    public void setUp() {
        Screens.serve();
    }

    private static SharedPreferences prefs() {
        // The assertions read the login flag, phone, token and first-launch flag from this file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("data", 0);
    }

    private static String toast() {
        // The text of the most recent toast, or null when none has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    private static void waitToast(String text) {
        // Calling equals on text keeps this from failing while no toast has been shown yet.
        waitUntil(() -> text.equals(toast()));
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static LaunchIntroActivity startToIntro() {
        Robolectric.buildActivity(StartActivity.class).setup();
        return next(LaunchIntroActivity.class);
    }

    private static void login(LoginActivity login, String phone, String password) {
        type(login, R.id.writenumber_login_button, phone);
        type(login, R.id.writepassword_login_edittext, password);
        click(login, R.id.mLogin_button);
    }

    /** Taps the code button, waits for the countdown and the code the server issued. */
    private static String requestCode(Activity screen, int buttonId, String phone) {
        Button button = screen.findViewById(buttonId);
        button.performClick();
        // Waiting for the countdown label confirms the screen accepted the request before the code
        // is read.
        waitUntil(() -> "重新获取(119)".equals(button.getText().toString()));
        // The code is read back from StubServer for this phone, as the app would receive it by
        // SMS.
        waitUntil(() -> StubServer.smsCode("86", phone) != null);
        return StubServer.smsCode("86", phone);
    }

    @Test
    public void firstLaunchShowsSplashThenIntro() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // After 2900 ms no activity has started, so the splash is still showing; next then expects
        // the intro.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        next(LaunchIntroActivity.class);
        assertTrue(start.isFinishing());
    }

    @Test
    public void laterLaunchOpensLoginOrMainWhenLoggedIn() {
        MainActivity main = Screens.startLoggedIn();
        String token = prefs().getString("token", null);
        main.finish();
        // The Common fields are cleared so the later asserts prove StartActivity reloaded them
        // from preferences.
        Common.user_token = null;
        Common.phone = null;
        Robolectric.buildActivity(StartActivity.class).setup();
        next(MainActivity.class);
        assertEquals(token, Common.user_token);
        assertEquals(Screens.PHONE, Common.phone);
    }

    @Test
    public void introDotFollowsPageAndLastButtonOpensLogin() {
        LaunchIntroActivity intro = startToIntro();
        ViewPager pager = intro.findViewById(R.id.guidePagers);
        ViewGroup dots = intro.findViewById(R.id.viewPoints);
        // Four dots for the intro pages; the single enabled dot marks the current page.
        assertEquals(4, dots.getChildCount());
        assertTrue(dots.getChildAt(0).isEnabled());
        pager.setCurrentItem(1);
        assertTrue(dots.getChildAt(1).isEnabled());
        assertFalse(dots.getChildAt(0).isEnabled());
        pager.setCurrentItem(3);
        assertTrue(dots.getChildAt(3).isEnabled());
        assertFalse(dots.getChildAt(1).isEnabled());
        click(intro, R.id.btn_launch);
        next(LoginActivity.class);
        // The flag is true once the intro's last button has been used.
        assertTrue(prefs().getBoolean("is_first_launch", false));
    }

    @Test
    public void loginRefusesBadPhoneAndShowsServerMessage() {
        LoginActivity login = Screens.startToLogin();
        // Too-short and too-long numbers are refused locally, so the toast is already there
        // without waiting.
        login(login, "1234", Screens.PASSWORD);
        assertEquals("手机号码格式错误", toast());
        // Reset so the next assertion cannot pass on the earlier toast.
        ShadowToast.reset();
        login(login, "123456789012345678901", Screens.PASSWORD);
        assertEquals("手机号码格式错误", toast());
        // No progress dialog appears for input refused before any request.
        assertNull(ShadowDialog.getLatestDialog());
        login(login, Screens.PHONE, "wrong");
        // A wrong password passes local checks, so the server's message is awaited.
        waitToast("用户名或密码错误");
        assertFalse(login.isFinishing());
        assertFalse(prefs().getBoolean("is_login", false));
    }

    @Test
    public void loginStoresAccountAndOpensMain() {
        LoginActivity login = Screens.startToLogin();
        login(login, Screens.PHONE, Screens.PASSWORD);
        // The progress dialog shows while the request is in flight and is gone once the main
        // screen opens.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        next(MainActivity.class);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(login.isFinishing());
        assertTrue(prefs().getBoolean("is_login", false));
        assertEquals(Screens.PHONE, prefs().getString("phone", null));
        assertEquals(prefs().getString("token", null), Common.user_token);
        assertEquals(Screens.PHONE, Common.phone);
    }

    @Test
    public void backOnLoginClosesEveryScreen() {
        MainActivity main = Screens.startLoggedIn();
        // the login screen opened over the main screen, as after logging out
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Back on the login screen also finishes the main screen below it.
        login.onBackPressed();
        assertTrue(login.isFinishing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void registerWithSmsCodeCreatesAccountThatLogsIn() {
        LoginActivity login = Screens.startToLogin();
        click(login, R.id.mregister_button);
        RegisterActivity register = next(RegisterActivity.class);
        type(register, R.id.UserName_register_editText, "新用户");
        type(register, R.id.writephone_register_edittext, "13900000001");
        String code = requestCode(register, R.id.getCode_register_button, "13900000001");
        type(register, R.id.writePassword_register_edittext, "abc123");
        // A wrong code is tried first, and the registration must fail without closing the screen.
        type(register, R.id.writeCode_register_edittext, "0000");
        click(register, R.id.register_buttton);
        waitToast("验证码错误");
        assertFalse(register.isFinishing());
        type(register, R.id.writeCode_register_edittext, code);
        click(register, R.id.register_buttton);
        waitToast("注册成功");
        assertTrue(register.isFinishing());
        // The login screen is still open under the finished register screen and is reused to log
        // in the new account.
        login(login, "13900000001", "abc123");
        next(MainActivity.class);
    }

    @Test
    public void registerRefusesEmptyNameBadPhoneTakenNumberAndEmptyField() {
        LoginActivity login = Screens.startToLogin();
        click(login, R.id.mregister_button);
        RegisterActivity register = next(RegisterActivity.class);
        Button getCode = register.findViewById(R.id.getCode_register_button);
        // The checks run in order: empty name, malformed phone, then a number the server reports
        // as taken.
        getCode.performClick();
        assertEquals("用户名不能为空", toast());
        type(register, R.id.UserName_register_editText, "新用户");
        type(register, R.id.writephone_register_edittext, "1234");
        getCode.performClick();
        assertEquals("手机号码格式错误", toast());
        type(register, R.id.writephone_register_edittext, Screens.PHONE);
        getCode.performClick();
        waitToast("该号码已被注册");
        // The unchanged label shows the countdown never started for a taken number.
        assertEquals("获取验证码", getCode.getText().toString());
        type(register, R.id.writeCode_register_edittext, "1234");
        click(register, R.id.register_buttton);
        // A code is filled but the password is empty, so the form-level empty check fires.
        assertEquals("输入内容不能为空", toast());
    }

    @Test
    public void registerScreenRecreatedOnRotationIsReleased() throws InterruptedException {
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class).setup();
        WeakReference<RegisterActivity> before = new WeakReference<>(controller.get());
        // recreate destroys the activity and builds a new one; the weak reference clears only if
        // nothing still holds the old instance.
        controller.recreate();
        // Up to 50 collections with 20 ms pauses, about one second in all.
        for (int i = 0; i < 50 && before.get() != null; i++) {
            System.gc();
            Thread.sleep(20);
        }
        assertNull(before.get());
    }

    @Test
    public void forgottenPasswordReplacedWithSmsCode() {
        LoginActivity login = Screens.startToLogin();
        click(login, R.id.mForgetPassword_button);
        ForgetPasswordActivity forget = next(ForgetPasswordActivity.class);
        type(forget, R.id.writephone_edittext, Screens.PHONE);
        String code = requestCode(forget, R.id.getCode_forget_button, Screens.PHONE);
        type(forget, R.id.writeCode_edittext, code);
        type(forget, R.id.writepassword_forget_edittext, "654321");
        click(forget, R.id.changePassword_forget_button);
        waitToast("密码修改成功");
        assertTrue(forget.isFinishing());
        // After the change the old password is refused and the new one reaches the main screen.
        login(login, Screens.PHONE, Screens.PASSWORD);
        waitToast("用户名或密码错误");
        login(login, Screens.PHONE, "654321");
        next(MainActivity.class);
    }

    @Test
    public void forgottenPasswordRefusesEmptyCodeOrPassword() {
        LoginActivity login = Screens.startToLogin();
        click(login, R.id.mForgetPassword_button);
        ForgetPasswordActivity forget = next(ForgetPasswordActivity.class);
        type(forget, R.id.writephone_edittext, Screens.PHONE);
        type(forget, R.id.writepassword_forget_edittext, "654321");
        click(forget, R.id.changePassword_forget_button);
        // The empty code is reported first, and the empty password only after a code is entered.
        assertEquals("验证码不能为空", toast());
        type(forget, R.id.writeCode_edittext, "1234");
        type(forget, R.id.writepassword_forget_edittext, "");
        click(forget, R.id.changePassword_forget_button);
        assertEquals("密码不能为空", toast());
        assertFalse(forget.isFinishing());
    }
}
