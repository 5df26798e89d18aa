/*
 * Feeds a list view with one row per GradeListBean in the shared item_common layout: the image
 * view gets the bean's drawable id and the text view gets its name. setResult swaps in the whole
 * list and asks the view to redraw. getView reuses recycled rows through a ViewHolder kept in the
 * row's tag, so findViewById runs only once per inflated row.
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
import com.app.enghound.bean.GradeListBean;

import java.util.List;

/**
 * One row per education level, showing its icon and name.
 */
public class GradeListAdapter extends BaseAdapter {
	/**
	 * Null until setResult is first called; getCount then reports 0, so the list asks for no rows
	 * and shows nothing.
	 */
	private List<GradeListBean> result;

	public void setResult(List<GradeListBean> result) {
		this.result = result;
		notifyDataSetChanged();
	}

	public List<GradeListBean> getResult() {
		return this.result;
	}

	private LayoutInflater inflater;

	public GradeListAdapter(Context mContext) {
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
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_common, null);
			holder = new ViewHolder();
			holder.icon = (ImageView) convertView
					.findViewById(R.id.iv_title_list);
			holder.name = (TextView) convertView
					.findViewById(R.id.tv_title_list);
			// The holder stored in the tag is what the else branch reads back when the list hands
			// this row in again as convertView.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Icon and name are set on every call, including for recycled rows, so a reused row never
		// shows the values of its previous position.
		holder.icon.setImageResource(result.get(position).getIcon());
		holder.name.setText(result.get(position).getName());
		return convertView;
	}

	private class ViewHolder {
		ImageView icon;
		TextView name;
	}
}
