/*
 * Covers the user tab and the screens reached from it. Each test starts from a freshly served
 * backend and, through userTab, a logged-in MainActivity on that tab. Navigation is checked either
 * by the class of the next started intent or by taking the started activity with next and acting
 * on it. Server-side changes are made directly with Screens.call and read back through StubServer,
 * the app's log or the screens themselves. Some tests call serve a second time to lose the login
 * and check that a screen outlives a refused request.
 */
package com.app.enghound;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.app.enghound.constans.Common;
import com.app.enghound.ui.LoginActivity;
import com.app.enghound.ui.MainActivity;
import com.app.enghound.ui.user.about.AboutActivity;
import com.app.enghound.ui.user.about.FeedbackActivity;
import com.app.enghound.ui.user.about.TeamIntroActivity;
import com.app.enghound.ui.user.about.VersionActivity;
import com.app.enghound.ui.user.about.WetchatActivity;
import com.app.enghound.ui.user.message.MessageActivity;
import com.app.enghound.ui.user.message.MessageDetailActivity;
import com.app.enghound.ui.user.mycourse.MyCourseActivity;
import com.app.enghound.ui.user.setting.ChangePasswordActivity;
import com.app.enghound.ui.user.setting.SettingActivity;
import com.app.enghound.ui.user.usermsg.UserInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import server.StubServer;

import static com.app.enghound.Screens.next;
import static com.app.enghound.Screens.text;
import static com.app.enghound.Screens.type;
import static com.app.enghound.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user tab, messages, my courses, settings, change password and the about pages,
 * from a logged-in start.
 */
