/*
 * Stand-in for the ad service's ad request (not the real library): it carries nothing.
 */
package com.google.android.gms.ads;

public final class b_2 {
	b_2() {
	}
}
