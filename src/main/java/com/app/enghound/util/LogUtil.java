/*
 * Forwards messages to android.util.Log; the one-argument forms always use the fixed TAG.
 */
package com.app.enghound.util;

import android.util.Log;

/**
 * Log shortcuts; the one-argument forms log under the app's tag.
 */
public class LogUtil {

    private static final String TAG = "enghound";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
