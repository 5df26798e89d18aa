/*
 * Feeds a list view with country rows: each row shows an entry's country name and passes the
 * entry's image address, with the row's ImageView, to VolleyRequest.getImageRequest. The owner
 * swaps data in through setResult, which triggers a redraw, and until then the list counts as
 * empty.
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
import com.app.enghound.bean.CountryListBean;
import com.app.enghound.network.VolleyRequest;

import java.util.List;

public class CountryListAdapter extends BaseAdapter {
	/**
	 * Entries currently shown, held by reference to the list the caller passed in; null counts as
	 * zero rows.
	 */
	private List<CountryListBean.RESPONSEDATAEntity> result;

	public void setResult(List<CountryListBean.RESPONSEDATAEntity> result) {
		this.result = result;
		notifyDataSetChanged();
	}

	public List<CountryListBean.RESPONSEDATAEntity> getResult() {
		return this.result;
	}

	private LayoutInflater inflater;

	public CountryListAdapter(Context mContext) {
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
		// A new row view is inflated and its child views are looked up once, then cached as the
		// view's tag; recycled rows reuse that holder instead of searching again.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_common, null);
			holder = new ViewHolder();
			holder.picture = (ImageView) convertView
					.findViewById(R.id.iv_title_list);
			holder.name = (TextView) convertView
					.findViewById(R.id.tv_title_list);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// getView is only asked for positions below getCount, so result is non-null here.
		VolleyRequest.getImageRequest(result.get(position).getImage(),holder.picture);
		holder.name.setText(result.get(position).getCountry());
		return convertView;
	}

	private class ViewHolder {
		ImageView picture;
		TextView name;
	}
}
