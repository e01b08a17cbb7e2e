/*
 * Drives the settings screen under Robolectric and checks what clicking each preference does: the
 * notification toggle, the help and what's-new pages, the store pages and the about dialog. Each
 * test builds a fresh screen with start() and taps rows through click(). Results are then read
 * from shared preferences, the notification manager's shadow, the shown dialogs and the intents
 * the screen started.
 */
package com.evdefen.uninstallapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AppSettingsTest extends AppTestCase {

	AppSettings settings;

	void start() {
		// setup() runs the activity through create, start, resume and visible, so its preference
		// list exists before any lookup.
		settings = Robolectric.buildActivity(AppSettings.class).setup().get();
	}

	/** Clicks the preference's row, as a finger on the list does. */
	void click(String key) {
		ListView list = settings.getListView();
		// rows() measures and lays out the list at a fixed size; without it the list has no child
		// views and getChildAt would give null.
		rows(list);
		for (int i = 0; i < list.getCount(); i++) {
			// Compared by identity with the Preference that findPreference returns, so i is that
			// preference's adapter position.
			if (list.getAdapter().getItem(i) == settings.findPreference(key)) {
				// getChildAt counts only visible children, so the first visible position is
				// subtracted; with the list at the top the offset is zero.
				list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, i);
				// Runs the work the click posted, such as a dialog or a started intent, before the
				// test checks for it.
				idle();
				return;
			}
		}
		throw new AssertionError("no preference " + key);
	}

	@Test
	public void showsTitleAndPreferencesAndBackCloses() {
		start();
		Toolbar toolbar = (Toolbar) settings.findViewById(R.id.toolbar);
		assertEquals("Settings", toolbar.getTitle().toString());
		// getKey() dereferences each lookup, so any key findPreference cannot find fails the test
		// with a NullPointerException.
		for (String key : new String[] {"notificationIcon", "startOnBoot", "showActualSize", "sizeOnSD", "clearCacheValue",
				"uninstallHistory", "uninstallHistoryAutoClean", "uninstallHistoryAutoAudit", "currentTabIndex",
				"help", "whatsNew", "removeAds", "promoteApps", "about"})
			settings.findPreference(key).getKey();
		assertTrue(((CheckBoxPreference) settings.findPreference("notificationIcon")).isChecked());
		// The toolbar's navigation button is an ImageButton child; clicking it is expected to
		// finish the screen.
		for (int i = 0; i < toolbar.getChildCount(); i++)
			if (toolbar.getChildAt(i) instanceof ImageButton)
				toolbar.getChildAt(i).performClick();
		assertTrue(settings.isFinishing());
	}

	@Test
	public void notificationToggleCancelsAndPostsIt() {
		start();
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		click("notificationIcon");
		// The default passed to getBoolean is the opposite of the expected value, so the assertion
		// only passes if the click stored it.
		assertFalse(prefs.getBoolean("notificationIcon", true));
		assertEquals(0, shadowOf(nm).getAllNotifications().size());
		click("notificationIcon");
		assertTrue(prefs.getBoolean("notificationIcon", false));
		// After the second click the ongoing notification is expected under id 1, opening the home
		// screen.
		Notification shown = shadowOf(nm).getNotification(1);
		assertEquals("Uninstall Apps is ready", shadowOf(shown).getContentTitle().toString());
		assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
		assertEquals(HomeActivity.class.getName(),
				shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void helpAndWhatsNewLoadTheirPages() {
		start();
		click("help");
		assertTrue(HomeActivityTest.loadedUrl(dialogWith(R.id.webView)).startsWith("http://help.example/"));
		// Closing this dialog leaves the what's-new dialog as the only showing one that holds a
		// web view.
		dialogWith(R.id.buttonOk).findViewById(R.id.buttonOk).performClick();
		click("whatsNew");
		assertEquals("file:///android_asset/whatsnew.html", HomeActivityTest.loadedUrl(dialogWith(R.id.webView)));
	}

	@Test
	public void removeAdsAndThePromotedAppOpenTheirStorePages() {
		start();
		click("removeAds");
		assertEquals("com.evdefen.uninstallappspro", marketId(nextStarted(settings)));
		Preference promoted = settings.findPreference("promoteApps");
		// currentPromotedApp indexes both promotedAppsList and promotedAppsPackageName; title and
		// summary come from the strings try_<name> and try_<name>_info.
		String name = AppSettings.promotedAppsList[settings.currentPromotedApp];
		int title = settings.getResources().getIdentifier("try_" + name, "string", settings.getPackageName());
		int summary = settings.getResources().getIdentifier("try_" + name + "_info", "string", settings.getPackageName());
		assertEquals(settings.getString(title), promoted.getTitle().toString());
		assertEquals(settings.getString(summary), promoted.getSummary().toString());
		click("promoteApps");
		assertEquals(AppSettings.promotedAppsPackageName[settings.currentPromotedApp], marketId(nextStarted(settings)));
	}

	@Test
	public void aboutShowsTheNameAndVersion() {
		start();
		click("about");
		View about = dialogWith(R.id.abtTitle).getWindow().getDecorView();
		assertEquals("Uninstall Apps 2.0", text(about, R.id.abtTitle));
	}

	@Test
	public void everyPromotedAppHasItsStrings() {
		for (String name : AppSettings.promotedAppsList) {
			// getIdentifier returns 0 when no resource has that name, so each listed name needs
			// both strings; the name is the failure message.
			assertTrue(name, app.getResources().getIdentifier("try_" + name, "string", app.getPackageName()) != 0);
			assertTrue(name, app.getResources().getIdentifier("try_" + name + "_info", "string", app.getPackageName()) != 0);
		}
	}
}
