package com.evdefen.uninstallapps;

import java.util.Comparator;
import java.util.Date;

public class HomeActivity$AppSortByDateAsc implements Comparator<PInfo> {

	/**
	 * Oldest install first; Date compares the same millisecond values.
	 */
	public int compare(PInfo a, PInfo b) {
	        return new Date(a.installDate).compareTo(new Date(b.installDate));
	}
}
