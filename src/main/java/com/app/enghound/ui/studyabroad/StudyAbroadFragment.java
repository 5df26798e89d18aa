/*
 * Lists study-abroad countries and opens the grade picker for the one tapped. onCreateView only
 * inflates the layout. Every onResume finds the title and list views, sets the click listener,
 * creates a fresh CountryListAdapter and requests the country list again. A 200 reply is parsed
 * into CountryListBean entries and given to the adapter. A tap reads the country name and
 * countryId at that position from the adapter's result and passes both to GradeListActivity as
 * extras.
 */
package com.app.enghound.ui.studyabroad;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.app.enghound.R;
import com.app.enghound.adapter.CountryListAdapter;
import com.app.enghound.bean.CountryListBean;
import com.app.enghound.constans.Common;
import com.app.enghound.network.VolleyListener;
import com.app.enghound.network.VolleyRequest;
import com.app.enghound.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StudyAbroadFragment extends Fragment implements AdapterView.OnItemClickListener {

    private static final String TAG = "StudyAbroadFragment";
    private TextView titleTextView;

    private View rootView;

    private ListView listView;
    private CountryListAdapter mCountryListAdapter;

    private Context mContext;

    private Gson gson;
    private List<CountryListBean.RESPONSEDATAEntity> responsedataList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.e(TAG+"onCreate");
        super.onCreate(savedInstanceState);
        // The host activity's base context is kept and used both for the adapter and for building
        // the Intent.
        mContext = this.getActivity().getBaseContext();
        gson=new Gson();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e(TAG+"onCreateView");
        // Inflated with no parent, so the view is not attached here; the fragment manager adds the
        // returned view.
        rootView = inflater.inflate(R.layout.fragment_studyabroad, null);

        return rootView;
    }

    @Override
    public void onResume() {
        LogUtil.e(TAG+"onResume");
        super.onResume();
        // Because this runs on every resume, returning from GradeListActivity replaces the adapter
        // and fetches the list again. Until the reply arrives, the list shows a new adapter with
        // no result set.
        initView();
        initListener();
        initData();


    }

    private void initView() {
        // The title view is looked up inside the ll_titlebar container, so the id lookup is
        // limited to that title bar.
        titleTextView = ((TextView) rootView.findViewById(R.id.ll_titlebar)
                .findViewById(R.id.tv_titlebar_title));

        this.listView = (ListView) rootView.findViewById(R.id.list);
    }

    private void initListener() {
        listView.setOnItemClickListener(this);
    }

    private void initData() {
        titleTextView.setText("免费申留学");
        mCountryListAdapter = new CountryListAdapter(mContext);
        // A new adapter is attached before the request, so the callback's setResult fills the
        // adapter that is on screen.
        listView.setAdapter(mCountryListAdapter);

        initDataFromUrl();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent gradeIntent=new Intent(mContext,GradeListActivity.class);
        // Reads from the adapter's getResult, not from responsedataList, so the extras come from
        // the rows the list is showing.
        gradeIntent.putExtra("country",mCountryListAdapter.getResult().get(position).getCountry());
        gradeIntent.putExtra("countryId",mCountryListAdapter.getResult().get(position).getCountryId());
        startActivity(gradeIntent);
    }

    private void initDataFromUrl() {
        // The list URL is requested without any query parameters.
        String url = Common.Url_get_AbroadList;

        VolleyRequest.getStringRequest(url, new VolleyListener<String>() {
            @Override
            public void onSucceed(String result) {
                LogUtil.i(TAG + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getInt throws JSONException when RESPONSE_STATUS is missing or not numeric;
                    // the catch only prints it.
                    int response_status = jsonObject.getInt("RESPONSE_STATUS");
                    if (response_status == 200) {
                        String response_data = jsonObject.getString("RESPONSE_DATA");
                        // Only RESPONSE_DATA is parsed, as a JSON array of country entries whose
                        // element type is kept by the TypeToken subclass.
                        responsedataList = gson.fromJson(response_data, new TypeToken<List<CountryListBean.RESPONSEDATAEntity>>() {
                        }.getType());
                        mCountryListAdapter.setResult(responsedataList);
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
