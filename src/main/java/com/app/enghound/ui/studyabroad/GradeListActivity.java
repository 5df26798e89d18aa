/*
 * Lets the user pick one of four education levels for a country chosen earlier. onCreate binds the
 * title bar, builds four GradeListBean rows from the parallel icon and label arrays, and shows
 * them through GradeListAdapter. Tapping row n opens DetailCountryActivity with the same countryId
 * and with education set to n+1 as a string.
 */
package com.app.enghound.ui.studyabroad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.enghound.R;
import com.app.enghound.adapter.GradeListAdapter;
import com.app.enghound.bean.GradeListBean;

import java.util.ArrayList;
import java.util.List;

public class GradeListActivity extends Activity implements  View.OnClickListener ,AdapterView.OnItemClickListener {

    @Bind(R.id.ib_return_titlebar)
    ImageButton ibReturnTitlebar;
    @Bind(R.id.tv_title_titlebar)
    TextView tvTitleTitlebar;
    private ListView listView;

    private List<GradeListBean> gradeListBeans;
    private GradeListAdapter mGradeListAdapter;
    /**
     * Parallel to iconArray: index i of each array makes row i. The row order therefore fixes the
     * education value sent, so reordering either array changes what the server is asked for.
     */
    private String[] gradeArray={"我是初中鸡","我是高中生","我是专科生","我是本科狗"};
    private int[] iconArray={R.drawable.icon_middle,R.drawable.icon_high,R.drawable.icon_graduate,R.drawable.icon_university};

    private String countryId;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modoullist);
        ButterKnife.bind(this);

        Intent intent=getIntent();
        intent.getStringExtra("country");
        countryId=intent.getStringExtra("countryId");
        tvTitleTitlebar.setText("选择年级");


        listView=(ListView)findViewById(R.id.list);

        // Must run before setResult so the adapter receives the built list rather than null.
        initData();
        mGradeListAdapter=new GradeListAdapter(this);
        mGradeListAdapter.setResult(gradeListBeans);
        listView.setAdapter(mGradeListAdapter);
        listView.setOnItemClickListener(this);
        // The return button closes this screen with its own listener, not through the activity's
        // onClick.
        ibReturnTitlebar.setOnClickListener(new View.OnClickListener() {
        @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public  void  onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent gradeIntent=new Intent(this,DetailCountryActivity.class);
        gradeIntent.putExtra("countryId",countryId);
        // Positions are zero-based, so the third row, at position 2, sends education "3".
        gradeIntent.putExtra("education",String.valueOf(position+1));
        startActivity(gradeIntent);
    }

    /**
     * Handles only a view with id im_return, by going back; clicks on any other view are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case  R.id.im_return:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    private void initData() {
        // A new list on each call, filled in fixed order from index 0 to 3 to match the list
        // positions.
        gradeListBeans=new ArrayList<GradeListBean>();

        GradeListBean gradeListBean0=new GradeListBean(iconArray[0],gradeArray[0]);
        gradeListBeans.add(gradeListBean0);

        GradeListBean gradeListBean1=new GradeListBean(iconArray[1],gradeArray[1]);
        gradeListBeans.add(gradeListBean1);

        GradeListBean gradeListBean2=new GradeListBean(iconArray[2],gradeArray[2]);
        gradeListBeans.add(gradeListBean2);

        GradeListBean gradeListBean3=new GradeListBean(iconArray[3],gradeArray[3]);
        gradeListBeans.add(gradeListBean3);
    }

}
