package com.evdefen.uninstallapps;

import java.util.Comparator;
import java.util.Date;

public class HomeActivity$AppSortByDateDesc implements Comparator<PInfo> {

	/**
	 * Newest install first, because the arguments are swapped.
	 */
	public int compare(PInfo a, PInfo b) {
	        Date d1 = new Date(a.installDate);
			Date d2 = new Date(b.installDate);
			return d2.compareTo(d1);
	}
}
