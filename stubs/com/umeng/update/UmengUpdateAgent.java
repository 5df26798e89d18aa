/*
 * Lets the app's update check run without the Umeng service.
 */
package com.umeng.update;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng update SDK (com.umeng.update.UmengUpdateAgent), which can't be had:
 * there is no update service here, so the check asks nothing and finds no update.
 */
public class UmengUpdateAgent {

    private static final String TAG = "UmengUpdateAgent ";

    public static void update(Context context) {
        Log.i(TAG, "update check: no update found");
    }
}
