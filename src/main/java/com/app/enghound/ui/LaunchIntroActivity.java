/*
 * Shows a four-page swipeable introduction with one indicator dot per page. The button on the last
 * page stores a flag in the "data" preferences and opens the login screen. All pages are inflated
 * once and kept in pageViews. The adapter attaches and detaches those same views instead of
 * building new ones, and the page-change listener moves the enabled state between dots using
 * lastPosition.
 */
package com.app.enghound.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.enghound.R;
import com.app.enghound.constans.BaseActivity;
import com.app.enghound.util.LogUtil;

import java.util.ArrayList;

public class LaunchIntroActivity extends BaseActivity {
    private static String TAG="LaunchIntroActivity ";
    private ViewPager viewPager;
    private ViewGroup viewPictures;
    private ViewGroup viewPoints;
    private ImageView point;
    private ArrayList<View> pageViews;
    private Button button;
    /**
     * Index of the dot that is currently enabled. It starts at 0, matching dot 0, which onCreate
     * enables.
     */
    protected int lastPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater=getLayoutInflater();
        pageViews=new ArrayList<View>();
        pageViews.add(layoutInflater.inflate(R.layout.viewpager_launch1,null));
        pageViews.add(layoutInflater.inflate(R.layout.viewpager_launch2,null));
        pageViews.add(layoutInflater.inflate(R.layout.viewpager_launch3,null));
        // The last page is inflated on its own so its button can be looked up and wired before the
        // page joins the list.
        View v4=layoutInflater.inflate(R.layout.viewpager_launch4,null);
        button=(Button)v4.findViewById(R.id.btn_launch);
        pageViews.add(v4);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //将引导页的标识位设为true，表示不是第一次打开APP
                SharedPreferences.Editor editor =getSharedPreferences("data",MODE_PRIVATE).edit();
                editor.putBoolean("is_first_launch", true);
                // commit writes synchronously, so the flag is saved before the screen closes.
                editor.commit();
                //进入到登录页面
                Intent intent=new Intent(getApplicationContext(),LoginActivity.class);
                startActivity(intent);
                // Finishing removes the introduction from the back stack, so Back from the login
                // screen does not return here.
                finish();
            }
        });

        //动态加载点布局
        viewPictures=(ViewGroup)layoutInflater.inflate(R.layout.fragment_viewpager_launch,null);
        viewPager=(ViewPager)viewPictures.findViewById(R.id.guidePagers);
        viewPoints=(ViewGroup)viewPictures.findViewById(R.id.viewPoints);
        // One dot is added per page, in page order, so a dot's child index equals its page index.
        // onPageSelected relies on this.
        for (int i=0;i<pageViews.size();i++){
            point=new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = 20;
            params.bottomMargin = 30;
            point.setLayoutParams(params);

            //将初始状态设置为 灰色
            point.setBackgroundResource(R.drawable.point_bg);

            if (i == 0) {
                //将第一个点设为绿色
                point.setEnabled(true);
            }else {
                //将其他的点设为灰色
                point.setEnabled(false);
            }
            viewPoints.addView(point);
        }
        // The content view is set only after all dots have been added to viewPoints.
        setContentView(viewPictures);
        viewPager.setAdapter(new NavigationPageAdapter());
        viewPager.setOnPageChangeListener(new NavigationPageChangeListener());
    }

    class NavigationPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            //将被选中的点 设为绿色，将上次的点设为 灰色
            viewPoints.getChildAt(position).setEnabled(true);
            viewPoints.getChildAt(lastPosition).setEnabled(false);
            lastPosition=position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    class NavigationPageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == object;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view leaves the container but stays in pageViews, so it is reused when the user
            // swipes back.
            container.removeView((View)object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LogUtil.i(TAG+position);
            // Reuses the prebuilt view. destroyItem detaches it, which lets it be added to the
            // container again later.
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

    }
}
