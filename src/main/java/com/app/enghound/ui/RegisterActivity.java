/*
 * Runs phone registration in two steps. Tapping get-code checks the user name and phone length,
 * then asks the server whether the number is taken. If it is free and no countdown is running, it
 * sends an SMS code through SMSSDK and starts a 120-second countdown on the button. Tapping
 * register posts phone, password, code, zone and device type, and closes the screen on status 200.
 * SMS failures stop the countdown, and onDestroy cancels the timer and unregisters the SMS
 * handler.
 */
package com.app.enghound.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.android.volley.VolleyError;
import com.app.enghound.R;
import com.app.enghound.bean.PhoneRegisterBean;
import com.app.enghound.constans.Common;
import com.app.enghound.network.VolleyListener;
import com.app.enghound.network.VolleyRequest;
import com.app.enghound.util.LogUtil;
import com.app.enghound.util.ToastUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends Activity implements View.OnClickListener {
    private static String TAG = "RegisterActivity";
    private Context context;
    @Bind(R.id.ib_return_titlebar)
    ImageButton ibReturnTitlebar;
    @Bind(R.id.tv_title_titlebar)
    TextView tvTitleTitlebar;
    //手机号码 密码 手机随机码 手机号码国家代码 设备类型
    private String phone,password,code,phoneZone,deviceType;
    private EditText phoneEditText;      //手机号码输入框
    private EditText userNameEditText;  //用户名输入框
    private EditText passwordEditText;  //密码
    private EditText CheckCodeEdittext;  //手机随机码
    private EditText CountryCodeEditText;  //手机号码国家代码

    private boolean isRegister=false;
    private Button getCodeButton;  //获取验证码按钮
    private Button registerButton; //注册按钮
    private Gson gson;
    private EventHandler eh;    //短信回调，onDestroy 时注销

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must follow setContentView so the generated binder can find both title bar views; until
        // then ibReturnTitlebar and tvTitleTitlebar are null.
        ButterKnife.bind(this);
        context=this;
        gson=new Gson();
        // Registers the SMS handler before any button can trigger a code request.
        SMSInit();//短信验证初始化
        phoneEditText= (EditText) findViewById(R.id.writephone_register_edittext);
        userNameEditText= (EditText) findViewById(R.id.UserName_register_editText);
        passwordEditText= (EditText) findViewById(R.id.writePassword_register_edittext);
        CheckCodeEdittext= (EditText) findViewById(R.id.writeCode_register_edittext);
        CountryCodeEditText= (EditText) findViewById(R.id.CountryCode_register_editText);

        getCodeButton= (Button) findViewById(R.id.getCode_register_button);
        registerButton= (Button) findViewById(R.id.register_buttton);

        ibReturnTitlebar.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);

        tvTitleTitlebar.setText("设置");
        // Phone keypad for the number field, digit keypad for the code field.
        phoneEditText.setInputType(InputType.TYPE_CLASS_PHONE);
        CheckCodeEdittext.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.getCode_register_button:
                // Checks in order: empty user name, then a phone length outside 5 to 20 characters
                // inclusive. For example, "1234" (4 chars) is rejected and "12345" passes. Only
                // input that passes both reaches the server.
                if("".equals(userNameEditText.getText().toString())){
                    Toast.makeText(getApplicationContext(),"用户名不能为空",Toast.LENGTH_SHORT).show();
                }else if(phoneEditText.getText().toString().length()<5||phoneEditText.getText().toString().length()>20){
                    Toast.makeText(getApplicationContext(),"手机号码格式错误",Toast.LENGTH_SHORT).show();
                }else {
                    isRegister();
                }
                break;
            case R.id.register_buttton:
                // register does its own empty-field checks.
                register();
                break;
            case R.id.ib_return_titlebar:
                finish();
                break;
            default:
                break;
        }
    }
    //计时器 120秒循环
    private int timeNumber=0;
    /**
     * True while the countdown runs. isRegister's success branch uses this so repeated taps do not
     * send a second code.
     */
    private boolean isWaitting(){
        return timeNumber>0;
    }
    Timer timer ;
    /**
     * Starts at 120 and schedules a tick after 1 s, then every 1 s. Each tick is posted to the UI
     * thread, so timeNumber and the button are changed only there.
     */
    private void setWaitting(){
        timeNumber=120;
        timer=new Timer();
        timer.schedule(new TimerTask()
        {
            @Override
            public void run() {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // The first tick shows 119. On the 120th tick the count reaches 0, so the
                        // timer is cancelled and the normal label returns.
                        timeNumber--;
                        getCodeButton.setText("重新获取(" + timeNumber + ")");
                        if (timeNumber < 1)
                        {
                            timer.cancel();
                            getCodeButton.setText(getString(R.string.GetCode_forget));
                        }
                    }
                });
            }
        }, 1000, 1000);
    }
    //停止倒计时，恢复按钮文字
    private void stopWaitting(){
        // timer is null until setWaitting first runs. Resetting timeNumber to 0 makes isWaitting
        // false, so a new code can be requested at once.
        if (timer!=null){
            timer.cancel();
        }
        timeNumber=0;
        getCodeButton.setText(getString(R.string.GetCode_forget));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks from touching the button after the screen is gone. Unregistering the same eh
        // instance stops the SDK calling back.
        stopWaitting();
        SMSSDK.unregisterEventHandler(eh);
    }

    //短信验证初始化
    void SMSInit()
    {

        // Runs before the handler is registered and before any code can be requested.
        SMSSDK.initSDK(this, "YOUR_SMSSDK_APP_KEY", "YOUR_SMSSDK_APP_SECRET");
        // Only failed events change the UI. A completed send changes nothing, since the countdown
        // was already started.
        eh=new EventHandler(){
            @Override
            public void afterEvent(int event, int result, Object data) {
                //RESULT_COMPLETE 表示回调完成，其余情况 data 为异常
                if(result != SMSSDK.RESULT_COMPLETE){
                    ((Throwable)data).printStackTrace();
                    // 验证码未发出：提示用户并停止倒计时，可重新获取
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShort(context,"获取验证码失败");
                            // Lets the user request a code again straight away, instead of waiting
                            // out the 120 s.
                            stopWaitting();
                        }
                    });
                }
            }
        };
        SMSSDK.registerEventHandler(eh);
    }
    //短信验证
    void SMSSend(String Country, String Phone)
    {
        // Country is the zone field text as typed, with no validation, so an empty zone is passed
        // through.
        SMSSDK.getVerificationCode(Country, Phone);
    }

    //验证手机号码是否已注册，未注册则发送验证码
    private void isRegister() {
        // Same endpoint as register, but only the phone is posted. The reply's status says whether
        // the number is taken.
        String url=Common.Url_post_PhoneRegister;
        Map<String,String> map=new HashMap<>();
        // Read into the phone field before the request, so the callback uses this value.
        phone=phoneEditText.getText().toString();
        map.put("phone",phone);
        VolleyRequest.postStringRequest(url, map, new VolleyListener<String>() {
            @Override
            public void onSucceed(String s) {
                LogUtil.e(TAG + "成功" + s);
                PhoneRegisterBean phoneRegisterBean = gson.fromJson(s, PhoneRegisterBean.class);
                // Only status 500 means taken. Any other status, 200 included, goes on to send a
                // code, unless a countdown is running, in which case the tap only re-queries the
                // server.
                if (phoneRegisterBean.getRESPONSE_STATUS() == 500) {
                    Toast.makeText(RegisterActivity.this, "该号码已被注册", Toast.LENGTH_SHORT).show();
                    isRegister = true;
                } else if(!isWaitting()){
                    // The code goes to the number that was checked, even if the field was edited
                    // while the request was pending.
                    SMSSend(CountryCodeEditText.getText().toString(), phone);
                    // The countdown starts right after the request, without waiting for the SDK
                    // result. A failed send stops it through the event handler.
                    setWaitting();
                }
            }
            @Override
            public void onError(VolleyError volleyError) {
                // No code is sent and no countdown starts on a network error.
                ToastUtil.showShort(context,"网络请求出错");
                LogUtil.e(TAG+"出错");
            }
        });
    }


    private void register(){
        phone=phoneEditText.getText().toString();
        password=passwordEditText.getText().toString();
        code=CheckCodeEdittext.getText().toString();
        phoneZone=CountryCodeEditText.getText().toString();
        // Fixed device type sent with every registration.
        deviceType = "1";
        // Phone, code, zone and password must all be non-empty. The user name is neither checked
        // nor sent here.
        if("".equals(phone)||"".equals(code)||"".equals(phoneZone)||"".equals(password)){
            Toast.makeText(getApplicationContext(),"输入内容不能为空",Toast.LENGTH_SHORT).show();
        }else {
            LogUtil.e(TAG+"开始注册");
            String url=Common.Url_post_PhoneRegister;
            Map<String,String> map=new HashMap<>();
            map.put("code",code);
            map.put("deviceType",deviceType);
            map.put("password",password);
            map.put("phone",phone);
            map.put("phoneZone",phoneZone);

            VolleyRequest.postStringRequest(url, map, new VolleyListener<String>() {
                @Override
                public void onSucceed(String s) {
                    LogUtil.e(TAG + s);
                    PhoneRegisterBean phoneRegisterBean=gson.fromJson(s,PhoneRegisterBean.class);
                    // 200 shows the server message and closes the screen. 500 shows the message
                    // and stays open. Any other status shows nothing.
                    if (phoneRegisterBean.getRESPONSE_STATUS()==200){
                        Toast.makeText(RegisterActivity.this,phoneRegisterBean.getRESPONSE_MSG(),Toast.LENGTH_SHORT).show();
                        finish();
                    }else if(phoneRegisterBean.getRESPONSE_STATUS()==500){
                        Toast.makeText(RegisterActivity.this,phoneRegisterBean.getRESPONSE_MSG(),Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(VolleyError volleyError) {
                    // The form stays as entered, so the user can tap register again.
                    ToastUtil.showShort(context,"网络请求出错");
                    LogUtil.e(TAG+"出错");
                }
            });

        }


    }

}
