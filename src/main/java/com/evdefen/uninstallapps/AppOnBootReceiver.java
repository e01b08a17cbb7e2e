/*
 * On boot, reads two default preferences that both default to true, and reposts the ongoing
 * notification through AppSettings.pushNotification only when both are set.
 */
package com.evdefen.uninstallapps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppOnBootReceiver extends BroadcastReceiver {

	public void onReceive(Context context, Intent intent) {

		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

		boolean cleanOnBoot = settings.getBoolean("startOnBoot", true);
		boolean isNotificationIconChecked = settings.getBoolean("notificationIcon", true);

		
		// With either flag off, nothing is posted and nothing is cancelled.
		if (cleanOnBoot && isNotificationIconChecked)		
			AppSettings.pushNotification(true, context);

	}
}
