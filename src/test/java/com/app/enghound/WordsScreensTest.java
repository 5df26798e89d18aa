/*
 * Exercises the words tab and WordsDetailActivity: the tab's counters and start/review buttons, a
 * day of learning that ends in clock-in, a review pass over studied words, and a refused load
 * after the login is lost. Tests either drive the UI or prime the server directly with
 * Screens.call. Results are read back on the tab after returning to main. Speech output is
 * observed through Robolectric's TextToSpeech shadow, whose init callback the test calls itself.
 */
package com.app.enghound;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.app.enghound.ui.MainActivity;
import com.app.enghound.ui.words.WordsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import static com.app.enghound.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The words tab, learning new words with clock-in, and review, on the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WordsScreensTest {

    @Before
    public void setUp() {
        Screens.serve();
    }

    @Test
    public void wordsTabShowsCountsAndStartWhenNotClockedIn() {
        MainActivity main = wordsTab();
        assertEquals("0", text(main, R.id.tv_clockDay_course));
        assertEquals("0", text(main, R.id.tv_studyNum_course));
        assertEquals("20", text(main, R.id.tv_todayNum_course));
        // Before clock-in, start is shown and review is hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.bt_start).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.bt_review).getVisibility());
    }

    @Test
    public void learnsTheDaysWordsThenClocksIn() {
        MainActivity main = wordsTab();
        main.findViewById(R.id.bt_start).performClick();
        WordsDetailActivity words = Screens.next(WordsDetailActivity.class);
        // The word view's text begins with the word and a space, so startsWith("apple ") matches
        // that word and not a longer one.
        Screens.waitUntil(() -> text(words, R.id.tv_word_wordsdet).startsWith("apple "));
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The shadow never runs the engine's init, so the test reports success itself. The screen
        // then speaks the current word.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("apple", tts.getLastSpokenText());
        words.findViewById(R.id.im_say).performClick();
        // The speaker button speaks the word again, making two utterances.
        assertEquals(2, tts.getSpokenTextList().size());
        assertEquals(View.GONE, words.findViewById(R.id.ll_property).getVisibility());
        assertEquals(View.GONE, words.findViewById(R.id.bt_next).getVisibility());

        // 认识：显示词性和例句，并记为已掌握
        words.findViewById(R.id.bt_rec).performClick();
        assertEquals(View.VISIBLE, words.findViewById(R.id.ll_property).getVisibility());
        assertEquals("I eat an apple every day.", text(words, R.id.tv_exampleStr_wordsdet));
        words.findViewById(R.id.bt_next).performClick();
        Screens.waitUntil(() -> text(words, R.id.tv_word_wordsdet).startsWith("book "));
        assertEquals("book", tts.getLastSpokenText());
        // 不认识：只显示
        words.findViewById(R.id.bt_unrec).performClick();
        assertEquals(View.VISIBLE, words.findViewById(R.id.ll_example).getVisibility());
        // The remaining two words are also marked unknown, so apple is the only one counted as
        // mastered.
        for (String next : new String[]{"water ", "friend "}) {
            words.findViewById(R.id.bt_next).performClick();
            Screens.waitUntil(() -> text(words, R.id.tv_word_wordsdet).startsWith(next));
            words.findViewById(R.id.bt_unrec).performClick();
        }

        // 一级只有四个词：服务器答 PleaseClock，下一个变成打卡
        words.findViewById(R.id.bt_next).performClick();
        Screens.waitUntil(() -> "请打卡".equals(text(words, R.id.bt_next)));
        assertEquals("今天的单词已学完，请打卡", ShadowToast.getTextOfLatestToast());
        // The same button now clocks in, and the screen finishes once the server confirms.
        words.findViewById(R.id.bt_next).performClick();
        Screens.waitUntil(words::isFinishing);
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());

        Screens.backTo(main);
        Screens.waitUntil(() -> "已打卡".equals(text(main, R.id.tv_bookState_course)));
        // After one clock-in the counts read 1 day, 4 studied and 1 mastered (apple only), with 1
        // in the last counter.
        assertEquals("1", text(main, R.id.tv_clockDay_course));
        assertEquals("4", text(main, R.id.tv_studyNum_course));
        assertEquals("1", text(main, R.id.tv_masterNum_course));
        assertEquals("1", text(main, R.id.tv_completeNum_course));
        assertEquals(View.GONE, main.findViewById(R.id.bt_start).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.bt_review).getVisibility());
    }

    @Test
    public void reviewWalksTheStudiedWordsUntilDone() throws Exception {
        MainActivity main = Screens.startLoggedIn();
        // 先在服务器上学过两个词并打卡
        Screens.call("word/getWord");
        Screens.call("word/getWord");
        Screens.call("word/clock");
        main.findViewById(R.id.rdb_words).performClick();
        Screens.waitUntil(() -> "已打卡".equals(text(main, R.id.tv_bookState_course)));
        main.findViewById(R.id.bt_review).performClick();
        WordsDetailActivity words = Screens.next(WordsDetailActivity.class);
        // In review the 认识 button is hidden and 不认识 reads 显示, which reveals the details.
        assertEquals(View.GONE, words.findViewById(R.id.bt_rec).getVisibility());
        assertEquals("显示", text(words, R.id.bt_unrec));
        for (String word : new String[]{"apple ", "book "}) {
            Screens.waitUntil(() -> text(words, R.id.tv_word_wordsdet).startsWith(word));
            assertEquals(View.GONE, words.findViewById(R.id.ll_property).getVisibility());
            words.findViewById(R.id.bt_unrec).performClick();
            assertEquals(View.VISIBLE, words.findViewById(R.id.ll_property).getVisibility());
            words.findViewById(R.id.bt_next).performClick();
        }
        // After the last word the next button becomes the exit button, and pressing it finishes
        // the screen.
        Screens.waitUntil(() -> "复习完成，退出".equals(text(words, R.id.bt_next)));
        assertEquals(View.VISIBLE, words.findViewById(R.id.bt_next).getVisibility());
        assertEquals("复习完成", ShadowToast.getTextOfLatestToast());
        words.findViewById(R.id.bt_next).performClick();
        assertTrue(words.isFinishing());
    }

    @Test
    public void wordsTabShowsTheServersRefusal() {
        MainActivity main = Screens.startLoggedIn();
        // 服务器重启，登录失效：500 的消息弹出，统计不变
        Screens.serve();
        main.findViewById(R.id.rdb_words).performClick();
        Screens.waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The state label stays empty because the refused load never set it.
        assertEquals("", text(main, R.id.tv_bookState_course));
    }

    /** The main screen with the words tab shown and its counts loaded. */
    private static MainActivity wordsTab() {
        MainActivity main = Screens.startLoggedIn();
        main.findViewById(R.id.rdb_words).performClick();
        // Waiting for 未打卡 means the counts have arrived, so callers can read them straight away.
        Screens.waitUntil(() -> "未打卡".equals(text(main, R.id.tv_bookState_course)));
        return main;
    }

}
