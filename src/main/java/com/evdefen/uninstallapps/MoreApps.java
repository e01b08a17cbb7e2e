/*
 * Builds a two-line row per name in AppSettings.promotedAppsList from string resources derived
 * from that name. A tap passes the package name at the same position in
 * AppSettings.promotedAppsPackageName to HomeActivity.openMarketApp, so both arrays must match by
 * index.
 */
package com.evdefen.uninstallapps;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the apps that the settings screen promotes; a tap opens that app's store page.
 */
public class MoreApps extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		for (String name : AppSettings.promotedAppsList) {
			Map<String, String> row = new HashMap<String, String>();
			// Resource names are built at runtime, e.g. name "x" reads "try_x" and "try_x_info";
			// getIdentifier returns 0 when absent, and getString(0) then throws.
			row.put("title", getString(getResources().getIdentifier("try_" + name, "string", getPackageName())));
			row.put("info", getString(getResources().getIdentifier("try_" + name + "_info", "string", getPackageName())));
			rows.add(row);
		}
		setListAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
				new String[] {"title", "info"}, new int[] {android.R.id.text1, android.R.id.text2}));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Row position equals list index, since rows keep promotedAppsList order.
		HomeActivity.openMarketApp(this, AppSettings.promotedAppsPackageName[position]);
	}
}
