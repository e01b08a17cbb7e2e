/*
 * Covers uninstall history end to end: the package receivers that record installs and move removed
 * apps into the history file, the boot receiver's notification, and the History screen opened from
 * the drawer with its popup menu, multi-select removal and clear. Tests seed the history with
 * writeHistory, giving each entry a time some days back, and read results either through
 * History.readFile or by deserializing the file named by HomeActivity.FILENAME. Screen tests enter
 * through openHistory and then poll with waitUntil, because the history loads and removals run off
 * the main thread.
 */
package com.evdefen.uninstallapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

public class HistoryTest extends AppTestCase {

	HomeActivity home;
	History history;

	static Intent packageIntent(String action, String pkg) {
		// The package name travels as a package: URI, the form the receivers read it from.
		Intent intent = new Intent(action);
		intent.setData(android.net.Uri.parse("package:" + pkg));
		intent.putExtra(Intent.EXTRA_UID, 10001);
		return intent;
	}

	@SuppressWarnings("unchecked")
	List<String> savedList() throws Exception {
		List<String> names = new ArrayList<String>();
		// Reads the whole file as one List of HistoryInfoSerialized and keeps the package names in
		// file order; a missing file throws.
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(app.getFileStreamPath(HomeActivity.FILENAME)))) {
			for (History.HistoryInfoSerialized info : (List<History.HistoryInfoSerialized>) in.readObject())
				names.add(info.pname);
		}
		return names;
	}

	static String daysAgo(int days) {
		// The pattern matches the one the tests parse uninstall times with; 24L keeps the product
		// in long, since 100 days is 8,640,000,000 ms and would overflow an int.
		return new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a", Locale.getDefault())
				.format(new Date(System.currentTimeMillis() - days * 24L * 60 * 60 * 1000));
	}

	/** Writes the history file, oldest entry first, as the receiver leaves it. */
	void writeHistory(String... pkgAndDays) {
		// LinkedHashMap keeps insertion order, so the first pair becomes the oldest entry; a
		// repeated package replaces its value but keeps its first position.
		LinkedHashMap<String, History.HistoryInfoSerialized> entries = new LinkedHashMap<String, History.HistoryInfoSerialized>();
		// Arguments come in package, days pairs; an odd count throws at i + 1.
		for (int i = 0; i < pkgAndDays.length; i += 2) {
			History.HistoryInfoSerialized info = new History.HistoryInfoSerialized();
			info.pname = pkgAndDays[i];
			// The label is the text after the last dot, so "org.example.notes" is listed as
			// "notes".
			info.appname = pkgAndDays[i].substring(pkgAndDays[i].lastIndexOf('.') + 1);
			info.uninstallTime = daysAgo(Integer.parseInt(pkgAndDays[i + 1]));
			entries.put(info.pname, info);
		}
		History.writeFile(entries, app);
	}

	/** Opens History from the drawer and waits for its list. */
	void openHistory(int rows) throws Exception {
		home = startHome();
		((android.widget.ListView) home.findViewById(R.id.listView)).performItemClick(null, 1, 1);
		idle();
		history = (History) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
		// Waits on both the adapter count and the backing list, so the rows are both loaded and
		// known to the adapter.
		waitUntil(() -> history.historyItemsAdapter.getItemCount() == rows && history.historyItems.size() == rows);
	}

	List<String> shownPackages() {
		return column(history.listView, R.id.uninstall_pkg_label);
	}

	View row(String pkg) {
		return rowWith(history.listView, R.id.uninstall_pkg_label, pkg);
	}

	@Test
	public void installedThenRemovedAppMovesIntoHistory() throws Exception {
		install("org.example.notes", "Notes", "1.4", 0, 1, 1, 1);
		new NewAppReceiver().onReceive(app, packageIntent(Intent.ACTION_PACKAGE_ADDED, "org.example.notes"));
		assertEquals(Arrays.asList("org.example.notes"), savedList());
		// Recording an install also sends Uninstaller.BROADCAST_ACTION.
		assertEquals(Uninstaller.BROADCAST_ACTION, shadowOf(app).getBroadcastIntents().get(0).getAction());
		new AppRemovedReceiver().onReceive(app, packageIntent(Intent.ACTION_PACKAGE_REMOVED, "org.example.notes"));
		assertEquals(Arrays.asList(), savedList());
		History.HistoryInfoSerialized entry = (History.HistoryInfoSerialized) History.readFile(app).get("org.example.notes");
		assertEquals("Notes", entry.appname);
		Date when = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a", Locale.getDefault()).parse(entry.uninstallTime);
		// The stored time has second precision and must fall within a minute of now.
		assertTrue(Math.abs(when.getTime() - System.currentTimeMillis()) < 60000);
	}

	@Test
	public void noHistoryWhenReplacingOrTurnedOff() throws Exception {
		install("org.example.notes", "Notes", "1.4", 0, 1, 1, 1);
		NewAppReceiver added = new NewAppReceiver();
		added.onReceive(app, packageIntent(Intent.ACTION_PACKAGE_ADDED, "org.example.notes"));
		Intent replacing = packageIntent(Intent.ACTION_PACKAGE_REMOVED, "org.example.notes");
		// EXTRA_REPLACING marks the removal half of an update, which must leave no history entry.
		replacing.putExtra(Intent.EXTRA_REPLACING, true);
		new AppRemovedReceiver().onReceive(app, replacing);
		assertTrue(History.readFile(app).isEmpty());
		// Re-adding first puts the package back in the saved list, so the only change for the
		// second removal is the setting turned off.
		added.onReceive(app, packageIntent(Intent.ACTION_PACKAGE_ADDED, "org.example.notes"));
		prefs.edit().putBoolean("uninstallHistory", false).commit();
		new AppRemovedReceiver().onReceive(app, packageIntent(Intent.ACTION_PACKAGE_REMOVED, "org.example.notes"));
		assertTrue(History.readFile(app).isEmpty());
	}

	@Test
	public void reinstalledAppLeavesHistoryWithAutoAudit() throws Exception {
		install("org.example.notes", "Notes", "1.4", 0, 1, 1, 1);
		// A one-day-old entry stays on a plain reinstall and is dropped only once auto-audit is
		// on.
		writeHistory("org.example.notes", "1");
		new NewAppReceiver().onReceive(app, packageIntent(Intent.ACTION_PACKAGE_ADDED, "org.example.notes"));
		assertTrue(History.readFile(app).containsKey("org.example.notes"));
		prefs.edit().putBoolean("uninstallHistoryAutoAudit", true).commit();
		new NewAppReceiver().onReceive(app, packageIntent(Intent.ACTION_PACKAGE_ADDED, "org.example.notes"));
		assertFalse(History.readFile(app).containsKey("org.example.notes"));
	}

	@Test
	public void bootPostsTheNotificationOnlyWithBothSettings() {
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Three boot cases: start-on-boot off, on but notification icon off, then both on; only
		// the last posts one notification.
		prefs.edit().putBoolean("startOnBoot", false).commit();
		new AppOnBootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
		assertEquals(0, shadowOf(nm).getAllNotifications().size());
		prefs.edit().putBoolean("startOnBoot", true).putBoolean("notificationIcon", false).commit();
		new AppOnBootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
		assertEquals(0, shadowOf(nm).getAllNotifications().size());
		prefs.edit().putBoolean("notificationIcon", true).commit();
		new AppOnBootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
		assertEquals(1, shadowOf(nm).getAllNotifications().size());
	}

	@Test
	public void listsNewestFirstAndDropsEntriesPastAutoClean() throws Exception {
		// The 100-day entry is dropped from the file on load while the 10- and 2-day entries stay,
		// listed newest first although written last.
		writeHistory("org.example.old", "100", "org.example.notes", "10", "org.example.weather", "2");
		openHistory(2);
		assertEquals(Arrays.asList("org.example.weather", "org.example.notes"), shownPackages());
		assertEquals("notes", text(row("org.example.notes"), R.id.uninstall_app_label));
		// In an English locale the first 12 characters hold month, day and year, so the time of
		// day, which drifts by seconds, is not compared.
		assertEquals(daysAgo(10).substring(0, 12), text(row("org.example.notes"), R.id.uninstall_date_label).substring(0, 12));
		assertFalse(History.readFile(app).containsKey("org.example.old"));
		assertEquals(View.GONE, history.emptyView.getVisibility());
	}

	@Test
	public void leavingHistoryBeforeItLoadsLetsTheLoadFinish() throws Exception {
		writeHistory("org.example.notes", "1");
		List<Runnable> loads = new ArrayList<Runnable>();
		// AsyncTask work is collected instead of run, so the test decides when the load happens.
		ShadowPausedAsyncTask.overrideExecutor(loads::add);
		home = startHome();
		android.widget.ListView drawer = (android.widget.ListView) home.findViewById(R.id.listView);
		drawer.performItemClick(null, 1, 1);
		idle();
		history = (History) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
		// Back to Apps before the load has run: the History screen is gone.
		drawer.performItemClick(null, 0, 0);
		idle();
		// The fragment is detached before its load has run.
		assertNull(history.getActivity());
		// The load that runs after the detach must still fill historyItems.
		loads.get(0).run();
		idle();
		assertEquals(1, history.historyItems.size());
	}

	@Test
	public void messagesForHistoryOffAndEmpty() throws Exception {
		openHistory(0);
		assertEquals("No uninstall history", history.emptyView.getText().toString());
		assertEquals(View.VISIBLE, history.emptyView.getVisibility());
		prefs.edit().putBoolean("uninstallHistory", false).commit();
		// Calling onResume directly makes the screen reread the setting.
		history.onResume();
		assertEquals("Uninstall history is turned off in Settings", history.emptyView.getText().toString());
	}

	@Test
	public void tapAndPopupOpenTheStorePageAndPopupRemoves() throws Exception {
		writeHistory("org.example.notes", "10", "org.example.weather", "2");
		openHistory(2);
		// tap() waits 400 ms after lifting, so the touch counts as one tap and not half of a
		// double tap.
		tap(row("org.example.notes"));
		assertEquals("org.example.notes", marketId(nextStarted(home)));
		row("org.example.weather").findViewById(R.id.uninstall_action_options).performClick();
		clickPopupItem("Open in store");
		assertEquals("org.example.weather", marketId(nextStarted(home)));
		row("org.example.weather").findViewById(R.id.uninstall_action_options).performClick();
		clickPopupItem("Remove");
		assertEquals(Arrays.asList("org.example.notes"), shownPackages());
		assertFalse(History.readFile(app).containsKey("org.example.weather"));
		// The row below moved up without being bound again.
		tap(row("org.example.notes"));
		assertEquals("org.example.notes", marketId(nextStarted(home)));
	}

	void menu(int id) {
		clickMenu(home, id);
	}

	@Test
	public void removeSelectedRemovesExactlyTheSelection() throws Exception {
		writeHistory("org.example.a", "4", "org.example.b", "3", "org.example.c", "2", "org.example.d", "1");
		openHistory(4);
		// With nothing selected the menu's remove only shows a toast.
		menu(R.id.action_uninstall_history_item_remove);
		assertEquals("No apps selected", ShadowToast.getTextOfLatestToast());
		// Shown newest first as d, c, b, a; the long press on c starts selection, the taps add b
		// and a, and the second tap on a takes it out again, leaving c and b.
		longPress(row("org.example.c"));
		tap(row("org.example.b"));
		tap(row("org.example.a"));
		tap(row("org.example.a"));
		assertTrue(row("org.example.c").isActivated());
		// A popup Remove above the selection shifts the selected rows up.
		row("org.example.d").findViewById(R.id.uninstall_action_options).performClick();
		clickPopupItem("Remove");
		assertEquals(Arrays.asList("org.example.c", "org.example.b", "org.example.a"), shownPackages());
		menu(R.id.action_uninstall_history_item_remove);
		// The removal finishes off the main thread, so the test polls until only a remains.
		waitUntil(() -> history.historyItems.size() == 1 && history.historyItemsAdapter.getItemCount() == 1);
		assertEquals(Arrays.asList("org.example.a"), shownPackages());
		assertEquals(Arrays.asList("org.example.a"), new ArrayList<Object>(History.readFile(app).keySet()));
		// A finished removal leaves no rows selected.
		assertEquals(0, history.historyItemsAdapter.getSelectedItemCount());
		tap(row("org.example.a"));
		assertEquals("org.example.a", marketId(nextStarted(home)));
	}

	@Test
	public void popupRemoveOfASelectedRowLeavesTheSelection() throws Exception {
		writeHistory("org.example.a", "2", "org.example.b", "1");
		openHistory(2);
		// The long press selects b, and removing b from its popup must drop it from the selection
		// too, so the menu's remove then finds nothing.
		longPress(row("org.example.b"));
		row("org.example.b").findViewById(R.id.uninstall_action_options).performClick();
		clickPopupItem("Remove");
		assertEquals(0, history.historyItemsAdapter.getSelectedItemCount());
		menu(R.id.action_uninstall_history_item_remove);
		assertEquals("No apps selected", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void clearHistoryAsksThenEmpties() throws Exception {
		writeHistory("org.example.a", "3", "org.example.b", "2");
		openHistory(2);
		menu(R.id.action_uninstall_history_clear);
		// Cancel leaves both entries in the file.
		dialogWith(R.id.btn_cancel).findViewById(R.id.btn_cancel).performClick();
		assertEquals(2, History.readFile(app).size());
		menu(R.id.action_uninstall_history_clear);
		assertEquals("Remove", text(dialogWith(R.id.btn_action).getWindow().getDecorView(), R.id.btn_action));
		// Confirming empties the list and the file and closes the dialog.
		dialogWith(R.id.btn_action).findViewById(R.id.btn_action).performClick();
		waitUntil(() -> history.historyItemsAdapter.getItemCount() == 0);
		assertTrue(History.readFile(app).isEmpty());
		assertNull(dialogWith(R.id.btn_action));
	}
}
