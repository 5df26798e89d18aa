/*
 * Shows the detail of one class, chosen by the classId extra, and lets the user play its audition
 * audio and book or cancel the class. onCreate binds the views, fetches the detail over HTTP,
 * installs the click listeners and registers a local broadcast receiver. When the detail arrives,
 * setData fills the views and the booking state. Playback state lives in isSound and isPause,
 * which the audition button, the receiver and onBackPressed read and change. isBook is set by
 * setData and by each booking reply, and it decides whether the next tap books or cancels.
 */
package com.app.enghound.ui.course;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.app.enghound.R;
import com.app.enghound.bean.CourseDetailBean;
import com.app.enghound.constans.BaseActivity;
import com.app.enghound.constans.Common;
import com.app.enghound.network.VolleyListener;
import com.app.enghound.network.VolleyRequest;
import com.app.enghound.util.LogUtil;
import com.app.enghound.util.SoundPlayer;
import com.app.enghound.util.ToastUtil;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课程详情
 */
public class CourseDetailActivity extends BaseActivity {

    /**
     * These fields stay package-visible because the generated binder assigns them directly when
     * ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.tv_title_coursedetail)
    TextView tvTitle;
    @Bind(R.id.iv_image_coursedetail)
    ImageView ivImage;
    @Bind(R.id.tv_startClass_coursedetail)
    TextView tvStartClass;
    @Bind(R.id.tv_endClass_coursedetail)
    TextView tvEndClass;
    @Bind(R.id.tv_detailAdress_coursedetail)
    TextView tvDetailAdress;
    @Bind(R.id.bt_audition_coursedetail)
    Button btAudition;
    @Bind(R.id.bt_book_coursedetail)
    Button btBook;
    @Bind(R.id.tv_classIntr_coursedetail)
    TextView tvClassInt;
    @Bind(R.id.tv_teacherIntr_coursedetail)
    TextView tvTeacherIntr;

    @Bind(R.id.ib_return_titlebar)
    ImageButton ibReturnTitlebar;
    @Bind(R.id.tv_title_titlebar)
    TextView tvTitleTitlebar;

    /**
     * Gson sets this from the whole response in initDataFromUrl, and setData and the audition
     * listener read it.
     */
    private CourseDetailBean courseDetailBean;
    private CourseDetailBean.RESPONSEDATAEntity responsedataEntity;

    private Context mContext;

