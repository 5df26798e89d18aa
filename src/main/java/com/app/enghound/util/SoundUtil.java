/*
 * Wraps TextToSpeech, whose engine starts asynchronously and reports through onInit. A word asked
 * for before that is held in pendingWord and spoken from onInit; after that, words are spoken
 * directly.
 */
package com.app.enghound.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Speaks English words through the platform's text-to-speech.
 */
public class SoundUtil implements TextToSpeech.OnInitListener {
    private static final String TAG = "SoundUtil ";

    private TextToSpeech textToSpeech;
    //引擎是否已初始化
    private boolean isReady;
    //初始化之前要读的单词
    private String pendingWord;

    public SoundUtil(Context context) {
        textToSpeech = new TextToSpeech(context, this);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // The language is set before isReady becomes true, so no word is spoken in the
            // engine's default language.
            textToSpeech.setLanguage(Locale.US);
            isReady = true;
            if (pendingWord != null) {
                speak(pendingWord);
                pendingWord = null;
            }
        } else {
            // On failure isReady stays false, so later calls only replace pendingWord.
            LogUtil.e(TAG + "语音引擎初始化失败");
        }
    }

    /**
     * Speaks the word now, or as soon as the engine is ready (only the latest word waits).
     */
    public void synthetizeInSilence(String word) {
        if (isReady) {
            speak(word);
        } else {
            pendingWord = word;
        }
    }

    private void speak(String word) {
        // QUEUE_FLUSH drops speech in progress so the newest word is heard at once; the word also
        // serves as the utterance id.
        textToSpeech.speak(word, TextToSpeech.QUEUE_FLUSH, null, word);
    }
}
