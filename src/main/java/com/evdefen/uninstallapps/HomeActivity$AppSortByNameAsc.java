package com.evdefen.uninstallapps;

import java.util.Comparator;

public class HomeActivity$AppSortByNameAsc implements Comparator<PInfo> {
	/**
	 * Case-insensitive A to Z by app name.
	 */
	public int compare(PInfo a, PInfo b) {
		return a.appname.compareToIgnoreCase(b.appname);
    }
}
