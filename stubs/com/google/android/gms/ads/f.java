/*
 * Stand-in for the ad service's interstitial (not the real library): a load request reports
 * loaded to the listener on the main thread; showing shows nothing; it never contacts a network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class f {
	private a_2 listener;
	String unitId;

	public f(Context context) {
	}

	/** Set the ad unit. */
	public void a(String unitId) {
		this.unitId = unitId;
	}

	/** Load an ad: reports loaded to the listener that is set when the main thread gets to it. */
	public void a(b_2 request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (listener != null)
					listener.onAdLoaded();
			}
		});
	}

	/** Set the listener. */
	public void a(a_2 listener) {
		this.listener = listener;
	}

	/** Show the ad: the stand-in has none to show. */
	public void a() {
	}
}
