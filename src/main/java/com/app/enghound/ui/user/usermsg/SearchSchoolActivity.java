/*
 * Lets the user pick a school by typing a keyword. Each edit to the search box posts the text to
 * the school-search URL. The JSON reply is parsed into searchSchoolBean and shown in the list.
 * Tapping a row returns that school's college and coid to the caller through setResult, then
 * closes the screen. searchSchoolBean is shared by the network callback and the row-click handler,
 * so row positions always index the last parsed reply.
 */
package com.app.enghound.ui.user.usermsg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.app.enghound.R;
import com.app.enghound.adapter.SearchSchoolAdapter;
import com.app.enghound.bean.SearchSchoolBean;
import com.app.enghound.constans.BaseActivity;
import com.app.enghound.constans.Common;
import com.app.enghound.network.VolleyListener;
import com.app.enghound.network.VolleyRequest;
import com.app.enghound.util.LogUtil;
import com.app.enghound.util.ToastUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

//输入学校
public class SearchSchoolActivity extends BaseActivity {
    private static String TAG ="SearchSchoolActivity ";
    @Bind(R.id.ib_return_titlebar)
    ImageButton ibReturnTitlebar;
    @Bind(R.id.tv_title_titlebar)
    TextView tvTitleTitlebar;
    @Bind(R.id.et_search_searchSchool)
    EditText etSearch;
    @Bind(R.id.lv_school_searchSchool)
    ListView lvSchool;
    private Context mContext;
    private SearchSchoolAdapter searchSchoolAdapter;
    private Gson gson;// google的一个饭序列化的对象
/**
 * Latest parsed search reply. It is null until the first reply arrives, and list rows map to its
 * RESPONSE_DATA by position.
 */
private SearchSchoolBean  searchSchoolBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binder looks up every bound
        // view in it and fails if one is absent.
        setContentView(R.layout.activity_searchschool);
        // 将该activity和 Activity进行绑定,使用ButterKnife这个依赖包
        ButterKnife.bind(this);
        mContext = this;
        // A single adapter is created here and reused; each reply only replaces its data.
        searchSchoolAdapter = new SearchSchoolAdapter(mContext);
        gson = new Gson();
        tvTitleTitlebar.setText("选择学校");

        ibReturnTitlebar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etSearch.addTextChangedListener(textWatcher);
        lvSchool.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                // The caller reads the extras "college" and "coid" from the returned Intent.
                // Position 2 means the third entry of the reply that filled the list.
                data.putExtra("college",searchSchoolBean.getRESPONSE_DATA().get(position).getCollege());
                data.putExtra("coid",searchSchoolBean.getRESPONSE_DATA().get(position).getCoid());
                setResult(RESULT_OK,data);
                finish();
            }
        });
    }

    /**
     * Only afterTextChanged does any work; the other two callbacks just log. Every change sends a
     * request, including deleting back to empty text. Several requests can therefore be in flight,
     * and whichever reply arrives last fills the list.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
           LogUtil.i(TAG+"beforeTextChanged");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            LogUtil.i(TAG+"onTextChanged");
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Typing "abc" one letter at a time sends three requests, with "a", "ab" and "abc".
            getDataFromUrl(s.toString());
        }
    };

    // 使用volley从网络加载数据
    private void getDataFromUrl(String keyword) {
        String url = Common.Url_post_FindSchool;
        Map<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        // 使用VolleyRequest这个封装好的class来进行请求
        VolleyRequest.postStringRequest(url, map, new VolleyListener<String>() {
            @Override
            public void onSucceed(String response) {
                LogUtil.i(TAG+response);
                // The bean is replaced before the adapter is updated, so the click handler and the
                // rows read the same reply.
                searchSchoolBean = gson.fromJson(response, SearchSchoolBean.class);
                searchSchoolAdapter.setResult(searchSchoolBean.getRESPONSE_DATA());
                // Setting the adapter again on each reply makes the list redraw with the new
                // results.
                lvSchool.setAdapter(searchSchoolAdapter);

            }
            @Override
            public void onError(VolleyError error) {
                // On failure the list keeps whatever results it showed before.
                ToastUtil.showShort(mContext, "网络请求出错");
            }
        });
    }
}
