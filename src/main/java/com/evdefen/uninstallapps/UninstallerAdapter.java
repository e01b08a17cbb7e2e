/*
 * Binds a list of PInfo apps to RecyclerView rows and tracks a multi-selection keyed by package
 * name, so the selection follows apps rather than row positions. The mode lives in the static
 * Uninstaller.activatedMultiSelect flag, which other classes share. A long press turns the mode on
 * and selects the pressed row, and taps then toggle rows; outside the mode, a confirmed tap asks
 * HomeActivity to uninstall that app. Each row's options button opens a popup whose entries call
 * HomeActivity with the row's package name. Callers read the selection back through
 * getSelectedItems, matched against Uninstaller.allApps, or through getSelectedItemsIds.
 */
package com.evdefen.uninstallapps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class UninstallerAdapter extends
		RecyclerView.Adapter<UninstallerAdapter.ListItemViewHolder> {

	private List items;
	/**
	 * Maps each selected package name to an Integer position: the app's oldID when set, otherwise
	 * its row position at the time it was selected.
	 */
	private Map selectedItems = new HashMap();

	/**
	 * Provide a suitable constructor (depends on the kind of dataset)
	 * 
	 * @param modelData
	 */
	UninstallerAdapter(List modelData) {
		if (modelData == null) {
			throw new IllegalArgumentException("modelData must not be null");
		}

		this.items = modelData;
		this.selectedItems = new HashMap();

	}

	// Create new views (invoked by the layout manager)
	@Override
	public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {

		// create a new view
		View v = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.row_layout, parent, false);
		ListItemViewHolder vh = new ListItemViewHolder(v);
		return vh;
	}

	/**
	 * position must lie in 0..size of the list; notifyItemInserted refreshes just that row.
	 */
	public void addData(PInfo item, int position) {

		items.add(position, item);
		notifyItemInserted(position);
	}

	/**
	 * Swaps in a fresh map without notifying, so rows already bound keep their activated look
	 * until they are rebound; clearSelections below also rebinds every row.
	 */
	public void clearSelectedItems() {
		selectedItems = new HashMap();
		Uninstaller.activatedMultiSelect = false;
	}

	public void clearSelections() {
		selectedItems.clear();
		Uninstaller.activatedMultiSelect = false;
		notifyDataSetChanged();
	}

	public PInfo getItem(int position) {
		return (PInfo)items.get(position);
	}

	// Replace the contents of a view (invoked by the layout manager)
	@SuppressLint("NewApi")
	@Override
	public void onBindViewHolder(final ListItemViewHolder holder,
			final int position) {
		// - get element from your dataset at this position
		// - replace the contents of the view with that element

		final PInfo item = (PInfo)items.get(position);
		holder.setItem(item);

		// On the older-API path the background is also chosen by hand: selected or plain dark
		// while multi-select is on, the reveal card background otherwise.
		if (HomeActivity.isBelowLevel11) {

			ViewCompat.setActivated(holder.itemView, selectedItems.containsKey(item.pname));
			if (Uninstaller.activatedMultiSelect) {

				if (selectedItems.containsKey(item.pname))
					holder.itemView
							.setBackgroundResource(R.drawable.app_list_row_dark_selected);
				else
					holder.itemView
							.setBackgroundResource(R.drawable.app_list_row_dark);
			} else {
				holder.itemView
						.setBackgroundResource(R.drawable.reveal_card_item_background_dark);
			}
		} else {

			holder.itemView.setActivated(selectedItems.containsKey(item.pname));
		}

		// The listener acts on the holder's current adapter position, which follows rows removed
		// above it.
		class RecyclerViewGestureListener extends
				GestureDetector.SimpleOnGestureListener {

			/**
			 * Only the long press that starts multi-select selects anything; it reuses
			 * onSingleTapUp to toggle the pressed row, so that app becomes the first selection.
			 */
			@Override
			public void onLongPress(MotionEvent e) {
				if (!Uninstaller.activatedMultiSelect) {
					Uninstaller.activatedMultiSelect = true;
					onSingleTapUp(e);
				}
				super.onLongPress(e);
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				if (Uninstaller.activatedMultiSelect) {
					if (UninstallerAdapter.this.getSelectedItemCount() == 0) {
						Uninstaller.activatedMultiSelect = false;
					}

				} else {
					PInfo info = UninstallerAdapter.this.getItem(holder.getAdapterPosition());
					HomeActivity.uninstallApp(info.pname, holder.context);
				}
				return super.onSingleTapConfirmed(e);
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				if (Uninstaller.activatedMultiSelect) {
					UninstallerAdapter.this.toggleSelection(holder.getAdapterPosition());
				}
				return super.onSingleTapUp(e);
			}
		}

		// Each bind builds a new detector and listener that replace the previous ones on this
		// view; the detector's return value decides whether the touch is consumed.
		holder.itemView.setOnTouchListener(new View.OnTouchListener() {
			GestureDetectorCompat gestureDetector = new GestureDetectorCompat(
					holder.context, new RecyclerViewGestureListener());

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return gestureDetector.onTouchEvent(event);
			}
		});
	}

	public void removeData(int position) {
		items.remove(position);
		notifyItemRemoved(position);
	}

	// Return the size of your dataset (invoked by the layout manager)
	@Override
	public int getItemCount() {
		return items.size();
	}

	public int getSelectedItemCount() {
		return selectedItems.size();
	}

	/**
	 * The Uninstaller.allApps entries whose package names are selected, in allApps order, so a
	 * re-sort or a reload of allApps leaves the selection on the same apps.
	 */
	public ArrayList getSelectedItems() {
		// The capacity is only a hint; selected packages no longer present in allApps are left
		// out, so the result can be shorter than getSelectedItemCount.
		ArrayList items = new ArrayList(selectedItems.size());
		for (PInfo app : Uninstaller.allApps) {
			if (selectedItems.containsKey(app.pname))
				items.add(app);
		}

		return items;
	}

	public List getSelectedItemsIds() {
		// Returns the stored positions, not package names, in the map's unspecified iteration
		// order.
		List items = new ArrayList(selectedItems.size());
		for (Object idObj : selectedItems.keySet()) {
			String id = idObj.toString();
			items.add(selectedItems.get(id));
		}

		return items;
	}

	/**
	 * The selection map is kept, so apps selected before a filter or reload stay selected if they
	 * are still listed.
	 */
	public void itemsChanged(List data) {
		this.items = data;
		this.notifyDataSetChanged();
	}

	public void toggleSelection(int pos) {
		// pos indexes the current list: a row whose oldID is 17 stores 17, while a row at position
		// 3 with oldID -1 stores 3. Every row is then rebound so activation states refresh.
		String id = ((PInfo)items.get(pos)).pname;
		if (selectedItems.containsKey(id)) {
			selectedItems.remove(id);
		} else {
			int positionOfNotFilteredArray = ((PInfo)items.get(pos)).oldID != -1 ? ((PInfo)items
					.get(pos)).oldID : pos;
			selectedItems.put(id, positionOfNotFilteredArray);
		}
		notifyDataSetChanged();
	}

	/**
	 * Provide a reference to the type of views that you are using (custom
	 * ViewHolder)
	 */
	public class ListItemViewHolder extends RecyclerView.ViewHolder {
		Context context;
		ImageView icon, appSD, options;
		TextView appName, pkgName, version, size, date;
		/**
		 * Refreshed by setItem on each bind, so the popup acts on the app the row now shows.
		 */
		PInfo item;

		public ListItemViewHolder(View v) {
			super(v);
			context = v.getContext();
			icon = (ImageView)v.findViewById(R.id.icon);
			appName = (TextView)v.findViewById(R.id.app_name);
			pkgName = (TextView)v.findViewById(R.id.pkg_name);
			appSD = (ImageView)v.findViewById(R.id.on_storage);
			version = (TextView)v.findViewById(R.id.version);
			date = (TextView)v.findViewById(R.id.install_date);
			size = (TextView)v.findViewById(R.id.size);
			options = (ImageView)v.findViewById(R.id.btn_options);
			options.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//creating a popup menu
					PopupMenu popup = new PopupMenu(context, v);
					//inflating menu from xml resource
					popup.inflate(R.menu.options_menu);
					//adding click listener
					popup.show();
					// The listener is attached after show, which still works because menu clicks
					// arrive later; ids not listed return false as unhandled.
					popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
						public boolean onMenuItemClick(MenuItem item) {
							boolean isUserClicked = false;
							switch (item.getItemId()) {
							
							case R.id.uninstall:
								isUserClicked = true;
								HomeActivity.uninstallApp(ListItemViewHolder.this.item.pname, context);
								break;
						
							case R.id.open_in_market:
								isUserClicked = true;
								HomeActivity.openMarketApp(context,
										ListItemViewHolder.this.item.pname);
								break;
							case R.id.view_details:
								isUserClicked = true;
								HomeActivity.openDetails(ListItemViewHolder.this.item.pname, context);
								break;
							case R.id.open_app:
								isUserClicked = true;
								HomeActivity.openApp(ListItemViewHolder.this.item.pname, context);
								break;
							}
							return isUserClicked;
						}
					});
				}
			});
		}

		@SuppressLint("NewApi")
		public void setItem(PInfo item) {
			this.item = item;
			appName.setText(item.appname);
			pkgName.setText(item.pname);
			icon.setImageDrawable(item.icon);

			if (item.versionName != null) {
				// Names over 13 characters keep their first 10 plus an ellipsis, e.g.
				// 1.2.3-beta-build7 (17 characters) shows as Ver: 1.2.3-beta...; names of 11 to 13
				// characters show whole.
				if (item.versionName.length() > 13)
					version.setText("Ver: "
							+ item.versionName.substring(0, 10) + "...");
				else
					version.setText("Ver: " + item.versionName);
			} else
				version.setText("Ver: ");

			// installDate is read as milliseconds since the epoch and shown as month/day/year in
			// the default locale.
			Date dateInPLong = new Date(item.installDate);
			SimpleDateFormat df2 = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
			date.setText(df2.format(dateInPLong));
			size.setText(HomeActivity.sizeToStr(item.codeSize));

			// The storage icon shows on API 8 and up when the API is below 11 or external storage
			// is not emulated, as on-SD, movable or unmovable; otherwise it is hidden.
			if (Build.VERSION.SDK_INT >= 8
					&& (Build.VERSION.SDK_INT < 11 || (Build.VERSION.SDK_INT >= 11 && Environment
							.isExternalStorageEmulated() == false))) {
				appSD.setVisibility(View.VISIBLE);
				if (item.onSD) {
					appSD.setImageResource(R.drawable.icon_onsd);
				} else {
					if (item.movable)
						appSD.setImageResource(R.drawable.icon_move);
					else
						appSD.setImageResource(R.drawable.icon_sd_unmovable);

				}
			} else {
				appSD.setVisibility(View.GONE);
			}
		}
	}
}
