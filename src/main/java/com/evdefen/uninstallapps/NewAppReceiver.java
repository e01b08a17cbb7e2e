/*
 * Handles a broadcast whose data is a package: URI and takes the package name by stripping that
 * scheme. For an installed non-system app it builds a history entry and writes it into the
 * serialized list kept in the app's private file HomeActivity.FILENAME, replacing any entry with
 * the same package name. When the uninstallHistoryAutoAudit preference is on, it also removes the
 * package from the map read through History.readFile. Any non-empty name ends with a refresh
 * broadcast.
 */
package com.evdefen.uninstallapps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class NewAppReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);

		// Used only for its length, to size the read buffer; the stream itself comes from
		// openFileInput.
		File file = new File(context.getFilesDir().getAbsolutePath() + "/"
				+ HomeActivity.FILENAME);
		String strURI = intent.getDataString();
		if (strURI != null) {
			String pName = strURI.replaceFirst("package:", "");
			// An empty name after stripping means nothing is recorded, audited or refreshed.
			if (pName.compareTo("") != 0) // is valid app
			{
				PackageInfo pInfo = null;
				try {

					pInfo = context.getPackageManager().getPackageInfo(pName,
							0);
					ApplicationInfo appInfo = pInfo.applicationInfo;
					// FLAG_SYSTEM is the bit value 1, so the masked result is 0 or 1 and this
					// passes only when the system flag is clear.
					if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 1) {
						History.HistoryInfo item = HomeActivity.getAppInfo(
								appInfo, pInfo, context);
						List<History.HistoryInfoSerialized> unappsList = new ArrayList<History.HistoryInfoSerialized>();

						// Any failure here, such as the file not existing yet, leaves unappsList
						// as the empty list, so the write below replaces the file with just this
						// app.
						try {
							FileInputStream fis = context
									.openFileInput(HomeActivity.FILENAME);
							byte[] buffer = new byte[(int) file.length()];

							fis.read(buffer);

							fis.close();
							ByteArrayInputStream bais = new ByteArrayInputStream(
									buffer);
							ObjectInputStream ois = new ObjectInputStream(bais);
							unappsList = (ArrayList<History.HistoryInfoSerialized>) ois
									.readObject();
						} catch (Exception e) {
						}

						HomeActivity.SetIconSizeBasedOnDPI(context);
						Boolean entryFound = false;
						// Add this app in uninstalled app list
						for (int currEntry = 0; currEntry < unappsList.size(); currEntry++) {
							if (unappsList.get(currEntry).pname
									.compareToIgnoreCase(item.pname) == 0) {
								unappsList.set(currEntry,
										History.SerializeHistoryInfo(item, context));
								entryFound = true;
								break;
							}
						}

						if (!entryFound) {
							unappsList.add(History.SerializeHistoryInfo(item, context));
						}
						
						try {
							// The list is serialized to memory first, then written over the whole
							// file; write errors are swallowed.
							FileOutputStream fos = context.openFileOutput(
									HomeActivity.FILENAME,
									Context.MODE_PRIVATE);
							ByteArrayOutputStream bos = new ByteArrayOutputStream();
							ObjectOutputStream oos = new ObjectOutputStream(bos);
							oos.writeObject(unappsList);
							oos.close();
							fos.write(bos.toByteArray());
							fos.close();
						} catch (Exception e) {
						}
						
					}
				} catch (PackageManager.NameNotFoundException e) {
				}

				// Runs even when the package lookup failed, since it needs only pName.
				if (prefs.getBoolean("uninstallHistoryAutoAudit", false)) {
					try {
						LinkedHashMap uninstallApps = History
								.readFile(context);
						if (uninstallApps.containsKey(pName)) { // remove the
																// entry for the
																// newly
																// installed app
							uninstallApps.remove(pName);
							History.writeFile(uninstallApps, context);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				Uninstaller.CallRefreshBroadcast(context);
			}
		}
	}
}
