package com.evdefen.uninstallapps;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: plays the phone's part. It installs a few sample apps on Robolectric's package
 * manager, launches HomeActivity and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	static PackageInfo sampleApp(String pkg, String label, String version, boolean system) {
		PackageInfo p = new PackageInfo();
		p.packageName = pkg;
		p.versionName = version;
		p.applicationInfo = new ApplicationInfo();
		p.applicationInfo.packageName = pkg;
		p.applicationInfo.name = label;
		p.applicationInfo.nonLocalizedLabel = label;
		p.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
		p.applicationInfo.sourceDir = "/data/app/" + pkg + ".apk";
		return p;
	}

	@Test
	public void start() throws Exception {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		shadowOf(pm).installPackage(sampleApp("org.example.notes", "Notes", "1.4", false));
		shadowOf(pm).installPackage(sampleApp("org.example.weather", "Weather", "3.0.2", false));
		shadowOf(pm).installPackage(sampleApp("org.example.camera", "Camera", "9", true));
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		for (int i = 0; i < 50; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		System.out.println("Title: " + home.getSupportActionBar().getTitle());
		ListView drawer = (ListView) home.findViewById(R.id.listView);
		for (int i = 0; i < drawer.getAdapter().getCount(); i++)
			System.out.println("Drawer row " + i + ": " + drawer.getAdapter().getItem(i));
		System.out.println(((TextView) home.findViewById(R.id.freeMemInfoTxtView)).getText() + ", "
				+ ((TextView) home.findViewById(R.id.totalMemInfoTxtView)).getText());
		RecyclerView list = (RecyclerView) home.findViewById(R.id.main_list);
		list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 1080, 1920);
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			System.out.println("App: " + text(row, R.id.app_name) + " | " + text(row, R.id.pkg_name) + " | "
					+ text(row, R.id.version) + " | " + text(row, R.id.size));
		}
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
