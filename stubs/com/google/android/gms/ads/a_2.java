/*
 * Stand-in for the ad service's listener (not the real library): told when an ad has loaded.
 */
package com.google.android.gms.ads;

public abstract class a_2 {
	public void onAdLoaded() {
	}
}
