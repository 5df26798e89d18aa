/*
 * Lists the user's current and past courses in two lists and lets a row of the current list post a
 * cancel request for its class. onCreate creates both adapters, passing this activity as the
 * current adapter's callback, then loads the data. A 200 response is parsed into myClassBean,
 * which feeds both adapters and which click later indexes. A successful cancel re-runs the same
 * load, so both lists are rebuilt from the server's reply.
 */
package com.app.enghound.ui.user.mycourse;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.app.enghound.R;
import com.app.enghound.adapter.MyClassCurAdapter;
import com.app.enghound.adapter.MyClassHisAdapter;
import com.app.enghound.bean.MyClassBean;
import com.app.enghound.constans.BaseActivity;
import com.app.enghound.constans.Common;
import com.app.enghound.network.VolleyListener;
import com.app.enghound.network.VolleyRequest;
import com.app.enghound.util.LogUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCourseActivity extends BaseActivity implements MyClassCurAdapter.CallBack {

    private static String TAG = "MyCourseActivity ";
    @Bind(R.id.ib_return_titlebar)
    ImageButton ibReturnTitlebar;
    @Bind(R.id.tv_title_titlebar)
    TextView tvTitleTitlebar;
    @Bind(R.id.lv_currentCour)
    ListView lvCurrentCour;
    @Bind(R.id.lv_historyCour)
    ListView lvHistoryCour;
    /**
     * Null until the first 200 response, so click depends on that load having finished.
     */
    private MyClassBean myClassBean;
    private MyClassCurAdapter currentAdapter;
    private MyClassHisAdapter historyAdapter;
    private Context mContext;
    private Gson gson;
    private MyClassCurAdapter.CallBack callBack;
    private View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_mycourse);
        ButterKnife.bind(this);
        mContext = this;
        gson = new Gson();
        tvTitleTitlebar.setText("我的课程");
        // Passes this activity as the MyClassCurAdapter.CallBack; click below is the method that
        // callback exposes.
        currentAdapter = new MyClassCurAdapter(mContext,this);
        historyAdapter = new MyClassHisAdapter(mContext);
        initDataFromUrl();
        initListener();
    }

    private void initDataFromUrl() {
        String url = Common.Url_get_MyClass;
        url = url + "?token=" + Common.user_token;
        // log the request without the session token
        LogUtil.i(TAG + Common.Url_get_MyClass);
        VolleyRequest.getStringRequest(url, new VolleyListener<String>() {

            @Override
            public void onSucceed(String response) {
                LogUtil.i(TAG + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString coerces a numeric status to text, so both {"RESPONSE_STATUS":200}
                    // and {"RESPONSE_STATUS":"200"} match "200"; a missing key throws
                    // JSONException, which is caught below.
                    String responseState = jsonObject.getString("RESPONSE_STATUS");
                    if ("200".equals(responseState)) {
                        myClassBean = gson.fromJson(response, MyClassBean.class);
                        setData();
                    } else if ("500".equals(responseState)) {
                        Toast.makeText(mContext, jsonObject.getString("RESPONSE_MSG"), Toast.LENGTH_SHORT).show();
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

    private void initListener() {

        ibReturnTitlebar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setData() {
        // Each adapter gets its part of the same response before being attached to its ListView; a
        // reload after a cancel reuses the same adapter instances.
        currentAdapter.setResult(myClassBean.getRESPONSE_DATA().getCurrent());
        historyAdapter.setResult(myClassBean.getRESPONSE_DATA().getHistory());
        lvCurrentCour.setAdapter(currentAdapter);
        lvHistoryCour.setAdapter(historyAdapter);
    }
    @Override
    public void click(View view) {
        String url = Common.Url_get_CancelBookCourse;
        Map<String, String> map = new HashMap<String, String>();
        // The view's tag must be an Integer row index into the current list, e.g. tag 2 picks the
        // third current course's classId; a null or non-Integer tag throws before any request is
        // sent.
        String classIdStr = myClassBean.getRESPONSE_DATA().getCurrent().get((Integer)view.getTag()).getClassId();
        map.put("classId", classIdStr);
        // Here the token goes as a POST form field rather than in the query string.
        map.put("token", Common.user_token);
        LogUtil.i(TAG + "classId" + classIdStr);
        VolleyRequest.postStringRequest(url,map, new VolleyListener<String>() {

            @Override
            public void onSucceed(String response) {
                LogUtil.i(TAG + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String responseState = jsonObject.getString("RESPONSE_STATUS");
                    if ("200".equals(responseState)) {
                        // Reloads from the server instead of removing the row locally, so both
                        // lists reflect the server's state after the cancel.
                        initDataFromUrl();
                    } else{
                        // Unlike the load path, every non-200 status here shows RESPONSE_MSG.
                        Toast.makeText(mContext, jsonObject.getString("RESPONSE_MSG"), Toast.LENGTH_SHORT).show();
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
