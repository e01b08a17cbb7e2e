/*
 * Robolectric tests of HomeActivity and MoreApps: each test seeds SharedPreferences through prefs,
 * starts the home screen, then drives it through the drawer list, the toolbar icon, back presses
 * and dialogs. The tests check titles, the fragment in content_frame, started intents,
 * notifications, toasts and saved counters. The helpers all read the home field, so they work only
 * after a start has set it. settle drives the drawer's scroller between idle steps so a slide
 * completes before its open state is read.
 */
package com.evdefen.uninstallapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Environment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

public class HomeActivityTest extends AppTestCase {

	/**
	 * Set by each test through startHome or launchAfter; every helper below reads it, so none
	 * works before a start.
	 */
	HomeActivity home;

	DrawerLayout drawer() {
		return (DrawerLayout) home.findViewById(R.id.drawerLayout);
	}

	/** DrawerLayout moves only as its scroller is driven. */
	void settle() {
		// Forty rounds of 20 ms give the slide about 800 ms of driven time; each computeScroll
		// moves the drawer one step, so without it isDrawerOpen would not reflect the click.
		for (int i = 0; i < 40; i++) {
			idleFor(20);
			drawer().computeScroll();
		}
	}

	void clickDrawerRow(int position) {
		ListView rows = (ListView) home.findViewById(R.id.listView);
		// A null view is passed and the position doubles as the id; the idle that follows lets the
		// click's posted work run before any assertion reads it.
		rows.performItemClick(null, position, position);
		idle();
	}

	String title() {
		return home.getSupportActionBar().getTitle().toString();
	}

	static String loadedUrl(Dialog dialog) {
		return shadowOf((WebView) dialog.findViewById(R.id.webView)).getLastLoadedUrl();
	}

