/*
 * Shows the about menu. onCreate sets the layout, then initialize looks up four text rows and the
 * title-bar back button, and initListener attaches their click handlers. The back button finishes
 * this activity, and each row opens its own screen. initialize must run first, because the
 * handlers are set on the fields it fills.
 */
package com.app.enghound.ui.user.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.app.enghound.R;
import com.app.enghound.constans.BaseActivity;

public class AboutActivity extends BaseActivity {

    private TextView tvVersionAbout;
    private TextView tvTeamAbout;
    private TextView tvFeedbackAbout;
    private TextView tvWeichatAbout;
    private ImageButton ibReturnTitlebar;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById searches this content view, so the layout is set before initialize.
        setContentView(R.layout.activity_user_about);

        // Kept so the anonymous listeners can build intents without naming the outer class.
        mContext = this;
        initialize();
        initListener();
    }

    private void initListener() {
        ibReturnTitlebar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing this activity returns to the screen that started it.
                finish();
            }
        });
        tvVersionAbout.setOnClickListener(new View.OnClickListener() {  // 查看版本
            @Override
            public void onClick(View v) {
                // Each row handler starts a new activity and leaves this one on the back stack, so
                // back returns here.
                startActivity(new Intent(mContext,VersionActivity.class));
            }
        });
        tvTeamAbout.setOnClickListener(new View.OnClickListener() { //查看团队介绍
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext,TeamIntroActivity.class));
            }
        });
        tvFeedbackAbout.setOnClickListener(new View.OnClickListener() {  //查看反馈
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext,FeedbackActivity.class));
            }
        });
        tvWeichatAbout.setOnClickListener(new View.OnClickListener() { //查看微信公众号
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext,WetchatActivity.class));
            }
        });

    }

    private void initialize() {
        tvVersionAbout = (TextView) findViewById(R.id.tv_version_about);
        tvTeamAbout = (TextView) findViewById(R.id.tv_team_about);
        tvFeedbackAbout = (TextView) findViewById(R.id.tv_feedback_about);
        tvWeichatAbout = (TextView) findViewById(R.id.tv_weichat_about);
        ibReturnTitlebar = (ImageButton) findViewById(R.id.ib_return_titlebar);
    }
}
