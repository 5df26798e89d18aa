/*
 * Shows one category of courses as a list and opens the detail screen for the row tapped. onCreate
 * builds the adapter and Gson once. onCreateView then inflates the layout, finds the ListView,
 * attaches the click listener and the adapter, and starts a GET request for the course list. A
 * reply with RESPONSE_STATUS 200 is parsed into responsedataList, which is handed to the adapter.
 * The click handler indexes that same list by row position, so the adapter's rows and
 * responsedataList must stay in step.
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

public class IELTSOnlineFragment extends Fragment {
    /**
     * Concatenated with no separator, so log lines read as the class name followed directly by the
     * URL or reply body.
     */
    private static String TAG = IELTSOnlineFragment.class.getSimpleName();

    private View rootView;

    private ListView listView;
    private Context mContext;
    private Gson gson;
    private CourseListAdapter courseListAdapter;
    /**
     * Assigned only when a 200 reply is parsed; the click handler reads the classId from it by row
     * position.
     */
    private List<ClassListBean.RESPONSEDATAEntity> responsedataList;

    /**
     * Sent as the type query value; OralEnglishFragment sends "3" to the same list URL.
     */
    private String type="1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // Created once per fragment, before any view exists; initData attaches it to the list and
        // the request callback fills it.
        courseListAdapter=new CourseListAdapter(mContext);
        gson=new Gson();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_course_frag1, container, false);
        // Order matters: initView sets listView, which initListener and initData use. The adapter
        // is attached before the request starts, so setResult fills a list that is already on
        // screen.
        initView();
        initListener();
        initData();
        initDataFromUrl();
        return rootView;
    }

    private void initView() {

        listView=(ListView)rootView.findViewById(R.id.list_course_Online);

    }

    private void initListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(mContext,CourseDetailActivity.class);
                // Row position maps straight into responsedataList because the adapter was given
                // that same list.
                intent.putExtra("classId", responsedataList.get(position).getClassId());
                startActivity(intent);
            }
        });
    }

    private void initData() {

        listView.setAdapter(courseListAdapter);
    }

    private void initDataFromUrl(){
        String url= Common.Url_get_ClassList;
        // The query string is appended directly, so with type "1" the request goes to the list URL
        // followed by ?type=1.
        url+="?type="+type;

        LogUtil.e(TAG+url);

        VolleyRequest.getStringRequest(url, new VolleyListener<String>() {
            @Override
            public void onSucceed(String result) {
                LogUtil.e(TAG+result);
                try {
                    JSONObject jsonObject=new JSONObject(result);
                    // getInt throws JSONException if the key is absent or not numeric; the catch
                    // below only prints the stack trace.
                    int response_status=jsonObject.getInt("RESPONSE_STATUS");
                    // Any other status leaves the list and responsedataList as they were.
                    if(response_status==200){
                        String response_data=jsonObject.getString("RESPONSE_DATA");
                        // The anonymous TypeToken subclass keeps the generic element type, so Gson
                        // builds RESPONSEDATAEntity objects instead of generic maps.
                        responsedataList=gson.fromJson(response_data,new TypeToken<List<ClassListBean.RESPONSEDATAEntity>>() {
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
