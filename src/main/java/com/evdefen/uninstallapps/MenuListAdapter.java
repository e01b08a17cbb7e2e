/*
 * Turns parallel arrays of titles and icon resource ids into navigation drawer rows, choosing the
 * row layout by position. Rows 0 and 1 get an icon, a title and bold marking when they match
 * HomeActivity.currItem. Row 2 is a heading whose text stays as the layout has it. Later rows show
 * only a title.
 */
package com.evdefen.uninstallapps;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class MenuListAdapter extends BaseAdapter {

	String[] mTitle;
	/**
	 * Only read at positions 0 and 1, so it needs at least two entries even when there are more
	 * titles.
	 */
	int[] mIcon;
	LayoutInflater inflater;
	Context context;

	public MenuListAdapter(Context context, String[] title, int[] icon) {
		this.context = context;
		this.mTitle = title;
		this.mIcon = icon;
	}

	@Override
	public int getCount() {
		return mTitle.length;
	}

	@Override
	public Object getItem(int position) {
		return mTitle[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so every call inflates a fresh row view.
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView;
		if (position == 2) {
			itemView = inflater.inflate(R.layout.drawer_list_heading, parent,
					false);
		} else {
			if (position > 2) {
				itemView = inflater.inflate(R.layout.drawer_list_item, parent,
						false);
			} else {
				itemView = inflater.inflate(R.layout.drawer_list_items, parent,
						false);
				ImageView imgIcon = (ImageView) itemView
						.findViewById(R.id.icon);
				imgIcon.setImageResource(mIcon[position]);
				if (position == 6) {
					itemView.findViewById(R.id.sorting_separator)
							.setVisibility(View.VISIBLE);
				}
			}

			TextView txtTitle = (TextView) itemView.findViewById(R.id.title);
			txtTitle.setText(mTitle[position]);

			// Only rows 0 and 1 can be bold: with currItem 1, row 1 is bold and row 0 normal, and
			// a currItem above 1 leaves both normal.
			if (position <= 1)
			{
				if (position == HomeActivity.currItem) {
					txtTitle.setTypeface(null, Typeface.BOLD);
				} else {
					txtTitle.setTypeface(null, Typeface.NORMAL);
				}
			}
		}
		return itemView;
	}
}
