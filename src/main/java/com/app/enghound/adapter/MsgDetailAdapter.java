/*
 * Lists the messages of one conversation: rows come from the message list inside a single response
 * entity, and every row repeats that entity's user nickname and thumbnail. Each row shows the
 * message's creation time, formatted to the minute, and its text. setResult only stores the entity
 * and does not notify the list, so the caller decides when the view refreshes.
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
import com.app.enghound.bean.MsgDatailBean;
import com.app.enghound.network.VolleyRequest;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MsgDetailAdapter extends BaseAdapter {

	/**
	 * A single entity rather than a list; once it is set, its message list must be non-null
	 * because getCount and getItem read it without a check.
	 */
	private MsgDatailBean.RESPONSEDATAEntity result;
	private final LayoutInflater inflater;
	private SimpleDateFormat simpleDateFormat;

	public void setResult(MsgDatailBean.RESPONSEDATAEntity result) {
		this.result = result;
	}

	public MsgDatailBean.RESPONSEDATAEntity getResult() {
		return result;
	}

	public MsgDetailAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return result != null ? result.getMessage().size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return result != null ? result.getMessage().get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_msgdetail, null);
			viewHolder = new ViewHolder();
			viewHolder.tvcreateTime = (TextView) convertView
					.findViewById(R.id.tv_createTime_msgdetail);
			viewHolder.tvnickName = (TextView) convertView
					.findViewById(R.id.tv_nickName_msgdetail);
			viewHolder.tvmsg = (TextView) convertView
					.findViewById(R.id.tv_msg_msgdetail);
			viewHolder.nickImage = (ImageView) convertView
					.findViewById(R.id.iv_nickImag_msgdetail);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		// createTime is read as seconds and gets "000" appended, so 1500000000 becomes
		// 1500000000000 ms; non-digit text throws NumberFormatException.
		viewHolder.tvcreateTime.setText(simpleDateFormat.format(new Date(
				Long.valueOf(result.getMessage().get(position).getCreateTime()
						+ "000"))));
		// Nickname and avatar come from the shared user, not from the message, so all rows show
		// the same sender.
		viewHolder.tvnickName.setText(result.getUser().getNickName());
		viewHolder.tvmsg.setText(result.getMessage().get(position).getMsg());
		VolleyRequest.getImageRequest(result.getUser().getThumbNickImage(),
				viewHolder.nickImage);
		return convertView;
	}

	private class ViewHolder {
		ImageView nickImage;
		TextView tvcreateTime;
		TextView tvnickName;
		TextView tvmsg;
	}
}
