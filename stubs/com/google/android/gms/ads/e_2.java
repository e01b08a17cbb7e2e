/*
 * Stand-in for the ad service's banner sizes (not the real library); g is the screen-wide banner.
 */
package com.google.android.gms.ads;

public final class e_2 {
	public static final e_2 g = new e_2();

	private e_2() {
	}
}
