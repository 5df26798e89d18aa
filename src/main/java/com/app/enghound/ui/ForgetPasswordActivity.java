/*
 * Lets a user reset a password with a phone number and an SMS verification code. The code button
 * checks the phone length, asks the SMS SDK to send a code, and starts a 120-second countdown that
 * blocks repeat requests. A failure reported by the SDK callback ends the countdown early. The
 * change button validates the three fields and posts them with the stored token, and a 200 status
 * closes the screen. The countdown state (timeNumber and timer) is shared by the click handler,
 * the timer task, the SDK callback and onDestroy, and every write to it happens on the UI thread.
 */
package com.app.enghound.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.android.volley.VolleyError;
import com.app.enghound.R;
import com.app.enghound.constans.Common;
import com.app.enghound.network.VolleyListener;
import com.app.enghound.network.VolleyRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordActivity extends Activity implements View.OnClickListener{
    /**
     * Used for toasts from the network and SMS callbacks, which run in anonymous classes.
     */
    private Context mContext;

    private EditText CountryCodeEdittext;
    private EditText phoneEditText;
    private EditText codEditText;
    private EditText passwordEditText;
    private Button getCodeButton;
    private Button pwdChangeButton;
    /**
     * Seconds left before another code may be requested. Any value above zero makes isWaitting
     * refuse the request.
     */
    private int timeNumber=0;
    /**
     * A new Timer is created for each countdown, and stopWaitting cancels whichever one was
     * created last.
     */
    Timer timer;
    private EventHandler eh;    //短信回调，onDestroy 时注销
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpassword);

        mContext=this;
        // Registers eh once for this activity instance, and onDestroy unregisters the same
        // handler.
        SMSInit();

        CountryCodeEdittext=(EditText)findViewById(R.id.CountryCode_edittext);
        phoneEditText=(EditText)findViewById(R.id.writephone_edittext);
        codEditText=(EditText)findViewById(R.id.writeCode_edittext);
        passwordEditText=(EditText)findViewById(R.id.writepassword_forget_edittext);


        getCodeButton=(Button)findViewById(R.id.getCode_forget_button);
        getCodeButton.setOnClickListener(this);

        pwdChangeButton=(Button)findViewById(R.id.changePassword_forget_button);
        pwdChangeButton.setOnClickListener(this);

        phoneEditText.setInputType(InputType.TYPE_CLASS_PHONE);
        codEditText.setInputType(InputType.TYPE_CLASS_NUMBER);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.getCode_forget_button://获取验证码
                // Only the length is checked, from 5 to 20 characters inclusive. For example,
                // "1234" is rejected and "12345" passes, and the characters themselves are not
                // validated.
                if(phoneEditText.getText().toString().length()<5||phoneEditText.getText().toString().length()>20){
                    Toast.makeText(getApplicationContext(), "手机号码格式错误", Toast.LENGTH_SHORT).show();
                    return;
                }
                // While a countdown runs, a tap does nothing and shows no message.
                if(!isWaitting()){//判定是否可以获取验证码
                    // The country code is passed exactly as typed, so it may be empty.
                    SMSSend(CountryCodeEdittext.getText().toString(),phoneEditText.getText().toString());//获取验证码
                    // The countdown starts as soon as the request is made, not when the SDK
                    // confirms it. A failure callback cancels it through stopWaitting.
                    setWaitting();//定时器功能
                }
                break;

            case R.id.changePassword_forget_button:
                // These are the same length bounds as the code button uses.
                if(phoneEditText.getText().toString().length()<5||phoneEditText.getText().toString().length()>20){
                    Toast.makeText(getApplicationContext(), "手机号码格式错误", Toast.LENGTH_SHORT).show();
                    return;
                }
                if("".equals(codEditText.getText().toString())){
                    Toast.makeText(getApplicationContext(), "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if("".equals(passwordEditText.getText().toString())){
                    Toast.makeText(getApplicationContext(), "密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The code is not checked on the device. It is sent to the server with the phone,
                // zone and new password.
                forgetPwd();
                break;
        }
    }
    //返回true表示仍在倒计时，不能再次获取验证码
    private boolean isWaitting(){
        return timeNumber > 0;
    }
    //定时器功能，设置时间为2分钟，以1秒为间隔
    private void setWaitting(){
        // Trace: the value is set to 120 and the first tick runs after one second, showing
        // "(119)". The 120th tick brings it to 0, which cancels the timer and restores the label,
        // so requests are blocked for about two minutes.
        timeNumber=120;
        timer=new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so the decrement and button update are
                // posted to the UI thread. That keeps all view and timeNumber access on one
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        timeNumber--;//每次减一

                        getCodeButton.setText("重新获取("+timeNumber+")");//重新设置按钮的文字
                        // On reaching 0, the "(0)" text is set and then immediately replaced
                        // inside the same runnable, so it is never visible.
                        if (timeNumber <1) {
                            timer.cancel();  //停止计时
                            getCodeButton.setText(getString(R.string.GetCode_forget));//重新设置按钮的文字

                        }
                    }
                });

            }
        }, 1000, 1000);  //1秒执行一次
    }
    //停止倒计时，恢复按钮文字
    private void stopWaitting(){
        if (timer!=null){
            timer.cancel();
        }
        // Zeroing lets isWaitting return false, so a new code can be requested right after a
        // failure.
        timeNumber=0;
        getCodeButton.setText(getString(R.string.GetCode_forget));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so it schedules no further ticks for a destroyed screen.
        stopWaitting();
        SMSSDK.unregisterEventHandler(eh);
    }
    /**
     * 忘记密码
     */
    private void forgetPwd() {
        String code=codEditText.getText().toString();//验证码成功后所获
        // The fixed device type "1" is the same value the login request sends.
        String deviceType= "1";
        String newPwd=passwordEditText.getText().toString();// 密码
        String phone=phoneEditText.getText().toString();// 手机号

        String phoneZone=CountryCodeEdittext.getText().toString();//国家区号

        // Common.user_token is also sent. It is set by a successful login in LoginActivity.
        String url = Common.Url_post_oldChangePwd;
        Map<String,String> map=new HashMap<String,String>();
        map.put("code",code);
        map.put("deviceType",deviceType);
        map.put("newPwd",newPwd);
        map.put("phone",phone);
        map.put("phoneZone",phoneZone);
        map.put("token", Common.user_token);

        VolleyRequest.postStringRequest(url, map, new VolleyListener<String>() {
            @Override
            public void onSucceed(String response) {
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    String responseState=jsonObject.getString("RESPONSE_STATUS");
                    // The status is compared as a string. Only 200 closes the screen, and statuses
                    // other than 200 and 500 show nothing.
                    if("200".equals(responseState)){
                        Toast.makeText(mContext, jsonObject.getString("RESPONSE_MSG"), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    else if("500".equals(responseState)){
                        Toast.makeText(mContext, jsonObject.getString("RESPONSE_MSG"), Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    // A non-JSON body or a missing RESPONSE_STATUS or RESPONSE_MSG key ends up
                    // here.
                    e.printStackTrace();
                    Toast.makeText(mContext, "数据解析出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(VolleyError error) {
                Toast.makeText(mContext, "网络请求出错", Toast.LENGTH_SHORT).show();
            }


        });
    }
    //短信验证初始化
    void SMSInit() {
        // The SDK is initialised with the app key and secret before the handler is registered
        // below.
        SMSSDK.initSDK(this, "YOUR_SMSSDK_APP_KEY", "YOUR_SMSSDK_APP_SECRET");
        eh=new EventHandler(){

            @Override
            public void afterEvent(int event, int result, Object data) {

                // On success nothing happens here, and the countdown keeps running until it
                // expires.
                if (result == SMSSDK.RESULT_COMPLETE) {
                    //成功返回
                } else{
                    //错误返回：提示用户并停止倒计时，可重新获取
                    ((Throwable)data).printStackTrace();
                    // stopWaitting changes the button text, so it and the toast are posted to the
                    // UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(mContext, "获取验证码失败", Toast.LENGTH_SHORT).show();
                            stopWaitting();
                        }
                    });
                }
            }

        };
        SMSSDK.registerEventHandler(eh); //注册短信回调
    }

    /**
     * Both values are forwarded unchanged, and the outcome arrives later in eh.afterEvent.
     */
    void SMSSend(String Country,String Phone) {
        //发送验证码
        SMSSDK.getVerificationCode(Country, Phone);
    }
}
