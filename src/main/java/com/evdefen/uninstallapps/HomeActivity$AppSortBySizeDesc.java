package com.evdefen.uninstallapps;

import java.util.Comparator;

public class HomeActivity$AppSortBySizeDesc implements Comparator<PInfo> {
	/**
	 * Largest code size first, because the operands are swapped.
	 */
	public int compare(PInfo a, PInfo b) {
		return Long.valueOf(b.codeSize).compareTo(a.codeSize);
    }
}
