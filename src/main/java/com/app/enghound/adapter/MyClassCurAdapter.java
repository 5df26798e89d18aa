/*
 * Shows the current classes as rows with a title, a start time formatted as month-day hour:minute,
 * and a button per row. Every button click goes to this adapter's onClick, which passes the
 * clicked view on to the CallBack given at construction. The row position is stored in the
 * button's tag so the callback can find the entry. setResult replaces the list and redraws.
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

public class MyClassCurAdapter extends BaseAdapter implements View.OnClickListener {

	private final LayoutInflater inflater;
	private List<MyClassBean.RESPONSEDATAEntity.CurrentEntity> result;
	private SimpleDateFormat startSdf;
	private Context mContext;
	private CallBack callBack;
	/**
	 * Receives the clicked button itself; its tag holds the Integer row position set in getView.
	 */
	public interface CallBack{
		void click(View v);
	}

	public MyClassCurAdapter(Context mContext,CallBack callBack) {
		this.mContext = mContext;
		// Must be non-null, since onClick calls it without a check.
		this.callBack = callBack;
		inflater = LayoutInflater.from(mContext);
	}

	public void setResult(List<MyClassBean.RESPONSEDATAEntity.CurrentEntity> result) {
		this.result = result;
		notifyDataSetChanged();
	}

	public List<MyClassBean.RESPONSEDATAEntity.CurrentEntity> getResult() {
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
		// Seconds with "000" appended become milliseconds, e.g. 1500000000 becomes 1500000000000.
		viewHolder.tv_startTime.setText(startSdf.format(new Date(Long
				.valueOf(result.get(position).getStartClass() + "000"))));
		// One listener, this adapter, serves every button; the tag set next is reset on each bind
		// so a recycled row reports its new position, and it is separate from the row view's
		// ViewHolder tag.
		viewHolder.btn_book.setOnClickListener(this);
		// the row position travels with the button to the callback
		viewHolder.btn_book.setTag(position);
		return convertView;
	}

	@Override
	public void onClick(View v) {
		callBack.click(v);
	}

	private class ViewHolder {
		TextView tv_title;
		TextView tv_startTime;
		Button btn_book;
	}
}
