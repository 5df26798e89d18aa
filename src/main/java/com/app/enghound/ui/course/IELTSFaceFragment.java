/*
 * Lists the classes of type 2 fetched from the class list endpoint, and opens the detail screen
 * when a row is tapped. onCreateView finds the list, attaches the click listener and an adapter
 * with no data yet, then starts the request. On a 200 reply, the parsed entries go to the adapter
 * and are also kept in responsedataList. The click listener reads that list by position and passes
 * the classId extra that CourseDetailActivity reads.
 */
package com.app.enghound.ui.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.app.enghound.R;
import com.app.enghound.adapter.CourseListAdapter;
import com.app.enghound.bean.ClassListBean;
import com.app.enghound.constans.Common;
import com.app.enghound.network.VolleyListener;
import com.app.enghound.network.VolleyRequest;
import com.app.enghound.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 雅思面授
 */
public class IELTSFaceFragment extends Fragment {

    private View rootView;
    private static String TAG = "IELTSFaceFragment";
    private ListView listView;
    private Context mContext;
    private CourseListAdapter courseListAdapter;
    private Gson gson;
    private List<ClassListBean.RESPONSEDATAEntity> responsedataList;
    /**
     * Sent as the type query parameter, it selects which class list the server returns for this
     * tab.
     */
    private String type = "2";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // The adapter is made once per fragment, so a recreated view reuses it along with its
        // data.
        courseListAdapter = new CourseListAdapter(mContext);
        gson = new Gson();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_course_frag2, container, false);
        initView();
        initListener();
        initData();
        initDataFromUrl();
        return rootView;
    }

    private void initView() {
        listView = (ListView) rootView.findViewById(R.id.list_course_Face);
    }

    private void initListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, CourseDetailActivity.class);
                // The position indexes responsedataList, the same list the adapter was given, so
                // rows and entries line up.
                intent.putExtra("classId", responsedataList.get(position).getClassId());
                startActivity(intent);
            }
        });
    }

    private void initData() {
        listView.setAdapter(courseListAdapter);
    }

    private void initDataFromUrl() {
        String url = Common.Url_get_ClassList;
        url += "?type=" + type;
        LogUtil.e(TAG + url);

        VolleyRequest.getStringRequest(url, new VolleyListener<String>() {
            @Override
            public void onSucceed(String response) {
                LogUtil.e(TAG + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("RESPONSE_STATUS") == 200) {
                        // Only the RESPONSE_DATA array is parsed, using a list type built with a
                        // TypeToken so Gson keeps the element type.
                        responsedataList = gson.fromJson(jsonObject.getString("RESPONSE_DATA"), new TypeToken<List<ClassListBean.RESPONSEDATAEntity>>() {
                        }.getType());
                        courseListAdapter.setResult(responsedataList);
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
}
