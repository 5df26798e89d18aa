/*
 * Shows past classes with the same row layout as the current-class list, filling in the title and
 * a month-day hour:minute start time. The layout's button is hidden on every row, so these rows
 * offer no per-row action. setResult replaces the list and redraws, and a null list reads as zero
 * rows.
 */
package com.app.enghound.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.app.enghound.R;
import com.app.enghound.bean.MyClassBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyClassHisAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	private List<MyClassBean.RESPONSEDATAEntity.HistoryEntity> result;
	/**
	 * Recreated in each getView call with the default locale and time zone.
	 */
	private SimpleDateFormat startSdf;

	public MyClassHisAdapter(Context mContext) {
		inflater = LayoutInflater.from(mContext);
	}

	public void setResult(List<MyClassBean.RESPONSEDATAEntity.HistoryEntity> result) {
		this.result = result;
		notifyDataSetChanged();
	}

	public List<MyClassBean.RESPONSEDATAEntity.HistoryEntity> getResult() {
		return result;
	}

	@Override
	public int getCount() {
		return result != null ? result.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return result != null ? result.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// Only fresh views are inflated and searched; recycled ones return their cached ViewHolder
		// from the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_myclass, null);
			viewHolder = new ViewHolder();
			viewHolder.tv_title = (TextView) convertView
					.findViewById(R.id.tv_title_MyClass);
			viewHolder.tv_startTime = (TextView) convertView
					.findViewById(R.id.tv_startClass_MyClass);
			viewHolder.btn_book = (Button) convertView
					.findViewById(R.id.btn_book_MyClass);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		startSdf = new SimpleDateFormat("MM-dd HH:mm");
		viewHolder.tv_title.setText(result.get(position).getTitle());
		// startClass is treated as seconds: appending "000" turns 1500000000 into 1500000000000
		// ms, and non-digit text throws NumberFormatException.
		viewHolder.tv_startTime.setText(startSdf.format(new Date(Long
				.valueOf(result.get(position).getStartClass() + "000"))));
		// GONE also removes the button's space from the row layout.
		viewHolder.btn_book.setVisibility(View.GONE);
		return convertView;
	}

	private class ViewHolder {
		TextView tv_title;
		TextView tv_startTime;
		Button btn_book;
	}
}
