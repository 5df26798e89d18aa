/*
 * Shows the signed-in user's message overview in a list and opens the detail screen for a tapped
 * row. onCreate inflates the shared list layout, binds the views, then starts an asynchronous
 * request. The response is parsed into messageBean, which both setData and the item click handler
 * read. The list has no adapter, and so no rows to tap, until that data arrives.
 */
package com.app.enghound.ui.user.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.app.enghound.R;
import com.app.enghound.adapter.MyMessageAdapter;
import com.app.enghound.bean.MessageBean;
import com.app.enghound.constans.BaseActivity;
import com.app.enghound.constans.Common;
import com.app.enghound.network.VolleyListener;
import com.app.enghound.network.VolleyRequest;
import com.app.enghound.util.LogUtil;
import com.google.gson.Gson;

public class MessageActivity extends BaseActivity {

    private static String TAG = "MessageActivity ";
    private MyMessageAdapter myMessageAdapter;
    private Gson gson;
    /**
     * Null until the first successful response; the click handler indexes its RESPONSE_DATA list
     * by row position.
     */
    private MessageBean messageBean;
    private Context mContext;
    @Bind(R.id.ib_return_titlebar)
    ImageButton ibReturnTitlebar;
    @Bind(R.id.tv_title_titlebar)
    TextView tvTitleTitlebar;
    @Bind(R.id.lv_base)
    ListView lvBase;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_list);
        // Must follow setContentView, because binding looks up views in the inflated layout, and
        // must precede any use of the bound fields below.
        ButterKnife.bind(this);
        mContext = this;
        gson = new Gson();
        myMessageAdapter = new MyMessageAdapter(mContext);
        tvTitleTitlebar.setText("消息");
        initDataFromUrl();
        initListener();
    }
    /**
     * 从Url获取Json数据，得到Adapter数据集合
     */
    private void initDataFromUrl() {
        String url = Common.Url_get_msg_OverView;
        // The session token travels as a query parameter on this GET request.
        url = url + "?token=" + Common.user_token;
        VolleyRequest.getStringRequest(url, new VolleyListener<String>() {


            @Override
            public void onSucceed(String response) {
                LogUtil.i(TAG+response);
                messageBean=gson.fromJson(response,MessageBean.class);
                setData();
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
    }

    private void setData() {
    lvBase.setAdapter(myMessageAdapter);
        // The list handed to the adapter is the same one the click handler indexes by row
        // position.
        myMessageAdapter.setResult(messageBean.getRESPONSE_DATA());
    }

    private void initListener() {

        lvBase.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, MessageDetailActivity.class);
                // The "userId" key must match the one MessageDetailActivity reads with
                // getStringExtra.
                intent.putExtra("userId",messageBean.getRESPONSE_DATA().get(position).getUserId());
                startActivity(intent);
            }
        });
        ibReturnTitlebar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