    private static String TAG = "CourseDetailActivity  ";
    private String classId;
    //判斷是否在播放
    private boolean isSound;
    /**
     * A new one is created for each fresh start of playback. It is stopped on back press only
     * while isSound is true.
     */
    private SoundPlayer soundPlayer;
    /**
     * Tracks which label the audition button shows during playback: true after a pause tap, false
     * after a resume tap.
     */
    private boolean isPause;
    private boolean isBook;  //判断是否预约
    private LocalBroadcastManager localBroadcastManager;
    private IntentFilter intentFilter;
    private soundChangeReceiver soundChangeReceiver;
    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coursedetail);
        // Binding must come after setContentView so the ids resolve, and before initListener,
        // which uses the bound buttons.
        ButterKnife.bind(this);
        mContext = this;

        localBroadcastManager = LocalBroadcastManager.getInstance(this);

        isSound = false;

        classId = getIntent().getStringExtra("classId");

        gson = new Gson();

        // The request returns at once, so the listeners installed next can be tapped before any
        // data has arrived.
        initDataFromUrl();
        initListener();
        initBroadcast();

    }

    private void initListener() {
        //播放
        btAudition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i(TAG + "点击播放");
                // Trace: the first tap starts playback and sets isSound. The second tap calls
                // pause, shows 继续播放 and sets isPause to true. The third tap calls pause again,
                // shows 正在播放 and sets isPause back to false. isPause is flipped only here.
                if (!isSound) {
                    // nothing to play until the detail has loaded
                    if (courseDetailBean != null && !"".equals(courseDetailBean.getRESPONSE_DATA().getAudition())) {
                        btAudition.setText("正在播放");
                        isSound = true;
                        // A new player is made for each start, so after the receiver resets
                        // isSound the next tap plays from a fresh SoundPlayer.
                        soundPlayer = new SoundPlayer(courseDetailBean.getRESPONSE_DATA().getAudition(), getApplicationContext());
                        soundPlayer.play();
                    }
                } else {
                    soundPlayer.pause();
                    if (!isPause) {
                        btAudition.setText("继续播放");
                    } else {
                        btAudition.setText("正在播放");
                    }
                    isPause = !isPause;
                }
            }
        });
        //预约
        btBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both endpoints take the same classId and token form fields; only the URL
                // differs, chosen by isBook.
                Map<String, String> map = new HashMap<String, String>();
                map.put("classId", classId);
                map.put("token", Common.user_token);
                String url = null;
                if (isBook) {
                    url = Common.Url_get_CancelBookCourse;
                } else {
                    url = Common.Url_get_BookCourse;
                }
                LogUtil.i(TAG + url);
                VolleyRequest.postStringRequest(url, map, new VolleyListener<String>() {
                    @Override
                    public void onSucceed(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Only a 200 status with one of the two known RESPONSE_CODE values
                            // changes isBook and the label. A 200 with any other code only shows
                            // the message, and a parse error is printed and otherwise ignored.
                            if (jsonObject.getInt("RESPONSE_STATUS") == 200) {
                                ToastUtil.showShort(CourseDetailActivity.this, jsonObject.getString("RESPONSE_MSG"));
                                if ("CancelBookSuccess".equals(jsonObject.getString("RESPONSE_CODE"))) {
                                    btBook.setText("点击预约");
                                    isBook = false;
                                } else if ("BookSuccess".equals(jsonObject.getString("RESPONSE_CODE"))) {
                                    btBook.setText("已经预约");
                                    // The button stays enabled: the next tap cancels the booking.
                                    isBook = true;
                                }
                                LogUtil.e(TAG + "成功" + response);
                            } else {
                                ToastUtil.showShort(CourseDetailActivity.this, jsonObject.getString("RESPONSE_MSG"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        LogUtil.e(TAG + "失败");
                    }
                });
            }
        });
        //返回
        ibReturnTitlebar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * 广播接收者
     */
    class soundChangeReceiver extends BroadcastReceiver {

        /**
         * A broadcast with the action registered in initBroadcast marks playback as over. The next
         * audition tap then starts a new player instead of calling pause.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            isSound = false;
            btAudition.setText("重新播放");
        }
    }

    private void initBroadcast() {
        //intentFilter动作
        intentFilter = new IntentFilter();
        // This is the only action listened for. The sender must use LocalBroadcastManager, because
        // the receiver is registered there and not with the system.
        intentFilter.addAction("com.app.enghound.adapter.changeButton");

        soundChangeReceiver = new soundChangeReceiver();

        localBroadcastManager.registerReceiver(soundChangeReceiver, intentFilter);
    }

    private void initDataFromUrl() {
        String url = Common.Url_get_DetailClass;
        url = url + "?classId=" + classId + "&token=" + Common.user_token;
        // the token is kept out of the log
        LogUtil.e(TAG + Common.Url_get_DetailClass + "?classId=" + classId);

        VolleyRequest.getStringRequest(url, new VolleyListener<String>() {
            @Override
            public void onSucceed(String response) {
                LogUtil.e(TAG + "加载成功" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A non-200 status leaves courseDetailBean null and the views unfilled, and
                    // shows no message. Only a JSON parse failure shows a toast.
                    if (jsonObject.getInt("RESPONSE_STATUS") == 200) {
                        LogUtil.e(TAG, jsonObject.getString("RESPONSE_DATA"));
                        // The whole response is mapped, not just RESPONSE_DATA, so the bean
                        // mirrors the envelope and the fields are reached through
                        // getRESPONSE_DATA().
                        courseDetailBean = gson.fromJson(response, CourseDetailBean.class);
                        setData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.showShort(CourseDetailActivity.this, "数据解析出错");
                }
            }

            @Override
            public void onError(VolleyError error) {
                LogUtil.e(TAG + "失败");
            }
        });
    }

    private void setData() {
        LogUtil.i(TAG + "setData()");
        SimpleDateFormat startSdf = new SimpleDateFormat("MM-dd HH:mm");
        SimpleDateFormat endSdf = new SimpleDateFormat("HH:mm");
        tvTitleTitlebar.setText("课程详情");
        tvTitle.setText(courseDetailBean.getRESPONSE_DATA().getTitle());
        // The server sends a count of seconds as text. Appending 000 turns it into milliseconds
        // for Date, so 1500 becomes 1500000. The start shows month, day and time; the end shows
        // only the time.
        tvStartClass.setText(startSdf.format(new Date(Long.valueOf(courseDetailBean.getRESPONSE_DATA().getStartClass() + "000"))));
        tvEndClass.setText(endSdf.format(new Date(Long.valueOf(courseDetailBean.getRESPONSE_DATA().getEndClass() + "000"))));
        tvDetailAdress.setText("上课地点:" + courseDetailBean.getRESPONSE_DATA().getDetailAdress());

        tvClassInt.setText(courseDetailBean.getRESPONSE_DATA().getClassIntr());
        tvTeacherIntr.setText(courseDetailBean.getRESPONSE_DATA().getTeacherIntr());

        // A book flag of 1 means already booked; any other value is treated as not booked.
        if (courseDetailBean.getRESPONSE_DATA().getBook() == 1) {
            btBook.setText("已经预约");
            isBook = true;
        } else {
            btBook.setText("点击预约");
            isBook = false;
        }
        VolleyRequest.getImageRequest(courseDetailBean.getRESPONSE_DATA().getImage(), ivImage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in onCreate. Without it, the local broadcast manager
        // would keep this activity reachable through the inner receiver.
        localBroadcastManager.unregisterReceiver(soundChangeReceiver);
    }

    @Override
    public void onBackPressed() {
        // Stops playback only while isSound is true. After the receiver's broadcast, isSound is
        // false and stop is skipped.
        if (isSound) {
            soundPlayer.stop();
        }
        super.onBackPressed();
    }
}
