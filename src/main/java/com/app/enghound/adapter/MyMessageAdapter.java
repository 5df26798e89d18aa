/*
 * Lists message summaries, one per entry, showing the sender nickname, the creation time formatted
 * to the minute and the message text. Each row's thumbnail address is passed with the row's
 * ImageView to VolleyRequest.getImageRequest. Each row reads the nickname and thumbnail from its
 * own entry. setResult swaps the list and triggers a redraw.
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
import com.app.enghound.bean.MessageBean;
import com.app.enghound.network.VolleyRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyMessageAdapter extends BaseAdapter {
	/**
	 * Null until setResult is called; getCount then reports zero, so getView is never reached.
	 */
	private List<MessageBean.RESPONSEDATAEntity> result;
	private final LayoutInflater inflater;
	private SimpleDateFormat simpleDateFormat;

	public MyMessageAdapter(Context mContext) {
		inflater = LayoutInflater.from(mContext);
	}

	public void setResult(List<MessageBean.RESPONSEDATAEntity> result) {
		this.result = result;
		notifyDataSetChanged();
	}

	public List<MessageBean.RESPONSEDATAEntity> getResult() {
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
		// Ids are positions, so they change meaning when setResult swaps in a new list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// New views are inflated and their children cached in a ViewHolder tag; recycled views
		// skip the lookups.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_message, null);
			viewHolder = new ViewHolder();
			viewHolder.tvnickName = (TextView) convertView
					.findViewById(R.id.tv_nickName_myClass);
			viewHolder.tvreateTime = (TextView) convertView
					.findViewById(R.id.tv_createTime_myClass);
			viewHolder.tvmsg = (TextView) convertView
					.findViewById(R.id.tv_msg_myClass);
			viewHolder.nickImage = (ImageView) convertView
					.findViewById(R.id.iv_nickImag_myClass);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		viewHolder.tvnickName.setText(result.get(position).getNickName());
		// createTime is in seconds; the "000" suffix shifts it to milliseconds, e.g. 1500000000
		// becomes 1500000000000, and Long.valueOf throws NumberFormatException on non-digit text.
		viewHolder.tvreateTime.setText(simpleDateFormat.format(new Date(Long
				.valueOf(result.get(position).getCreateTime() + "000"))));
		viewHolder.tvmsg.setText(result.get(position).getMsg());
		VolleyRequest.getImageRequest(result.get(position).getThumbNickImage(),
				viewHolder.nickImage);

		return convertView;
	}

	private class ViewHolder {
		ImageView nickImage;
		TextView tvreateTime;
		TextView tvnickName;
		TextView tvmsg;
	}
}
