/*
 * Stand-in for the ad service's request builder (not the real library).
 */
package com.google.android.gms.ads;

public final class d_2 {
	/** Build the request. */
	public b_2 a() {
		return new b_2();
	}
}
