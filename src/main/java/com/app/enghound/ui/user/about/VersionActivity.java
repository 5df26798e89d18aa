/*
 * Shows the version layout and wires its title bar: it sets the title text and makes the return
 * button close the screen.
 */
package com.app.enghound.ui.user.about;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.app.enghound.R;
import com.app.enghound.constans.BaseActivity;

/**
 * Version page. The version text is in the layout; only the title bar is wired in code.
 */
public class VersionActivity extends BaseActivity {

    private ImageButton ibReturnTitlebar;
    private TextView tvTitleTitlebar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_version);

        // initView must run first, since initListener uses the ibReturnTitlebar it looks up.
        initView();
        initListener();
    }

    private void initView() {
        ibReturnTitlebar = (ImageButton) findViewById(R.id.ib_return_titlebar);
        tvTitleTitlebar = (TextView) findViewById(R.id.tv_title_titlebar);
        tvTitleTitlebar.setText("版本信息");
    }

    private void initListener() {
        ibReturnTitlebar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the activity returns to whichever screen opened it.
                finish();
            }
        });
    }
}
