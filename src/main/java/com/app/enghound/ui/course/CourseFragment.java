/*
 * Shows the course tab: an image banner with page dots on top and a tabbed pager of three course
 * lists below. onCreateView finds the views, starts the banner request and installs the dot
 * listener. When the request answers, initData builds one banner image and one dot per entry, and
 * only then attaches the adapters for both pagers and links the tab strip. The dot listener relies
 * on lastPosition, which initData resets, to know which dot to turn off.
 */
package com.app.enghound.ui.course;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.volley.VolleyError;
import com.app.enghound.R;
import com.app.enghound.adapter.ViewPagerAdapter;
import com.app.enghound.bean.CourseTopBarBean;
import com.app.enghound.constans.Common;
import com.app.enghound.network.VolleyListener;
import com.app.enghound.network.VolleyRequest;
import com.app.enghound.util.LogUtil;
import com.app.enghound.util.ToastUtil;
import com.google.gson.Gson;
import com.umeng.update.UmengUpdateAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 教程fragment
 */
public class CourseFragment extends Fragment {

    private View rootView;
    private Context mContext;
    private final int[] imageId = new int[]{R.drawable.image_ad1, R.drawable.image_ad1};
    private ArrayList<ImageView> imageViewList;
    /**
     * Index of the dot that is currently enabled, kept in step with the banner page by
     * onPageSelected.
     */
    private int lastPosition;
    private ViewPager viewPager_ad, viewPager_content;
    private LinearLayout pointCroup;
    private PagerSlidingTabStrip pagerSlid;
    /**
     * Its length fixes the tab count, and its order must match the fragments that getItem returns.
     */
    private String[] titleArray = {"雅思在线", "雅思面授", "日常口语"};
    private FragmentManager fragmentManager;
    private static final String TAG = "CourseFragment ";
    private Gson gson;
    private List<CourseTopBarBean.RESPONSEDATAEntity> responsedataEntityList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.e(TAG + "onCreate");
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        gson = new Gson();
        responsedataEntityList = new ArrayList<CourseTopBarBean.RESPONSEDATAEntity>();

        // Asks the Umeng update agent to check for a newer app version each time this fragment is
        // created.
        UmengUpdateAgent.update(mContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e(TAG + "onCreateView");
        rootView = inflater.inflate(R.layout.fragment_course, container, false);
        // The content pager's tab fragments are this fragment's children, so they follow its view.
        fragmentManager = getChildFragmentManager();
        initView();
        // The banner request is asynchronous. initData runs when it answers; on failure it runs
        // with no banners, so the content tabs still show.
        initDataFromUrl();
        initListener();

        return rootView;
    }

    @Override
    public void onResume() {
        LogUtil.e(TAG + "onResume");
        super.onResume();
    }

    private void initView() {
        viewPager_ad = (ViewPager) rootView.findViewById(R.id.viewpager_ad_course);
        pagerSlid = (PagerSlidingTabStrip) rootView.findViewById(R.id.pagerSlid_course);
        viewPager_content = (ViewPager) rootView.findViewById(R.id.viewpager_content_course);
        pointCroup = (LinearLayout) rootView.findViewById(R.id.point_group_course);
    }

    private void initListener() {
        viewPager_ad.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Trace from page 0 to page 1: dot 1 is enabled, dot 0 is disabled, and
                // lastPosition becomes 1. The dots and banner images come from the same loop, so
                // each page index has a dot.
                pointCroup.getChildAt(position).setEnabled(true);
                pointCroup.getChildAt(lastPosition).setEnabled(false);
                lastPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    private void initData() {
        imageViewList = new ArrayList<ImageView>();
        // the new dots start with the first one enabled
        lastPosition = 0;
        // With an empty list, as after a failed request, no images or dots are added, but both
        // pagers still get adapters.
        for (int i = 0; i < responsedataEntityList.size(); i++) {
            final ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            VolleyRequest.getImageRequest(responsedataEntityList.get(i).getImage(), imageView);
            LogUtil.i(TAG + responsedataEntityList.get(i).getImage());

            imageViewList.add(imageView);

            //添加点
            ImageView point = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Spaces the dots 20 pixels apart, since LayoutParams margins are in pixels.
            params.rightMargin = 20;
            point.setLayoutParams(params);
            // The enabled flag set below is what the dot listener toggles to mark the current
            // page.
            point.setBackgroundResource(R.drawable.point_bg);
            if (i == 0) {
                point.setEnabled(true);
            } else {
                point.setEnabled(false);
            }
            pointCroup.addView(point);
        }
        viewPager_ad.setAdapter(new ViewPagerAdapter(imageViewList, mContext));
        viewPager_content.setAdapter(new ViewPagerSlidAdapter(fragmentManager));
        // The tab strip takes its titles from the content pager's adapter, so it must be linked
        // after setAdapter.
        pagerSlid.setViewPager(viewPager_content);


    }

    private void initDataFromUrl() {
        String url = Common.Url_get_TopBar;

        VolleyRequest.getStringRequest(url, new VolleyListener<String>() {
            @Override
            public void onSucceed(String response) {
                LogUtil.e(TAG + response);
                // Gson maps the whole response, and the banner entries are taken from its
                // RESPONSE_DATA list.
                CourseTopBarBean courseTopBarBean = gson.fromJson(response, CourseTopBarBean.class);
                responsedataEntityList = courseTopBarBean.getRESPONSE_DATA();
                LogUtil.i(TAG + responsedataEntityList.size());
                initData();
            }

            @Override
            public void onError(VolleyError error) {
                ToastUtil.showShort(mContext, "网络请求出错");
                initData();
            }
        });
    }

    /**
     * Serves the three course lists for the content pager. getCount comes from titleArray, so
     * getItem is asked only for positions 0, 1 and 2.
     */
    class ViewPagerSlidAdapter extends FragmentPagerAdapter {
        IELTSOnlineFragment IELTSOnlineFragment;
        IELTSFaceFragment IELTSFaceFragment;
        OralEnglishFragment oralEnglishFragment;

        public ViewPagerSlidAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    IELTSOnlineFragment = new IELTSOnlineFragment();
                    fragment = IELTSOnlineFragment;
                    break;
                case 1:
                    IELTSFaceFragment = new IELTSFaceFragment();
                    fragment = IELTSFaceFragment;
                    break;
                case 2:
                    oralEnglishFragment = new OralEnglishFragment();
                    fragment = oralEnglishFragment;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return titleArray.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The tab strip reads this to label each tab.
            return titleArray[position];
        }
    }
}
