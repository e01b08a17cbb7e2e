package com.evdefen.uninstallapps;

import java.util.Comparator;

public class HomeActivity$AppSortByNameDesc implements Comparator<PInfo> {
	/**
	 * Case-insensitive Z to A, because the arguments are swapped.
	 */
	public int compare(PInfo a, PInfo b) {
		return b.appname.compareToIgnoreCase(a.appname);
    }
}
