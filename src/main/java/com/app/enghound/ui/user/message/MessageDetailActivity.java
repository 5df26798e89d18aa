/*
 * Shows message details for one user, chosen by the "userId" extra that MessageActivity puts in
 * the starting intent. onCreate reads that id, then sends a GET carrying the session token and the
 * id. On success the body is parsed into msgDatailBean, and setData fills the list. The back
 * button only finishes the activity.
 */
package com.app.enghound.ui.user.message;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.app.enghound.R;
import com.app.enghound.adapter.MsgDetailAdapter;
import com.app.enghound.bean.MsgDatailBean;
import com.app.enghound.constans.BaseActivity;
import com.app.enghound.constans.Common;
import com.app.enghound.network.VolleyListener;
import com.app.enghound.network.VolleyRequest;
import com.app.enghound.util.LogUtil;
import com.google.gson.Gson;

public class MessageDetailActivity extends BaseActivity {
    @Bind(R.id.ib_return_titlebar)
    ImageButton ibReturnTitlebar;
    @Bind(R.id.tv_title_titlebar)
    TextView tvTitleTitlebar;
    @Bind(R.id.lv_base)
    ListView lvBase;
    private Context mContext;
    private Gson gson;
    private MsgDetailAdapter msgDetailAdapter;
    private static String TAG = "MessageDetailActivity ";
    private MsgDatailBean msgDatailBean;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_list);
        ButterKnife.bind(this);
        mContext = this;
        gson = new Gson();
        msgDetailAdapter = new MsgDetailAdapter(mContext);
        tvTitleTitlebar.setText("消息详情");
        // When the extra is absent this is null, and the string concatenation in initDataFromUrl
        // then appends the text "null" as the userId parameter.
        userId = getIntent().getStringExtra("userId");
        initDataFromUrl();
        ibReturnTitlebar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initDataFromUrl() {
        String url = Common.Url_get_msg_detail;
        url = url + "?token=" + Common.user_token;
        // Token and userId are appended as raw query parameters, so the id is sent exactly as it
        // arrived in the intent.
        url = url + "&userId=" + userId;
        // log the request without the session token
        LogUtil.i(TAG + Common.Url_get_msg_detail + "?userId=" + userId);
        VolleyRequest.getStringRequest(url, new VolleyListener<String>() {

            @Override
            public void onSucceed(String response) {
                LogUtil.i(TAG + response);
                msgDatailBean =gson.fromJson(response, MsgDatailBean.class);
                setData();
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
    }

    /**
     * Hands the parsed list to the adapter before attaching it to the ListView; if the request
     * never succeeds, the view is left without an adapter.
     */
    private void setData() {
        msgDetailAdapter.setResult(msgDatailBean.getRESPONSE_DATA());
        lvBase.setAdapter(msgDetailAdapter);
    }
}
