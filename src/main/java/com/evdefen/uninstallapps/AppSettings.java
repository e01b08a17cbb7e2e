/*
 * Preference screen showing notification, help, what's new, remove-ads, promoted-app and about
 * entries, placed under a custom toolbar. pushNotification is static and shared with the boot
 * receiver: the checkbox listener calls it with the new value, and the receiver calls it at
 * startup. onCreate must load the preference resource before looking up any preference. It picks
 * one promoted app at random, and the same index drives both the displayed title and the store
 * page opened on click. The setContentView override wraps every layout in a toolbar layout.
 */
package com.evdefen.uninstallapps;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceActivity;
import android.support.v4.app.NotificationCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

@SuppressLint("NewApi")
public class AppSettings extends PreferenceActivity {

    private Toolbar mActionBar;

	/**
	 * This array is parallel to promotedAppsPackageName: index i names both the string resources
	 * and the store package, so both arrays must keep the same length and order.
	 */
	static String promotedAppsList[] = {"file_explorer", "sms_notifier", "move_apps", "touch_cleaner", "droid_info", "webrank_seo", "droid_backup"};
	static String promotedAppsPackageName[] = {"com.probcomp.filexplorer", "com.probcomp.smsnotifier", "com.probcomp.moveapps", "com.probcomp.touchcleaner", "com.evdefen.droidinfo", "com.probcomp.webrankstats", "com.evdefen.droidbackup"};
	/**
	 * Set once in onCreate and read later by the promoted-app click listener.
	 */
	int currentPromotedApp = 0;

	/**
	 * True posts an ongoing notification with id 1 at minimum priority that opens
	 * HomeActivity. False cancels every notification this app has posted, not only id 1.
	 */
	public static void pushNotification(boolean isNotificationIconChecked, Context context) {

		NotificationManager mNM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		
		if(isNotificationIconChecked) {
			long when = System.currentTimeMillis();

			NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
			        .setSmallIcon(2130837607)
			        .setPriority(NotificationCompat.PRIORITY_MIN)
			        .setContentTitle(context.getString(2131558433))
			        .setContentText("Go to Settings to disable this.")
			        .setAutoCancel(false)
			        .setWhen(when)
			        .setOngoing(true);

			Intent intent = new Intent(context, HomeActivity.class);

			// SINGLE_TOP reuses a HomeActivity already at the top of the stack instead of starting
			// another one.
			intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	         
			PendingIntent pending = PendingIntent.getActivity(context, 0, intent, 0);
			mBuilder.setContentIntent(pending);

			// Posting again with id 1 replaces the earlier notification rather than adding a
			// second one.
			mNM.notify(1, mBuilder.build());
		}
		else {
			mNM.cancelAll();
		}			         
	}

	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The status bar colour calls exist only from API 21, so older versions keep the default
		// bar.
		if (android.os.Build.VERSION.SDK_INT >= 21)
		{
			Window window = this.getWindow();

			// clear FLAG_TRANSLUCENT_STATUS flag:
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

			// finally change the color
			window.setStatusBarColor(this.getResources().getColor(2131296287));
		}

		// The preferences must be inflated before the findPreference calls below. Otherwise those
		// calls return null and the listener setup throws.
		addPreferencesFromResource(2131034112);

		final CheckBoxPreference notificationIconPref = (CheckBoxPreference) findPreference("notificationIcon");

		notificationIconPref.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference preference, Object newValue) {

				// For a CheckBoxPreference the new value is a Boolean, so unchecking cancels the
				// notification. Returning true lets the checkbox store the value.
				AppSettings.pushNotification((Boolean) newValue, AppSettings.this);

				return true;
			}
		});

		Preference helpPref = findPreference("help");
		helpPref.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {

				// Help and What's New call the same method, with true for help and false for
				// what's new.
				HomeActivity.whatsNew(AppSettings.this, true);

				return true;
			}
		});

		Preference whatsNewPref = findPreference("whatsNew");
		whatsNewPref.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {

				HomeActivity.whatsNew(AppSettings.this, false);

				return true;
			}
		});

		Preference removeAdsPref = findPreference("removeAds");
		removeAdsPref.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {

				HomeActivity.openProApp(AppSettings.this);

				return true;
			}
		});

		Preference promoteAppsPref = findPreference("promoteApps");
		// Math.random() is in [0,1), so with 7 entries the index is 0 to 6. For example, 0.5 * 7 =
		// 3.5 truncates to 3, which picks touch_cleaner.
		currentPromotedApp = (int) (Math.random() * promotedAppsList.length);

		// Builds resource names such as "try_touch_cleaner" and "try_touch_cleaner_info".
		// getIdentifier returns 0 when no such string exists.
		int resTitleId = getResources().getIdentifier("try_" + promotedAppsList[currentPromotedApp], "string", getPackageName());
		int resSummaryId = getResources().getIdentifier("try_" + promotedAppsList[currentPromotedApp] + "_info", "string", getPackageName());

		promoteAppsPref.setTitle(resTitleId);
		promoteAppsPref.setSummary(resSummaryId);

		promoteAppsPref.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {

				// Uses the index chosen above, so the package opened matches the title shown.
				HomeActivity.openMarketApp(AppSettings.this, promotedAppsPackageName[currentPromotedApp]);

				return true;
			}
		});

		Preference aboutPref = findPreference("about");
		aboutPref.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {

				AboutDialog aboutDialog = new AboutDialog(AppSettings.this);

				aboutDialog.show();

				return true;
			}
		});
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            // The action bar home button closes the screen, the same as the toolbar navigation
            // click.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void setContentView(int layoutResID) {
        // The throwaway LinearLayout parent with attachToRoot false gives the root valid layout
        // params without attaching it anywhere.
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(this).inflate(2130903088, new LinearLayout(this), false);

        mActionBar = (Toolbar) contentView.findViewById(R.id.toolbar);
        mActionBar.setTitle(2131558423);
        mActionBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's navigation icon finishes the activity, just like the home menu
                // item.
                finish();
            }
        });

        ViewGroup contentWrapper = (ViewGroup) contentView.findViewById(R.id.content_wrapper);
        // attachToRoot true places the requested layout directly inside content_wrapper, below the
        // toolbar.
        LayoutInflater.from(this).inflate(layoutResID, contentWrapper, true);

        // This calls the window's setContentView rather than this override, which avoids recursing
        // back into this method.
        getWindow().setContentView(contentView);
    }
}
