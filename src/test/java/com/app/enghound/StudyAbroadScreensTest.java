/*
 * Drives the study abroad tab from a fresh login: the country list, a country's four education
 * levels, and a level's detail, whose consult button toggles between request and cancel through
 * the server. The helpers abroadTab, levels and detail each tap a row and then wait on the looper
 * until the next screen's list or title is filled. reopen closes a detail and opens the same level
 * again so that its state is read back from the server. setUp resets StubServer so that a consult
 * request never carries over between tests.
 */
package com.app.enghound;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.enghound.ui.MainActivity;
import com.app.enghound.ui.studyabroad.DetailCountryActivity;
import com.app.enghound.ui.studyabroad.GradeListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static com.app.enghound.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The study abroad tab from the app's start: countries, education levels, a country's detail and
 * its consult request, on the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyAbroadScreensTest {

    @Before
    public void setUp() {
        Screens.serve();
    }

    @Test
    public void countriesListedWithTheirImages() {
        MainActivity main = Screens.startLoggedIn();
        ListView list = abroadTab(main);
        assertEquals("免费申留学", ((TextView) tab(main).findViewById(R.id.tv_titlebar_title)).getText().toString());
        for (int i = 0; i < 3; i++) {
            assertEquals(new String[]{"英国", "美国", "澳大利亚"}[i], rowText(list, i));
        }
        // Images load after the rows, so all three rows must end up with a BitmapDrawable before
        // the test passes.
        Screens.waitUntil(() -> {
            for (int i = 0; i < 3; i++) {
                if (!(rowImage(list, i).getDrawable() instanceof BitmapDrawable)) return false;
            }
            return true;
        });
    }

    @Test
    public void countryListsTheFourLevelsAndBackCloses() {
        GradeListActivity grades = levels(1);
        ListView list = grades.findViewById(R.id.list);
        assertEquals("选择年级", text(grades, R.id.tv_title_titlebar));
        String[] names = {"我是初中鸡", "我是高中生", "我是专科生", "我是本科狗"};
        // Level icons are local drawables compared by resource id, unlike the country images,
        // which load asynchronously.
        int[] icons = {R.drawable.icon_middle, R.drawable.icon_high, R.drawable.icon_graduate, R.drawable.icon_university};
        // levels has already waited for four rows, so this count checks that no extra rows follow.
        assertEquals(4, list.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], rowText(list, i));
            assertEquals(icons[i], shadowOf(rowImage(list, i).getDrawable()).getCreatedFromResId());
        }
        grades.findViewById(R.id.ib_return_titlebar).performClick();
        assertTrue(grades.isFinishing());
    }

    @Test
    public void levelOpensDetailAndConsultRequestFollowsServer() {
        // Uses country row 1 and level row 2; the detail fields match that pair in the server's
        // data.
        GradeListActivity grades = levels(1);
        DetailCountryActivity detail = detail(grades, 2);
        assertEquals("美国社区大学转学", text(detail, R.id.tv_title_titlebar));
        assertEquals("两年社区大学后转入四年制大学。", text(detail, R.id.tv_introduction_detailCountry));
        assertEquals("申请客服联系", text(detail, R.id.btn_sure_detailCountry));
        ImageView image = detail.findViewById(R.id.iv_thumbImage_detailCountry);
        Screens.waitUntil(() -> image.getDrawable() instanceof BitmapDrawable);

        // 申请：按钮改为取消，服务器记下申请，重开详情仍为已申请
        answer(detail, "取消客服联系");
        assertEquals("申请成功，将有工作人员与您联系，请耐心等待", ShadowToast.getTextOfLatestToast());
        // The reopened detail is a new activity built from a new intent, so its label shows the
        // state the server kept.
        detail = reopen(grades, detail, 2);
        assertEquals("取消客服联系", text(detail, R.id.btn_sure_detailCountry));

        // 取消：按钮改回申请，服务器删掉记录
        answer(detail, "申请客服联系");
        assertEquals("已取消客服联系", ShadowToast.getTextOfLatestToast());
        detail = reopen(grades, detail, 2);
        assertEquals("申请客服联系", text(detail, R.id.btn_sure_detailCountry));
    }

    @Test
    public void lostSessionShowsServerMessages() {
        GradeListActivity grades = levels(0);
        DetailCountryActivity detail = detail(grades, 0);
        // 服务器重启，登录失效：申请与详情都显示服务器的消息
        StubServer.reset();
        // The refused request must leave the button at its request label.
        detail.findViewById(R.id.btn_sure_detailCountry).performClick();
        Screens.waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("申请客服联系", text(detail, R.id.btn_sure_detailCountry));

        // Cleared so that the wait below sees only the toast from the new detail, not the
        // identical earlier one.
        ShadowToast.reset();
        detail.findViewById(R.id.ib_return_titlebar).performClick();
        ListView list = grades.findViewById(R.id.list);
        list.performItemClick(list.getChildAt(1), 1, 1);
        DetailCountryActivity refused = Screens.next(DetailCountryActivity.class);
        Screens.waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The refused detail never sets its title, so the title stays empty.
        assertEquals("", text(refused, R.id.tv_title_titlebar));
    }

    /** Taps the study abroad tab and waits for the server's three countries in its list. */
    private static ListView abroadTab(MainActivity main) {
        main.findViewById(R.id.rdb_studyabroad).performClick();
        Screens.waitUntil(() -> {
            // tab returns null until the fragment's view exists, so both null checks let polling
            // start before the tab is built.
            ListView list = tab(main) == null ? null : (ListView) tab(main).findViewById(R.id.list);
            return list != null && list.getChildCount() == 3;
        });
        return tab(main).findViewById(R.id.list);
    }

    /** The view of the tab added last to the main screen (null until it is made). */
    private static View tab(MainActivity main) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.fl_main);
        return fragment == null ? null : fragment.getView();
    }

    /** From the app's start, the level list of the country in that row. */
    private static GradeListActivity levels(int country) {
        ListView list = abroadTab(Screens.startLoggedIn());
        list.performItemClick(list.getChildAt(country), country, country);
        GradeListActivity grades = Screens.next(GradeListActivity.class);
        // Four child rows mean the level list has been filled and laid out.
        Screens.waitUntil(() -> ((ListView) grades.findViewById(R.id.list)).getChildCount() == 4);
        return grades;
    }

    /** Taps a level and waits for its detail to load. */
    private static DetailCountryActivity detail(GradeListActivity grades, int level) {
        ListView list = grades.findViewById(R.id.list);
        list.performItemClick(list.getChildAt(level), level, level);
        DetailCountryActivity detail = Screens.next(DetailCountryActivity.class);
        // The title is filled from the server reply, so a non-empty title marks the detail as
        // loaded.
        Screens.waitUntil(() -> !text(detail, R.id.tv_title_titlebar).isEmpty());
        return detail;
    }

    /** Closes the detail by its back button and opens the same level again. */
    private static DetailCountryActivity reopen(GradeListActivity grades, DetailCountryActivity detail, int level) {
        detail.findViewById(R.id.ib_return_titlebar).performClick();
        assertTrue(detail.isFinishing());
        return detail(grades, level);
    }

    /** Taps the consult button and waits for the server's answer to set its label. */
    private static void answer(DetailCountryActivity detail, String label) {
        detail.findViewById(R.id.btn_sure_detailCountry).performClick();
        // The label changes only after the server's answer has been handled, so waiting on it
        // orders the toast check that follows.
        Screens.waitUntil(() -> label.equals(text(detail, R.id.btn_sure_detailCountry)));
    }

    /**
     * row must be below the list's child count, because only laid-out rows are children.
     */
    private static String rowText(ListView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_title_list)).getText().toString();
    }

    private static ImageView rowImage(ListView list, int row) {
        return list.getChildAt(row).findViewById(R.id.iv_title_list);
    }
}
