package com.evdefen.uninstallapps;

import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The start: plays the phone's part. It installs a few sample apps on Robolectric's package
 * manager, launches HomeActivity and prints what the screen shows.
 */
public class StartApp extends AppTestCase {

	@Test
	public void start() throws Exception {
		installSamples();
		// A phone with 8 GB of storage, 2 GB of it free.
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 2097152, 524288, 524288);
		HomeActivity home = startHome();
		waitForSizes((Uninstaller) home.getSupportFragmentManager().findFragmentById(R.id.content_frame));
		View screen = home.getWindow().getDecorView();
		System.out.println("Title: " + home.getSupportActionBar().getTitle());
		ListView drawer = (ListView) home.findViewById(R.id.listView);
		for (int i = 0; i < drawer.getAdapter().getCount(); i++)
			System.out.println("Drawer row " + i + ": " + drawer.getAdapter().getItem(i));
		System.out.println("Memory: " + text(screen, R.id.freeMemInfoTxtView) + ", " + text(screen, R.id.totalMemInfoTxtView));
		for (View row : rows((RecyclerView) home.findViewById(R.id.main_list)))
			System.out.println("App: " + text(row, R.id.app_name) + " | " + text(row, R.id.pkg_name) + " | "
					+ text(row, R.id.version) + " | " + text(row, R.id.size) + " | storage icon "
					+ (row.findViewById(R.id.on_storage).getVisibility() == View.VISIBLE ? "shown" : "hidden"));
	}
}
