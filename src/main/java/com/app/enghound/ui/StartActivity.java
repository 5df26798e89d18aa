/*
 * Splash screen that reads two flags from the "data" preferences and routes after a 3-second
 * delay. If is_first_launch is false (also its default when unset), it opens the intro screen.
 * Otherwise is_login picks the main screen, after copying the stored token and phone into Common,
 * or the login screen. Every branch finishes the splash so back does not return to it.
 */
package com.app.enghound.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.app.enghound.R;
import com.app.enghound.constans.Common;
import com.app.enghound.util.LogUtil;

public class StartActivity extends Activity {
    private SharedPreferences mPref;
    private boolean isLogin;
    private boolean isfirstLaunch;
    /**
     * Created during construction on the main thread, so the delayed runnable runs there.
     */
    private Handler handler=new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_start);


        mPref = getSharedPreferences("data", MODE_PRIVATE);
        isLogin = mPref.getBoolean("is_login", false);
        // A fresh install has no stored value and reads false, which the routing below treats as
        // needing the intro.
        isfirstLaunch = mPref.getBoolean("is_first_launch", false);

        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // 判断程序是否是第一次运行，如果是第一次运行则跳到介绍界面，否则根据登录状态进入主界面或登录界面
                if (!isfirstLaunch) {
                    Intent to_intro = new Intent(
                            getApplicationContext(), LaunchIntroActivity.class);
                    startActivity(to_intro);
                    finish();
                } else {
                    if (isLogin) {

                        // Either value is null if it was never stored.
                        Common.user_token = mPref.getString("token", null);
                        Common.phone = mPref.getString("phone", null);
                        LogUtil.e("token" + Common.user_token);
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent to_login = new Intent(StartActivity.this, LoginActivity.class);
                        startActivity(to_login);
                        finish();
                    }
                }
            }
        }, 3000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Back during the delay closes the splash; the pending routing is dropped with it.
        handler.removeCallbacksAndMessages(null);
    }
}
