package com.evdefen.uninstallapps;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

/**
 * Base of the screens with a toolbar: the subclass names its layout, which holds the Toolbar
 * R.id.toolbar_actionbar; that toolbar becomes the support action bar.
 */
public abstract class BaseActivity extends AppCompatActivity {

	private Toolbar toolbar;

	protected abstract int getLayoutResource();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutResource());
		toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
		setSupportActionBar(toolbar);
	}

	/**
	 * A tap on the icon reaches onOptionsItemSelected as android.R.id.home.
	 */
	protected void setActionBarIcon(int iconRes) {
		toolbar.setNavigationIcon(iconRes);
	}
}
