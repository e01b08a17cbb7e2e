/*
 * Mutable record of one app's details, read and written through public fields; pname is the key
 * adapters select by, and oldID, unless it is -1, replaces the row position stored for a
 * selection.
 */
package com.evdefen.uninstallapps;

import android.graphics.drawable.Drawable;

public class PInfo {

	public String appname = "";
	public String pname = "";
	public String versionName = "";
	public int versionCode = 0;
	public boolean onSD = false;
	public boolean selected = false;
	public long codeSize = 0;
	public long installDate = 0;
	public Drawable icon;
	public boolean movable = false;
	public boolean ignored = false;
	public boolean widget = false;
	public boolean onboot = false;
	public String apkFilePath = "";
	public int oldID = -1;
	public long dataRecv = 0;
	public long dataSent = 0;

}
