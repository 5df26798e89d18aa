/*
 * Static registry of activities: screens add themselves, and finishAll finishes those still open
 * and empties the list. Because the list is static, it outlives any single screen.
 */
package com.app.enghound.constans;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the screens that registered themselves, so that finishAll can close them together.
 */
public class ActivityCollector {

    private static List<Activity> activities = new ArrayList<Activity>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Finishes every registered activity that is not already finishing, then forgets them all.
     */
    public static void finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared after the loop rather than inside it, since removing while iterating would throw
        // ConcurrentModificationException.
        activities.clear();
    }
}
