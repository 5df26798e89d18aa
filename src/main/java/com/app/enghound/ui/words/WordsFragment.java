/*
 * Shows the home screen for word study: it fetches the user's word-progress summary from the
 * server, fills the counters and clock-in state into the layout, and opens WordsDetailActivity
 * from its two buttons. onCreateView inflates the layout and binds the views and listeners before
 * onStart runs, so the views exist when the response reaches setData. The request goes out on
 * every onStart, so coming back to this screen refetches the counts and the clock-in state.
 * setData decides which of the two buttons is shown, and onClick passes that choice on as the
 * "type" extra.
 */
package com.app.enghound.ui.words;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.app.enghound.R;
import com.app.enghound.bean.WordIndexBean;
import com.app.enghound.constans.Common;
import com.app.enghound.network.VolleyListener;
import com.app.enghound.network.VolleyRequest;
import com.app.enghound.util.LogUtil;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单词首页
 */
public class WordsFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "WordsFragment";
    private Gson gson;
    private WordIndexBean wordIndexBean;
    private View rootView;
    private TextView tvtotalmsg;
    private TextView tvclockDaycourse;
    private TextView tvstudyNumcourse;
    private TextView tvmasterNumcourse;
    private TextView tvtodayNumcourse;
    private TextView tvnewNumcourse;
    private TextView tvcompleteNumcourse;
    private TextView tvbookState;
    private String isClock;
    private Button btstart;
    private Button btreview;
    private Context mContext;//全局Context

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context outlives this fragment; it is used for the toast and for
        // building the intents, while startActivity still goes through the fragment.
        mContext = getActivity().getApplication();
        gson = new Gson();
        LogUtil.i(TAG + mContext.toString());

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_words, container, false);
        initView();
        initListener();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, not only the first, so counts and clock-in state are refreshed after
        // returning from WordsDetailActivity.
        initDataFromUrl();
    }

    /**
     * 初始化控件
     */
    private void initView() {

        tvtotalmsg = (TextView) rootView.findViewById(R.id.tv_totalmsg);
        tvclockDaycourse = (TextView) rootView.findViewById(R.id.tv_clockDay_course);
        tvstudyNumcourse = (TextView) rootView.findViewById(R.id.tv_studyNum_course);
        tvmasterNumcourse = (TextView) rootView.findViewById(R.id.tv_masterNum_course);
        tvtodayNumcourse = (TextView) rootView.findViewById(R.id.tv_todayNum_course);
        tvnewNumcourse = (TextView) rootView.findViewById(R.id.tv_newNum_course);
        tvcompleteNumcourse = (TextView) rootView.findViewById(R.id.tv_completeNum_course);
        tvbookState = (TextView) rootView.findViewById(R.id.tv_bookState_course);

        btstart = (Button) rootView.findViewById(R.id.bt_start);
        btreview = (Button) rootView.findViewById(R.id.bt_review);
        // Review stays hidden until setData reads the clock-in state from the response.
        btreview.setVisibility(View.GONE);
    }

    /*
     * 初始化监听器
	 */
    private void initListener() {

        btstart.setOnClickListener(this);
        btreview.setOnClickListener(this);
    }

    /*
     * * 从请求网络数据初始化数据
	 */
    private void initDataFromUrl() {
        String url = Common.Url_get_WordIndex;
        // The summary is per user, so the query carries the token stored in Common.
        url += "?token=" + Common.user_token;
        LogUtil.i(TAG + url);

        VolleyRequest.getStringRequest(url,
                new VolleyListener<String>() {
                    @Override
                    public void onError(VolleyError error) {
                    }

                    @Override
                    public void onSucceed(String result) {
                        LogUtil.e(TAG + result);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                            // Only status "500" is treated as a failure and shows the server's
                            // message; any other status is parsed as data. If RESPONSE_STATUS is
                            // absent or the body is not JSON, a JSONException lands in the catch
                            // and the views keep their previous text.
                            if ("500".equals(jsonObject
                                    .getString("RESPONSE_STATUS"))) {
                                Toast.makeText(mContext,
                                        jsonObject.getString("RESPONSE_MSG"),
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                // Gson parses the same raw string again into the bean, so the
                                // field names in WordIndexBean must match the response keys.
                                wordIndexBean = gson.fromJson(result,
                                        WordIndexBean.class);
                                setData();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 设置数据
     */
    private void setData() {
        tvclockDaycourse
                .setText(wordIndexBean.getRESPONSE_DATA().getClockDay());
        tvstudyNumcourse
                .setText(wordIndexBean.getRESPONSE_DATA().getStudyNum());
        tvmasterNumcourse.setText(wordIndexBean.getRESPONSE_DATA().getMasterNum());
        tvtodayNumcourse.setText(wordIndexBean.getRESPONSE_DATA().getTodayNum());
        tvnewNumcourse.setText(wordIndexBean.getRESPONSE_DATA().getNewNum());
        tvcompleteNumcourse.setText(wordIndexBean.getRESPONSE_DATA().getCompleteNum());
        isClock = wordIndexBean.getRESPONSE_DATA().getClock();
        // Only the exact string "0" counts as not clocked in: for example, "0" shows Start and
        // hides Review, while "1", any other value or null shows Review and hides Start.
        if ("0".equals(isClock)) {
            btstart.setVisibility(View.VISIBLE);
            btreview.setVisibility(View.GONE);
            tvbookState.setText("未打卡");
        } else {
            btstart.setVisibility(View.GONE);
            btreview.setVisibility(View.VISIBLE);
            tvbookState.setText("已打卡");
        }

    }

    @Override
    public void onClick(View v) {
        // Both buttons open the same activity and differ only in the "type" extra, "start" or
        // "review".
        Intent wordsIntent = new Intent();

        switch (v.getId()) {
            case R.id.bt_start:

                wordsIntent.setClass(mContext, WordsDetailActivity.class);
                wordsIntent.putExtra("type", "start");
                startActivity(wordsIntent);
                break;
            case R.id.bt_review:
                wordsIntent.setClass(mContext, WordsDetailActivity.class);
                wordsIntent.putExtra("type", "review");
                startActivity(wordsIntent);
                break;
            default:
                break;
        }
    }
}
