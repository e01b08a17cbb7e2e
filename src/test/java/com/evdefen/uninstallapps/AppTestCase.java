package com.evdefen.uninstallapps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageStats;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Plays the phone's part for the tests: sample apps on the package manager, the app's screens
 * started as the system starts them, taps and waits for the loader threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

	Application app;
	SharedPreferences prefs;

	@Before
	public void resetState() {
		app = RuntimeEnvironment.getApplication();
		// The framework's clock starts at 1970 here; the phone's clock shows today.
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		prefs = PreferenceManager.getDefaultSharedPreferences(app);
		// Not a first run: no What's new and no open drawer, unless a test asks for them.
		prefs.edit().putInt("version", HomeActivity.CURRENT_VERSION_CODE).commit();
		// The app keeps its screen state in static fields, which outlive one test.
		HomeActivity.currItem = 0;
		HomeActivity.veryFirstRun = false;
		Uninstaller.uninstallSelected = false;
		Uninstaller.appsQueueCount = 0;
		Uninstaller.activatedMultiSelect = false;
		Uninstaller.searchActive = false;
		Uninstaller.fromHistory = false;
		Uninstaller.refreshing = false;
		Uninstaller.showClearCacheDialog = false;
		Uninstaller.firstRun = false;
		History.activatedMultiSelect = false;
	}

	/** A loader thread left running would answer into the next test. */
	@After
	public void joinLoaders() throws InterruptedException {
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t instanceof CacheSizeThread)
				t.join(10000);
	}

	static PackageInfo packageInfo(String pkg, String label, String version, int flags) {
		PackageInfo p = new PackageInfo();
		p.packageName = pkg;
		p.versionName = version;
		p.applicationInfo = new ApplicationInfo();
		p.applicationInfo.packageName = pkg;
		p.applicationInfo.nonLocalizedLabel = label;
		p.applicationInfo.flags = flags | ApplicationInfo.FLAG_INSTALLED;
		p.applicationInfo.sourceDir = "/data/app/" + pkg + ".apk";
		return p;
	}

	/** Installs an app whose measured size is code + data + cache bytes. */
	PackageInfo install(String pkg, String label, String version, int flags, long code, long data, long cache) {
		PackageInfo p = packageInfo(pkg, label, version, flags);
		PackageStats stats = new PackageStats(pkg);
		stats.codeSize = code;
		stats.dataSize = data;
		stats.cacheSize = cache;
		shadowOf(app.getPackageManager()).addPackage(p, stats);
		return p;
	}

	/** Three user apps (one of them this app itself), a system app and an updated system app. */
	void installSamples() {
		install("org.example.notes", "Notes", "1.4", 0, 3000, 1000, 100);
		install("org.example.weather", "Weather", "3.0.2-beta-build45", 0, 9000, 0, 200);
		install("org.example.camera", "Camera", "9", ApplicationInfo.FLAG_SYSTEM, 500, 0, 0);
		install("org.example.maps", "Maps", "12", ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP, 20000, 0, 0);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void idleFor(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Runs the main looper until the condition holds, while background threads do their part. */
	static void waitUntil(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			idle();
			if (condition.call())
				return;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("condition not met in time");
			Thread.sleep(10);
		}
	}

	/** Waits until the apps list has loaded and every app's measured size is in. */
	static void waitForSizes(Uninstaller list) throws Exception {
		waitUntil(() -> Uninstaller.allApps != null && !Uninstaller.allApps.isEmpty()
				&& list.actualSizeMap.size() == Uninstaller.allApps.size() && !Uninstaller.dialog.isShowing());
	}

	ActivityController<HomeActivity> homeController;

	HomeActivity startHome() {
		homeController = Robolectric.buildActivity(HomeActivity.class).setup();
		return homeController.get();
	}

	/** The dialog shown last, if it is still showing. */
	static Dialog shownDialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/** Lays the list out and returns its shown rows. */
	static List<View> rows(ViewGroup list) {
		list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 1080, 5000);
		List<View> rows = new ArrayList<View>();
		for (int i = 0; i < list.getChildCount(); i++)
			rows.add(list.getChildAt(i));
		return rows;
	}

	/** The text of the view with the id in each shown row. */
	static List<String> column(ViewGroup list, int id) {
		List<String> texts = new ArrayList<String>();
		for (View row : rows(list))
			texts.add(text(row, id));
		return texts;
	}

	/** The shown row whose view with the id shows the text. */
	static View rowWith(ViewGroup list, int id, String value) {
		for (View row : rows(list))
			if (text(row, id).equals(value))
				return row;
		throw new AssertionError("no row " + value);
	}

	/** Picks an item of the screen's toolbar menu. */
	static void clickMenu(Activity activity, int id) {
		((Toolbar) activity.findViewById(R.id.toolbar_actionbar)).getMenu().performIdentifierAction(id, 0);
		idle();
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	static void touch(View v, int action, long downTime) {
		MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 10, 10, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	/** A tap, then the wait that tells it from a double tap. */
	static void tap(View v) {
		long down = SystemClock.uptimeMillis();
		touch(v, MotionEvent.ACTION_DOWN, down);
		touch(v, MotionEvent.ACTION_UP, down);
		idleFor(400);
	}

	static void longPress(View v) {
		long down = SystemClock.uptimeMillis();
		touch(v, MotionEvent.ACTION_DOWN, down);
		idleFor(800);
		touch(v, MotionEvent.ACTION_UP, down);
		idleFor(400);
	}

	/** Clicks the row of the shown popup menu that has the given title. */
	static void clickPopupItem(String title) {
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ListView list = findList(popup.getContentView());
		rows(list);
		for (int i = 0; i < list.getCount(); i++) {
			if (list.getAdapter().getItem(i).toString().equals(title)) {
				list.performItemClick(list.getChildAt(i), i, i);
				idle();
				return;
			}
		}
		throw new AssertionError("no popup item " + title);
	}

	static ListView findList(View v) {
		if (v instanceof ListView)
			return (ListView) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				ListView found = findList(((ViewGroup) v).getChildAt(i));
				if (found != null)
					return found;
			}
		return null;
	}

	/** The showing dialog that holds the view, newest first. */
	static Dialog dialogWith(int id) {
		List<Dialog> dialogs = ShadowDialog.getShownDialogs();
		for (int i = dialogs.size() - 1; i >= 0; i--)
			if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null)
				return dialogs.get(i);
		return null;
	}

	static Intent nextStarted(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	static String marketId(Intent intent) {
		return intent.getData().getQueryParameter("id");
	}
}
