/*
 * Receives the refresh broadcast, sent both by the refresh menu item and by the freeStorage
 * callback after clearing caches, and reloads the list through onResumeMethods.
 */
package com.evdefen.uninstallapps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

class RefreshListener extends BroadcastReceiver{

	 final Uninstaller uninstaller;
	

	RefreshListener(Uninstaller uninstaller){
		super();
		this.uninstaller = uninstaller;
	}
		@Override
        public void onReceive(Context context, Intent intent)
        {
          //Inform user that caches have been cleared.
		  //Continue refresh.
          if (uninstaller.cacheCleared)
          {
            Toast.makeText(uninstaller.getActivity(), uninstaller.getString(R.string.title_clear_cache_report), Toast.LENGTH_SHORT).show();
            // Reset so the toast shows only once per clear request.
            uninstaller.cacheCleared = false;
          }
          uninstaller.onResumeMethods();
        }
}
