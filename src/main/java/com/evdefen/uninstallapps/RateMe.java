package com.evdefen.uninstallapps;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;

/**
 * Asks the user to rate the app once enough launches and days have passed. Launches and dates
 * are kept in the default shared preferences; each show() counts one launch.
 */
public class RateMe {

	static final String LAUNCHES = "rateMeLaunches";
	static final String SINCE = "rateMeSince";
	static final String PROMPTED = "rateMePrompted";
	static final String DONE = "rateMeDone";
	static final long DAY = 24L * 60 * 60 * 1000;

	private final Activity activity;
	private final SharedPreferences prefs;
	private int launchesBeforeFirst, daysBeforeFirst, launchesBeforeNext, daysBeforeNext;

	public RateMe(Activity activity) {
		this.activity = activity;
		this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
	}

	/**
	 * Launches and days before the first prompt, then launches and days since the last prompt
	 * before the next one.
	 */
	public void setPromptMinimums(int launchesBeforeFirst, int daysBeforeFirst, int launchesBeforeNext, int daysBeforeNext) {
		this.launchesBeforeFirst = launchesBeforeFirst;
		this.daysBeforeFirst = daysBeforeFirst;
		this.launchesBeforeNext = launchesBeforeNext;
		this.daysBeforeNext = daysBeforeNext;
	}

	public void show() {
		if (prefs.getBoolean(DONE, false))
			return;
		long now = System.currentTimeMillis();
		long since = prefs.getLong(SINCE, 0);
		int launches = prefs.getInt(LAUNCHES, 0) + 1;
		SharedPreferences.Editor editor = prefs.edit();
		if (since == 0) {
			since = now;
			editor.putLong(SINCE, since);
		}
		editor.putInt(LAUNCHES, launches);
		boolean prompted = prefs.getBoolean(PROMPTED, false);
		int minLaunches = prompted ? launchesBeforeNext : launchesBeforeFirst;
		int minDays = prompted ? daysBeforeNext : daysBeforeFirst;
		if (launches >= minLaunches && now - since >= minDays * DAY) {
			// The next prompt counts launches and days from this one.
			editor.putBoolean(PROMPTED, true).putInt(LAUNCHES, 0).putLong(SINCE, now);
			editor.commit();
			showDialog();
		} else {
			editor.commit();
		}
	}

	private void showDialog() {
		final Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.rate_me_dialog);
		dialog.findViewById(R.id.btnNow).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				HomeActivity.openMarketApp(activity, activity.getPackageName());
				prefs.edit().putBoolean(DONE, true).commit();
				dialog.dismiss();
			}
		});
		dialog.findViewById(R.id.btnLater).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.findViewById(R.id.btnNever).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				prefs.edit().putBoolean(DONE, true).commit();
				dialog.dismiss();
			}
		});
		dialog.show();
	}
}
