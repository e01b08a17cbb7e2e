package com.evdefen.uninstallapps;

import java.util.Comparator;

public class HomeActivity$AppSortBySizeAsc implements Comparator<PInfo> {
	/**
	 * Smallest code size first.
	 */
	public int compare(PInfo a, PInfo b) {
		return Long.valueOf(a.codeSize).compareTo(b.codeSize);
    }
}
