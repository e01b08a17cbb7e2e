package com.evdefen.uninstallapps;

import java.util.Comparator;

public class HomeActivity$AppSortBySizeAsc implements Comparator<PInfo> {
	/**
	 * Smallest code size first, by codeSize difference.
	 */
	public int compare(PInfo a, PInfo b) {
		return (int) (a.codeSize - b.codeSize);
    }
}
