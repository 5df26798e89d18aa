/*
 * Streams one URL through a new MediaPlayer on each play() call. It prepares asynchronously and
 * starts playback in the prepared callback. isPrepared and isPause are shared by the callbacks and
 * by pause and stop, so pausing or stopping before preparation finishes never calls pause or stop
 * on an unprepared player. Completion releases the player and sends ACTION_CHANGE_BUTTON through
 * LocalBroadcastManager.
 */
package com.app.enghound.util;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.v4.content.LocalBroadcastManager;

import java.io.IOException;

/**
 * Plays one audio URL. When playback ends it broadcasts locally
 * "com.app.enghound.adapter.changeButton", which CourseDetailActivity listens for.
 */
public class SoundPlayer {
    private static final String TAG = "SoundPlayer ";
    /**
     * Receivers must register for exactly this action string to hear that playback ended.
     */
    private static final String ACTION_CHANGE_BUTTON = "com.app.enghound.adapter.changeButton";

    private String url;
    private Context mContext;
    private MediaPlayer mediaPlayer;
    //已准备好，可以播放
    private boolean isPrepared;
    //已暂停
    private boolean isPause;

    public SoundPlayer(String url, Context context) {
        this.url = url;
        this.mContext = context;
    }

    /**
     * Starts loading the URL; playback begins once it is prepared.
     */
    public void play() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                isPrepared = true;
                // paused while still loading: wait for the next pause() to resume
                if (!isPause) {
                    mp.start();
                }
            }
        });
        // Also called after an error, since no error listener handles it.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                LogUtil.i(TAG + "播放完成");
                mp.release();
                // Cleared so that later pause and stop calls return early instead of touching a
                // released player.
                mediaPlayer = null;
                // Sent after release, so the receiver's reaction never finds this player still
                // running.
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_CHANGE_BUTTON));
            }
        });
        try {
            // If this throws, prepareAsync is never reached, no callback fires and no completion
            // broadcast is sent.
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            LogUtil.e(TAG + "无法播放" + url);
        }
    }

    /**
     * Pauses a playing clip, or resumes a paused one.
     */
    public void pause() {
        if (mediaPlayer == null) {
            return;
        }
        // The flag flips even before preparation; onPrepared then holds back start until the next
        // toggle.
        isPause = !isPause;
        if (isPrepared) {
            if (isPause) {
                mediaPlayer.pause();
            } else {
                mediaPlayer.start();
            }
        }
    }

    public void stop() {
        if (mediaPlayer == null) {
            return;
        }
        // Calling stop on a player that is not yet prepared is an invalid state for MediaPlayer,
        // so stop is called only after preparation; release is allowed in any state.
        if (isPrepared) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        mediaPlayer = null;
    }
}
