/*
 * Shows the team introduction screen. onCreate sets the layout, binds the two title-bar fields,
 * sets the title text, and makes the back button finish the activity. Binding must come after
 * setContentView and before setText, which needs the title field.
 */
package com.app.enghound.ui.user.about;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.enghound.R;
import com.app.enghound.constans.BaseActivity;

public class TeamIntroActivity extends BaseActivity {

    @Bind(R.id.ib_return_titlebar)
    ImageButton ibReturnTitlebar;
    @Bind(R.id.tv_title_titlebar)
    TextView tvTitleTitlebar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_teamintro);

        ButterKnife.bind(this);
        tvTitleTitlebar.setText("团队介绍");
        // Finishing returns to the about menu that opened this screen.
        ibReturnTitlebar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
