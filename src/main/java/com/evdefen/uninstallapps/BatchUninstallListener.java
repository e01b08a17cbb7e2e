/*
 * Hands a click on the batch uninstall button to the owning fragment's batchUninstall method.
 */
package com.evdefen.uninstallapps;

import android.view.View;

class BatchUninstallListener implements View.OnClickListener{
	final Uninstaller uninstaller;
	
	BatchUninstallListener(Uninstaller uninstaller){
		super();
		this.uninstaller = uninstaller;
	}
	public void onClick(View view)
    {
		uninstaller.batchUninstall();
    }
}
