/*
 * Shows one country's study-abroad details for a chosen education level and lets the user request,
 * or cancel, a call from support staff. onCreate binds the views, reads countryId and education
 * from the intent extras, starts the detail request and wires the buttons. A 200 reply is parsed
 * whole into detailCountryBean, and setData copies the title, introduction, image and decoid onto
 * the screen and sets isBook from the book flag. The confirm button posts to the book or cancel
 * URL chosen by isBook. A matching success code flips isBook and the button label, so the next tap
 * takes the other path.
 */
package com.app.enghound.ui.studyabroad;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.app.enghound.R;
import com.app.enghound.bean.DetailCountryBean;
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

public class DetailCountryActivity extends BaseActivity {
    /**
     * Ends in a space so the URL or body that follows is set apart from the class name in logs.
     */
    private static String TAG = DetailCountryActivity.class.getSimpleName()+" ";

    @Bind(R.id.ib_return_titlebar) ImageButton ibReturnTitlebar;
    @Bind(R.id.tv_title_titlebar) TextView tvTitleTitlebar;
    @Bind(R.id.iv_thumbImage_detailCountry) ImageView ivThumbImage;
    @Bind(R.id.tv_title_detailCountry) TextView tvTitle;
    @Bind(R.id.tv_introduction_detailCountry) TextView tvIntroduction;
    @Bind(R.id.btn_sure_detailCountry) Button btnSure;

    /**
     * True when the user has a pending request; bookMsg uses it to choose between the cancel and
     * book URLs. It is false until setData or bookMsg changes it.
     */
    private  boolean isBook;

    private  String countryId;
    private String education;
    /**
     * Set by setData from the detail reply and sent as the decoid field in both the book and
     * cancel posts.
     */
    private String decoidStr;
    private Gson gson;
    private DetailCountryBean detailCountryBean;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailforabroad);
        ButterKnife.bind(this);

        gson=new Gson();
        mContext=this;
        // Both extras arrive as strings; GradeListActivity passes countryId through and sets
        // education to the chosen row index plus one.
        countryId=getIntent().getExtras().getString("countryId");
        education=getIntent().getExtras().getString("education");

        initDataFromUrl();

        initListener();

    }

    private void initListener(){
        ibReturnTitlebar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookMsg();
            }
        });
    }


    private void initDataFromUrl(){
        String url= Common.Url_get_DetailCountry;
        // For example, with education "2" this gives the detail URL followed by
        // ?countryId=<id>&education=2.
        url+="?countryId="+countryId+"&education="+education;
        // the user token is left out of the log
        LogUtil.i(TAG+url);
        url+="&token="+Common.user_token;
        VolleyRequest.getStringRequest(url, new VolleyListener<String>() {
            @Override
            public void onSucceed(String result) {
                LogUtil.e(TAG+result);

                try {
                    JSONObject jsonObject=new JSONObject(result);
                    // Read as a string and compared to "200"; Android's org.json getString turns a
                    // numeric value into its text form, so a numeric 200 matches too.
                    String response_status=jsonObject.getString("RESPONSE_STATUS");
                    if("200".equals(response_status)){
                        // The whole reply is parsed, not just RESPONSE_DATA, because
                        // DetailCountryBean models the outer object and setData reads through
                        // getRESPONSE_DATA.
                        detailCountryBean=gson.fromJson(result, DetailCountryBean.class);
                        setData();

                    }
                    else if("500".equals(response_status)){
                        String response_message=jsonObject.getString("RESPONSE_MSG");
                        Toast.makeText(mContext,response_message,Toast.LENGTH_SHORT).show();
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

    private void setData(){
        tvTitleTitlebar.setText(detailCountryBean.getRESPONSE_DATA().getTitle());
        tvIntroduction.setText(detailCountryBean.getRESPONSE_DATA().getIntroduction());
        decoidStr=detailCountryBean.getRESPONSE_DATA().getDecoid();

        // Loads the thumbnail from the URL in the reply into ivThumbImage.
        VolleyRequest.getImageRequest(detailCountryBean.getRESPONSE_DATA().getThumbImage(),ivThumbImage);

        // A book value of 1 switches the label to the cancel-contact text. Otherwise only isBook
        // is cleared, and the label stays as the layout sets it.
        if((detailCountryBean.getRESPONSE_DATA().getBook())==1){
            btnSure.setText("取消客服联系");
            isBook=true;
        }
        else{
            isBook=false;
        }
    }

    private void bookMsg(){

        // These entries are sent as the POST form fields.
        Map<String, String> map = new HashMap<String, String>();
        String url;
        // Cancelling sends only token and decoid; booking also sends the user's phone.
        if (isBook) {
            url = Common.Url_post_CancelBookAbroad;
        } else {
            url = Common.Url_post_BookAbroad;
            map.put("phone", Common.phone);
        }
        map.put("token", Common.user_token);
        map.put("decoid", decoidStr);

        VolleyRequest.postStringRequest(url, map, new VolleyListener<String>() {
            @Override
            public void onSucceed(String result) {
                LogUtil.i(TAG+result);

                try {
                    JSONObject jsonObject=new JSONObject(result);
                    String response_status=jsonObject.getString("RESPONSE_STATUS");
                    // RESPONSE_CODE is read before the status is checked. A reply without it
                    // reads as "", so a 500 still shows its message.
                    String response_code=jsonObject.optString("RESPONSE_CODE");
                    if("200".equals(response_status)){
                        // A cancel success shows the server's message and restores the request
                        // label. A book success shows a fixed confirmation and switches to the
                        // cancel label. Any other code with status 200 leaves the screen
                        // unchanged.
                        if("CancelConsultSuccess".equals(response_code)){
                            Toast.makeText(mContext,jsonObject.getString("RESPONSE_MSG"),Toast.LENGTH_SHORT).show();
                            btnSure.setText("申请客服联系");
                            isBook=false;
                        }
                        else if("ConsultSuccess".equals(response_code)){
                            Toast.makeText(mContext,"申请成功，将有工作人员与您联系，请耐心等待",Toast.LENGTH_SHORT).show();
                            btnSure.setText("取消客服联系");
                            isBook=true;
                        }
                    }
                    else if("500".equals(response_status)){
                        String response_message=jsonObject.getString("RESPONSE_MSG");
                        Toast.makeText(mContext,response_message,Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // On a network failure only a generic error toast is shown; isBook and the label
                // stay as they were.
                Toast.makeText(mContext,"网络请求出错",Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void canceBookMsg(){

    }
}
