/*
 * Lets the user type feedback and post it to the server. onCreate sets the layout, binds the
 * annotated fields through ButterKnife, sets the title, and wires the back button to finish and
 * the commit button to postDataFromUrl. That method sends the token and the typed text as form
 * fields. The screen closes only when the reply's status is "200"; otherwise it stays open with
 * the text still there.
 */
package com.app.enghound.ui.user.about;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.app.enghound.R;
import com.app.enghound.constans.BaseActivity;
import com.app.enghound.constans.Common;
import com.app.enghound.network.VolleyListener;
import com.app.enghound.network.VolleyRequest;
import com.app.enghound.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackActivity extends BaseActivity {

    private static String TAG = "FeedbackActivity ";

    @Bind(R.id.ib_return_titlebar)
    ImageButton ibReturnTitlebar;
    @Bind(R.id.tv_title_titlebar)
    TextView tvTitleTitlebar;
    @Bind(R.id.et_feedback_about)
    EditText etFeedbackAbout;
    @Bind(R.id.bt_commit_feedback_user)
    Button btCommitFeedbackUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_feedback);

        // Binding must follow setContentView and come before any use of the @Bind fields, which
        // are null until then.
        ButterKnife.bind(this);
        tvTitleTitlebar.setText("用户反馈");
        ibReturnTitlebar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btCommitFeedbackUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends a new request, so pressing the button twice posts the same text
                // twice.
                postDataFromUrl();
            }
        });
    }

    /**
     * 提交用户反馈
     */
    private void postDataFromUrl() {
        String url = Common.Url_post_FeedBack;
        Map<String,String> map = new HashMap<>();
        map.put("token", Common.user_token);
        // The text is read when the button is tapped, and the shown code sends empty input as an
        // empty "msg".
        map.put("msg", etFeedbackAbout.getText().toString());
        VolleyRequest.postStringRequest(url, map, new VolleyListener<String>() {
            @Override
            public void onSucceed(String response) {
                LogUtil.i(TAG+response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String responseState = jsonObject.getString("RESPONSE_STATUS");
                    // Any other status, and any reply that cannot be parsed, leaves the activity
                    // open.
                    if("200".equals(responseState)){
                        finish();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {

            }
        });
    }
}
