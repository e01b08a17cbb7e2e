package com.evdefen.uninstallapps;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

/**
 * About box: the app's logo, its name with the version, and a few lines about it.
 */
public class AboutDialog extends Dialog {

	public AboutDialog(Context context) {
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.about_dialog);
		String title = getContext().getString(R.string.app_name);
		try {
			title += " " + getContext().getPackageManager()
					.getPackageInfo(getContext().getPackageName(), 0).versionName;
		} catch (Exception e) { }
		((TextView) findViewById(R.id.abtTitle)).setText(title);
	}
}
