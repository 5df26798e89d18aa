/*
 * Shows and edits a user's study settings (daily reminder on or off, word level, daily word count)
 * and links to password change and logout. onCreate binds the views with Butter Knife, wires the
 * clicks and fetches the saved settings with the user token; a "200" reply fills mySetup and the
 * views through setData and sets isChange. Each later change is written into mySetup, and
 * postChangeSetup sends its non-null fields back with the token. Logout removes the login keys
 * from the "data" preferences and opens LoginActivity.
 */
package com.app.enghound.ui.user.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.app.enghound.R;
import com.app.enghound.bean.SetupBean;
import com.app.enghound.constans.ActivityCollector;
import com.app.enghound.constans.BaseActivity;
import com.app.enghound.constans.Common;
import com.app.enghound.network.VolleyListener;
import com.app.enghound.network.VolleyRequest;
import com.app.enghound.ui.LoginActivity;
import com.app.enghound.util.LogUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Prefixed to every log line; the trailing space separates it from the message.
     */
    private static String TAG = "SettingActivity ";

    /**
     * The "data" preferences file; exitAccount removes the login keys from it.
     */
    private SharedPreferences mPref;
    private SharedPreferences.Editor editor;
    private Context mContext;


    @Bind(R.id.tv_title_titlebar)
    TextView tvTitleTitlebar;//标题
    @Bind(R.id.tb_remind_setting)
    ToggleButton tbRemind;//提醒
    @Bind(R.id.ll_word_level_setting)
    LinearLayout llWordLevel;
    @Bind(R.id.tv_word_level_setting)
    TextView tvWordLevel;//单词等级
    @Bind(R.id.ll_word_number_setting)
    LinearLayout llWordNumber;
    @Bind(R.id.tv_word_number_setting)
    TextView tvWordNumber;//每日单词数
    @Bind(R.id.tv_change_password_setting)
    TextView tvChangePassword;//修改密码
    @Bind(R.id.tv_exit_account_setting)
    TextView tvExitAccount;//退出账号
    @Bind(R.id.ib_return_titlebar)
    ImageButton ibReturnTitlebar;//返回

    private Gson gson;

    /**
     * Holds the whole parsed reply; setData reads the values from it rather than from mySetup.
     */
    private SetupBean setupBean;
    // Empty until the server's settings arrive, so a tap before then only changes this copy.
    private SetupBean.RESPONSEDATAEntity mySetup = new SetupBean.RESPONSEDATAEntity();
    /**
     * Index i shows level i+1: setData turns a server level of "3" into wordLevel[2], and
     * settingLevel sends which+1 back.
     */
    private String[] wordLevel = new String[]{"初中水平", "高中水平", "四级水平", "六级水平", "大神水平 "};
    /**
     * Labels only; settingNumber maps each index to the same number through its own switch before
     * storing it.
     */
    private String[] wordNum = new String[]{"20", "50", "100", "200", "300", "400", "500", "600"};

    /**
     * 设置是否已从服务器加载完成
     * 加载完成后，切换提醒时才向服务器发送请求
     */
    private boolean isChange = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        mContext = this;
        ActivityCollector.addActivity(this);
        // Must follow setContentView and come before the setText and initListener calls, since the
        // @Bind fields stay null until bound.
        ButterKnife.bind(this);

        gson=new Gson();

        mPref = getSharedPreferences("data", Context.MODE_PRIVATE);

        tvTitleTitlebar.setText("设置");
        initListener();
        initDataFromUrl();
    }

    private void initDataFromUrl() {
        // 从服务器获取数据，数据显示在View中
        String url = Common.Url_get_GetSetup;
        url = url + "?token=" + Common.user_token;
        // The reply arrives later on the callback; until then the views show the layout defaults
        // and isChange stays false.
        VolleyRequest.getStringRequest(url, new VolleyListener<String>() {
            @Override
            public void onSucceed(String response) {
                LogUtil.i(TAG + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String responseState = jsonObject.getString("RESPONSE_STATUS");
                    // The status is checked with a plain JSONObject first. Only a "200" reply is
                    // mapped with Gson and shown, so mySetup stays empty until then.
                    if ("200".equals(responseState)) {
                        setupBean = gson.fromJson(response, SetupBean.class);
                        mySetup = setupBean.getRESPONSE_DATA();
                        setData();
                    } else {
                        Toast.makeText(mContext, jsonObject.getString("RESPONSE_MSG"), Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A network failure is ignored, so isChange stays false and toggling the reminder will
            // not post.
            @Override
            public void onError(VolleyError error) {
            }
        });
    }

    private void setData() {
        // Only "1" checks the toggle; any other value, null included, leaves it off.
        if ("1".equals(setupBean.getRESPONSE_DATA().getRemind())) {
            tbRemind.setChecked(true);
        } else {
            tbRemind.setChecked(false);
        }
        // Expects a wordLevel from 1 to 5; for example "1" gives index 0, 初中水平.
        tvWordLevel.setText(wordLevel[Integer.valueOf(setupBean.getRESPONSE_DATA().getWordLevel()) - 1]);
        // dayNum is shown as the server's string and is not looked up in wordNum.
        tvWordNumber.setText(setupBean.getRESPONSE_DATA().getDayNum());

        // 初始化完成，之后的修改才发送给服务器
        isChange=true;
    }

    /**
     * 初始化控件的点击事件
     */
    private void initListener() {
        ibReturnTitlebar.setOnClickListener(this);

        tbRemind.setOnClickListener(this);
        llWordLevel.setOnClickListener(this);
        llWordNumber.setOnClickListener(this);
        tvChangePassword.setOnClickListener(this);
        tvExitAccount.setOnClickListener(this);
    }

    /**
     * 设置每个控件的点击事件的操作
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The toggle flips its checked state before this click is delivered, so isChecked
            // already gives the new value.
            case R.id.tb_remind_setting:
                // 提醒后台设置
                if (tbRemind.isChecked()) {
                    mySetup.setRemind("1");
                } else {
                    mySetup.setRemind("0");
                }
                if (isChange) {
                    postChangeSetup();
                }
                break;
            case R.id.ll_word_level_setting:
                settingLevel();
                break;
            case R.id.ll_word_number_setting:
                settingNumber();
                break;
            case R.id.tv_change_password_setting:
                startActivity(new Intent(mContext, ChangePasswordActivity.class));
                break;
            case R.id.tv_exit_account_setting:
                exitAccount();
                break;
            case R.id.ib_return_titlebar:
                finish();
                break;
        }
    }

    /**
     * Builds the POST form from mySetup and sends it; fields still null are left out, so before
     * the settings load a level change sends only token and wordLevel. The reply is only logged
     * and errors are ignored, so the screen is not reverted if saving fails.
     */
    private void postChangeSetup() {
        String url = Common.Url_post_SetSetup;
        Map<String, String> map = new HashMap<>();
        map.put("token", Common.user_token);
        if (mySetup.getRemind() != null) {
            map.put("remind", mySetup.getRemind());
        }
        if (mySetup.getDayNum() != null) {
            map.put("dayNum", mySetup.getDayNum());
        }
        if (mySetup.getWordLevel() != null) {
            map.put("wordLevel", mySetup.getWordLevel());
        }
        LogUtil.i(TAG + url);
        LogUtil.i(TAG + "dayNum:" + mySetup.getDayNum() + " remind:" + mySetup.getRemind() + " wordLevel:" + mySetup.getWordLevel());
        VolleyRequest.postStringRequest(url, map, new VolleyListener<String>() {
            @Override
            public void onSucceed(String response) {
                LogUtil.i(TAG + response);
            }

            @Override
            public void onError(VolleyError error) {
            }
        });
    }

    /**
     * Opens a single-choice list of wordLevel with the first item preselected; picking item 2
     * stores "3", updates the label and posts at once. Unlike the reminder toggle, this path does
     * not check isChange.
     */
    private void settingLevel() {
        new AlertDialog.Builder(mContext).setTitle("请选择")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setSingleChoiceItems(wordLevel, 0,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 保存修改到服务器一份；
                                mySetup.setWordLevel("" + (which + 1));

                                Toast.makeText(mContext, "你选择的英语等级为:" + wordLevel[which], Toast.LENGTH_SHORT).show();
                                tvWordLevel.setText(wordLevel[which]);

                                // 发送给服务器最新的设置
                                postChangeSetup();

                                // Closes the dialog as soon as an item is picked; Cancel closes it
                                // without changing anything.
                                dialog.dismiss();
                            }
                        }

                ).setNegativeButton("取消", null).show();
    }

    private void settingNumber() {
        new AlertDialog.Builder(mContext).setTitle("请选择")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setSingleChoiceItems(wordNum, 0,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The default matches index 0, and each case copies the number
                                // shown in wordNum; for example which 3 gives 200, stored as
                                // "200".
                                int dayNum = 20;
                                switch (which) {
                                    case 0:
                                        dayNum = 20;
                                        break;
                                    case 1:
                                        dayNum = 50;
                                        break;
                                    case 2:
                                        dayNum = 100;
                                        break;
                                    case 3:
                                        dayNum = 200;
                                        break;
                                    case 4:
                                        dayNum = 300;
                                        break;
                                    case 5:
                                        dayNum = 400;
                                        break;
                                    case 6:
                                        dayNum = 500;
                                        break;
                                    case 7:
                                        dayNum = 600;
                                        break;
                                }
                                // 保存修改到服务器一份；
                                mySetup.setDayNum("" + dayNum);

                                Toast.makeText(mContext, "你选择的每日单词数为:"+ wordNum[which], Toast.LENGTH_SHORT).show();
                                // The toast and label use wordNum[which], which agrees with dayNum
                                // because the switch follows the same order as the array.
                                tvWordNumber.setText(wordNum[which]);

                                // 发送给服务器最新的设置
                                postChangeSetup();

                                dialog.dismiss();
                            }
                        }

                ).setNegativeButton("取消", null).show();
    }

    /**
     * Asks for confirmation first; on confirm, is_login and token are removed and commit writes
     * the change synchronously before LoginActivity starts and this screen finishes.
     */
    private void exitAccount() {
        new AlertDialog.Builder(mContext).setTitle("是否退出帐号")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        editor = mPref.edit();
                        editor.remove("is_login");
                        editor.remove("token");
                        editor.commit();
                        // 使页面跳转到登录界面
                        startActivity(new Intent(mContext, LoginActivity.class));
                        finish();

                    }
                }

                ).create().show();
    }

}
