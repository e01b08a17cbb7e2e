/*
 * Marks search as open when the search icon is tapped, so later reloads re-apply the query.
 */
package com.evdefen.uninstallapps;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
	
	final Uninstaller uninstaller;

	
	public SearchClickListener(Uninstaller uninstaller){
		super();
		this.uninstaller = uninstaller;
		}
	
	@Override
	public void onClick(View v) {
		Uninstaller.searchActive = true;
	}

}
