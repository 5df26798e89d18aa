/*
 * Shows the signed-in user's profile summary and opens other screens from five menu rows. onCreate
 * keeps the host activity as a context and creates one Gson parser. onCreateView inflates the
 * layout, looks up the widgets and makes this fragment the click handler for the rows. onStart
 * then asks the server for the personal index. A "200" reply is parsed into personalIndexBean and
 * copied into the views; any other status shows the server's message, and a "NoLogin" code also
 * opens the login screen.
 */
package com.app.enghound.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.app.enghound.R;
import com.app.enghound.bean.PersonalIndexBean;
import com.app.enghound.constans.Common;
import com.app.enghound.network.VolleyListener;
import com.app.enghound.network.VolleyRequest;
import com.app.enghound.ui.LoginActivity;
import com.app.enghound.ui.user.about.AboutActivity;
import com.app.enghound.ui.user.message.MessageActivity;
import com.app.enghound.ui.user.mycourse.MyCourseActivity;
import com.app.enghound.ui.user.setting.SettingActivity;
import com.app.enghound.ui.user.usermsg.UserInfoActivity;
import com.app.enghound.util.LogUtil;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class UserFragment extends Fragment implements View.OnClickListener{

    /**
     * The trailing space keeps the tag apart from the URL or response text that each log call
     * appends to it.
     */
    private static String TAG = "UserFragment ";
    /**
     * Host activity captured in onCreate; the network callbacks use it for toasts and intents.
     */
    private Context mContext;
    private View rootView;
    private Gson gson;
    /**
     * Latest parsed reply; null until the first "200" response arrives, and setData reads it.
     */
    private PersonalIndexBean personalIndexBean;

    private ImageView ivtitleuser;
    private TextView tvuserNameuser;
    private TextView tvcourseNumberuser;
    private TextView tvstudiedCoursesuser;
    private TextView tvvocabularyuser;
    private LinearLayout llmessageuser;
    private LinearLayout llmycourseuser;
    private LinearLayout lluserMessageuser;
    private LinearLayout llsettinguser;
    private LinearLayout llaboutuser;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        gson = new Gson();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout must exist before initView, because every lookup searches rootView.
        rootView = inflater.inflate(R.layout.fragment_user,null);
        // initView fills the fields that initListener calls setOnClickListener on, so this order
        // is required.
        initView();
        initListener();



        return rootView;
    }

    @Override
    public void onStart() {
        // The load runs on every start, not once, so coming back to this fragment from a screen it
        // opened sends a new request.
        initDataFromUrl();
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * 从服务器加载用户信息
     */
    private void initDataFromUrl() {
        String url = Common.Url_get_PersonalIndex;
        // The token is read when the call is made and appended as a query parameter; for a token
        // "abc" the request ends in "?token=abc".
        url = url+"?token="+Common.user_token;
        LogUtil.i(TAG+url);
        VolleyRequest.getStringRequest(url, new VolleyListener<String>() {
            @Override
            public void onSucceed(String response) {
                LogUtil.i(TAG+response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString also turns a numeric 200 into "200", so either form matches; a
                    // missing key throws and lands in the catch below.
                    if("200".equals(jsonObject.getString("RESPONSE_STATUS"))){
                        // The body is parsed twice: once as a JSONObject to check the status, then
                        // by Gson to map all fields into the bean.
                        personalIndexBean = gson.fromJson(response,PersonalIndexBean.class);
                        setData();
                    }else {
                        // The message is read before the code is checked, so a reply without
                        // RESPONSE_MSG throws and never reaches the login redirect.
                        Toast.makeText(mContext,jsonObject.getString("RESPONSE_MSG"),Toast.LENGTH_SHORT).show();
                        if("NoLogin".equals(jsonObject.getString("RESPONSE_CODE"))){
                            startActivity(new Intent(mContext,LoginActivity.class));
                        }
                    }

                } catch (JSONException e) {
                    // Malformed JSON or a missing key ends here, and the views keep whatever they
                    // showed before.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {

            }
        });
    }

    /**
     * 填充用户信息到主页
     */
    private void setData() {
        // This is reached only after a successful parse, so personalIndexBean is set, but
        // RESPONSE_DATA must also be present in the reply.
        tvuserNameuser.setText(personalIndexBean.getRESPONSE_DATA().getNickName());
        tvcourseNumberuser.setText(personalIndexBean.getRESPONSE_DATA().getClassCount());
        tvvocabularyuser.setText(personalIndexBean.getRESPONSE_DATA().getMasterNum());
        // The avatar URL and the target view are passed to VolleyRequest, which puts the image
        // into ivtitleuser.
        VolleyRequest.getImageRequest(personalIndexBean.getRESPONSE_DATA().getThumbNickImage(),ivtitleuser);
    }

    /**
     * 绑定控件
     */
    private void initView() {
        // Each id is looked up inside rootView, so this runs only after inflation.
        ivtitleuser = (ImageView) rootView.findViewById(R.id.iv_title_user);
        tvuserNameuser = (TextView) rootView.findViewById(R.id.tv_userName_user);
        tvcourseNumberuser = (TextView) rootView.findViewById(R.id.tv_courseNumber_user);
        tvstudiedCoursesuser = (TextView) rootView.findViewById(R.id.tv_studiedCourses_user);
        tvvocabularyuser = (TextView) rootView.findViewById(R.id.tv_vocabulary_user);
        llmessageuser = (LinearLayout) rootView.findViewById(R.id.ll_message_user);
        llmycourseuser = (LinearLayout) rootView.findViewById(R.id.ll_mycourse_user);
        lluserMessageuser = (LinearLayout) rootView.findViewById(R.id.ll_userMessage_user);
        llsettinguser = (LinearLayout) rootView.findViewById(R.id.ll_setting_user);
        llaboutuser = (LinearLayout) rootView.findViewById(R.id.ll_about_user);
    }

    /**
     * 绑定监听
     */
    private void initListener() {
        llmessageuser.setOnClickListener(this);
        llmycourseuser.setOnClickListener(this);
        lluserMessageuser.setOnClickListener(this);
        llsettinguser.setOnClickListener(this);
        llaboutuser.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the five rows registered in initListener reach a case here; each one opens a single
        // activity, and any other id does nothing.
        switch (v.getId()){
            case R.id.ll_message_user:   //打开消息界面
                startActivity(new Intent(mContext, MessageActivity.class));
                break;
            case R.id.ll_mycourse_user:  // 打开我的课程界面
                startActivity(new Intent(mContext, MyCourseActivity.class));
                break;
            case R.id.ll_userMessage_user: // 打开用户信息界面
                startActivity(new Intent(mContext,UserInfoActivity.class));
                break;
            case R.id.ll_setting_user:  // 打开设置界面
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
            case R.id.ll_about_user:  // 打开关于界面
                startActivity(new Intent(mContext, AboutActivity.class));
                break;
            default:
                break;
        }
    }
}
