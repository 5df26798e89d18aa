/*
 * Supplies course rows to a list view, each showing the title, a formatted start time, the short
 * address and an image address handed with the row's ImageView to VolleyRequest.getImageRequest.
 * Data arrives through setResult, which redraws the list, and getCount reports zero rows while no
 * list is set.
 */
package com.app.enghound.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.enghound.R;
import com.app.enghound.bean.ClassListBean;
import com.app.enghound.network.VolleyRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CourseListAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	private List<ClassListBean.RESPONSEDATAEntity> result;
	/**
	 * Rebuilt on every getView call with the default locale and time zone, so the field only keeps
	 * the last instance.
	 */
	private SimpleDateFormat simpleDateFormat; 

	public List<ClassListBean.RESPONSEDATAEntity> getResult() {
		return result;
	}

	public void setResult(List<ClassListBean.RESPONSEDATAEntity> result) {
		this.result = result;
		notifyDataSetChanged();
	}

	public CourseListAdapter(Context mContext) {
		inflater = LayoutInflater.from(mContext);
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
		ViewHolder holder = null;
		// Only fresh views are inflated and have their children looked up; recycled views carry
		// their ViewHolder in the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_course, null);
			holder = new ViewHolder();
			holder.title = (TextView) convertView
					.findViewById(R.id.tv_list_course_title);
			holder.when = (TextView) convertView
					.findViewById(R.id.tv_list_course_when);
			holder.where = (TextView) convertView
					.findViewById(R.id.tv_list_course_where);
			holder.picture = (ImageView) convertView
					.findViewById(R.id.tv_list_course_picture);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm"); 
		holder.title.setText(result.get(position).getTitle());
		// The start time is taken as seconds: appending "000" turns 1500000000 into 1500000000000
		// milliseconds before it becomes a Date, and text that is not all digits makes
		// Long.valueOf throw NumberFormatException.
		holder.when.setText("上课时间:"+simpleDateFormat.format(new Date(Long.valueOf(result.get(position).getStartClass()+"000"))));
		holder.where.setText("上课地点:"+result.get(position).getShortAdress());
		VolleyRequest.getImageRequest(result.get(position).getImage(),
				holder.picture);
		return convertView;
	}

	private class ViewHolder {
		TextView title;
		TextView when;
		TextView where;
		ImageView picture;
	}
}
