package com.app.enghound.constans;

import android.support.v4.app.FragmentActivity;

/**
 * Base of the app's screens: a FragmentActivity, so screens can host support fragments through
 * getSupportFragmentManager.
 */
public class BaseActivity extends FragmentActivity {
}
