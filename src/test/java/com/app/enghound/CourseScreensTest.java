/*
 * Exercises the main screen's four tabs, the course tab's banners and lists, and the course detail
 * with its audition and booking buttons. Every test starts from a fresh login through
 * Screens.startLoggedIn against StubServer. setUp resets the server and pins the default time zone
 * so that course times render the same everywhere, and tearDown restores the earlier zone. The
 * helpers row and open wait on the looper until the server's rows appear before reading or tapping
 * them. lose routes one request path through a closed local port so that only that request fails.
 */
package com.app.enghound;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.app.enghound.constans.Common;
import com.app.enghound.ui.MainActivity;
import com.app.enghound.ui.course.CourseDetailActivity;
import com.app.enghound.ui.course.CourseFragment;
import com.app.enghound.ui.studyabroad.StudyAbroadFragment;
import com.app.enghound.ui.user.mycourse.MyCourseActivity;
import com.app.enghound.ui.user.UserFragment;
import com.app.enghound.ui.words.WordsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import static android.os.Looper.getMainLooper;
import static com.app.enghound.Screens.text;
import static com.app.enghound.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main tabs, the course tab and the course detail, from a logged-in start.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseScreensTest {
    /**
     * Holds the default zone captured in setUp so that tearDown can put it back; otherwise later
     * tests in the same JVM would keep Asia/Shanghai.
     */
    private TimeZone zone;

    @Before
    public void setUp() {
        Screens.serve();
        // course times are shown in the device's zone
        zone = TimeZone.getDefault();
        // Expected strings such as 2033-05-18 11:33 are written for this zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void eachTabShowsItsOwnFragmentMadeOnce() {
        MainActivity main = Screens.startLoggedIn();
        int[] tabs = {R.id.rdb_course, R.id.rdb_studyabroad, R.id.rdb_words, R.id.rdb_user};
        Class<?>[] kinds = {CourseFragment.class, StudyAbroadFragment.class, WordsFragment.class, UserFragment.class};
        Fragment[] made = new Fragment[4];
        // Runs two rounds. The first creates each fragment on its first tap, so the count in
        // fl_main grows 1, 2, 3, 4. The second must find all four already there and get back the
        // very same instances.
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < 4; i++) {
                main.findViewById(tabs[i]).performClick();
                shadowOf(getMainLooper()).idle();
                assertTrue(((RadioButton) main.findViewById(tabs[i])).isChecked());
                List<Fragment> inTabs = inTabs(main);
                // For example, round 0 at i = 2 (the words tab) expects three fragments; round 1
                // always expects four.
                assertEquals(round == 0 ? i + 1 : 4, inTabs.size());
                for (Fragment f : inTabs) {
                    // Exactly the tapped tab's fragment is visible, and the others are hidden
                    // rather than removed.
                    assertEquals(kinds[i].isInstance(f), !f.isHidden());
                    if (!f.isHidden() && round == 0) made[i] = f;
                    if (!f.isHidden() && round == 1) assertSame(made[i], f);
                }
            }
        }
    }

    /**
     * Keeps only fragments placed in the fl_main container and skips null entries, so fragments in
     * any other container do not affect the counts.
     */
    private static List<Fragment> inTabs(MainActivity main) {
        List<Fragment> inTabs = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f != null && f.getId() == R.id.fl_main) inTabs.add(f);
        }
        return inTabs;
    }

    @Test
    public void recreatedMainKeepsOneFragmentPerTabAndShowsOnlyTheTappedOne() {
        Screens.startLoggedIn();
        // A separate controller gives a MainActivity that can be recreated; the login above only
        // has to leave the session in place.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Before recreation fl_main holds the course fragment and the words fragment. Tapping user
        // afterwards brings the count to three, and tapping course must reuse the restored
        // fragment instead of adding a fourth.
        controller.get().findViewById(R.id.rdb_words).performClick();
        // rotated: the fragments come back from the saved state
        MainActivity main = controller.recreate().get();
        int[] tabs = {R.id.rdb_user, R.id.rdb_course};
        Class<?>[] kinds = {UserFragment.class, CourseFragment.class};
        for (int i = 0; i < 2; i++) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(3, inTabs(main).size());
            for (Fragment f : inTabs(main)) {
                assertEquals(kinds[i].isInstance(f), !f.isHidden());
            }
        }
    }

    @Test
    public void courseTabShowsServerBannersWithDotFollowingPageAndChecksForUpdate() {
        MainActivity main = Screens.startLoggedIn();
        // The dot group exists only once the course tab is built and is filled after the banner
        // list arrives. Two dots match the two banners the server returns.
        waitUntil(() -> main.findViewById(R.id.point_group_course) != null
                && ((ViewGroup) main.findViewById(R.id.point_group_course)).getChildCount() == 2);
        LinearLayout dots = main.findViewById(R.id.point_group_course);
        ViewPager ads = main.findViewById(R.id.viewpager_ad_course);
        assertEquals(2, ads.getAdapter().getCount());
        // The enabled dot marks the current page. It starts on page 0 and moves to the second dot
        // after setCurrentItem(1).
        assertTrue(dots.getChildAt(0).isEnabled());
        assertFalse(dots.getChildAt(1).isEnabled());
        ads.setCurrentItem(1);
        assertFalse(dots.getChildAt(0).isEnabled());
        assertTrue(dots.getChildAt(1).isEnabled());
        // Opening the course tab must have produced log output under this exact tag, trailing
        // space included.
        assertFalse(ShadowLog.getLogsForTag("UmengUpdateAgent ").isEmpty());
    }

    /**
     * Requests to the address ending in path go through a proxy that is not there, as when the
     * connection drops. Gives back the selector to set again afterwards.
     */
    private static ProxySelector lose(String path) throws IOException {
        // The previous selector is kept both to handle every other URI and to be returned for
        // restoring.
        ProxySelector normal = ProxySelector.getDefault();
        // Binding port 0 and closing it gives a local address where nothing listens, so a proxied
        // connection to it is refused.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Matches on the path suffix only; getPath excludes the query, so
                // .../course/topBar?x=1 is still caught.
                return uri.getPath().endsWith(path)
                        ? Collections.singletonList(new Proxy(Proxy.Type.HTTP, closed.getLocalSocketAddress()))
                        : normal.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        return normal;
    }

    @Test
    public void lostBannerRequestStillShowsTheCourseTabs() throws IOException {
        // Only the banner request fails. The course lists still load, as the first online row
        // shows.
        ProxySelector normal = lose("course/topBar");
        try {
            MainActivity main = Screens.startLoggedIn();
            // This toast is the app's message for a failed request.
            waitUntil(() -> "网络请求出错".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("雅思在线·听力精讲|上课时间:2033-05-18 11:33|上课地点:线上直播", row(main, R.id.list_course_Online, 0));
        } finally {
            // Restoring in finally keeps the failing proxy out of later tests even when an
            // assertion throws.
            ProxySelector.setDefault(normal);
        }
    }

    @Test
    public void tabStripSwitchesBetweenTheServersListsOfEachType() {
        MainActivity main = Screens.startLoggedIn();
        // The strip's first child holds one title view per course type, so three children mean the
        // server's types have become tabs.
        waitUntil(() -> main.findViewById(R.id.pagerSlid_course) != null
                && ((ViewGroup) ((ViewGroup) main.findViewById(R.id.pagerSlid_course)).getChildAt(0)).getChildCount() == 3);
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.pagerSlid_course)).getChildAt(0);
        ViewPager content = main.findViewById(R.id.viewpager_content_course);
        String[] titles = {"雅思在线", "雅思面授", "日常口语"};
        int[] lists = {R.id.list_course_Online, R.id.list_course_Face, R.id.list_course_OralEng};
        String[][] rows = {
                {"雅思在线·听力精讲|上课时间:2033-05-18 11:33|上课地点:线上直播", "雅思在线·写作入门|上课时间:2024-01-01 18:00|上课地点:线上直播"},
                {"雅思面授·口语强化|上课时间:2033-05-19 11:33|上课地点:北京海淀", "雅思面授·阅读冲刺|上课时间:2024-01-02 18:00|上课地点:北京朝阳"},
                {"日常口语·旅行英语|上课时间:2033-05-20 11:33|上课地点:上海徐汇", "日常口语·商务会话|上课时间:2024-01-03 18:00|上课地点:上海浦东"}};
        // Walking from the last tab back to the first makes every tap an actual page change,
        // because the pager starts at page 0.
        for (int i = 2; i >= 0; i--) {
            assertEquals(titles[i], ((TextView) strip.getChildAt(i)).getText().toString());
            strip.getChildAt(i).performClick();
            // Tapping title i moves the content pager to page i, and that page's list shows the
            // two rows of that type.
            assertEquals(i, content.getCurrentItem());
            for (int r = 0; r < 2; r++) {
                assertEquals(rows[i][r], row(main, lists[i], r));
            }
        }
    }

    @Test
    public void tappedRowOpensItsCourseAndAnEmptyAuditionDoesNothing() {
        // Row 1 is the second online course, and its fields are checked against StubServer's data.
        CourseDetailActivity detail = open(Screens.startLoggedIn(), 1);
        assertEquals("课程详情", text(detail, R.id.tv_title_titlebar));
        assertEquals("雅思在线·写作入门", text(detail, R.id.tv_title_coursedetail));
        // The start is shown as month-day hour:minute and the end as hour:minute only, both in the
        // zone set in setUp.
        assertEquals("01-01 18:00", text(detail, R.id.tv_startClass_coursedetail));
        assertEquals("19:30", text(detail, R.id.tv_endClass_coursedetail));
        assertEquals("上课地点:线上直播间 B", text(detail, R.id.tv_detailAdress_coursedetail));
        assertEquals("小作文与大作文的结构。", text(detail, R.id.tv_classIntr_coursedetail));
        assertEquals("王老师，十年写作教学。", text(detail, R.id.tv_teacherIntr_coursedetail));
        ImageView image = detail.findViewById(R.id.iv_image_coursedetail);
        // The course image arrives asynchronously; a BitmapDrawable shows it has been decoded and
        // set.
        waitUntil(() -> image.getDrawable() instanceof BitmapDrawable);

        // This course has no audition clip, so the label must stay unchanged even after two
        // seconds of looper time.
        detail.findViewById(R.id.bt_audition_coursedetail).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("试听", text(detail, R.id.bt_audition_coursedetail));
    }

    @Test
    public void auditionPlaysPausesResumesAndOffersReplayAtTheEnd() {
        // Registers a 1000 ms clip with no preparation delay for the URL the detail plays, so
        // ShadowMediaPlayer can run it to its end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Common.Url_Server + "files/audition.wav"),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        CourseDetailActivity detail = open(Screens.startLoggedIn(), 0);
        View audition = detail.findViewById(R.id.bt_audition_coursedetail);
        audition.performClick();
        assertEquals("正在播放", text(detail, R.id.bt_audition_coursedetail));
        // Half of the 1000 ms clip plays before the pause.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        audition.performClick();
        assertEquals("继续播放", text(detail, R.id.bt_audition_coursedetail));
        // paused: the clip does not run on to its end
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("继续播放", text(detail, R.id.bt_audition_coursedetail));
        audition.performClick();
        assertEquals("正在播放", text(detail, R.id.bt_audition_coursedetail));
        // After resuming, the remaining 500 ms run out and the completion sets the replay label.
        waitUntil(() -> "重新播放".equals(text(detail, R.id.bt_audition_coursedetail)));
    }

    @Test
    public void bookingShowsBookedOpensAsBookedAndStandsInMyCourses() {
        MainActivity main = Screens.startLoggedIn();
        CourseDetailActivity detail = open(main, 0);
        View book = detail.findViewById(R.id.bt_book_coursedetail);
        assertEquals("点击预约", text(detail, R.id.bt_book_coursedetail));
        book.performClick();
        // Booking is a server call, so the label changes only after the reply arrives; the button
        // stays enabled afterwards.
        waitUntil(() -> "已经预约".equals(text(detail, R.id.bt_book_coursedetail)));
        assertTrue(book.isEnabled());
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.ib_return_titlebar).performClick();
        assertTrue(detail.isFinishing());

        // A fresh detail for the same row shows the booked label, so the state is read back when a
        // detail loads.
        CourseDetailActivity again = open(main, 0);
        assertEquals("已经预约", text(again, R.id.bt_book_coursedetail));
        assertTrue(again.findViewById(R.id.bt_book_coursedetail).isEnabled());

        // the course now stands in My courses
        main.findViewById(R.id.rdb_user).performClick();
        // The user tab's view is made when the tab is shown, so its My courses entry appears only
        // after this wait.
        waitUntil(() -> main.findViewById(R.id.ll_mycourse_user) != null);
        main.findViewById(R.id.ll_mycourse_user).performClick();
        ListView current = Screens.next(MyCourseActivity.class).findViewById(R.id.lv_currentCour);
        // One current course is expected, the one just booked, and it is matched by title.
        waitUntil(() -> current.getChildCount() == 1);
        assertEquals(text(again, R.id.tv_title_coursedetail), text(current.getChildAt(0), R.id.tv_title_MyClass));
    }

    @Test
    public void auditionTapWithoutDetailDoesNothingAndClosedDetailHearsNoClipEnd() throws Exception {
        // Keeps the intent of a normally opened detail so that both later builds target the same
        // course.
        Intent intent = open(Screens.startLoggedIn(), 0).getIntent();
        // With the detail request failing, the new activity never gets its data, and tapping
        // audition must keep the default label.
        ProxySelector normal = lose("course/detailClass");
        try {
            CourseDetailActivity lost = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
            lost.findViewById(R.id.bt_audition_coursedetail).performClick();
            assertEquals("试听", text(lost, R.id.bt_audition_coursedetail));
        } finally {
            ProxySelector.setDefault(normal);
        }
        // a closed detail no longer hears that a clip ended
        CourseDetailActivity closed = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().destroy().get();
        // The clip-end broadcast would change the button label if the destroyed detail still
        // received it.
        LocalBroadcastManager.getInstance(closed).sendBroadcast(new Intent("com.app.enghound.adapter.changeButton"));
        shadowOf(getMainLooper()).idle();
        assertEquals("试听", text(closed, R.id.bt_audition_coursedetail));
    }

    /** Title, time and place of a row the list shows, once the list holds the server's rows. */
    private static String row(MainActivity main, int listId, int position) {
        // Rows are real child views, so the list must exist in the tab and have laid out more than
        // position children before one is read.
        waitUntil(() -> main.findViewById(listId) != null && ((ListView) main.findViewById(listId)).getChildCount() > position);
        View row = ((ListView) main.findViewById(listId)).getChildAt(position);
        return text(row, R.id.tv_list_course_title) + "|" + text(row, R.id.tv_list_course_when) + "|"
                + text(row, R.id.tv_list_course_where);
    }

    /** Taps a row of the online list and waits for the detail it opens to be filled. */
    private static CourseDetailActivity open(MainActivity main, int position) {
        // Called only to wait until the row is present.
        row(main, R.id.list_course_Online, position);
        ListView list = main.findViewById(R.id.list_course_Online);
        // The position is passed as both the position and the id.
        list.performItemClick(list.getChildAt(position), position, position);
        CourseDetailActivity detail = Screens.next(CourseDetailActivity.class);
        // The title stays empty until the server's reply fills the detail.
        waitUntil(() -> !text(detail, R.id.tv_title_coursedetail).isEmpty());
        return detail;
    }

}
