/*
 * Stand-in for the ad service's banner view (not the real library): it keeps the size, unit and
 * last request it was given, loads nothing, shows no ad and never contacts a network. With no ad
 * loaded it holds no child, so it takes no height.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	e_2 size;
	String unitId;
	b_2 request;

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdSize(e_2 size) {
		this.size = size;
	}

	public void setAdUnitId(String unitId) {
		this.unitId = unitId;
	}

	/** Load a banner: the stand-in only keeps the request. */
	public void a(b_2 request) {
		this.request = request;
	}
}
