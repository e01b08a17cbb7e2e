package com.evdefen.uninstallapps;

import android.content.pm.PackageStats;

import java.util.Collections;

/**
 * Receives the result of one size request. position is the request's index in allApps; the size
 * goes to the app that the result names, so allApps may be re-sorted before the results arrive.
 */
class PackageStatsObserver extends android.content.pm.IPackageStatsObserver.Stub{
	
		final CacheSizeThread sizeThread;
		final int apiLevel;
		final int position;
		
		PackageStatsObserver(CacheSizeThread thread, int level, int index){
			
				super();	//calling super for IPackagesStatsObserver stub
				sizeThread = thread;
				apiLevel = level;
				position = index;
				
		}
		
	 	public void onGetStatsCompleted(PackageStats pStats, boolean stats)
        {
	 			// Code plus data plus cache, e.g. 20 MB + 5 MB + 3 MB = 28 MB. With sizeOnSD on
	 			// API 14 and later, the external sizes are added too.
	 			Long reportedcodeSize = Long.valueOf(pStats.codeSize + pStats.dataSize + pStats.cacheSize);
	 			if ((Uninstaller.sizeOnSD.booleanValue()) &&
	 					(this.apiLevel >= 14))
	 				reportedcodeSize = Long.valueOf(reportedcodeSize.longValue() + pStats.externalCacheSize + pStats.externalCodeSize + pStats.externalDataSize + pStats.externalMediaSize + pStats.externalObbSize);
	 			for (PInfo app : Uninstaller.allApps)
	 				if (app.pname.equals(pStats.packageName))
	 					app.codeSize = reportedcodeSize;
	 			// Only internal cache is summed. This total is compared with the clear cache
	 			// threshold.
	 			sizeThread.uninstaller.totalCache = (pStats.cacheSize + sizeThread.uninstaller.totalCache);
	 			sizeThread.uninstaller.actualSizeMap.put(pStats.packageName, reportedcodeSize);
          
	 			//check last element of list and sort it.
	 			if (this.position == Uninstaller.allApps.size() - 1) {
	 				// apps becomes the same list object as allApps.
	 				sizeThread.uninstaller.apps = Uninstaller.allApps;
	 				Collections.sort(sizeThread.uninstaller.apps, Uninstaller.comparator);
	 				Collections.sort(Uninstaller.allApps, Uninstaller.comparator);
	 				if (Uninstaller.searchActive)
	 					sizeThread.uninstaller.filterApps(sizeThread.uninstaller.searchView.getQuery().toString());
	 				if ((Uninstaller.firstRun) && (!(HomeActivity.veryFirstRun))) {
	 					Uninstaller.firstRun = false;
	 					if (!(Uninstaller.fromHistory))
	 						Uninstaller.showClearCacheDialog = true;
	 					else
	 						Uninstaller.fromHistory = false;
	 				}
	 				sizeThread.uninstaller.messageHandler.sendEmptyMessage(3);
	 			}
		 
        }
}
