/*
 * On closing search, restores the full list and clears the flag; returning false lets the
 * SearchView collapse itself.
 */
package com.evdefen.uninstallapps;

import android.support.v7.widget.SearchView;

class SearchCloseListener implements SearchView.OnCloseListener {
	
	final Uninstaller uninstaller;

public SearchCloseListener(Uninstaller uninstaller){
		
	    super();
	    this.uninstaller = uninstaller;
	}



	@Override
	public boolean onClose() {

		uninstaller.filterApps("");
	    Uninstaller.searchActive = false;
		return false;

	}

}
