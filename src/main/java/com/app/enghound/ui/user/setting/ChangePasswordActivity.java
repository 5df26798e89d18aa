/*
 * Lets a signed-in user change their password: onCreate inflates the layout, looks up the views
 * and makes this activity the click listener for the back button and the submit button. A submit
 * tap shows the progress dialog and calls changePwd, which checks both fields locally, posts the
 * old and new password with Common.user_token, and then reads RESPONSE_STATUS from the reply. The
 * dialog is dismissed on every exit path (short input, server reply, network error), and the
 * activity finishes only when the status is "200".
 */
package com.app.enghound.ui.user.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.app.enghound.R;
import com.app.enghound.constans.BaseActivity;
import com.app.enghound.constans.Common;
import com.app.enghound.network.VolleyListener;
import com.app.enghound.network.VolleyRequest;
import com.app.enghound.util.ProgressDialogUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener{


	private Context mContext;
	private Button pwdChangeButton;
	private EditText etoldPwd;
	private EditText etnewPwd;
	
	private ProgressDialogUtil progressDialogUtil;
	
	private ImageButton ibReturnTitlebar;
	private TextView tvTitleTitlebar;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_changepwd);
		// Kept so the anonymous Volley listener below can build toasts against this activity.
		mContext=this;
		
		// Created before initListener, because onClick uses it at once on a submit tap.
		progressDialogUtil = new ProgressDialogUtil(mContext);
		initView();
		initListener();
	}
	
	private void initListener() {
		ibReturnTitlebar.setOnClickListener(this);
		pwdChangeButton.setOnClickListener(this);
		
	}

	private void initView() {
		ibReturnTitlebar = (ImageButton) findViewById(R.id.ib_return_titlebar);
		tvTitleTitlebar = (TextView) findViewById(R.id.tv_title_titlebar);
		tvTitleTitlebar.setText("修改密码");
		pwdChangeButton = (Button) findViewById(R.id.changePassword_forget_button);
        etoldPwd = (EditText) findViewById(R.id.et_oldPwd_setting);
        etnewPwd = (EditText) findViewById(R.id.et_newPwd_setting);	
	}
	
	@Override
	public void onClick(View v) {
		 switch (v.getId()) {
		case R.id.changePassword_forget_button:
			// The dialog is shown before validation, so changePwd must dismiss it on every path,
			// including the local length refusal.
			progressDialogUtil.show();
			changePwd();
			break;
		case R.id.ib_return_titlebar:
			finish();
		 }
	}
	
	private void changePwd() {
		final String newPwd, oldPwd;
		newPwd=etnewPwd.getText().toString();
		oldPwd=etoldPwd.getText().toString();
		// Both fields need at least 6 characters. A 5-character entry in either field is refused
		// locally and no request is sent.
		if (newPwd.length() < 6 || oldPwd.length() < 6) {
			progressDialogUtil.dismiss();
			Toast.makeText(getApplicationContext(), "密码长度至少为6位", Toast.LENGTH_SHORT).show();
		}else {
			Map<String, String> map=new HashMap<String,String>();
			map.put("newPwd", newPwd);
			map.put("oldPwd", oldPwd);
			map.put("token", Common.user_token);
			String url=Common.Url_post_oldChangePwd;
			VolleyRequest.postStringRequest(url, map, new VolleyListener<String>() {
				
				@Override
				public void onSucceed(String response) {
					progressDialogUtil.dismiss();
					try {
						JSONObject jsonObject=new JSONObject(response);
						String responseState=jsonObject.getString("RESPONSE_STATUS");
						// Only the string "200" counts as success; any other status shows the
						// server's RESPONSE_MSG and keeps the screen open so the user can try
						// again.
						if ("200".equals(responseState)) {
							Toast.makeText(getApplicationContext(), "修改成功", Toast.LENGTH_SHORT).show();
							finish();
						}else {
							Toast.makeText(mContext, jsonObject.getString("RESPONSE_MSG"), Toast.LENGTH_SHORT).show();
						}
						
					} catch (JSONException e) {
						// A reply that isn't JSON or lacks RESPONSE_STATUS or RESPONSE_MSG lands
						// here; the dialog was already dismissed at the top of onSucceed.
						e.printStackTrace();
						Toast.makeText(mContext, "数据解析出错", Toast.LENGTH_SHORT).show();
					}
					
				}
				
				@Override
				public void onError(VolleyError error) {
					progressDialogUtil.dismiss();
					Toast.makeText(mContext, "网络请求出错", Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

}
