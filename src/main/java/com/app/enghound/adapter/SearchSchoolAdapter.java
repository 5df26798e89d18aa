/*
 * Feeds a list view with one row per school from a search reply, showing only the school name in
 * the shared item_common layout. setResult replaces the list and triggers a redraw, and getView
 * recycles rows through a ViewHolder kept in the row's tag.
 */
package com.app.enghound.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.enghound.R;
import com.app.enghound.bean.SearchSchoolBean;

import java.util.List;

/**
 * One row per school found, showing its name.
 */
public class SearchSchoolAdapter extends BaseAdapter {
	private List<SearchSchoolBean.RESPONSEDATAEntity> result;

	public void setResult(List<SearchSchoolBean.RESPONSEDATAEntity> result) {
		this.result = result;
		notifyDataSetChanged();
	}

	public List<SearchSchoolBean.RESPONSEDATAEntity> getResult() {
		return this.result;
	}

	private LayoutInflater inflater;

	public SearchSchoolAdapter(Context mContext) {
		inflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		// While result is null the count is 0, so the list never asks for a row before setResult
		// has supplied one.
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
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_common, null);
			holder = new ViewHolder();
			// 学校没有图片
			convertView.findViewById(R.id.iv_title_list).setVisibility(View.GONE);
			holder.college = (TextView) convertView
					.findViewById(R.id.tv_title_list);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.college.setText(result.get(position).getCollege());
		return convertView;
	}

	private class ViewHolder {
		TextView college;
	}
}