	/** Lays the whole window out as a 720×1280 phone does. */
	void layOutWindow() {
		// EXACTLY specs force the decor view to phone size, so content_frame and main_list get
		// real heights and the RecyclerView has a laid-out window to place its rows in.
		View decor = home.getWindow().getDecorView();
		decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, 720, 1280);
	}

	@Test
	public void startShowsTheSavedTabWithDrawerAndNotification() throws Exception {
		installSamples();
		// The tab index is stored as a string; "1" selects History, as the title check shows.
		prefs.edit().putString("currentTabIndex", "1").commit();
		home = startHome();
		assertEquals("History", title());
		assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof History);
		layOutWindow();
		assertTrue(home.findViewById(R.id.content_frame).getHeight() > 0);
		clickDrawerRow(0);
		// Row 0 swaps in the Uninstaller; its sizes are awaited and the window is laid out again
		// so the three sample apps appear as three child rows.
		waitForSizes((Uninstaller) home.getSupportFragmentManager().findFragmentById(R.id.content_frame));
		layOutWindow();
		RecyclerView apps = (RecyclerView) home.findViewById(R.id.main_list);
		assertTrue(apps.getHeight() > 0);
		assertEquals(3, apps.getChildCount());
		// Eight drawer rows, the positions 0 to 7 clicked in
		// drawerRowsSwapScreensAndOpenTheOthers.
		assertEquals(8, ((ListView) home.findViewById(R.id.listView)).getAdapter().getCount());
		assertFalse(drawer().isDrawerOpen(Gravity.START));
		assertNull(dialogWith(R.id.webView));
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(1, shadowOf(nm).getAllNotifications().size());
		assertEquals(2, prefs.getInt(HomeActivity.LAUNCH_COUNT, 0));
	}

	@Test
	public void noNotificationWhenTurnedOff() {
		prefs.edit().putBoolean("notificationIcon", false).commit();
		home = startHome();
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(0, shadowOf(nm).getAllNotifications().size());
	}

	@Test
	public void newVersionShowsWhatsNewAndOpensTheDrawer() {
		prefs.edit().putInt("version", 2).commit();
		home = startHome();
		assertEquals("Apps", title());
		assertTrue(drawer().isDrawerOpen(Gravity.START));
		// With a stored version of 2 the start shows the what's-new page from assets, opens the
		// drawer and stores CURRENT_VERSION_CODE in its place.
		assertEquals("file:///android_asset/whatsnew.html", loadedUrl(dialogWith(R.id.webView)));
		assertEquals(HomeActivity.CURRENT_VERSION_CODE, prefs.getInt("version", 0));
		assertTrue(HomeActivity.veryFirstRun);
	}

	@Test
	public void drawerRowsSwapScreensAndOpenTheOthers() {
		home = startHome();
		clickDrawerRow(1);
		assertEquals("History", title());
		assertEquals(1, HomeActivity.currItem);
		assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof History);
		clickDrawerRow(0);
		assertEquals("Apps", title());
		assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof Uninstaller);
		// Row 2 starts no activity, rows 3 to 7 each open something else, and currItem still reads
		// 0 afterwards, as the last assertion checks.
		clickDrawerRow(2);
		assertNull(nextStarted(home));
		clickDrawerRow(3);
		assertEquals(MoreApps.class.getName(), nextStarted(home).getComponent().getClassName());
		clickDrawerRow(4);
		assertEquals(AppSettings.class.getName(), nextStarted(home).getComponent().getClassName());
		clickDrawerRow(5);
		// Row 5 points at the store page of the pro package, not of this app.
		assertEquals("com.evdefen.uninstallappspro", marketId(nextStarted(home)));
		clickDrawerRow(6);
		assertNotNull(dialogWith(R.id.buttonRate));
		clickDrawerRow(7);
		assertTrue(loadedUrl(dialogWith(R.id.webView)).startsWith("http://help.example/apps/uninstall-apps/help.html"));
		assertEquals(0, HomeActivity.currItem);
	}

	@Test
	public void iconOpensTheDrawerAndBackClosesItThenLeavesHistoryThenExits() {
		home = startHome();
		clickDrawerRow(1);
		Toolbar toolbar = (Toolbar) home.findViewById(R.id.toolbar_actionbar);
		// Any ImageButton child of the toolbar is clicked; the navigation icon is expected to be
		// among them, so the drawer should be open once the slide settles.
		for (int i = 0; i < toolbar.getChildCount(); i++)
			if (toolbar.getChildAt(i) instanceof ImageButton)
				toolbar.getChildAt(i).performClick();
		settle();
		assertTrue(drawer().isDrawerOpen(Gravity.START));
		// Back presses act in turn: the first closes the drawer, the second returns from History
		// to Apps, the third only shows a toast, the fourth finishes the activity.
		home.onBackPressed();
		settle();
		assertFalse(drawer().isDrawerOpen(Gravity.START));
		assertEquals("History", title());
		home.onBackPressed();
		idle();
		assertEquals("Apps", title());
		home.onBackPressed();
		assertEquals("Press BACK again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());
		home.onBackPressed();
		assertTrue(home.isFinishing());
	}

	@Test
	public void openingTheDrawerRefreshesTheMemoryBar() {
		home = startHome();
		// 8192 MB in all, 2048 MB free.
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 2097152, 524288, 524288);
		// Opening the drawer is what refreshes the bar, so the stats must be registered before
		// this call.
		drawer().openDrawer(Gravity.START);
		settle();
		assertEquals("Free: 2.0 GB", text(home.getWindow().getDecorView(), R.id.freeMemInfoTxtView));
		assertEquals("Total: 8.0 GB", text(home.getWindow().getDecorView(), R.id.totalMemInfoTxtView));
		View bar = home.findViewById(R.id.memWrapperImgView);
		assertEquals(0.75f, ((LinearLayout.LayoutParams) bar.getLayoutParams()).weight, 0.001f);
	}

	@Test
	public void feedbackSendsAnEmailOrRates() {
		home = startHome();
		clickDrawerRow(6);
		// buttonCancel, not buttonRate, builds the feedback email: a chooser wrapping ACTION_SEND
		// whose subject names the free edition and whose body carries the Android version.
		dialogWith(R.id.buttonCancel).findViewById(R.id.buttonCancel).performClick();
		Intent chooser = nextStarted(home);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals("Feedback: Uninstall Apps 2.0 (free)", email.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(email.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains("Android Version: 35"));
		// The dialog is gone once the email starts, so row 6 reopens it for the rate button, which
		// opens this app's own store page.
		assertNull(dialogWith(R.id.buttonCancel));
		clickDrawerRow(6);
		dialogWith(R.id.buttonRate).findViewById(R.id.buttonRate).performClick();
		assertEquals("com.evdefen.uninstallapps", marketId(nextStarted(home)));
	}

	/** Launches with the rate counters as earlier launches left them. */
	void launchAfter(int launches, long days) {
		// RateMe.SINCE is set days × RateMe.DAY milliseconds before now, so days counts whole
		// elapsed days against the current clock.
		prefs.edit().putInt(RateMe.LAUNCHES, launches).putLong(RateMe.SINCE, System.currentTimeMillis() - days * RateMe.DAY).commit();
		home = startHome();
	}

	@Test
	public void rateMeAppearsOnlyPastItsMinimums() {
		// A fresh start with no stored counters shows no prompt.
		home = startHome();
		assertNull(dialogWith(R.id.ratemeTitle));
		// Four launches and three days before the first prompt.
		launchAfter(3, 2);
		assertNull(dialogWith(R.id.ratemeTitle));
		// With 3 stored launches, 2 days keeps the prompt hidden and 3 days shows it; Later then
		// hides it and raises the bar for the next one.
		launchAfter(3, 3);
		dialogWith(R.id.ratemeTitle).findViewById(R.id.btnLater).performClick();
		assertNull(dialogWith(R.id.ratemeTitle));
		// Later: ten launches and five days from this prompt.
		launchAfter(9, 4);
		assertNull(dialogWith(R.id.ratemeTitle));
		// With 9 stored launches, 4 days stays hidden and 5 days shows it; Rate now opens the
		// store page and no prompt follows, even at 20 launches and 1000 days.
		launchAfter(9, 5);
		dialogWith(R.id.ratemeTitle).findViewById(R.id.btnNow).performClick();
		assertEquals("com.evdefen.uninstallapps", marketId(nextStarted(home)));
		launchAfter(20, 1000);
		assertNull(dialogWith(R.id.ratemeTitle));
	}

	@Test
	public void rateMeNeverEndsThePrompts() {
		launchAfter(3, 1000);
		// Never starts no intent, and the prompt stays off even at 20 launches and 1000 days.
		dialogWith(R.id.ratemeTitle).findViewById(R.id.btnNever).performClick();
		assertNull(nextStarted(home));
		launchAfter(20, 1000);
		assertNull(dialogWith(R.id.ratemeTitle));
	}

	@Test
	public void moreAppsListsThePromotedAppsAndOpensTheirPages() {
		MoreApps more = Robolectric.buildActivity(MoreApps.class).setup().get();
		ListView apps = more.getListView();
		// Seven promoted entries; clicking the entry at position 4 opens that app's store page.
		assertEquals(7, apps.getCount());
		assertTrue(apps.getAdapter().getItem(4).toString().contains("Droid Info"));
		apps.performItemClick(null, 4, 4);
		assertEquals("com.evdefen.droidinfo", marketId(nextStarted(more)));
	}

	@Test
	public void interstitialAfterTheFifthLaunchResetsTheCount() {
		// A stored count of 4 becomes 5 on this start and no interstitial is made; the next start
		// reaches 6 and begins loading one.
		prefs.edit().putInt(HomeActivity.LAUNCH_COUNT, 4).commit();
		home = startHome();
		// 6000 ms of idling lets any delayed ad setup run before the field is read.
		idleFor(6000);
		assertNull(home.interstitial);
		assertEquals(5, prefs.getInt(HomeActivity.LAUNCH_COUNT, 0));
		home = startHome();
		idleFor(6000);
		assertTrue(home.interstitial.isLoading());
		assertEquals(6, prefs.getInt(HomeActivity.LAUNCH_COUNT, 0));
		// No ad server answers here; the listener gets the call that a loaded ad brings.
		home.interstitial.getAdListener().onAdLoaded();
		// A loaded ad sets the launch count back to 1, so counting starts over.
		assertEquals(1, prefs.getInt(HomeActivity.LAUNCH_COUNT, 0));
	}

	@Test
	public void bannerIsRebuiltOnAConfigurationChange() {
		home = startHome();
		LinearLayout layout = (LinearLayout) home.findViewById(R.id.layout);
		View before = layout.getChildAt(0);
		// Even a copy of the current configuration triggers the rebuild: the layout keeps exactly
		// one child, a new AdView instance.
		home.onConfigurationChanged(new Configuration(home.getResources().getConfiguration()));
		assertEquals(1, layout.getChildCount());
		assertTrue(layout.getChildAt(0) instanceof AdView);
		assertNotSame(before, layout.getChildAt(0));
	}
}
