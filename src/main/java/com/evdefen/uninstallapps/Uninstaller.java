/*
 * Shows the installed apps in a list fragment and drives loading, searching, sorting, cache
 * clearing and batch uninstalling. Much of the state is static so that helper classes and
 * background callbacks can reach it: allApps holds the full sorted list, while apps holds the
 * filtered view given to the adapter. Each resume, refresh broadcast or setting change goes
 * through onResumeMethods, which either continues a pending uninstall queue or starts a
 * CacheSizeThread. Results come back as message 3 on messageHandler, which updates the adapter.
 * The refresh receiver is registered only between onResume and onPause.
 */
package com.evdefen.uninstallapps;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Uninstaller extends Fragment {
	/**
	 * Values compared against PackageInfo.installLocation, which getInstalledApps reads by
	 * reflection; only AUTO and PREFER_EXTERNAL make an app movable.
	 */
	public static final int INSTALL_LOCATION_AUTO = 0;
	public static final int INSTALL_LOCATION_INTERNAL_ONLY = 1;
	public static final int INSTALL_LOCATION_PREFER_EXTERNAL = 2;
	public static final int INSTALL_LOCATION_UNSPECIFIED = -1;
	public static final String SHOW_SYSTEM_APPS = "SHOW_SYSTEM_APPS";
	/**
	 * Shared by CacheSizeThread, PackageStatsObserver and SortClickListener; set from the saved
	 * sorting preference in onCreateView and on each sort change.
	 */
	public static Comparator comparator;
	/**
	 * Set only by CacheSizeThread; size results read it to decide whether external storage sizes
	 * are added.
	 */
	public static Boolean sizeOnSD;
	/**
	 * Index of the next app in appsQueue to uninstall; advanced once per started uninstall.
	 */
	public static int appsQueueCount = 0;
	/**
	 * True while a batch uninstall runs; it makes onResumeMethods continue the queue instead of
	 * reloading.
	 */
	public static boolean uninstallSelected = false;
	/**
	 * Loading dialog, dismissed by MessageHandler on the next redraw.
	 */
	public static ProgressDialog dialog;
	public static boolean showActualSize = false;
	/**
	 * Set when the list is rebuilt after creation or refresh; the last size result clears it and
	 * may then ask for the clear cache dialog.
	 */
	public static boolean firstRun = false;
	public static boolean activatedMultiSelect = false;
	/**
	 * When true, each reload and the final size pass re-filter apps with the SearchView's current
	 * query.
	 */
	public static boolean searchActive = false;

	/**
	 * Action sent by CallRefreshBroadcast and by the freeStorage callback, and matched by the
	 * receiver filter set up in onResume.
	 */
	public static String BROADCAST_ACTION = "com.evdefen.uninstallapps.RefreshApp";

	/**
	 * Sends the refresh broadcast; it reaches refreshListener only while the fragment is resumed.
	 */
	public static void CallRefreshBroadcast(Context ctx) {
		Intent intent = new Intent();
		intent.setAction(BROADCAST_ACTION);
		ctx.sendBroadcast(intent);
	}

	// Flag that the clear cache dialog should be shown on the next list update.
	public static boolean showClearCacheDialog = false;
	/**
	 * When set, the next completed size pass skips the automatic clear cache dialog and resets
	 * this flag.
	 */
	public static boolean fromHistory = false;
	/**
	 * Makes the next redraw show the refreshed toast, then it is reset.
	 */
	public static boolean refreshing = false;
	/**
	 * When set on emulated storage above API 10, no app is marked movable.
	 */
	public static boolean storageBugFixed = false;
	// Total size of all caches.
	public long totalCache = 0;
	public SearchView searchView;
	/**
	 * Filtered view of allApps shown by the adapter; filterApps replaces it rather than editing
	 * it.
	 */
	public ArrayList<PInfo> apps;
	/**
	 * Unsorted list from the latest load; getInstalledApps reads it to carry each app's selection
	 * over to the new list.
	 */
	public ArrayList<PInfo> tempApps;

	/**
	 * Full sorted list; size results are written into its entries, and it is set to null in
	 * onDestroy.
	 */
	public static ArrayList<PInfo> allApps;
	public ArrayList<PInfo> appsQueue;
	/**
	 * Actual sizes by package name from size passes; getInstalledApps uses them in place of the
	 * APK file size.
	 */
	public Map<String, Long> actualSizeMap = new HashMap<String, Long>();
	RecyclerView listView;
	TextView emptyView;
	private RefreshListener refreshListener;
	private InterstitialAd interstitial = null;
	/**
	 * Set just before freeStorage is invoked so the refresh receiver can report the cleared
	 * caches.
	 */
	boolean cacheCleared = false;
	int itemCount;
	UninstallerAdapter adapter;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	// Call clear cache on all apps. Requires hidden API call.
	void clearCacheAllApps() {
		Method freeStorage;
		try {
			PackageManager pm = getActivity().getPackageManager();
			freeStorage = PackageManager.class.getMethod("freeStorage",
					new Class[] { Long.TYPE, IntentSender.class });

			Object[] args = new Object[2];

			File pathFile = Environment.getDataDirectory(); // storage path
			StatFs stat = new StatFs(pathFile.getPath());
			long blockSize = stat.getBlockSize();
			long totalBlocks = stat.getBlockCount();
			// The request equals the data partition's total size, e.g. 1,000,000 blocks of 4,096
			// bytes gives 4,096,000,000 bytes.
			long cacheSize = totalBlocks * blockSize;

			args[0] = Long.valueOf(cacheSize);
			Intent i = new Intent();
			i.setAction(BROADCAST_ACTION);
			// The system fires this PendingIntent when freeing finishes, which makes
			// RefreshListener report and reload.
			args[1] = PendingIntent.getBroadcast(getActivity(), 0, i, 0)
					.getIntentSender();
			// Set before the call so the flag is already true if the callback arrives quickly; any
			// failure, including a missing method, resets it.
			cacheCleared = true;
			freeStorage.invoke(pm, args);
			// Zeroed at once; the next CacheSizeThread pass adds it up again.
			totalCache = 0;
		} catch (Throwable error) {
			cacheCleared = false;
		}
	}

	// Show dialog requesting permission to clear the cache.
	void clearCacheDialog(Boolean showAlways) {
		// Does nothing while detached from an activity, since the preferences and the dialog both
		// need one.
		if(getActivity()!=null){
		long cacheSetting = 0;

		SharedPreferences optSettings = PreferenceManager
				.getDefaultSharedPreferences(getActivity());
		// The threshold is a byte count kept as a string, default 10240000. With 5,000,000 bytes
		// of cache an automatic call returns without a dialog, while the menu item passes true and
		// always shows it.
		cacheSetting = Long.parseLong(optSettings.getString(
				"clearCacheValue", "10240000"));

		// Don't show if 0MB setting or the actual cache is less than the
		// setting.
		if ((!showAlways)
				&& ((cacheSetting == 0) || ((cacheSetting != 0) && (totalCache <= cacheSetting))))
			return;

		if (!getActivity().isFinishing()) {

			String clearCacheMessage = "";

			// A zero total, as after clearing or before size results arrive, shows the unknown
			// size text instead of a size.
			if (totalCache == 0)
				clearCacheMessage = getString(R.string.message_cache_size_unknown);
			else
				clearCacheMessage = String.format(
						getString(R.string.message_clear_cache),
						HomeActivity.sizeToStr(totalCache));

			// Show dialog with option to clear the cache or cancel.
			final Dialog cacheAlert = new Dialog(getActivity());
			cacheAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
			cacheAlert.setContentView(R.layout.dialog);

			cacheAlert.getWindow().setBackgroundDrawable(
					new ColorDrawable(Color.TRANSPARENT));
			cacheAlert.setCancelable(true);

			// Change the width to match parent
			WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
			Window window = cacheAlert.getWindow();
			// Copies the current window attributes first so only width and height change.
			mParams.copyFrom(window.getAttributes());
			mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
			mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
			window.setAttributes(mParams);

			TextView message = (TextView) cacheAlert
					.findViewById(R.id.mesage1);
			Button Delete, Cancel;
			// Which layout button acts as Delete depends on the API level: action2 from API 14,
			// action1 below it.
			if (Build.VERSION.SDK_INT >= 14) {
				Delete = (Button) cacheAlert.findViewById(R.id.action2);
				Cancel = (Button) cacheAlert.findViewById(R.id.action1);
			} else {
				Delete = (Button) cacheAlert.findViewById(R.id.action1);
				Cancel = (Button) cacheAlert.findViewById(R.id.action2);
			}
			Delete.setText(R.string.title_clear_cache);
			Cancel.setText(R.string.action_cancel);

			message.setText(clearCacheMessage);

			//dialog button clear_cache
			Delete.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					clearCacheAllApps();
					cacheAlert.cancel();
				}
			});
			//dialog button cancel
			Cancel.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					cacheAlert.cancel();
				}
			});

			

			cacheAlert.show();

		}
		}
	}
	

	
	/**
	 * Builds a PInfo for each installed package that passes the system filter, filling name,
	 * version, icon, install date, APK path, SD flags and a size. Without getSysPackages, system
	 * apps are skipped; with it, system apps are kept only if they were updated, so user apps
	 * appear in both modes. Selection is carried over from tempApps by case-insensitive package
	 * name.
	 */
	@SuppressLint("NewApi")
	ArrayList<PInfo> getInstalledApps(boolean getSysPackages) {
		ArrayList<PInfo> res = new ArrayList<PInfo>();
		List<PackageInfo> packs = getActivity().getPackageManager()
				.getInstalledPackages(0);
		SharedPreferences optSettings = PreferenceManager
				.getDefaultSharedPreferences(getActivity());
		
		for (int i = 0; i < packs.size(); i++) {
			PackageInfo p = packs.get(i);
			ApplicationInfo applicationInfo = p.applicationInfo;

			if ((!getSysPackages) && ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM))
				continue;

			if ((getSysPackages) && ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM)) {
				if ((applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) {
					continue;
				}
			}
			PInfo newInfo = new PInfo();
			newInfo.appname = applicationInfo.loadLabel(
					getActivity().getPackageManager()).toString();
			newInfo.pname = p.packageName;
			newInfo.versionName = p.versionName;
			newInfo.versionCode = p.versionCode;
			newInfo.icon = getActivity().getPackageManager()
					.getApplicationIcon(applicationInfo);

			File apkFile = new File(applicationInfo.sourceDir);
			// Uses the APK file's modification time as the install date.
			newInfo.installDate = apkFile.lastModified();
			newInfo.apkFilePath = apkFile.getAbsolutePath();
			
			int currentapiVersion = Build.VERSION.SDK_INT;

			// Check if can move app to SD. Required API 8.
			newInfo.movable = false;
			newInfo.onSD = false;
			// SD flags are only worked out from API 8 and, from API 11, only when external storage
			// is not emulated; otherwise both stay false.
			if ((currentapiVersion >= Build.VERSION_CODES.FROYO)
					&& ((currentapiVersion < Build.VERSION_CODES.HONEYCOMB) || ((currentapiVersion >= Build.VERSION_CODES.HONEYCOMB) && !(Environment
							.isExternalStorageEmulated())))) {

				// Set Flag
				if ((applicationInfo.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) == ApplicationInfo.FLAG_EXTERNAL_STORAGE) {
					newInfo.onSD = true;
				}

				// Get location. If it can't be read, the app stays not movable.
				try {
					Field field = p.getClass().getField("installLocation");
					int loc = field.getInt(p);

					// Set flag to true if already on external storage, or if
					// the app is not a system app and prefers or auto sets
					// external storage.
					newInfo.movable = false;

					// Checked in order: emulated storage with storageBugFixed above API 10 wins,
					// then apps already on SD, then system apps; otherwise auto or prefer-external
					// makes the app movable, and internal-only or unspecified leaves it false.
					if (Build.VERSION.SDK_INT > 10
							&& (Environment.isExternalStorageEmulated() && Uninstaller.storageBugFixed))
						newInfo.movable = false;
					else if ((applicationInfo.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0) {
						newInfo.movable = true;
					} else if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
						newInfo.movable = false;
					} else if ((loc == Uninstaller.INSTALL_LOCATION_PREFER_EXTERNAL)
							|| (loc == Uninstaller.INSTALL_LOCATION_AUTO))
						newInfo.movable = true;
				} catch (Throwable th) {
				}
			}

			// Read per app from preferences, shadowing the static field; defaults to true.
			final boolean showActualSize = (optSettings.getBoolean(
					"showActualSize", true));
			// Get the app size when don't want to show the actual size, or
			// can't get the actual size at this time.
			if (!showActualSize
					|| ((showActualSize) && (!actualSizeMap
							.containsKey(newInfo.pname)))) {
				// Falls back to the APK file's length; a read failure leaves codeSize unchanged.
				try {
					FileInputStream apkStream = new FileInputStream(apkFile);
					try {
						newInfo.codeSize = apkStream.getChannel().size();
					} finally {
						apkStream.close();
					}
				} catch (FileNotFoundException e) {

				} catch (Exception e) {
				}
			} else {// Get the actual size.
				if ((showActualSize)
						&& (actualSizeMap.containsKey(newInfo.pname))) {
					newInfo.codeSize = actualSizeMap.get(newInfo.pname);
				}
			}

			// Each matched entry is removed from tempApps, so entries left afterwards match no
			// listed package.
			if (tempApps != null) {
				for (int i2 = 0; i2 < tempApps.size(); i2++) {
					if (tempApps.get(i2).pname
							.compareToIgnoreCase(newInfo.pname) == 0) {
						newInfo.selected = tempApps.get(i2).selected;
						tempApps.remove(i2);
						break;
					}
				}
			}
			res.add(newInfo);
		}
		return res;
	}

	// Uninstalls all selected apps.
	public void batchUninstall() {
		// Starts only the first uninstall here; each later one is started by onResumeMethods, one
		// per resume. With three selected: index 0 now, then 1 and 2 on the next two resumes, and
		// the third resume ends the batch.
		if (adapter.getSelectedItemCount() == 0) {
			Toast.makeText(getActivity(),
					R.string.message_multiUninstall_none, Toast.LENGTH_SHORT)
					.show();
			return;
		}
		// Copies the selection so later selection changes don't alter the queue.
		appsQueue = new ArrayList<PInfo>(adapter.getSelectedItems());
		appsQueueCount = 0;

		// go through one by one.
		HomeActivity.uninstallApp(appsQueue.get(appsQueueCount).pname,
				getActivity());
		appsQueueCount++;
		uninstallSelected = true;

	}

	// Check if list is empty and show empty message.
	public void checkForEmpty() {
		if (adapter.getItemCount() == 0) {
			emptyView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		} else {
			emptyView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		}
	}

	// If apps are selected (showing multiselect) un-select all and show
	// multi-select menu items.
	public boolean clearSelections() {
		// Returns whether multi-select was active, so callers can tell if selections were cleared.
		if (activatedMultiSelect) {
			adapter.clearSelections();
			return true;
		} else
			return false;
	}

	// Filter applications by search text.
	public void filterApps(String query) {

		Locale primary = Locale.getDefault();

		// An empty query copies the whole list; a null query leaves apps empty, since the loop
		// adds nothing for null.
		if ((query != null) && (query.compareTo("") == 0)) {
			apps = new ArrayList<PInfo>(allApps);
		} else {
			apps = new ArrayList<PInfo>();

			for (int i = 0; i < allApps.size(); i++) {
				PInfo app_info = allApps.get(i);
				if (query != null) {
					// Case-insensitive substring match in the default locale, e.g. "map" matches
					// "Maps"; oldID keeps the entry's index in allApps.
					if (app_info.appname.toLowerCase(primary).contains(query.toLowerCase(primary))) {
						app_info.oldID = i;
						apps.add(app_info);
					}
				}
			}
		}
		// Every filter ends with a redraw through MessageHandler, which also updates the empty
		// view.
		this.messageHandler.sendEmptyMessage(3);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);

		inflater.inflate(R.menu.uninstaller, menu);

		// View search query item.
		searchView = (SearchView) MenuItemCompat.getActionView(menu
				.findItem(R.id.action_search));

		// The hint is wrapped in a font tag so it is drawn in this color.
		String htmlStartColor = "#eeeeee";

		Spanned styledText = Html.fromHtml("<font color = " + htmlStartColor
				+ ">"
				+ (getResources().getString(R.string.hint_search_apps))
				+ "</font>");

		searchView.setQueryHint(styledText);

		searchView.setOnQueryTextListener(new QueryTextListener(this));

		searchView.setOnCloseListener(new SearchCloseListener(this));

		searchView.setOnSearchClickListener(new SearchClickListener(this));

		// Get the current saved setting for showing system apps.
		SharedPreferences optSettings = PreferenceManager
				.getDefaultSharedPreferences(getActivity());
		// The check mark follows the saved system app setting.
		menu.findItem(R.id.action_show_system).setChecked(
				optSettings.getBoolean(SHOW_SYSTEM_APPS, false));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		View rootView = inflater.inflate(R.layout.main_layout_list, null);

		emptyView = (TextView) rootView.findViewById(R.id.emptyView);
		
		listView = (RecyclerView) rootView.findViewById(R.id.main_list);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
		mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mLayoutManager.scrollToPosition(0);
		listView.setLayoutManager(mLayoutManager);
		listView.setHasFixedSize(true);
		
		SharedPreferences optSettings = PreferenceManager
				.getDefaultSharedPreferences(getActivity());
		// The comparator comes from the saved sort index, default 0, before any list is loaded.
		comparator = HomeActivity.getComparator(optSettings.getInt(
				"sorting", 0));
		apps = new ArrayList<PInfo>();
		tempApps = new ArrayList<PInfo>();
		// The lists start empty so the adapter and filters have something to work on before the
		// first load.
		allApps = new ArrayList<PInfo>();
		appsQueue = new ArrayList<PInfo>();
		adapter = new UninstallerAdapter(apps);
		listView.setAdapter(adapter);

		// The loading dialog is shown only on a fresh start, not when restored from saved state;
		// MessageHandler dismisses it on the first redraw.
		if (savedInstanceState == null) {
			// display a progress dialog
			dialog = new ProgressDialog(getActivity());
			dialog.setMessage(getString(R.string.message_loading_progress));
			dialog.setCancelable(false);
			try {
				dialog.dismiss();
				dialog.show();
			} catch (Exception e) {
			}
		}

		// Marks the first size pass after creation, which may bring up the clear cache dialog.
		firstRun = true;
		
		
		// Created here but registered only in onResume.
		refreshListener = new RefreshListener(this);
		setHasOptionsMenu(true);

		//Button for batch uninstall
		ImageButton uninstallButton = (ImageButton) rootView
				.findViewById(R.id.uninstall_button);
		uninstallButton.setOnClickListener(new BatchUninstallListener(this));

		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// With the flag cleared, later loads no longer rewrite the history file.
		if (HomeActivity.veryFirstRun) {
			HomeActivity.veryFirstRun = false;
		}

		// Dropping the static list lets go of the app entries and their icons.
		allApps = null;

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Handle item selection
		switch (item.getItemId()) {
		case R.id.action_clear_cache:
			clearCacheDialog(true);
			break;

		case R.id.action_refresh:
			// Refresh goes through the broadcast, the same path as the reload after clearing
			// caches; firstRun lets the finished size pass offer the clear cache dialog again.
			firstRun = true;
			refreshing = true;
			CallRefreshBroadcast(getActivity());
			break;

		// Show dialog to select sorting option.
		case R.id.action_sort:

			SharedPreferences optSettings = PreferenceManager
					.getDefaultSharedPreferences(getActivity());
			// Saved sort option.
			final int sortDefault = optSettings.getInt(
					"sorting", 0);

			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setTitle(R.string.message_sortby);

			// Dialog with sort names defined in HomeActivity.sortingOption.
			// "sortDefault" set to current sort option.
			// SortClickListener used to notify listener when an options is
			// tapped.
			builder.setSingleChoiceItems(HomeActivity.sortingOption,
					sortDefault, new SortClickListener(this, sortDefault,
							optSettings));

			AlertDialog alert = builder.create();

			alert.show();

			break;

		// If menu item to show system apps, reset app list.
		case R.id.action_show_system:

			optSettings = PreferenceManager
					.getDefaultSharedPreferences(getActivity());

			// Set flag based on current value.
			boolean qShowSysApps;
			// Toggles the setting: reads the current value and stores its opposite.
			if (optSettings.getBoolean(SHOW_SYSTEM_APPS, false))
				qShowSysApps = false;
			else
				qShowSysApps = true;
			item.setChecked(qShowSysApps);
			// A new loading dialog is shown; the next redraw dismisses it.
			dialog = new ProgressDialog(getActivity());
			dialog.setMessage(getString(R.string.message_loading_progress));
			dialog.setCancelable(false);
			try {
				dialog.dismiss();
				dialog.show();
			} catch (Exception e) {
			}

			SharedPreferences.Editor editor = optSettings.edit();

			editor.putBoolean(SHOW_SYSTEM_APPS, qShowSysApps);
			editor.commit();

			clearSelections();

			// Reloads right away instead of through the broadcast.
			onResumeMethods();

			break;
		case R.id.action_uninstall:
			batchUninstall();
			break;

		}

		// Every item, handled or not, still goes to the superclass.
		return super.onOptionsItemSelected(item);
	}

	public void onPause() {
		super.onPause();
		try {
			// Unregistering throws if the receiver isn't registered; that error is ignored.
			getActivity().unregisterReceiver(refreshListener);
		} catch (Exception e) {
		}
	}

	public void onResume() {
		super.onResume();
		try {
			IntentFilter filter = new IntentFilter();
			filter.addAction(BROADCAST_ACTION);
			// Registered while resumed, so refresh broadcasts and the freeStorage callback reach
			// the fragment only then.
			getActivity().registerReceiver(refreshListener, filter);
		} catch (Exception e) {
		}

		// Each resume either starts the next queued uninstall or reloads the list.
		onResumeMethods();
	}

	// Continue resume activity.
	public void onResumeMethods() {
		if (uninstallSelected) {
			// While apps remain, start the next uninstall and skip the reload; once the queue is
			// used up, reset the batch state and clear selections, then reload below.
			if (appsQueueCount < appsQueue.size()) {
				HomeActivity.uninstallApp(appsQueue.get(appsQueueCount).pname,
						getActivity());
				appsQueueCount++;
				return;
			} else {
				uninstallSelected = false;
				appsQueueCount = 0;
				appsQueue = new ArrayList<PInfo>();
				adapter.clearSelections();
			}
		}
		// A new thread is started on every call, so each reload rebuilds the whole list and its
		// size data.
		new CacheSizeThread(this).start();
		
	}

	/**
	 * Bound to the looper of the thread that constructs the fragment; messages posted from
	 * CacheSizeThread and size callbacks are handled there.
	 */
	Handler messageHandler = new MessageHandler(this);
}