@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {

    @Before
    public void setUp() {
        Screens.serve();
    }

    /**
     * Checks that the summary is fetched again on every return to main, then that each row opens
     * its own screen.
     */
    @Test
    public void userTabShowsTheServerSummaryOnEveryStartAndOpensEachRow() throws Exception {
        MainActivity main = userTab();
        waitUntil(() -> "0".equals(text(main, R.id.tv_vocabulary_user)));
        assertEquals("演示用户", text(main, R.id.tv_userName_user));
        assertEquals("0", text(main, R.id.tv_courseNumber_user));
        // The class is booked and the word studied on the server, not through the UI. Only a
        // refreshed tab can show the new counts.
        Screens.call("course/bookCourse?classId=1");
        Screens.call("word/study?wordId=1");
        // the user leaves the app and comes back
        Screens.backTo(main);
        // Resuming main must fetch the summary again. The counts moving from 0 to 1 prove they are
        // not kept from the first start.
        waitUntil(() -> "1".equals(text(main, R.id.tv_vocabulary_user)));
        assertEquals("1", text(main, R.id.tv_courseNumber_user));

        // rows and screens are parallel arrays: row i must open screens[i].
        int[] rows = {R.id.ll_message_user, R.id.ll_mycourse_user, R.id.ll_userMessage_user,
                R.id.ll_setting_user, R.id.ll_about_user};
        Class<?>[] screens = {MessageActivity.class, MyCourseActivity.class, UserInfoActivity.class,
                SettingActivity.class, AboutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes each intent as it is read, so every loop pass sees
            // only the activity its own click started.
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void userTabWithAnUnknownTokenShowsTheServerMessageAndOpensLogin() {
        MainActivity main = Screens.startLoggedIn();
        // Overwriting the token after login makes the tab's next request carry a value the server
        // does not know.
        Common.user_token = "expired";
        main.findViewById(R.id.rdb_user).performClick();
        // The server's 请先登录 message is toasted and the app moves to LoginActivity.
        next(LoginActivity.class);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void messagesListOneRowPerSenderAndATappedRowListsItsMessages() {
        MessageActivity messages = open(userTab(), R.id.ll_message_user, MessageActivity.class);
        ListView senders = (ListView) messages.findViewById(R.id.lv_base);
        // Two senders give two rows. The second sender has two messages, which appear only in its
        // detail list.
        waitUntil(() -> senders.getChildCount() == 2);
        assertEquals("留学顾问小王", text(senders.getChildAt(0), R.id.tv_nickName_myClass));
        assertEquals("英国硕士申请季已开启。", text(senders.getChildAt(0), R.id.tv_msg_myClass));
        assertEquals("课程顾问小李", text(senders.getChildAt(1), R.id.tv_nickName_myClass));

        // Tapping position 1 opens the conversation of the second sender, 课程顾问小李, with all of that
        // sender's messages.
        senders.performItemClick(senders.getChildAt(1), 1, 1);
        MessageDetailActivity detail = next(MessageDetailActivity.class);
        ListView list = (ListView) detail.findViewById(R.id.lv_base);
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("课程顾问小李", text(list.getChildAt(0), R.id.tv_nickName_msgdetail));
        assertEquals("欢迎加入，有课程问题可以随时找我。", text(list.getChildAt(0), R.id.tv_msg_msgdetail));
        assertEquals("暑期强化班开始报名了，名额有限。", text(list.getChildAt(1), R.id.tv_msg_msgdetail));
    }

    /**
     * Books two classes on the server, then checks how My Courses splits them and that the current
     * row's button cancels the booking.
     */
    @Test
    public void myCoursesSplitsBookingsAndTheCurrentRowsButtonCancels() throws Exception {
        MainActivity main = userTab();
        Screens.call("course/bookCourse?classId=1");
        Screens.call("course/bookCourse?classId=2");
        MyCourseActivity mine = open(main, R.id.ll_mycourse_user, MyCourseActivity.class);
        ListView current = (ListView) mine.findViewById(R.id.lv_currentCour);
        ListView history = (ListView) mine.findViewById(R.id.lv_historyCour);
        // One booking shows as current and the other as history. Both lists are awaited together
        // because they fill from the same answer.
        waitUntil(() -> current.getChildCount() == 1 && history.getChildCount() == 1);
        assertEquals("雅思在线·听力精讲", text(current.getChildAt(0), R.id.tv_title_MyClass));
        assertEquals("雅思在线·写作入门", text(history.getChildAt(0), R.id.tv_title_MyClass));
        // History rows hide their button, so only a current booking can be cancelled from this
        // screen.
        assertEquals(View.GONE, history.getChildAt(0).findViewById(R.id.btn_book_MyClass).getVisibility());

        current.getChildAt(0).findViewById(R.id.btn_book_MyClass).performClick();
        // After the cancel, the current list empties while history keeps its single row.
        waitUntil(() -> current.getChildCount() == 0);
        assertEquals(1, history.getChildCount());
    }

    @Test
    public void settingsShowTheServerValuesAndSaveEachChange() {
        MainActivity main = userTab();
        SettingActivity setting = open(main, R.id.ll_setting_user, SettingActivity.class);
        // A word number of 20 shows that the settings have loaded. Remind on and level 初中水平 are
        // the starting values.
        waitUntil(() -> "20".equals(text(setting, R.id.tv_word_number_setting)));
        assertTrue(((ToggleButton) setting.findViewById(R.id.tb_remind_setting)).isChecked());
        assertEquals("初中水平", text(setting, R.id.tv_word_level_setting));

        // Each change is sent separately. waitSaved counts 设置成功 lines, so the next change starts
        // only after the previous one has been answered: 1, then 2, then 3.
        setting.findViewById(R.id.tb_remind_setting).performClick();
        waitSaved(1);
        setting.findViewById(R.id.ll_word_level_setting).performClick();
        // Item 2 of the level list and item 1 of the count list are checked after reopening as
        // 四级水平 and 50.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        waitSaved(2);
        setting.findViewById(R.id.ll_word_number_setting).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitSaved(3);

        SettingActivity again = open(main, R.id.ll_setting_user, SettingActivity.class);
        waitUntil(() -> "50".equals(text(again, R.id.tv_word_number_setting)));
        assertFalse(((ToggleButton) again.findViewById(R.id.tb_remind_setting)).isChecked());
        assertEquals("四级水平", text(again, R.id.tv_word_level_setting));
    }

    @Test
    public void remindTapWithoutTheServersSettingsKeepsTheScreen() {
        MainActivity main = userTab();
        // 服务器重启，登录失效：设置读不到
        Screens.serve();
        SettingActivity setting = open(main, R.id.ll_setting_user, SettingActivity.class);
        // This toast shows the settings request was refused, so the screen has no server values
        // when the toggle is tapped.
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        setting.findViewById(R.id.tb_remind_setting).performClick();
        assertFalse(setting.isFinishing());
    }

    @Test
    public void changedPasswordClosesTheScreenAndLogsInAfterLoggingOut() {
        SettingActivity setting = open(userTab(), R.id.ll_setting_user, SettingActivity.class);
        ChangePasswordActivity change = changePassword(setting, Screens.PASSWORD, "654321");
        waitUntil(change::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        setting.findViewById(R.id.tv_exit_account_setting).performClick();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("data", 0);
        // Tapping exit only opens a dialog. Login state stays stored until the positive button is
        // pressed.
        assertTrue(prefs.getBoolean("is_login", false));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        LoginActivity login = next(LoginActivity.class);
        // Confirming removes both is_login and token from the data preferences.
        assertFalse(prefs.contains("is_login") || prefs.contains("token"));
        type(login, R.id.writenumber_login_button, Screens.PHONE);
        type(login, R.id.writepassword_login_edittext, "654321");
        login.findViewById(R.id.mLogin_button).performClick();
        // Reaching MainActivity proves that 654321 is now the account's password.
        next(MainActivity.class);
    }

    @Test
    public void refusedInputKeepsTheScreenOpen() {
        MainActivity main = userTab();
        SettingActivity setting = open(main, R.id.ll_setting_user, SettingActivity.class);
        // The old password 12345 has five characters, so the length rule refuses it at once,
        // before any wait.
        ChangePasswordActivity change = changePassword(setting, "12345", "654321");
        assertEquals("密码长度至少为6位", ShadowToast.getTextOfLatestToast());
        // A wrong six-digit old password passes the length rule and reaches the server. Its 原密码错误
        // answer arrives later, hence the wait.
        type(change, R.id.et_oldPwd_setting, "000000");
        change.findViewById(R.id.changePassword_forget_button).performClick();
        waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());

        // empty feedback: the server refuses it and the form stays
        AboutActivity about = open(main, R.id.ll_about_user, AboutActivity.class);
        about.findViewById(R.id.tv_feedback_about).performClick();
        FeedbackActivity feedback = next(FeedbackActivity.class);
        feedback.findViewById(R.id.bt_commit_feedback_user).performClick();
        // The refusal is only logged, not toasted, so the test watches ShadowLog for its message.
        waitUntil(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("反馈内容不能为空")));
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void aboutOpensVersionTeamWeChatAndFeedbackWhichTheServerKeeps() {
        AboutActivity about = open(userTab(), R.id.ll_about_user, AboutActivity.class);
        about.findViewById(R.id.tv_version_about).performClick();
        // The version and team screens are matched by any TextView containing the text, found by a
        // search of the whole view tree.
        assertTrue(shows(next(VersionActivity.class).getWindow().getDecorView(), "1.0"));
        about.findViewById(R.id.tv_team_about).performClick();
        assertTrue(shows(next(TeamIntroActivity.class).getWindow().getDecorView(), "关于我们"));
        about.findViewById(R.id.tv_weichat_about).performClick();
        assertEquals("微信公众号", text(next(WetchatActivity.class), R.id.tv_title_titlebar));

        about.findViewById(R.id.tv_feedback_about).performClick();
        FeedbackActivity feedback = next(FeedbackActivity.class);
        type(feedback, R.id.et_feedback_about, "希望多些听力课");
        feedback.findViewById(R.id.bt_commit_feedback_user).performClick();
        waitUntil(feedback::isFinishing);
        // The server keeps each piece of feedback as the sender's phone, ': ' and the text. This
        // is the only one sent in the test.
        assertEquals(Collections.singletonList(Screens.PHONE + ": 希望多些听力课"), StubServer.feedbacks());
    }

    /** The main screen after login, on the user tab. */
    private static MainActivity userTab() {
        MainActivity main = Screens.startLoggedIn();
        main.findViewById(R.id.rdb_user).performClick();
        // Waits only for the about row to exist, not for the summary data, so tests that need
        // counts wait for them themselves.
        waitUntil(() -> main.findViewById(R.id.ll_about_user) != null);
        return main;
    }

    /**
     * Clicks the row with the given id on from and returns the activity that was started, typed as
     * screen.
     */
    private static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        from.findViewById(id).performClick();
        return next(screen);
    }

    /**
     * Submits the form without waiting. Callers choose whether to wait for the screen to finish or
     * for a refusal toast.
     */
    private static ChangePasswordActivity changePassword(SettingActivity setting, String oldPwd, String newPwd) {
        ChangePasswordActivity change = open(setting, R.id.tv_change_password_setting, ChangePasswordActivity.class);
        type(change, R.id.et_oldPwd_setting, oldPwd);
        type(change, R.id.et_newPwd_setting, newPwd);
        change.findViewById(R.id.changePassword_forget_button).performClick();
        return change;
    }

    /** Waits until the server has answered n setting changes. */
    private static void waitSaved(int n) {
        // ShadowLog keeps every earlier 设置成功 line, so the check counts lines against n instead of
        // testing for one.
        waitUntil(() -> ShadowLog.getLogs().stream().filter(l -> l.msg.contains("设置成功")).count() >= n);
    }



    /**
     * Depth-first search that returns at the first TextView whose text contains part. A view that
     * is neither text nor group yields false.
     */
    private static boolean shows(View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), part)) return true;
        }
        return false;
    }

}
