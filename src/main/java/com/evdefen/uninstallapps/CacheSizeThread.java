/*
 * Reloads the app list on a background thread and hands it to the fragment in two passes. It reads
 * settings, builds the list through getInstalledApps, and on the very first run also saves a
 * history file. It then sorts the list into both apps and allApps and posts message 3 so
 * MessageHandler redraws with APK file sizes. When actual sizes are enabled it then asks the
 * package manager for each app's stats, and the PackageStatsObserver for the last index re-sorts
 * the list and posts message 3 again.
 */
package com.evdefen.uninstallapps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;

class CacheSizeThread extends Thread{
	
	final Uninstaller uninstaller;
	CacheSizeThread(Uninstaller uninstaller){
		super();
		this.uninstaller = uninstaller;
	}
	
	@SuppressLint("NewApi")
	public void run()
    {
      try
      {
    	//Get saved settings.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(uninstaller.getActivity());
        // Stored statically for the rest of this load; defaults to true when the preference was
        // never saved.
        Uninstaller.showActualSize = settings.getBoolean("showActualSize", true);
        
        //Get user app list in to a temp holder.
        uninstaller.tempApps = uninstaller.getInstalledApps(settings.getBoolean("SHOW_SYSTEM_APPS", false));
        
        //Set history data and serialize it.
        if (HomeActivity.veryFirstRun){
        	// Holds one History.SerializeHistoryInfo result per listed app, in the unsorted order
        	// of tempApps.
        	ArrayList installedAppsVector = new ArrayList();

        	// Copy history information from list of apps.
        	for (int i = 0; i < uninstaller.tempApps.size(); i++) {
        		History.HistoryInfo newInfo = new History.HistoryInfo();
        		newInfo.appname = uninstaller.tempApps.get(i).appname;
        		newInfo.pname = uninstaller.tempApps.get(i).pname;
        		newInfo.icon = uninstaller.tempApps.get(i).icon;
        		installedAppsVector.add(History.SerializeHistoryInfo(newInfo,
						uninstaller.getActivity()));
			}
        	File file = uninstaller.getActivity().getFileStreamPath(HomeActivity.FILENAME);

        	// If file already exists, remove it.
        	if (file.exists()) {

        		try {
        			file.delete();
        		} catch (Exception e) {

        		}
        	}
        	
        	// Serialize (flatten to bytes) history info.
        	try {
        		FileOutputStream fileOut = uninstaller.getActivity().openFileOutput(HomeActivity.FILENAME,
						Context.MODE_PRIVATE);
        		// The list is first written to an in-memory object stream and then copied to the
        		// private file in one write; any failure leaves the history unsaved without a
        		// report.
        		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        		ObjectOutputStream objectOut = new ObjectOutputStream(outputStream);
        		objectOut.writeObject(installedAppsVector);
        		objectOut.close();
        		fileOut.write(outputStream.toByteArray());
        		fileOut.close();

        	} catch (Exception ex) {
        	}
        }
        
        // Sorting a copy keeps tempApps in load order; apps and allApps get separate lists so
        // filtering apps never changes allApps.
        ArrayList<PInfo> sortedApps = new ArrayList<PInfo>(uninstaller.tempApps);
        Collections.sort(sortedApps, Uninstaller.comparator);
        uninstaller.apps = new ArrayList<PInfo>(sortedApps);
        Uninstaller.allApps = new ArrayList<PInfo>(sortedApps);
        Uninstaller.sizeOnSD = Boolean.valueOf(settings.getBoolean("sizeOnSD", false));
        // Reset here because each size result adds its app's cache size to this total.
        uninstaller.totalCache = 0L;
        
        // If searching apps, re-filter the list with current search text
        if(Uninstaller.searchActive)
        	uninstaller.filterApps(uninstaller.searchView.getQuery().toString());
        
        // First redraw, showing APK file sizes or sizes kept in actualSizeMap from an earlier
        // pass.
        uninstaller.messageHandler.sendEmptyMessage(3);
        // Request the actual sizes of all listed apps.
        if (Uninstaller.showActualSize)
          {
            int apiVersion = Build.VERSION.SDK_INT;
            for (int i = 0; i < Uninstaller.allApps.size(); i++)
            {
              PackageManager pm = uninstaller.getActivity().getPackageManager();
              try
              {
                Class myClass = pm.getClass();
                // getPackageSizeInfo is looked up by reflection for each app; a failure for one
                // app is ignored and the loop moves on to the next.
                Method getPackageSizeInfo = myClass.getMethod("getPackageSizeInfo", new Class[]{String.class, IPackageStatsObserver.class});
                try
                {
                  // The index lets the observer that answers the last request do the final sort
                  // and redraw.
                  PackageStatsObserver statsObserver = new PackageStatsObserver(this, apiVersion, i);
                  getPackageSizeInfo.invoke(pm, new Object[]{Uninstaller.allApps.get(i).pname, statsObserver});
                }
                catch(Exception e)
                {
                }
              }
              catch(Exception e)
              {
              }
            }
          }
        else
        {
          if(Uninstaller.searchActive){
        	  uninstaller.filterApps(uninstaller.searchView.getQuery().toString());
          }
          uninstaller.messageHandler.sendEmptyMessage(3);
        }
      }
      catch (Exception e)
      {
      }
    }
}
