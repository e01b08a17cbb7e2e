/*
 * Handles a tap in the sort dialog: a new choice is saved, becomes the shared comparator, re-sorts
 * both lists and triggers a redraw.
 */
package com.evdefen.uninstallapps;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.Collections;

class SortClickListener implements DialogInterface.OnClickListener {
	
	final Uninstaller uninstaller;
	final int sortDefault;
	final SharedPreferences prefs;
	
	SortClickListener(Uninstaller uninstaller, int sortDefault, SharedPreferences prefs) {
		
		this.uninstaller = uninstaller;
		this.sortDefault = sortDefault;
		this.prefs = prefs;
		 
	}

	public void onClick(DialogInterface dialog, int item) {

		// Change sort if new option.
		if (sortDefault != item) {
			SharedPreferences.Editor editor = this.prefs.edit();
			editor.putInt("sorting", item);

			editor.commit();

			Uninstaller.comparator = HomeActivity.getComparator(item);
			Collections.sort(uninstaller.apps, Uninstaller.comparator);
			Collections.sort(Uninstaller.allApps, Uninstaller.comparator);

			uninstaller.messageHandler.sendEmptyMessage(3);
		}
		// dismiss sort dialog.
		dialog.dismiss();
	}
}
