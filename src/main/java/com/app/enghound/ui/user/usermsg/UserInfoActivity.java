/*
 * Lets the signed-in user view, edit and save a profile form. onCreate binds the views, routes
 * every row and button to onClick and loads the profile with the stored token, and setData then
 * fills the form from the reply. An avatar goes from the camera or gallery through the system crop
 * into the file at absoluteUri, is previewed, and marks isChangeImage; on confirm that file is
 * uploaded first and its saved name becomes nickImage in the profile post. Grade, GPA and IELTS
 * come from dialogs and the school from SearchSchoolActivity, all kept in fields or views until
 * postDataFromUrl reads them.
 */
package com.app.enghound.ui.user.usermsg;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.app.enghound.R;
import com.app.enghound.bean.UploadFileBean;
import com.app.enghound.bean.UserInfoBean;
import com.app.enghound.constans.BaseActivity;
import com.app.enghound.constans.Common;
import com.app.enghound.network.AsyncHttpClientHelper;
import com.app.enghound.network.VolleyListener;
import com.app.enghound.network.VolleyRequest;
import com.app.enghound.util.DialogUtil;
import com.app.enghound.util.LogUtil;
import com.app.enghound.util.ToastUtil;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 这个类是修改个人资料的Activity
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.ib_return_titlebar)
    ImageButton ibReturnTitlebar;
    @Bind(R.id.tv_title_titlebar)
    TextView tvTitleTitlebar;
    @Bind(R.id.btn_sure_userInfo)
    Button btnSure;
    @Bind(R.id.et_userName_userInfo)
    EditText etUserName;
    @Bind(R.id.ib_userImage_userInfo)
    ImageButton ibUserImage;
    @Bind(R.id.et_email_userInfo)
    EditText etEmail;
    @Bind(R.id.ll_email_userInfo)
    LinearLayout llEmail;
    @Bind(R.id.tv_school_userInfo)
    TextView tvSchool;
    @Bind(R.id.ll_school_userInfo)
    LinearLayout llSchool;
    @Bind(R.id.tv_grade_userInfo)
    TextView tvGrade;
    @Bind(R.id.ll_grade_userInfo)
    LinearLayout llGrade;
    @Bind(R.id.et_profession_userInfo)
    EditText etProfession;
    @Bind(R.id.ll_profession_userInfo)
    LinearLayout llProfession;
    @Bind(R.id.tv_IELTS_userInfo)
    TextView tvIELTS;
    @Bind(R.id.tv_GPA_userInfo)
    TextView tvGPA;
    @Bind(R.id.ll_GPA_userInfo)
    LinearLayout llGPA;
    @Bind(R.id.ll_IELTS_score_userInfo)
    LinearLayout llIELTSScore;
    @Bind(R.id.et_TOEFL_score_userInfo)
    EditText etTOEFLScore;
    @Bind(R.id.ll_TOEFL_score_userInfo)
    LinearLayout llTOEFLScore;
    @Bind(R.id.et_CET4_score_userInfo)
    EditText etCET4Score;
    @Bind(R.id.ll_CET4_score_userInfo)
    LinearLayout llCET4Score;
    @Bind(R.id.et_CET6_score_userInfo)
    EditText etCET6Score;
    @Bind(R.id.ll_CET6_score_userInfo)
    LinearLayout llCET6Score;

    /**
     * The trailing space keeps the class name apart from the text each log call appends to it.
     */
    private static String TAG = "UserInfoActivity ";
    //相关常量
    private static final int TAKE_PHOTO = 1; //拍照
    /**
     * The four request codes must stay distinct, because onActivityResult tells camera, crop,
     * gallery and school results apart only by these values.
     */
    private static final int CROP_PHOTO = 2; //裁剪图片
    private static final int CHOOSE_PHOTO = 3; //选择相册
    private static final int SEARCH_SCHOOL = 4; //选择学校

    /**
     * Set to the camera file by startImageTake or to the picked image by the gallery result;
     * either way it is the input handed to the crop.
     */
    private Uri origUri; //要上传照片的原始路径
    /**
     * The order matters: onClick starts the camera for index 0 and the gallery for any other
     * index.
     */
    private String[] imageArray = {"拍照", "相册"}; //获取图片数据的对话框，内容
    /**
     * Stays null until an avatar upload returns 200; it then holds the server's saved name, which
     * replaces the profile's avatar in the next post.
     */
    private String uploadFileUri = null; //上传图片的地址
    /**
     * The same path is the crop's output and uploadImage's input, so both must agree on it for the
     * new avatar to reach the server.
     */
    private String absoluteUri; //上传图片的实际地址

    private Context mContext;
    /**
     * Degree and grade are held apart from tvGrade's combined text because the post sends these
     * two values, not the label.
     */
    private String degreeChoose;
    private String gradeChoose;
    /**
     * Null until a school is picked in SearchSchoolActivity; while null the post leaves coid out
     * entirely.
     */
    private String schoolCoid;
    /**
     * Set after a successful crop and never cleared here, so every later confirm uploads the file
     * again before posting.
     */
    private boolean isChangeImage; //判断是否修改了头像

    /**
     * Filled only by a reply with status "200"; postDataFromUrl refuses to save while it is still
     * null.
     */
    private UserInfoBean userInfoBean; //请求用户资料的返回数据对象
    private Gson gson; //解析返回的JSON数据

    //输入框内容变化监听，只打印日志
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            LogUtil.i(TAG + "beforeTextChanged");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            LogUtil.i(TAG + "onTextChanged");
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo);
        // Binding must follow setContentView because the views are looked up in the layout just
        // set, and the listener and title calls below need the fields it fills.
        ButterKnife.bind(this);
        mContext = this;
        gson = new Gson();

        tvTitleTitlebar.setText("个人资料"); //标题栏内容
        initListener(); //绑定监听事件
        // The request runs asynchronously, so the form stays empty until the reply arrives and
        // setData runs.
        initDataFromUrl();
    }

    /**
     * Every registered view reports to the single onClick, which dispatches on the view id; only
     * ids that have a case there do anything when tapped.
     */
    private void initListener() {
        ibReturnTitlebar.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        ibUserImage.setOnClickListener(this);
        llEmail.setOnClickListener(this);
        etEmail.setOnClickListener(this);
        llSchool.setOnClickListener(this);
        llGrade.setOnClickListener(this);
        llProfession.setOnClickListener(this);
        etProfession.setOnClickListener(this);
        llGPA.setOnClickListener(this);
        llIELTSScore.setOnClickListener(this);
        llTOEFLScore.setOnClickListener(this);
        llCET4Score.setOnClickListener(this);
        llCET6Score.setOnClickListener(this);
    }

    /**
     * 请求用户资料并显示
     */
    public void initDataFromUrl() {

        //请求数据
        String url = Common.Url_get_GetInfo;
        // The token travels as a query parameter of a GET request.
        url = url + "?token=" + Common.user_token;
        VolleyRequest.getStringRequest(url, new VolleyListener<String>() {
            @Override
            public void onSucceed(String response) {
                LogUtil.i(TAG + response);

                //更新数据
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A reply without RESPONSE_STATUS makes getString throw JSONException, which
                    // is caught below and only printed, leaving the form empty.
                    String responseState = jsonObject.getString("RESPONSE_STATUS");

                    // Any status other than "200" is ignored, so userInfoBean stays null and
                    // saving remains blocked.
                    if ("200".equals(responseState)) {
                        // The whole reply is parsed a second time into the bean; the JSONObject
                        // only served to read the status.
                        userInfoBean = gson.fromJson(response, UserInfoBean.class);
                        setData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Network failures are dropped without a message, leaving the form empty.
            @Override
            public void onError(VolleyError error) {

            }
        });
    }

    /**
     * 显示用户资料
     */
    private void setData() {
        etUserName.setText(userInfoBean.getRESPONSE_DATA().getNickName());
        // Moves the cursor to the end of the nickname so typing appends rather than inserting at
        // the start.
        etUserName.setSelection(etUserName.getText().length());
        // The avatar button is filled from the thumbnail URL by a separate asynchronous image
        // request.
        VolleyRequest.getImageRequest(userInfoBean.getRESPONSE_DATA().getThumbNickImage(), ibUserImage);
        etEmail.setText(userInfoBean.getRESPONSE_DATA().getEmail());
        tvSchool.setText(userInfoBean.getRESPONSE_DATA().getSchool());
        // For example, a degree of "X" and a grade of "Y" are stored in the two fields and
        // displayed as "X Y".
        degreeChoose = userInfoBean.getRESPONSE_DATA().getEducation();
        gradeChoose = userInfoBean.getRESPONSE_DATA().getGrade();
        tvGrade.setText(degreeChoose + " " + gradeChoose);
        etProfession.setText(userInfoBean.getRESPONSE_DATA().getMajor());
        tvGPA.setText(userInfoBean.getRESPONSE_DATA().getGPA());
        tvIELTS.setText(userInfoBean.getRESPONSE_DATA().getIELTS());
        etTOEFLScore.setText(userInfoBean.getRESPONSE_DATA().getTOEFL());
        etCET4Score.setText(userInfoBean.getRESPONSE_DATA().getCET4());
        etCET6Score.setText(userInfoBean.getRESPONSE_DATA().getCET6());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_return_titlebar:
                //返回按钮（标题栏）
                finish();
                break;
            case R.id.btn_sure_userInfo:
                //确认按钮
                //如果修改过头像，先上传图片到服务器再上传修改的数据
                //没修改过的话，直接上传修改的数据点
                if (isChangeImage) {
                    // The profile is posted from the upload's success callback, so a failed upload
                    // means nothing is posted.
                    uploadImage();
                } else {
                    postDataFromUrl();
                }
                break;
            case R.id.ib_userImage_userInfo:
                //获取头像图片（相册或照相）
                DialogUtil.getSelectDialog(mContext, "选择图片", imageArray, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped index into imageArray.
                        if (which == 0) {
                            startImageTake();
                        } else {
                            startImagePick();
                        }
                    }
                }).create().show();
                break;

            case R.id.ll_email_userInfo:
                //邮箱布局
                etEmail.requestFocus();
                etEmail.setSelection(etEmail.getText().length());
                // toggleSoftInput shows the keyboard when it is hidden and hides it when it is
                // shown, so tapping the row a second time closes it again.
                InputMethodManager inputMethodManager = (InputMethodManager) etEmail.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.ll_school_userInfo:
                //学校布局
                startActivityForResult(new Intent(mContext, SearchSchoolActivity.class), SEARCH_SCHOOL);
                break;
            case R.id.ll_grade_userInfo:
                //年级布局
                chooseGrade();
                break;
            case R.id.ll_profession_userInfo:
                //专业布局
                etProfession.requestFocus();
                InputMethodManager etProfInput = (InputMethodManager) etProfession.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                etProfInput.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.ll_GPA_userInfo:
                //绩点布局
                chooseGPA();
                break;
            case R.id.ll_IELTS_score_userInfo:
                //IELTS布局
                chooseIELTS();
                break;
            case R.id.ll_TOEFL_score_userInfo:
                //托福布局
                etTOEFLScore.requestFocus();
                etTOEFLScore.setSelection(etTOEFLScore.getText().length());
                InputMethodManager etTOEFLScoreInput = (InputMethodManager) etTOEFLScore.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                etTOEFLScoreInput.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.ll_CET4_score_userInfo:
                //英语四级布局
                etCET4Score.requestFocus();
                etCET4Score.setSelection(etCET4Score.getText().length());
                InputMethodManager etCET4ScoreInput = (InputMethodManager) etCET4Score.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                etCET4ScoreInput.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                break;
            case R.id.ll_CET6_score_userInfo:
                //英语六级布局
                etCET6Score.requestFocus();
                etCET6Score.setSelection(etCET6Score.getText().length());
                InputMethodManager etCET6ScoreInput = (InputMethodManager) etCET4Score.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                etCET6ScoreInput.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
        }

    }

    /**
     * 上传页面中修改过的数据
     */
    private void postDataFromUrl() {
        // Without the loaded profile the form is empty, and saving it would wipe the stored one.
        if (userInfoBean == null) {
            Toast.makeText(mContext, "资料尚未加载，无法保存", Toast.LENGTH_SHORT).show();
            return;
        }

        String url = Common.Url_post_SetInfo;
        // Each map entry is sent as one form field; after the checks below it holds 12 entries, or
        // 13 when a school was picked.
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", Common.user_token);
        map.put("nickName", etUserName.getText().toString());
        // Default for nickImage is the avatar the profile had, replaced below when an upload has set
        // uploadFileUri. userInfoBean is only filled after a 200 reply to initDataFromUrl.
        map.put("nickImage", userInfoBean.getRESPONSE_DATA().getNickImage());
        map.put("email", etEmail.getText().toString());
        if (schoolCoid != null) {
            // Only a school picked on this screen sends coid, so an unchanged school is left out
            // of the post.
            map.put("coid", schoolCoid);
        }
        if (uploadFileUri != null) {
            map.put("nickImage", uploadFileUri);
        }

        // The degree goes back under getInfo's key "education", beside the grade.
        map.put("education", degreeChoose);
        map.put("grade", gradeChoose);
        map.put("major", etProfession.getText().toString());
        // GPA and IELTS come from text views that setData or the score dialogs fill, for example
        // "3.7" and "6.5".
        map.put("GPA", tvGPA.getText().toString());
        map.put("IELTS", tvIELTS.getText().toString());

        // Scores are cut to int before the limit check, so 150.9 passes as 150 while 151 is
        // refused; an empty score counts as 0. The checks run in order TOEFL, CET4, CET6, and the
        // first one over its limit shows a toast and nothing is sent.
        if (scoreOf(etTOEFLScore) > 150) {
            Toast.makeText(mContext, "托福成绩不能超过150", Toast.LENGTH_SHORT).show();
        } else {
            map.put("TOEFL", etTOEFLScore.getText().toString());
            int CET4Score = scoreOf(etCET4Score);
            if (CET4Score > 750) {
                Toast.makeText(mContext, "英语四级不能超过750", Toast.LENGTH_SHORT).show();
            } else {
                map.put("CET4", etCET4Score.getText().toString());
                int CET6Score = scoreOf(etCET6Score);
                if (CET6Score > 750) {
                    Toast.makeText(mContext, "英语六级不能超过750", Toast.LENGTH_SHORT).show();
                } else {
                    map.put("CET6", etCET6Score.getText().toString());

                    // Reached only when all three scores are within their limits.
                    VolleyRequest.postStringRequest(url, map, new VolleyListener<String>() {
                        @Override
                        public void onSucceed(String response) {
                            LogUtil.i(TAG + response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // Status "200" closes the screen, "500" shows the server's
                                // RESPONSE_MSG, and any other status does nothing and keeps the
                                // form open.
                                if ("200".equals(jsonObject.getString("RESPONSE_STATUS"))) {
                                    finish();
                                } else if ("500".equals(jsonObject.getString("RESPONSE_STATUS"))) {
                                    Toast.makeText(mContext, jsonObject.getString("RESPONSE_MSG"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {
                            // The form stays as it was, so the user can press confirm again.
                            Toast.makeText(mContext, "网络请求出错", Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }
        }
    }

    /**
     * A score field as typed, cut to int; an empty field counts as 0.
     */
    private static int scoreOf(EditText editText) {
        String score = editText.getText().toString();
        // Only exactly empty text maps to 0; text that is not a number, such as "abc", makes
        // Float.valueOf throw NumberFormatException, which leaves this method and postDataFromUrl
        // with it.
        return "".equals(score) ? 0 : (int) Float.valueOf(score).floatValue();
    }

    /**
     * 上传已处理好的头像（相册或拍照）
     */
    private void uploadImage() {
        LogUtil.i(TAG + "origUri" + origUri);
        try {
            //发送的文件

            String url = Common.Url_post_uploadFile;
            AsyncHttpClient client = AsyncHttpClientHelper.getInstance();
            // absoluteUri is the file the crop wrote; if it is missing, params.put throws
            // FileNotFoundException, caught below, and nothing is uploaded or posted.
            File file = new File(absoluteUri);

            RequestParams params = new RequestParams();
            // The file goes as the multipart field "uploadFile".
            params.put("uploadFile", file);

            //发送请求
            client.post(url, params, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    try {
                        // The body is decoded as UTF-8 before it is parsed as JSON.
                        String response = new String(bytes, "UTF-8");

                        LogUtil.e(TAG + response);
                        JSONObject jsonObject = new JSONObject(response);
                        if ("200".equals(jsonObject.getString("RESPONSE_STATUS"))) {
                            //设置上传图片地址
                            UploadFileBean uploadFileBean = gson.fromJson(response, UploadFileBean.class);
                            // The saved name must be stored before postDataFromUrl runs, because
                            // that method reads uploadFileUri to replace nickImage.
                            uploadFileUri = uploadFileBean.getRESPONSE_DATA().getUploadFile().getSaveName();
                            postDataFromUrl();
                        } else if ("500".equals(jsonObject.getString("RESPONSE_STATUS"))) {
                            Toast.makeText(mContext, jsonObject.getString("RESPONSE_MSG"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    // The failure is only logged; the user sees no message and the profile is not
                    // posted.
                    LogUtil.e(TAG + "上传图片出错");
                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }


    /***
     * 使用系统照相机拍照
     */
    private void startImageTake() {
        // The camera writes its photo to external storage, so without mounted storage no file path
        // can be given and the user gets a toast.
        if (Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED)) {
            String savePath = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/enghound/Camera";
            File saveDir = new File(savePath);

            if (!saveDir.exists()) {
                // mkdirs also creates any missing parent folders of the save path.
                saveDir.mkdirs();
            }
            SimpleDateFormat timeFormat = new SimpleDateFormat(
                    "yyyyMMddHHmmss");

            // The name carries the time down to the second, so photos taken in different seconds
            // get separate files.
            String timeName = timeFormat.format(new Date());
            String fileName = "enghound_" + timeName + ".png";// 生成的照片文件名
            File imageFile = new File(savePath, fileName);
            Uri imageUri = Uri.fromFile(imageFile); // 生成Uri
            origUri = imageUri; // 亦需要原始Uri，只在生成时得到
            absoluteUri = savePath + "/" + fileName; //照片的绝对路径
            Intent imageIntent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE); // 启动系统相机
            // With EXTRA_OUTPUT the camera writes the full photo to that file, and the TAKE_PHOTO
            // result is handled through origUri rather than the returned intent.
            imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri); // 指定照片存储位置为sd卡本地文件
            startActivityForResult(imageIntent, TAKE_PHOTO); // 启动活动以获取返回值
        } else {
            Toast.makeText(mContext, "无法保存照片，请检查是否有SD卡", Toast.LENGTH_SHORT)
                    .show();
        }
    }


    /**
     * 使用系统相册选择照片
     */
    private void startImagePick() {
        // Below API 19 an ACTION_GET_CONTENT chooser is used, from 19 on ACTION_PICK on the
        // external image store; both return under CHOOSE_PHOTO with the picked Uri in the result
        // data.
        if (Build.VERSION.SDK_INT < 19) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "选择图片"),
                    CHOOSE_PHOTO); // 打开系统相册
        } else {

            Intent intent = new Intent(Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*"); // 开启Pictures画面Type设定为image
            startActivityForResult(Intent.createChooser(intent, "选择图片"),
                    CHOOSE_PHOTO); // 打开系统相册
        }
    }


    /**
     * 裁剪图片方法实现
     *
     * @param uri
     */
    private void startImageCrop(Uri uri) {
        // The crop is written to absoluteUri: the camera's own photo, or for a gallery pick a file
        // of the app's, so the picked picture is left as it was.
        origUri = uri; //照相图片路径（原始路径）

        // Asks the system crop activity for a 1:1 square of 200 by 200 pixels, written to the
        // output file rather than returned in the result; CROP_PHOTO then reads that file back by
        // its path.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(origUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("output", Uri.fromFile(new File(absoluteUri))); //输出路径
        startActivityForResult(intent, CROP_PHOTO); // 启动裁剪程序


    }

    /**
     * 选择年级
     */
    private void chooseGrade() {
        ChooseGradeDialog mChooseGradeDialog = new ChooseGradeDialog(mContext);
        // The dialog always opens at these preset values, not at the grade the profile currently
        // shows.
        mChooseGradeDialog.setData("高中生", "一年级");
        mChooseGradeDialog.show();
        mChooseGradeDialog.setGradeListener(new ChooseGradeDialog.OnGradeListener() {
            @Override
            public void onClick(String degree, String grade) {
                //亲 数据都在这里哦
                ToastUtil.showShort(mContext, "degree =" + degree + ",grade =" + grade);
                degreeChoose = degree;
                gradeChoose = grade;
                // The fields are updated together with the label so that the post sends what the
                // user sees.
                tvGrade.setText(degree + " " + grade);
            }
        });
    }

    /**
     * 选择雅思
     */
    private void chooseIELTS() {
        // Whole points 0 to 9 and a dot of 0 or 5 give half-point scores, for example "6" and "5"
        // give "6.5"; the dialog opens at "0.0" whatever the current score is.
        String[] unitArray = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        String[] dotArray = {"0", "5"};

        ChooseScoreDialog mChooseScoreDialog = new ChooseScoreDialog(mContext, unitArray, dotArray);
        mChooseScoreDialog.setData("0", "0");
        mChooseScoreDialog.show();
        mChooseScoreDialog.setScoreListener(new ChooseScoreDialog.OnScoreListener() {
            @Override
            public void onClik(String unit, String dot) {
                ToastUtil.showShort(mContext, "雅思成绩为" + unit + "." + dot);
                tvIELTS.setText(unit + "." + dot);
            }
        });
    }

    /**
     * 选择绩点
     */
    private void chooseGPA() {
        // Whole points 0 to 5 and a tenth from 0 to 9 allow values from 0.0 to 5.9, for example
        // "3.7".
        String[] unitArray = {"0", "1", "2", "3", "4", "5"};
        String[] dotArray = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9",};

        ChooseScoreDialog mChooseScoreDialog = new ChooseScoreDialog(mContext, unitArray, dotArray);
        mChooseScoreDialog.setData("0", "0");
        mChooseScoreDialog.show();
        mChooseScoreDialog.setScoreListener(new ChooseScoreDialog.OnScoreListener() {
            @Override
            public void onClik(String unit, String dot) {
                ToastUtil.showShort(mContext, "绩点" + unit + "." + dot);
                tvGPA.setText(unit + "." + dot);
            }
        });
    }

    /**
     * 处理活动返回的数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are dropped, so backing out of the crop leaves the preview
        // and isChangeImage as they were.
        if (resultCode == RESULT_OK) { //只处理成功返回的结果
            switch (requestCode) {
                case TAKE_PHOTO: //拍照功能 得到图片后activity会回调此内容
                    // origUri was set in startImageTake, and the same photo file is also the crop
                    // output.
                    startImageCrop(origUri);
                    break;
                case CROP_PHOTO:
                    if (resultCode == RESULT_OK) {
                        // The crop wrote its result to absoluteUri in both the camera and gallery
                        // flows, so the result is read back by path here.
                        Bitmap bitmap = getBitmapByPath(absoluteUri); //利用该路径获得Bitmap对象
                        // zoomBitmap forces 200 by 200 whatever size the crop produced; if the
                        // file could not be decoded both calls give null, the preview stays
                        // unchanged, yet isChangeImage is still set.
                        Bitmap newBitmap = zoomBitmap(bitmap, 200, 200); //对Bitmap做缩放处理
                        if (newBitmap != null) {
                            ibUserImage.setImageBitmap(newBitmap);
                        }
                        isChangeImage = true;
                    }
                    break;
                case CHOOSE_PHOTO:  //从相册获取照片
                    // Gallery result: data carries the picked image's Uri. The crop goes to a file
                    // of the app's, which the later upload sends.
                    origUri = data.getData(); // 获得图片的uri
                    // The name is fixed, so each gallery crop overwrites the previous one in the
                    // app's picture folder.
                    absoluteUri = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "enghound_crop.png").getAbsolutePath();
                    startImageCrop(origUri); //进行裁剪图片操作
                    break;
                case SEARCH_SCHOOL:
                    if (resultCode == RESULT_OK) {
                        // The college name is only shown, while the coid is kept for the post.
                        String collageStr = data.getStringExtra("college");
                        schoolCoid = data.getStringExtra("coid");
                        tvSchool.setText(collageStr);
                    }
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 获取指定路径下图片的Bitmap对象
     *
     * @param filePath
     * @return
     */
    public static Bitmap getBitmapByPath(String filePath) {
        // Uses the default decoding options.
        return getBitmapByPath(filePath, null);
    }

    public static Bitmap getBitmapByPath(String filePath,
                                         BitmapFactory.Options opts) {
        FileInputStream fis = null;
        Bitmap bitmap = null;
        try {
            fis = new FileInputStream(filePath);
            // A missing file or an OutOfMemoryError is printed and null is returned; errors while
            // closing the stream are ignored.
            bitmap = BitmapFactory.decodeStream(fis, null, opts);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null)
                    fis.close();
            } catch (Exception e) {
            }
        }
        return bitmap;
    }

    /**
     * 缩放图片方法 对传入的bitmap对象进行缩放
     * 返回缩放处理后的新Bitmap对象
     *
     * @param bitmap
     * @param w
     * @param h
     * @return
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, int w, int h) {
        // Width and height are scaled separately, so the aspect ratio is not kept: 400 by 300
        // scales by 0.5 and about 0.667 to give 200 by 200; a null input gives null.
        Bitmap newbmp = null;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Matrix matrix = new Matrix();

            float scaleWidht = ((float) w / width);
            float scaleHeight = ((float) h / height);
            matrix.postScale(scaleWidht, scaleHeight); //缩放
            newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        }
        return newbmp;
    }


    /**
     * 读取文件并压缩成Bitmap
     *
     * @param file_path
     * @return
     */
    public static Bitmap showBitmapFromFile(String file_path) {
        // Returns null when the file does not exist or decoding throws.
        Bitmap bitmap = null;
        try {
            File imgFile = new File(file_path);
            if (imgFile.exists()) {
                bitmap = decodeFile(file_path);
            }
        } catch (Exception e) {
        }
        return bitmap;
    }

    /**
     * 将文件压缩
     *
     * @param path
     * @return
     */
    public static Bitmap decodeFile(String path) {
        // Decodes in two passes: the first reads only the size, the second decodes at a
        // power-of-two reduction that brings the longer side near 1024. For 4000 px, 1024/4000 =
        // 0.256 and log(0.256)/log(0.5) ≈ 1.97, which rounds to 2, so scale is 4 and the result is
        // about 1000 px; for 1500 px the ratio rounds to 1, giving scale 2 and 750 px. Images of
        // 1024 px or less keep scale 1.
        final int IMAGE_MAX_SIZE = 1024;
        Bitmap b = null;
        File f = new File(path);
        BitmapFactory.Options o = new BitmapFactory.Options();
        // With inJustDecodeBounds only outWidth and outHeight are filled and no pixels are
        // allocated; the stream is opened again afterwards because the first pass has already read
        // it.
        o.inJustDecodeBounds = true;
        try {
            FileInputStream fis = new FileInputStream(f);
            BitmapFactory.decodeStream(fis, null, o);
            fis.close();

            int scale = 1;
            if (o.outHeight > IMAGE_MAX_SIZE || o.outWidth > IMAGE_MAX_SIZE) {
                scale = (int) Math.pow(
                        2,
                        (int) Math.round(Math.log(IMAGE_MAX_SIZE
                                / (double) Math.max(o.outHeight, o.outWidth))
                                / Math.log(0.5)));
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            fis = new FileInputStream(f);
            b = BitmapFactory.decodeStream(fis, null, o2);
            fis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return b;
    }


}
