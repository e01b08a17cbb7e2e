package com.evdefen.uninstallapps;

import android.view.View;

/**
 * Forwards the uninstall button click to batchUninstall.
 */
class BatchUninstallListener implements View.OnClickListener{
	final Uninstaller uninstaller;
	
	BatchUninstallListener(Uninstaller paramUninstaller){
		super();
		uninstaller = paramUninstaller;
	}
	public void onClick(View paramView)
    {
		uninstaller.batchUninstall();
    }
}
