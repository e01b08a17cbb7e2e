/*
 * Redraws the app list when message 3 arrives; CacheSizeThread, PackageStatsObserver, filterApps
 * and SortClickListener send it after changing the list.
 */
package com.evdefen.uninstallapps;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class MessageHandler extends Handler{
	
	final Uninstaller uninstaller;
	
	 MessageHandler(Uninstaller uninstaller)
	    {
		 super();
		 this.uninstaller = uninstaller;
	    }

	    public void handleMessage(Message msg)
	    {
	    	
	      super.handleMessage(msg);
	      switch (msg.what)
	      {
	      case 4:      
	    	  if (!uninstaller.getActivity().isFinishing()){
	    		  break;
	    	  }else 
	    		  {
	    		  	break;
	    		  }
	    
	    
	    case 3:	
	    	try{
	    	// The static progress dialog may be null or no longer attached; any error is ignored
	    	// so the redraw still goes on.
	    	if (Uninstaller.dialog.isShowing()){
	    		Uninstaller.dialog.dismiss();
	    	}
	    	}catch (Exception e){ 
	    	}
	    	
	    	if (Uninstaller.showClearCacheDialog){
				uninstaller.clearCacheDialog(false);
				Uninstaller.showClearCacheDialog = false;
			}
			uninstaller.adapter.itemsChanged(uninstaller.apps);
			uninstaller.checkForEmpty();
			if (Uninstaller.refreshing){
				Toast.makeText(uninstaller.getActivity(), R.string.message_refreshed,
						Toast.LENGTH_SHORT).show();
				Uninstaller.refreshing = false;
			}

			break;
	    
	      }
	    }
}
