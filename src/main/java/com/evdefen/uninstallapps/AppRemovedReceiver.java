/*
 * Handles a package broadcast for one app. It first drops that app's entry from the serialized
 * list stored under HomeActivity.FILENAME and rewrites the file. Then, if history is enabled and
 * the package is not being replaced, it stores a copy of that entry with a timestamp in the
 * History map. It ends by sending the refresh broadcast. No history entry can be made unless the
 * app was found in the list file first.
 */
package com.evdefen.uninstallapps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.format.Time;

import com.evdefen.uninstallapps.History.HistoryInfoSerialized;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class AppRemovedReceiver extends BroadcastReceiver {

	public void onReceive(Context context, Intent intent) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

    	// This path is used only for exists() and length(). The bytes are read through
    	// openFileInput under the same name in the app's files directory.
    	File file = new File(context.getFilesDir().getAbsolutePath() + "/" + HomeActivity.FILENAME);


    	String pname = intent.getDataString();

    	if(pname != null) {

	    	// The data string has the form "package:<name>", so "package:a.b" becomes "a.b".
	    	pname = pname.replaceFirst("package:", "");

	    	if(pname.compareTo("") != 0) {
				HistoryInfoSerialized uninstalledAppInfo = null;

		    	if (file.exists()) {
			    	ArrayList<HistoryInfoSerialized> list = new ArrayList<HistoryInfoSerialized>();

			    	try {
	
			    		FileInputStream fin = context.openFileInput(HomeActivity.FILENAME);
			    		byte[] buffer = new byte[(int) file.length()];
			    		fin.read(buffer);
	
			            fin.close();
	
			            ByteArrayInputStream bin = new ByteArrayInputStream(buffer);
			            ObjectInputStream oin = new ObjectInputStream(bin);
	
			            // This is an unchecked cast. If reading fails, the catch leaves the list
			            // empty, so no entry is found and the file is not rewritten.
			            list = (ArrayList<HistoryInfoSerialized>) oin.readObject();
			    	}
			    	catch(Exception e){}
	
					// The first entry whose package name matches, ignoring case, is removed and
					// kept for history. The list is written back only when an entry was removed, so
					// a failed read leaves the file as it was.
					for(int x = 0 ; x < list.size() ; ++x) {
						if(list.get(x).pname.compareToIgnoreCase(pname) == 0) {						
							uninstalledAppInfo = list.remove(x);
							break;
						}
					}
	
	
					if (uninstalledAppInfo != null) try {
	
						FileOutputStream fos = context.openFileOutput(HomeActivity.FILENAME, Context.MODE_PRIVATE);
	
			            //create an ObjectOutputStream to put objects into output stream 
	
			            ByteArrayOutputStream bout = new ByteArrayOutputStream();
			            ObjectOutputStream oos;
	
			            oos = new ObjectOutputStream(bout);
	
	
			            oos.writeObject(list);
				    	oos.close();
	
						fos.write(bout.toByteArray());
	
						fos.close();
	
					}
					catch(Exception e){}
		    	}
	
		    		    	
				if(settings.getBoolean("uninstallHistory", true) && uninstalledAppInfo != null) {
	
		        	try {
			        	// getExtras() returns null when no extras are set, and then this throws.
			        	// The outer catch swallows it and no history is written. EXTRA_REPLACING
			        	// true means the package is being updated rather than removed.
			        	if(!intent.getExtras().getBoolean(Intent.EXTRA_REPLACING)) {
	
			        		LinkedHashMap<String, HistoryInfoSerialized> historyEntries = History.readFile(context);
			        		
							HistoryInfoSerialized historyInfoSerialized = new HistoryInfoSerialized();
					    	
							try {

					    		historyInfoSerialized.appname = uninstalledAppInfo.appname;
					    		historyInfoSerialized.pname = uninstalledAppInfo.pname;
					    		// If any step here throws, the catch only prints the trace, and
					    		// the partly filled entry is still stored below.
					    		historyInfoSerialized.icon = uninstalledAppInfo.icon.clone();

								Time rightNow = new Time();
								rightNow.setToNow();

								// The pattern gives the abbreviated month, the day, the year, then
								// 12-hour time with seconds and AM/PM.
								historyInfoSerialized.uninstallTime = rightNow.format("%b %d, %Y %I:%M:%S %p");
							}					    		
							catch(Exception e){
								e.printStackTrace();
							}

					    	// Removing the key before putting it moves it to the end of the
					    	// LinkedHashMap's insertion order, so an app uninstalled again becomes
					    	// the newest entry.
					    	if(historyEntries.containsKey(pname))
					    		historyEntries.remove(pname);

							historyEntries.put(pname, historyInfoSerialized);

							History.writeFile(historyEntries, context);
	
                        }
	
		            }
		                catch (Exception e){
		                	e.printStackTrace();
		            }
				}


				// This runs for every non-empty package name, even when no entry matched or
				// history is off.
				Uninstaller.CallRefreshBroadcast(context);
	    	}
    	}
    }
}
