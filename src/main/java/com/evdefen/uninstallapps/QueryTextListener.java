/*
 * Filters the list on every change of the search text and, on submit, only hides the soft keyboard
 * because the list is already filtered.
 */
package com.evdefen.uninstallapps;

import android.content.Context;
import android.support.v7.widget.SearchView;
import android.view.inputmethod.InputMethodManager;

class QueryTextListener implements SearchView.OnQueryTextListener {
	
	final Uninstaller uninstaller;

public QueryTextListener(Uninstaller uninstaller){
		super();
		this.uninstaller = uninstaller;
		}

	@Override
	public boolean onQueryTextChange(String newText) {

		// Each keystroke rebuilds apps from allApps and posts a redraw.
		uninstaller.filterApps(newText);

		return true;

	}

	@Override
	public boolean onQueryTextSubmit(String query) {

		InputMethodManager imm = (InputMethodManager) uninstaller.getActivity()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(uninstaller.getActivity()
				.getCurrentFocus().getWindowToken(), 0);

		return true;
	}

}
