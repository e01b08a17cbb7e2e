/*
 * Mutable holder for one app's details. Strings default to empty rather than null, sizes and dates
 * default to zero, enabled defaults to true, and oldID defaults to -1.
 */
package com.evdefen.uninstallapps;

import android.graphics.drawable.Drawable;

public class HPInfo {

	public Drawable icon;
	
	public String appname = "";
	
	public String pname = "";
	
	public String versionName = "";
	
	public int versionCode = 0;
	public boolean onSD = false;
	public boolean selected = false;
	
	public long codeSize = 0;
	public long installDate = 0;
	
	public boolean enabled = true;
	
	public String apkFilePath = "";
	
	public int oldID = -1;
}
