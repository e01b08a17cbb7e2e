/*
 * Robolectric tests of the Uninstaller fragment inside HomeActivity: most tests install sample
 * packages, start the home screen and wait for measured sizes. They then drive sorting, search,
 * taps, long presses, the row popup, the uninstall button and the cache prompt, checking the shown
 * rows, started intents, toasts and saved preferences. The home and list fields are set by
 * startAndLoad or by the test itself, and every helper reads them. The last tests call sizeToStr,
 * getComparator and filterApps directly.
 */
package com.evdefen.uninstallapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageStats;
import android.provider.Settings;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class UninstallerTest extends AppTestCase {

	/**
	 * Both are set in startAndLoad; list is the fragment in content_frame, and its listView,
	 * adapter and emptyView are read directly.
	 */
	HomeActivity home;
	Uninstaller list;

	/** Starts the app and waits until the measured sizes are in. */
	void startAndLoad() throws Exception {
		home = startHome();
		list = (Uninstaller) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
		waitForSizes();
	}

	void waitForSizes() throws Exception {
		waitForSizes(list);
	}

	List<String> shownNames() {
		// Row order as currently bound, read from each row's app_name text.
		return column(list.listView, R.id.app_name);
	}

	View row(String name) {
		// Finds the bound row view whose app_name equals the given name.
		return rowWith(list.listView, R.id.app_name, name);
	}

	void menu(int id) {
		clickMenu(home, id);
	}

	/** Picks a sort option; nothing waiting on the main thread runs before the pick. */
	void pickSort(int option) {
		((Toolbar) home.findViewById(R.id.toolbar_actionbar)).getMenu().performIdentifierAction(R.id.action_sort, 0);
		((AlertDialog) shownDialog()).getListView().performItemClick(null, option, option);
		// Idling only after the click means the sort is picked before queued results run, which
		// sortWhileSizesAreMeasuredKeepsEachAppsSize relies on.
		idle();
	}

	@Test
	public void listsUserAppsWithDetailsSortedBySavedOption() throws Exception {
		installSamples();
		// Sorting 1 orders names descending: Weather, Uninstall Apps, Notes.
		prefs.edit().putInt("sorting", 1).commit();
		startAndLoad();
		assertEquals(Arrays.asList("Weather", "Uninstall Apps", "Notes"), shownNames());
		View weather = row("Weather");
		assertEquals("org.example.weather", text(weather, R.id.pkg_name));
		// A long version string is cut and ends in an ellipsis, while a short one like 1.4 is
		// shown whole.
		assertEquals("Ver: 3.0.2-beta...", text(weather, R.id.version));
		assertEquals("Ver: 1.4", text(row("Notes"), R.id.version));
		assertEquals(View.GONE, list.emptyView.getVisibility());
	}

	@Test
	public void loadingClosesEachApkFile() throws Exception {
		// A real file on disk serves as sourceDir, so any read of it opens a descriptor the scan
		// below can see.
		Path apk = Files.createTempFile("notes", ".apk");
		PackageInfo notes = packageInfo("org.example.notes", "Notes", "1", 0);
		notes.applicationInfo.sourceDir = apk.toString();
		shadowOf(app.getPackageManager()).addPackage(notes, new PackageStats("org.example.notes"));
		startAndLoad();
		int open = 0;
		// Each entry in /proc/self/fd is a symlink to a file this process has open (Linux only);
		// counting links to the apk shows whether loading left it open.
		for (File fd : new File("/proc/self/fd").listFiles()) {
			try {
				if (Files.readSymbolicLink(fd.toPath()).equals(apk))
					open++;
			} catch (IOException gone) {
			}
		}
		// Deleted before the assertion so the file is removed even when the count is not zero.
		Files.delete(apk);
		assertEquals(0, open);
	}

	@Test
	public void emptyListShowsTheEmptyView() throws Exception {
		home = startHome();
		list = (Uninstaller) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
		waitForSizes();
		// apps is emptied and message 3 posted; after idling, the empty view is expected to be
		// visible.
		list.apps = new ArrayList<PInfo>();
		list.messageHandler.sendEmptyMessage(3);
		idle();
		assertEquals(View.VISIBLE, list.emptyView.getVisibility());
	}

	@Test
	public void eachSortOptionReordersAndIsSaved() throws Exception {
		installSamples();
		startAndLoad();
		String[][] expected = {
			{"Notes", "Uninstall Apps", "Weather"}, {"Weather", "Uninstall Apps", "Notes"},
			{"Uninstall Apps", "Notes", "Weather"}, {"Weather", "Notes", "Uninstall Apps"}};
		// Going from 3 down to 0, each pick after the first yields a different order from the
		// last; the dialog has six entries, but only the first four are checked here.
		for (int option = 3; option >= 0; option--) {
			menu(R.id.action_sort);
			AlertDialog sort = (AlertDialog) shownDialog();
			assertEquals(6, sort.getListView().getCount());
			sort.getListView().performItemClick(null, option, option);
			idle();
			// The pick is saved under sorting, and expected[option] gives its order: 0 and 1 by
			// name up and down, 2 and 3 by size up and down.
			assertEquals(option, prefs.getInt("sorting", -1));
			assertEquals(Arrays.asList(expected[option]), shownNames());
		}
	}

	@Test
	public void searchNarrowsByNameAndClosingRestores() throws Exception {
		installSamples();
		startAndLoad();
		list.searchView.setIconified(false);
		assertTrue(Uninstaller.searchActive);
		// Matching ignores case: WEA finds Weather.
		list.searchView.setQuery("WEA", false);
		idle();
		assertEquals(Arrays.asList("Weather"), shownNames());
		// The query is cleared before the view is iconified; closing then brings back all three
		// apps.
		list.searchView.setQuery("", false);
		list.searchView.setIconified(true);
		idle();
		assertFalse(Uninstaller.searchActive);
		assertEquals(3, shownNames().size());
	}

	@Test
	public void showSystemAppsAddsUpdatedSystemApps() throws Exception {
		installSamples();
		startAndLoad();
		menu(R.id.action_show_system);
		// Toggling system apps starts a new load, so sizes are awaited again; the updated system
		// app Maps joins and sorts first by name.
		waitForSizes();
		assertTrue(prefs.getBoolean(Uninstaller.SHOW_SYSTEM_APPS, false));
		assertEquals(Arrays.asList("Maps", "Notes", "Uninstall Apps", "Weather"), shownNames());
	}

	@Test
	public void tapUninstallsTheApp() throws Exception {
		installSamples();
		startAndLoad();
		tap(row("Notes"));
		Intent intent = nextStarted(home);
		assertEquals(Intent.ACTION_DELETE, intent.getAction());
		assertEquals("package:org.example.notes", intent.getDataString());
	}

	@Test
	public void tapAfterARowAboveLeftUninstallsTheTappedApp() throws Exception {
		installSamples();
		startAndLoad();
		View weather = row("Weather");
		// Notes leaves the list; the rows below are not bound again before the tap.
		list.adapter.removeData(0);
		// Weather's view was bound at its old position; the tap must still uninstall Weather, not
		// whatever app now sits at that position.
		tap(weather);
		assertEquals("package:org.example.weather", nextStarted(home).getDataString());
	}

	@Test
	public void rowPopupSendsEachIntent() throws Exception {
		installSamples();
		startAndLoad();
		row("Weather").findViewById(R.id.btn_options).performClick();
		// Each popup item is picked by its label, and the popup is reopened before every pick.
		clickPopupItem("Uninstall");
		assertEquals("package:org.example.weather", nextStarted(home).getDataString());
		row("Weather").findViewById(R.id.btn_options).performClick();
		clickPopupItem("Open in store");
		assertEquals("org.example.weather", marketId(nextStarted(home)));
		row("Weather").findViewById(R.id.btn_options).performClick();
		clickPopupItem("App details");
		Intent details = nextStarted(home);
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
		assertEquals("package:org.example.weather", details.getDataString());
		row("Weather").findViewById(R.id.btn_options).performClick();
		clickPopupItem("Open app");
		// Here Open app starts nothing and shows this toast instead.
		assertEquals("This app cannot be opened.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void multiSelectUninstallsOnePerResumeThenClears() throws Exception {
		installSamples();
		startAndLoad();
		home.findViewById(R.id.uninstall_button).performClick();
		// With nothing selected the button only shows a toast.
		assertEquals("No apps selected", ShadowToast.getTextOfLatestToast());
		// A long press starts selection with Notes; taps then toggle, so Weather joins and
		// Uninstall Apps, tapped twice, ends unselected, leaving 2.
		longPress(row("Notes"));
		tap(row("Weather"));
		tap(row("Uninstall Apps"));
		tap(row("Uninstall Apps"));
		assertEquals(2, list.adapter.getSelectedItemCount());
		assertTrue(row("Notes").isActivated());
		// A re-sort moves the apps in the list but leaves the selection on them.
		pickSort(3);
		assertEquals(Arrays.asList("Weather", "Notes", "Uninstall Apps"), shownNames());
		// One delete intent starts per click or resume; their order is not fixed, so a set
		// collects the two package URIs.
		home.findViewById(R.id.uninstall_button).performClick();
		HashSet<String> removed = new HashSet<String>();
		removed.add(nextStarted(home).getDataString());
		homeController.pause().resume();
		removed.add(nextStarted(home).getDataString());
		assertEquals(new HashSet<String>(Arrays.asList("package:org.example.notes", "package:org.example.weather")), removed);
		// The third resume has no apps left, starts nothing and clears both the selection and
		// multi-select mode.
		homeController.pause().resume();
		assertNull(nextStarted(home));
		assertEquals(0, list.adapter.getSelectedItemCount());
		assertFalse(Uninstaller.activatedMultiSelect);
	}

	@Test
	public void backClearsTheSelection() throws Exception {
		installSamples();
		startAndLoad();
		longPress(row("Notes"));
		// Back with a selection only clears it and leaves the activity running.
		home.onBackPressed();
		assertEquals(0, list.adapter.getSelectedItemCount());
		assertFalse(Uninstaller.activatedMultiSelect);
		assertFalse(home.isFinishing());
	}

	@Test
	public void refreshReloadsAndSaysSo() throws Exception {
		installSamples();
		startAndLoad();
		// Radio is installed after the first load, so only the refresh can bring it into the list.
		install("org.example.radio", "Radio", "1", 0, 10, 0, 0);
		menu(R.id.action_refresh);
		// The toast marks the reload; sizes are then awaited before the rows are read.
		waitUntil(() -> ShadowToast.showedToast("List refreshed"));
		waitForSizes();
		assertTrue(shownNames().contains("Radio"));
	}

	@Test
	public void measuredSizesReplaceApkSizesAndResort() throws Exception {
		installSamples();
		// Sorting 3 orders by measured size, largest first: 9 KB for Weather, then 4 KB for Notes.
		prefs.edit().putInt("sorting", 3).commit();
		startAndLoad();
		assertEquals(Arrays.asList("Weather", "Notes", "Uninstall Apps"), shownNames());
		assertEquals("9 KB", text(row("Weather"), R.id.size));
		assertEquals("4 KB", text(row("Notes"), R.id.size));
	}

	@Test
	public void sortWhileSizesAreMeasuredKeepsEachAppsSize() throws Exception {
		installSamples();
		startAndLoad();
		// The reload that Refresh starts; its size answers wait on the main thread.
		list.onResumeMethods();
		// Waiting on the loaders leaves their size answers queued until pickSort idles; after the
		// sort each row must still show its own app's size.
		joinLoaders();
		pickSort(1);
		assertEquals(Arrays.asList("Weather", "Uninstall Apps", "Notes"), shownNames());
		assertEquals("9 KB", text(row("Weather"), R.id.size));
		assertEquals("4 KB", text(row("Notes"), R.id.size));
	}

	@Test
	public void externalSizesCountWithSizeOnSD() throws Exception {
		PackageStats stats = new PackageStats("org.example.notes");
		stats.codeSize = 1024;
		stats.externalDataSize = 1024;
		stats.externalMediaSize = 1024;
		// Code, external data and external media are 1024 B each; with sizeOnSD on they add up to
		// 3072 B, shown as 3 KB.
		shadowOf(app.getPackageManager()).addPackage(packageInfo("org.example.notes", "Notes", "1", 0), stats);
		prefs.edit().putBoolean("sizeOnSD", true).commit();
		startAndLoad();
		assertEquals("3 KB", text(row("Notes"), R.id.size));
	}

	@Test
	public void firstRunSavesTheAppListWithoutACachePrompt() throws Exception {
		installSamples();
		// Even with a 250 B setting under the 300 B of caches, this first run shows no cache
		// prompt.
		prefs.edit().putInt("version", 0).putString("clearCacheValue", "250").commit();
		startAndLoad();
		assertNull(dialogWith(R.id.mesage1));
		assertTrue(app.getFileStreamPath(HomeActivity.FILENAME).exists());
		// A removal broadcast for Weather, with an example uid, is expected to record it in the
		// history file saved on the first run.
		new AppRemovedReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_REMOVED,
				android.net.Uri.parse("package:org.example.weather")).putExtra(Intent.EXTRA_UID, 10001));
		assertTrue(History.readFile(app).containsKey("org.example.weather"));
	}

	@Test
	public void cachePromptOverTheSettingThenClearAndReload() throws Exception {
		installSamples();
		// The samples' caches total 300 B, above the 250 setting, so the prompt shows after
		// loading.
		prefs.edit().putString("clearCacheValue", "250").commit();
		startAndLoad();
		Dialog prompt = shownDialog();
		assertEquals("The apps' caches take 300 B. Clear them?", text(prompt.getWindow().getDecorView(), R.id.mesage1));
		// action2 starts clearing: cacheCleared is set and totalCache is zeroed until the
		// broadcast below reports the end.
		prompt.findViewById(R.id.action2).performClick();
		assertTrue(list.cacheCleared);
		assertEquals(0, list.totalCache);
		// freeStorage's callback, as the system sends it.
		app.sendBroadcast(new Intent(Uninstaller.BROADCAST_ACTION));
		// The toast then follows and cacheCleared drops back to false.
		waitUntil(() -> ShadowToast.showedToast("Cache cleared"));
		assertFalse(list.cacheCleared);
	}

	@Test
	public void cachePromptOnlyOverTheSettingButAlwaysFromTheMenu() throws Exception {
		installSamples();
		startAndLoad();
		// With no setting stored the prompt does not show on load, yet the menu item still opens
		// it.
		assertNull(shownDialog());
		menu(R.id.action_clear_cache);
		assertEquals("The apps' caches take 300 B. Clear them?", text(shownDialog().getWindow().getDecorView(), R.id.mesage1));
	}

	@Test
	public void noCachePromptAfterHistory() throws Exception {
		installSamples();
		prefs.edit().putString("clearCacheValue", "250").commit();
		// A static flag that lives across instances; the load skips the prompt once and resets it
		// to false.
		Uninstaller.fromHistory = true;
		startAndLoad();
		assertNull(shownDialog());
		assertFalse(Uninstaller.fromHistory);
	}

	@Test
	public void sizeToStrUsesBinaryUnits() {
		assertEquals("500 B", HomeActivity.sizeToStr(500));
		// Units are powers of 1024: 1536 / 1024 = 1.5 KB, 1048576 is exactly 1 MB with no decimal,
		// and 5 × 512 MiB = 2.5 GB.
		assertEquals("1.5 KB", HomeActivity.sizeToStr(1536));
		assertEquals("1 MB", HomeActivity.sizeToStr(1048576));
		assertEquals("2.5 GB", HomeActivity.sizeToStr(5L * 512 * 1024 * 1024));
	}

	@Test
	public void comparatorsOrderByNameSizeAndDate() {
		PInfo a = new PInfo(), b = new PInfo();
		a.appname = "alpha"; b.appname = "Beta";
		// Over 2 GiB apart.
		a.codeSize = 10; b.codeSize = 3L * 1024 * 1024 * 1024;
		a.installDate = 2000; b.installDate = 1000;
		// Signs per option: 0 name up (alpha before Beta, case ignored), 1 name down, 2 size up, 3
		// size down, 4 install date up, 5 date down, and 9 gives the same sign as 0 here. The 3
		// GiB size exceeds Integer.MAX_VALUE, so options 2 and 3 hold only if the long sizes are
		// compared without narrowing to int.
		assertTrue(HomeActivity.getComparator(0).compare(a, b) < 0);
		assertTrue(HomeActivity.getComparator(1).compare(a, b) > 0);
		assertTrue(HomeActivity.getComparator(2).compare(a, b) < 0);
		assertTrue(HomeActivity.getComparator(3).compare(a, b) > 0);
		assertTrue(HomeActivity.getComparator(4).compare(a, b) > 0);
		assertTrue(HomeActivity.getComparator(5).compare(a, b) < 0);
		assertTrue(HomeActivity.getComparator(9).compare(a, b) < 0);
	}

	@Test
	public void emptyQueryRestoresAFullCopy() throws Exception {
		installSamples();
		startAndLoad();
		list.filterApps("");
		// Equal contents but a distinct list, so removing from apps leaves the entries in allApps
		// in place.
		assertEquals(Uninstaller.allApps, list.apps);
		assertTrue(list.apps != Uninstaller.allApps);
	}
}
