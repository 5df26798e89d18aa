/*
 * Drives the user info screen end to end under Robolectric with native graphics. Each test logs
 * in, switches MainActivity to the user tab and opens UserInfoActivity from its profile row, then
 * waits for the loaded name before touching the form. An edit only counts as stored once it has
 * been saved, the test has returned to main and a freshly opened screen shows it. Helpers fake
 * finger drags on the wheel pickers and read an ImageView's bitmap. The avatar test plays the part
 * of the gallery and crop apps by feeding their results back through the activity's shadow.
 */
package com.app.enghound;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.enghound.ui.MainActivity;
import com.app.enghound.ui.user.usermsg.SearchSchoolActivity;
import com.app.enghound.ui.user.usermsg.UserInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import static com.app.enghound.Screens.next;
import static com.app.enghound.Screens.text;
import static com.app.enghound.Screens.type;
import static com.app.enghound.Screens.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * User info: the profile form, school search, grade and score wheels and the avatar
 * upload, reached from the user tab's 个人资料 row, on the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserInfoScreensTest {
    /**
     * Used by every test and by openInfo and save, which click rows on it and come back to it.
     * setUp assigns it again before each test.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // The server comes up before the login. Every later step in a test reads from it or writes
        // to it.
        Screens.serve();
        main = Screens.startLoggedIn();
        main.findViewById(R.id.rdb_user).performClick();
        // The rows are clicked only after a non-empty name shows that the user tab has loaded its
        // data.
        waitUntil(() -> text(main, R.id.tv_userName_user).length() > 0);
    }

    /**
     * Checks the values the server first returns, then types into every editable field, saves and
     * reopens the screen to see each value kept.
     */
    @Test
    public void profileFilledEditsSavedAvatarKept() {
        UserInfoActivity info = openInfo();
        assertEquals("演示用户", text(info, R.id.et_userName_userInfo));
        assertEquals("本科生 一年级", text(info, R.id.tv_grade_userInfo));
        assertEquals("0.0", text(info, R.id.tv_GPA_userInfo));
        assertEquals("0", text(info, R.id.et_TOEFL_score_userInfo));
        type(info, R.id.et_userName_userInfo, "小明");
        type(info, R.id.et_email_userInfo, "xm@example.com");
        type(info, R.id.et_profession_userInfo, "英语");
        type(info, R.id.et_TOEFL_score_userInfo, "150");
        type(info, R.id.et_CET4_score_userInfo, "750");
        type(info, R.id.et_CET6_score_userInfo, "600");
        save(info);
        // Waiting for the new name on the user tab shows that the tab has reloaded after the save,
        // before the screen is opened again.
        waitUntil(() -> "小明".equals(text(main, R.id.tv_userName_user)));
        UserInfoActivity again = openInfo();
        assertEquals("小明", text(again, R.id.et_userName_userInfo));
        assertEquals("xm@example.com", text(again, R.id.et_email_userInfo));
        assertEquals("英语", text(again, R.id.et_profession_userInfo));
        assertEquals("150", text(again, R.id.et_TOEFL_score_userInfo));
        assertEquals("750", text(again, R.id.et_CET4_score_userInfo));
        assertEquals("600", text(again, R.id.et_CET6_score_userInfo));
        // 没换头像：原头像（32×32 的 avatar.png）仍在
        waitUntil(() -> bitmap(again, R.id.ib_userImage_userInfo) != null);
        assertEquals(32, bitmap(again, R.id.ib_userImage_userInfo).getWidth());
    }

    /**
     * Each case puts exactly one score one past its limit while the others stay at or under
     * theirs: 151 for TOEFL, and 751 for CET4 and CET6 against 750. The toast therefore names that
     * one field.
     */
    @Test
    public void scoresOverLimitRefusedNothingSent() {
        UserInfoActivity info = openInfo();
        type(info, R.id.et_userName_userInfo, "小明");
        String[][] cases = {{"151", "0", "0", "托福成绩不能超过150"}, {"150", "751", "0", "英语四级不能超过750"},
                {"150", "750", "751", "英语六级不能超过750"}};
        for (String[] c : cases) {
            type(info, R.id.et_TOEFL_score_userInfo, c[0]);
            type(info, R.id.et_CET4_score_userInfo, c[1]);
            type(info, R.id.et_CET6_score_userInfo, c[2]);
            // Save is clicked directly here rather than through save(), because save waits for the
            // screen to finish, and a refused form never does.
            info.findViewById(R.id.btn_sure_userInfo).performClick();
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
            assertFalse(info.isFinishing());
        }
        // Leaving by the title bar's back button and reopening shows the original name and a TOEFL
        // of 0. This proves that no refused attempt changed the stored profile, even though a new
        // name and scores were typed.
        info.findViewById(R.id.ib_return_titlebar).performClick();
        info = openInfo();
        assertEquals("演示用户", text(info, R.id.et_userName_userInfo));
        assertEquals("0", text(info, R.id.et_TOEFL_score_userInfo));
    }

    /**
     * A cleared CET6 field is accepted and comes back empty, so a blank score is not turned into
     * 0.
     */
    @Test
    public void emptyScoreSavedButAnUnloadedProfileIsNot() {
        UserInfoActivity info = openInfo();
        type(info, R.id.et_CET6_score_userInfo, "");
        save(info);
        assertEquals("", text(openInfo(), R.id.et_CET6_score_userInfo));
        // 服务器重启，登录失效：资料读不到，空表单不能保存
        Screens.serve();
        main.findViewById(R.id.ll_userMessage_user).performClick();
        // Taken with next rather than openInfo, because openInfo would wait forever for a name
        // that the failed profile load never fills.
        UserInfoActivity unloaded = next(UserInfoActivity.class);
        unloaded.findViewById(R.id.btn_sure_userInfo).performClick();
        assertEquals("资料尚未加载，无法保存", ShadowToast.getTextOfLatestToast());
        assertFalse(unloaded.isFinishing());
    }

    /**
     * Opens the school search from the form, filters it, picks a row and carries the choice back
     * through the activity result.
     */
    @Test
    public void schoolSearchedPickedAndSaved() {
        UserInfoActivity info = openInfo();
        info.findViewById(R.id.ll_school_userInfo).performClick();
        SearchSchoolActivity search = next(SearchSchoolActivity.class);
        type(search, R.id.et_search_searchSchool, "北京");
        ListView list = search.findViewById(R.id.lv_school_searchSchool);
        // Typing 北京 narrows the school list to exactly two rows, in the order asserted below.
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("北京大学", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title_list)).getText().toString());
        assertEquals("北京师范大学", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title_list)).getText().toString());
        // Clicking position 1 picks the second row, 北京师范大学, and the search screen finishes with
        // its result set.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertTrue(search.isFinishing());
        // Robolectric does not pass results between activities by itself. The search screen's
        // result code and intent are handed to the info screen as if it were returning from
        // startActivityForResult.
        shadowOf(info).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("北京师范大学", text(info, R.id.tv_school_userInfo));
        save(info);
        assertEquals("北京师范大学", text(openInfo(), R.id.tv_school_userInfo));
    }

    /**
     * Sets grade, GPA and IELTS through their wheel dialogs, checks that cancel and an outside tap
     * leave the values alone, then saves and reopens.
     */
    @Test
    public void wheelsChooseGradeGpaIelts() {
        UserInfoActivity info = openInfo();
        info.findViewById(R.id.ll_grade_userInfo).performClick();
        Dialog grade = ShadowDialog.getLatestDialog();
        // A two-row drag on the degree wheel centres 研究生, and a two-row drag on the grade wheel
        // centres 三年级, which together give 研究生 三年级.
        assertCentre(drag(grade.findViewById(R.id.wv_degree_changegrade), 2), "研究生");
        assertCentre(drag(grade.findViewById(R.id.wv_grade_changegrade), 2), "三年级");
        // A tap on the dialog's inner layout must not dismiss it, unlike the tap on the outer
        // layout of the score dialog further down.
        grade.findViewById(R.id.ly_myinfo_changegrade_child).performClick();
        assertTrue(grade.isShowing());
        grade.findViewById(R.id.btn_sure_changegrade).performClick();
        assertFalse(grade.isShowing());
        assertEquals("研究生 三年级", text(info, R.id.tv_grade_userInfo));
        // 取消：关闭且不改
        info.findViewById(R.id.ll_grade_userInfo).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        drag(again.findViewById(R.id.wv_degree_changegrade), 2);
        again.findViewById(R.id.btn_cancel_changegrade).performClick();
        assertFalse(again.isShowing());
        assertEquals("研究生 三年级", text(info, R.id.tv_grade_userInfo));

        info.findViewById(R.id.ll_GPA_userInfo).performClick();
        Dialog gpa = ShadowDialog.getLatestDialog();
        // Three rows on the unit wheel centre 3 and seven rows on the decimal wheel centre 7,
        // giving 3.7.
        assertCentre(drag(gpa.findViewById(R.id.wv_unit_chooseScore), 3), "3");
        assertCentre(drag(gpa.findViewById(R.id.wv_dot_chooseScore), 7), "7");
        gpa.findViewById(R.id.btn_sure_chooseScore).performClick();
        assertEquals("3.7", text(info, R.id.tv_GPA_userInfo));
        info.findViewById(R.id.ll_IELTS_score_userInfo).performClick();
        Dialog ielts = ShadowDialog.getLatestDialog();
        drag(ielts.findViewById(R.id.wv_unit_chooseScore), 6);
        // After six rows on the unit wheel, a single row on this dialog's decimal wheel already
        // centres 5, giving 6.5. The same wheel needed seven rows to reach 7 for GPA.
        assertCentre(drag(ielts.findViewById(R.id.wv_dot_chooseScore), 1), "5");
        ielts.findViewById(R.id.btn_sure_chooseScore).performClick();
        assertEquals("6.5", text(info, R.id.tv_IELTS_userInfo));
        // 点对话框外层：关闭且不改
        info.findViewById(R.id.ll_IELTS_score_userInfo).performClick();
        Dialog outside = ShadowDialog.getLatestDialog();
        drag(outside.findViewById(R.id.wv_unit_chooseScore), 2);
        outside.findViewById(R.id.ly_chooseScore).performClick();
        assertFalse(outside.isShowing());
        assertEquals("6.5", text(info, R.id.tv_IELTS_userInfo));

        // All three wheel values go out in one save and must all come back when the screen is
        // reopened.
        save(info);
        info = openInfo();
        assertEquals("研究生 三年级", text(info, R.id.tv_grade_userInfo));
        assertEquals("3.7", text(info, R.id.tv_GPA_userInfo));
        assertEquals("6.5", text(info, R.id.tv_IELTS_userInfo));
    }

    /**
     * Picks an image from the gallery, crops it, checks the upscaled preview, then saves and sees
     * the uploaded crop on the user tab.
     */
    @Test
    public void avatarPickedCroppedUploadedShown() throws Exception {
        UserInfoActivity info = openInfo();
        waitUntil(() -> bitmap(info, R.id.ib_userImage_userInfo) != null);
        // A 60×40 solid blue PNG plays the gallery image. Its width of 60 later tells it apart
        // from the 40×40 crop.
        File png = new File(info.getFilesDir(), "pick.png");
        Bitmap picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        info.findViewById(R.id.ib_userImage_userInfo).performClick();
        AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        // The chooser offers camera and album in that order, so item 1 takes the album path.
        assertArrayEquals(new CharSequence[]{"拍照", "相册"}, shadowOf(choose).getItems());
        shadowOf(choose).clickOnItem(1);
        IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        // The started intent wraps the real request. The ACTION_PICK intent is read from its
        // EXTRA_INTENT.
        Intent picker = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        // Returning the file's URI as the pick result makes the screen start a crop request on
        // that same URI.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(Uri.fromFile(png), crop.intent.getData());
        // the crop app writes its square to the output it was given
        Uri output = crop.intent.getParcelableExtra("output");
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            // The top-left 40×40 square of the blue picture is written there as the cropped image.
            Bitmap.createBitmap(picture, 0, 0, 40, 40).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The crop result carries no data intent, so the screen has to read the image from the
        // output URI it chose itself.
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, null);
        // the picked picture is left as it was
        try (FileInputStream in = new FileInputStream(png)) {
            assertEquals(60, BitmapFactory.decodeStream(in).getWidth());
        }
        Bitmap shown = bitmap(info, R.id.ib_userImage_userInfo);
        // The preview is 200 wide although the crop is 40, so the screen scales it up. Pixel (100,
        // 100) is its middle and is still blue.
        assertEquals(200, shown.getWidth());
        assertEquals(Color.BLUE, shown.getPixel(100, 100));
        save(info);
        // 用户页显示上传的裁剪图（服务器保存名即头像）
        waitUntil(() -> bitmap(main, R.id.iv_title_user) != null && bitmap(main, R.id.iv_title_user).getWidth() == 40);
        assertEquals(Color.BLUE, bitmap(main, R.id.iv_title_user).getPixel(20, 20));
    }

    /** Opens the user info screen from the user tab and waits for the server's profile. */
    private UserInfoActivity openInfo() {
        main.findViewById(R.id.ll_userMessage_user).performClick();
        UserInfoActivity info = next(UserInfoActivity.class);
        waitUntil(() -> text(info, R.id.et_userName_userInfo).length() > 0);
        return info;
    }

    /** Saves the form; the screen closes on the server's answer and the user tab loads again. */
    private void save(UserInfoActivity info) {
        info.findViewById(R.id.btn_sure_userInfo).performClick();
        // The screen finishes only on a successful answer, so a refused save would stop the test
        // here.
        waitUntil(info::isFinishing);
        Screens.backTo(main);
    }

    /** Drags the wheel up by the given number of rows and lets it go. */
    private static ViewGroup drag(View wheel, int rows) {
        ViewGroup group = (ViewGroup) wheel;
        // Rows have no height until layout has run, so the drag waits for the first child to be
        // measured.
        waitUntil(() -> group.getChildAt(0).getHeight() > 0);
        // One row's height is the scroll step. With rows = 2 and 40-pixel rows, the finger moves
        // from y 300 to y 280 and then to y 220, where it lifts.
        float step = group.getChildAt(0).getHeight();
        long t = SystemClock.uptimeMillis();
        group.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        group.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 300 - step / 2, 0));
        group.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, 300 - rows * step, 0));
        group.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, 300 - rows * step, 0));
        waitUntil(() -> true);
        return group;
    }

    /** The wheel's middle row shows text, drawn larger than the row above it. */
    private static void assertCentre(ViewGroup wheel, String text) {
        // Child 2 is taken as the middle row and child 1 as the row above it. The text-size check
        // tells the selected row apart from its neighbours.
        TextView centre = (TextView) wheel.getChildAt(2);
        assertEquals(text, centre.getText().toString());
        assertTrue(centre.getTextSize() > ((TextView) wheel.getChildAt(1)).getTextSize());
    }

    /**
     * Returns null when the ImageView has no drawable, or one that is not a BitmapDrawable.
     * Callers therefore wait for a non-null result before reading sizes or pixels.
     */
    private static Bitmap bitmap(Activity activity, int id) {
        Drawable drawable = ((ImageView) activity.findViewById(id)).getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }
}
