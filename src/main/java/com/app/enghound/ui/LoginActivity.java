/*
 * Signs a user in with a phone number and password. The login button checks the phone length,
 * shows a progress dialog and posts phone, password and device type. On status 200 it parses
 * RESPONSE_DATA into a UserLoginBean, saves the phone, token and a login flag in the "data"
 * preferences, copies the phone and token into Common's static fields, and opens the main screen.
 * Any other status shows the server's message. The other two buttons only open the forgot-password
 * and registration screens. The activity registers with ActivityCollector, so Back closes every
 * collected activity.
 */
package com.app.enghound.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.app.enghound.R;
import com.app.enghound.bean.UserLoginBean;
import com.app.enghound.constans.ActivityCollector;
import com.app.enghound.constans.Common;
import com.app.enghound.network.VolleyListener;
import com.app.enghound.network.VolleyRequest;
import com.app.enghound.util.LogUtil;
import com.app.enghound.util.ProgressDialogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends Activity implements View.OnClickListener {
    private static String TAG="LoginActivity";
    private Context mContext;

    private EditText phoneEditText;
    private EditText passwordEditText;
    private Button loginButton;
    private Button forgetPasswordButton;
    private Button registerButton;
    /**
     * A new dialog is created for each login attempt and dismissed in both network callbacks.
     */
    private ProgressDialogUtil dialog;
    //登录属性
    private String usernameString;
    /**
     * usernameString is assigned in login and saved by the success callback. The stored phone is
     * therefore the one that was sent, even if the field is edited while waiting.
     */
    private String passwordString;
    //login返回数据
    private Gson gson;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Registered so that onBackPressed can close it together with the other collected
        // activities.
        ActivityCollector.addActivity(LoginActivity.this);
        mContext=this;
        //初始化JSON
        gson = new Gson();
        //关联空间
        phoneEditText=(EditText)findViewById(R.id.writenumber_login_button);
        passwordEditText=(EditText)findViewById(R.id.writepassword_login_edittext);
        loginButton=(Button)findViewById(R.id.mLogin_button);
        forgetPasswordButton=(Button)findViewById(R.id.mForgetPassword_button);
        registerButton=(Button)findViewById(R.id.mregister_button);

        //使手机号输入框只能输入数字
        phoneEditText.setInputType(InputType.TYPE_CLASS_PHONE);

        forgetPasswordButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mLogin_button:
                // Phone length must be 5 to 20 characters. The password is not checked, so an
                // empty one is still sent.
                if(phoneEditText.getText().toString().length()<5||phoneEditText.getText().toString().length()>20){
                    Toast.makeText(getApplicationContext(), "手机号码格式错误", Toast.LENGTH_SHORT).show();
                    return;
                }
                login();
                break;
            case R.id.mForgetPassword_button:
                Intent forgetIntent = new Intent(LoginActivity.this,ForgetPasswordActivity.class);
                startActivity(forgetIntent);
                break;
            case R.id.mregister_button:
                Intent registerIntent = new Intent(LoginActivity.this,RegisterActivity.class);
                startActivity(registerIntent);
                break;

        }
    }

    private void login(){
        dialog=new ProgressDialogUtil(mContext,"正在加载中",R.anim.frame);
        dialog.show();

        String url = Common.Url_post_PwdLogin;
        usernameString = phoneEditText.getText().toString();
        passwordString = passwordEditText.getText().toString();
        final String deviceType="1";

        LogUtil.e(TAG+url);

        Map<String ,String> map = new HashMap<String ,String>();
        map.put("deviceType",deviceType);
        map.put("password",passwordString);
        map.put("phone", usernameString);

        VolleyRequest.postStringRequest(url, map, new VolleyListener<String>() {
            @Override
            public void onSucceed(String response) {
                // Dismissing first closes the dialog on every success path, including the
                // parse-error path.
                dialog.dismiss();

                LogUtil.e(TAG+"成功");
                JSONObject jsonObject=null;
                try {
                    jsonObject = new JSONObject(response);
                    // Status is read as an int here, unlike the string comparison in
                    // ForgetPasswordActivity. A non-numeric value throws JSONException, which is
                    // logged and shown as a parse error.
                    int status = jsonObject.getInt("RESPONSE_STATUS");
                    switch (status){

                        case 200:
                            // A missing RESPONSE_DATA throws JSONException, and malformed data
                            // makes Gson throw JsonSyntaxException. Both are caught below.
                            UserLoginBean userLoginBean = gson.fromJson(jsonObject.getString("RESPONSE_DATA"),UserLoginBean.class);

                            //存储用户信息

                            SharedPreferences.Editor editor=getSharedPreferences("data", Context.MODE_PRIVATE).edit();
                            editor.putString("phone",usernameString);
                            editor.putString("token",userLoginBean.getToken());
                            editor.putBoolean("is_login",true);
                            // commit writes synchronously, so the phone, token and is_login flag
                            // are stored before switching screens.
                            editor.commit();

                            //设置静态变量
                            Common.phone = usernameString;
                            // Other screens read these static copies. For example,
                            // ForgetPasswordActivity sends Common.user_token.
                            Common.user_token = userLoginBean.getToken();

                            Intent mainIntent=new Intent(LoginActivity.this,MainActivity.class);
                            startActivity(mainIntent);
                            // Finishing keeps the login screen out of the back stack behind the
                            // main screen.
                            finish();
                            break;
                        default:
                            // Covers every non-200 status. A missing RESPONSE_MSG throws and is
                            // reported as a parse error.
                            Toast.makeText(LoginActivity.this, jsonObject.getString("RESPONSE_MSG"), Toast.LENGTH_SHORT).show();
                            break;
                    }

                } catch (JSONException | JsonSyntaxException e) {
                    e.printStackTrace();
                    Toast.makeText(LoginActivity.this, "数据解析出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(VolleyError error) {
                dialog.dismiss();
                LogUtil.e(TAG+"出错");
                Toast.makeText(LoginActivity.this, "网络请求出错", Toast.LENGTH_SHORT).show();
            }


        });


    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // super finishes this screen, and finishAll then closes the other activities registered
        // with the collector.
        ActivityCollector.finishAll();
    }
}
