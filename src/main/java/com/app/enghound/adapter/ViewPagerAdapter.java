/*
 * Serves a fixed list of ready-made ImageViews as pager pages. instantiateItem attaches the view
 * at a position to the pager and returns the view itself as the page key, and destroyItem detaches
 * it again. Because the key is the view, isViewFromObject is a plain identity test.
 */
package com.app.enghound.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * One page per banner image.
 */
public class ViewPagerAdapter extends PagerAdapter {
	private ArrayList<ImageView> list;
	private Context mContext;

	public ViewPagerAdapter(ArrayList<ImageView> list, Context mContext) {
		this.list = list;
		this.mContext = mContext;
	}

	@Override
	public int getCount() {
		return list != null ? list.size() : 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = list.get(position);
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
