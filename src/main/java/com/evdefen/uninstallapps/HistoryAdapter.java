/*
 * RecyclerView adapter for uninstall-history rows, with a multi-select mode controlled by the
 * static History.activatedMultiSelect flag. Selected rows are tracked in a map keyed by package
 * name, so a selection follows the row rather than its index. A gesture detector on each row works
 * as follows: a long press enters multi-select and selects the row, a tap toggles the row while
 * the mode is on, and a confirmed single tap either ends the mode when nothing is selected or
 * calls HomeActivity.openMarketApp. Each row's options popup can also call openMarketApp, or
 * remove the entry from both the history file and the list.
 */
package com.evdefen.uninstallapps;

import android.annotation.SuppressLint;
import android.content.Context;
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

import com.evdefen.uninstallapps.History.HistoryInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ListItemViewHolder> {

	private List							items;
	/**
	 * Keys are package names. Values are the adapter position at the moment the row was selected.
	 */
	private Map 								selectedItems = new HashMap();

	/**
	 * Keeps the caller's list by reference, so History's list and this adapter share it until
	 * itemsChanged replaces it.
	 */
	HistoryAdapter(List items) {
		if(items == null) {
			throw new IllegalArgumentException("modelData must not be null");
		}
		this.items = items;
		selectedItems = new HashMap();
	}

	

	public HistoryInfo getItem(int pos) { return (HistoryInfo) items.get(pos); }

	public void addData(HistoryInfo obj, int pos) {
		items.add(pos, obj);
		notifyItemInserted(pos);
	}

	/**
	 * Also drops the removed row's selection, using its package name.
	 */
	public void removeData(int pos) {
		selectedItems.remove(((HistoryInfo) items.remove(pos)).pname);
		notifyItemRemoved(pos);
		if(this.getItemCount() == 0)
		{
			 
		}
	}

	@Override
	public int getItemCount() {
		return this.items.size();
	}
	
	/**
	 * Selections are keyed by package name, so they still apply to rows in the new list with the
	 * same pname.
	 */
	public void itemsChanged(List items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(2130903073, parent, false);
		return new ListItemViewHolder(this, v);
	}

	@SuppressLint("NewApi")
	@Override
	public void onBindViewHolder(final ListItemViewHolder holder, final int position) {
		HistoryInfo item = (HistoryInfo) this.items.get(position);
		
		holder.setItem(item);

        // When HomeActivity.isBelowLevel11 is false, the activated state alone marks selection.
        // Otherwise the background is set explicitly: selected or checked during multi-select,
        // plain outside it.
        if(!HomeActivity.isBelowLevel11){
        
    		holder.itemView.setActivated(selectedItems.containsKey(item.pname));
        	
        }
        else{
        	
    		ViewCompat.setActivated(holder.itemView, selectedItems.containsKey(item.pname));
    		if(History.activatedMultiSelect){

    			if(selectedItems.containsKey(item.pname)){

    				holder.itemView.setBackgroundResource(R.drawable.backgrounda_selected);
    			}
    			else{

    				holder.itemView.setBackgroundResource(R.drawable.backgrounda_checked);
    			}

    		}
    		else{

    			
    			holder.itemView.setBackgroundResource(R.drawable.background_uninstalled_app);
    			
    		}
        	
        }
    	
		
		// Set touch listener
		holder.itemView.setOnTouchListener(new View.OnTouchListener() {

			

			// Taps act on the row's current adapter position, which follows removals above it.
			private GestureDetectorCompat gd = new GestureDetectorCompat(holder.context, new GestureDetector.SimpleOnGestureListener() {

				@Override
				public boolean onSingleTapUp(final MotionEvent e) {
					
					if(History.activatedMultiSelect) {
						
						toggleSelection(holder.getAdapterPosition());
					}
					
					
					return super.onSingleTapUp(e);
				}

				@Override
				public void onLongPress(final MotionEvent e) {
				
					if(!History.activatedMultiSelect) {
						History.activatedMultiSelect = true;
						// Reuses the tap handler, so the long-pressed row becomes the first
						// selection. A long press during multi-select does nothing more.
						onSingleTapUp(e);
					}
					
					      super.onLongPress(e);
				}
				
				
				@Override
		        public boolean onSingleTapConfirmed(final MotionEvent e) {     
					
					
					// Ends the mode once the selection is empty. For example, selecting one row
					// and tapping it again toggles it off in onSingleTapUp, and this confirmed tap
					// then sees a count of 0.
					if(History.activatedMultiSelect) {
						
						if(getSelectedItemCount() == 0) {
							History.activatedMultiSelect = false;
							
						}
						
					}else
					{
						HomeActivity.openMarketApp(holder.context,getItem(holder.getAdapterPosition()).pname);
					}

		 return super.onSingleTapConfirmed(e);   

		 }    
				
				
			});

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return this.gd.onTouchEvent(event);
			}
		});
		
	}

	/**
	 * Calls notifyDataSetChanged so that every row rebinds and updates its selected look.
	 */
	public void toggleSelection(int pos) {
		String pname = getItem(pos).pname;
		
		if(selectedItems.containsKey(pname)) {
			selectedItems.remove(pname);
		}
		else {
			// getSelectedItems matches entries by package name, so removals above keep it right.
			selectedItems.put(pname,pos);
		}
		notifyDataSetChanged();
	}

	public int getSelectedItemCount() {
		return selectedItems.size();
	}

	/**
	 * Unlike clearSelections, sends no notification, so rows keep their current look until they
	 * are next bound.
	 */
	public void clearSelectedItems() {
		selectedItems = new HashMap();
		History.activatedMultiSelect = false;
	}

	public void clearSelections() {
		selectedItems.clear();
		History.activatedMultiSelect = false;
		notifyDataSetChanged();
	}
	
	/**
	 * Returns rows in list order, not in the order they were selected.
	 */
	public ArrayList getSelectedItems() {
		ArrayList items = new ArrayList(selectedItems.size());
		for (Object item : this.items) {
		   if (selectedItems.containsKey(((HistoryInfo) item).pname))
			   items.add(item);
		}
		return items;
	}

	/**
	 * Returns the stored positions in HashMap iteration order, which has no defined order.
	 */
	public List getSelectedItemsIds() {
		List items = new ArrayList(selectedItems.size());
		for (Object key : selectedItems.keySet()) {
		  String pname = key.toString();
		   items.add(selectedItems.get(pname));
		}
		return items;
	}

	public static class ListItemViewHolder extends RecyclerView.ViewHolder {
		ImageView icon;
		TextView appName;
		TextView pkgName;
		TextView date;
		ImageView options;
		final HistoryAdapter adapter;
		TextView ver;
		Context context;
		HistoryInfo item;

		public ListItemViewHolder(HistoryAdapter adapter, View v) {
			super(v);
			this.adapter = adapter;
			context = v.getContext();
			icon = (ImageView) v.findViewById(R.id.uninstall_app_icon);
			appName = (TextView) v.findViewById(R.id.uninstall_app_label);
			pkgName = (TextView) v.findViewById(R.id.uninstall_pkg_label);
			date = (TextView) v.findViewById(R.id.uninstall_date_label);
			options = (ImageView) v.findViewById(R.id.uninstall_action_options);
			
			// The remove action first deletes the entry from the history file, then removes the
			// row at its current adapter position, which also drops its selection.
			options.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {

					PopupMenu popupMenu = new PopupMenu(context,
							v);
					popupMenu.inflate(R.menu.menu_uninstall_history);
					popupMenu.show();
					
					popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
						
						@Override
						public boolean onMenuItemClick(MenuItem item) {
							boolean result=false;
							switch (item.getItemId()) {
							case R.id.action_uninstall_history_item_removetobrowser:
								HomeActivity.openMarketApp(context,ListItemViewHolder.this.item.pname);
								result=true;
								break;
							case R.id.action_uninstall_history_item_remove:
								History.removeAppFromHistory(ListItemViewHolder.this.item.pname,context);
								ListItemViewHolder.this.adapter.removeData(getAdapterPosition());
								result=true;
								break;
							default:
								break;
							}
							return result;
						}
					});
				}
			});
			
		}

		/**
		 * Keeps the bound item so the popup actions use this row's package name.
		 */
		public void setItem(HistoryInfo item) {
			this.item=item;
			this.appName.setText(item.appname);
			this.pkgName.setText(item.pname);
			this.icon.setImageDrawable(item.icon);
			this.date.setText(item.uninstallTime);
		}

		
	}
}
