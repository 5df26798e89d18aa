/*
 * Creates the app's single Volley request queue when the process starts and exposes it statically.
 */
package com.app.enghound.constans;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Application class: makes the one Volley request queue every request of the app goes through.
 */
public class MyApplication extends Application {

    private static RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built on the application context so the queue holds no activity; getRequestQueue returns
        // null before this runs.
        requestQueue = Volley.newRequestQueue(getApplicationContext());
    }

    public static RequestQueue getRequestQueue() {
        return requestQueue;
    }
}
