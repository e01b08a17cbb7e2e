/*
 * Hosts the main screen: a navigation drawer swaps the content frame between an app-list fragment
 * and a history fragment, or starts other screens and dialogs. Static helpers let other screens
 * open, uninstall or inspect packages, format sizes, shrink icons and pick list comparators.
 * onCreate restores the saved tab, loads a banner ad, counts launches in default shared
 * preferences and, five seconds later, may request an interstitial that resets that count. The
 * static currItem tracks the visible tab and is read by back handling and selection clearing. The
 * static iconMaxWidth and iconMaxHeight must be set from screen density before iconResize is used.
 */
package com.evdefen.uninstallapps;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class HomeActivity extends BaseActivity {

	/**
	 * Display version string, kept separate from CURRENT_VERSION_CODE, which drives the what's-new
	 * check.
	 */
	public String CURRENT_VERSION = "2.0";
    public static String FILENAME = "app_list";
    /**
     * Preference key of the launch counter that launchCount raises and checkInterstitialAdLoad
     * compares and resets.
     */
    public static String LAUNCH_COUNT = "launchCount";
    /**
     * Set by the first back press and cleared 2000 ms later, so only a second press within that
     * window leaves the screen.
     */
    public boolean doubleBackToExitPressedOnce = false;

    /**
     * Index of the visible tab, 0 for the app list and 1 for history; only selectItem writes it,
     * and only for positions up to 1.
     */
    public static int currItem = 0;
    public static boolean openConfig  = false;
    public static int CURRENT_VERSION_CODE = 3;

    /**
     * Largest icon size in pixels that iconResize keeps; shared by every caller and set by
     * SetIconSizeBasedOnDPI.
     */
    public static float iconMaxWidth;
    public static float iconMaxHeight;

	public static String title, mTitles[] = null;
	int icon[]=null;
    public static CharSequence[] sortingOption = null;

    private DrawerLayout drawer;
    private Toolbar toolbar;
    private ListView mDrawerList;
    private LinearLayout mDrawerView;
    private ProgressBar progressBar;

	InterstitialAd interstitial = null;
    private AdView mAdView;
    public static boolean isBelowLevel11 = false;
    public static boolean veryFirstRun = false;
    
    
    /**
     * Despite its id, buttonCancel composes a feedback email before closing. buttonRate opens
     * this app's store page.
     */
    public void showFeedbackDialog() {
		// The dialog can be dismissed with back but not by touching outside it, so a stray tap
		// does not close it.
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setContentView(R.layout.feedback_dialog);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);

		// Copying the window's current attributes before editing keeps its other settings while
		// forcing full screen width.
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		Window window = dialog.getWindow();
		lp.copyFrom(window.getAttributes());
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);

		Button buttonFeedback = (Button) dialog.findViewById(R.id.buttonCancel);
		Button buttonRate = (Button) dialog.findViewById(R.id.buttonRate);

		buttonFeedback.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The subject is the base text, then the version name when the package lookup
				// works, then a fixed suffix; a failed lookup just leaves the version out.
				String email_subject= getString(R.string.feedback_subject);
				try {
					email_subject+=" " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
				} catch (Exception e) { }			
				email_subject = email_subject+" "+getString(R.string.email_postfix);
				String deviceInfo = "";
				try {
					deviceInfo = "<strong>From Device: </strong>" + Build.MANUFACTURER
					+ " " + Build.PRODUCT + "(" + Build.MODEL + ")<br/>"
					+ "Android Version: " + Build.VERSION.SDK_INT + "<br/><br/>";
				} catch(Exception e) {}
				final Intent emailSelfIntent = new Intent(android.content.Intent.ACTION_SEND);
				emailSelfIntent.setType("plain/html");
				emailSelfIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
				emailSelfIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, email_subject);
				// The device summary is written as HTML and converted with Html.fromHtml, so the
				// line breaks and bold label reach the mail app as styled text.
				emailSelfIntent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(deviceInfo));
				startActivity(Intent.createChooser(emailSelfIntent, getString(R.string.email_chooser)));
                dialog.cancel();
			}
		});

		buttonRate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				openMarketApp(HomeActivity.this, getPackageName());
				dialog.cancel();
			}
		});

		dialog.show();
	}

	public static Drawable Bitmap2Drawable(Context context, Bitmap bitmap) {
        // A null bitmap gives a null drawable rather than an empty one.
        return bitmap==null?null:new BitmapDrawable(context.getResources(), bitmap);
	}
	
	/**
	 * Builds an intent for the system's app-details screen: API 9 and up use the settings action
	 * with a package URI, while older versions address the settings app's details activity and
	 * pass the package name under "pkg" on API 8 or the longer extra name before that.
	 */
	public static Intent openDetailsIntent(String packageName) {
		Intent intent = new Intent();
		String extraName = "";
		final int apiVersion = android.os.Build.VERSION.SDK_INT;
		if (apiVersion >= 9) {
			intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			Uri uri = Uri.fromParts("package", packageName, null);
			intent.setData(uri);
		} else {
			// 2.2 or older
			if (apiVersion == 8) 
				extraName = "pkg";
			else
				extraName = "com.android.settings.ApplicationPkgName"; // 2.1 or before
			intent.setAction(Intent.ACTION_VIEW);        
			intent.setClassName("com.android.settings",
					            "com.android.settings.InstalledAppDetails");
			intent.putExtra(extraName, packageName);
		}
		return intent;
	}
	
    public static void openProApp(Context context) {
    	// Appends "pro" to this app's own package name, so com.evdefen.uninstallapps becomes
    	// com.evdefen.uninstallappspro.
    	String packageName = context.getPackageName()+"pro";
        openMarketApp(context, packageName);
    }   
    public static void openMarketApp(Context context, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK is needed because the context passed in may not be an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=" + packageName));
            context.startActivity(intent);
       } catch (ActivityNotFoundException anfe) {
    	   Toast.makeText(context, "Could not launch Play Store!", Toast.LENGTH_SHORT).show();
        }
	}
    public static void openApp(String pname, Context context) {
    	try {
			// A package with no launcher activity yields a null intent, so the next line throws
			// and the catch shows the cannot-open message.
			Intent i = context.getPackageManager().getLaunchIntentForPackage(pname);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(i);
		} catch (Exception e) {
			Toast.makeText(context, R.string.cannot_open_msg, Toast.LENGTH_SHORT).show();
		}    		    	
    }
	/**
	 * Unlike openDetailsIntent this always uses the API 9 settings action, with no fallback for
	 * older versions and no error handling.
	 */
	public static void openDetails(String pname, Context context) {
		Intent intent = new Intent();
		intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		Uri uri = Uri.fromParts("package", pname, null);
		intent.setData(uri);
		context.startActivity(intent);
	}
	public static void uninstallApp(String pname, Context context) {
		// ACTION_DELETE with a package URI opens the system's uninstall prompt; the user still
		// confirms the removal there.
		Intent intent = new Intent(Intent.ACTION_DELETE);
		intent.setData(Uri.parse("package:" + pname));
		context.startActivity(intent);										
	}
	/**
	 * Uses 1024-based units and at most one decimal: 500 gives "500 B", 1536 gives "1.5 KB",
	 * 1048576 gives "1 MB".
	 */
	public static String sizeToStr(long size) {
		DecimalFormat decim = new DecimalFormat("#.#");
		if(size < 1024)
			return size + " B";
		else if(size < 1024 * 1024)
			return decim.format(size / 1024.0) + " KB";
		else if(size < 1024 * 1024 * 1024)
			return decim.format(size / (1024.0 * 1024)) + " MB";
		else
			return decim.format(size / (1024.0 * 1024 * 1024)) + " GB";
	}
	public static boolean isICSPlus() {
		return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
	}
	public static boolean isKitKatPlus() {
		return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
	}
	/**
	 * Shows either the bundled what's-new page or, when fromWeb is true, an online help page that
	 * is sent the current version code as a parameter.
	 */
	public static void whatsNew(Context context, boolean fromWeb) {
		final Dialog dialog = new Dialog(context, R.style.Theme_Transparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setContentView(R.layout.whats_new_lite);
		dialog.setCancelable(true);

		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		Window window = dialog.getWindow();
		lp.copyFrom(window.getAttributes());
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);

		TextView heading = (TextView) dialog.findViewById(R.id.heading);
        final WebView webView = (WebView) dialog.findViewById(R.id.webView);
        Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);
        
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        final ProgressBar loader = (ProgressBar) dialog.findViewById(R.id.loader);
        try {
            if(fromWeb) {
				webView.loadUrl("http://help.example/apps/uninstall-apps/help.html?t=free&v="+CURRENT_VERSION_CODE);
				heading.setText(R.string.help_n_tips);
				webView.setWebViewClient(new WebViewClient() {
			    	// For the web page the spinner stays until loading finishes; the bundled page
			    	// hides it at once.
			    	public void onPageFinished(WebView view, String url) {
			    		loader.setVisibility(View.GONE);
			    	}
			    });
            } else {
				webView.loadUrl("file:///android_asset/whatsnew.html");
				loader.setVisibility(View.GONE);    	
			}
		} catch(Exception e) {}
        buttonOk.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
    
    /**
     * Maps screen density to icon size: ldpi 36, mdpi 48, hdpi 72, xhdpi 96 from API 9, xxhdpi 144
     * from API 16; any other density, such as tvdpi or xxxhdpi, falls back to 72.
     */
    public static void SetIconSizeBasedOnDPI(Context context) {    	
    	final int dpi = context.getResources().getDisplayMetrics().densityDpi;
    	final int apiVersion = android.os.Build.VERSION.SDK_INT;
    	if(dpi == DisplayMetrics.DENSITY_LOW) {
    		iconMaxWidth = 36;
    		iconMaxHeight = 36;
    	} else if(dpi == DisplayMetrics.DENSITY_MEDIUM) {
    		iconMaxWidth = 48;
    		iconMaxHeight = 48;
    	} else if(dpi == DisplayMetrics.DENSITY_HIGH) {
    		iconMaxWidth = 72;
    		iconMaxHeight = 72;
		} else if(apiVersion >= 9 && dpi == DisplayMetrics.DENSITY_XHIGH) {
    		iconMaxWidth = 96;
    		iconMaxHeight = 96;
    	} else if(apiVersion >= 16 && dpi == DisplayMetrics.DENSITY_XXHIGH) {
    		iconMaxWidth = 144;
    		iconMaxHeight = 144;
    	} else {
    		iconMaxWidth = 72;
    		iconMaxHeight = 72;
    	}    	
    }

    public void SetIconSizeBasedOnDPI() {
    	SetIconSizeBasedOnDPI(this);
    }
    
    /**
     * A BitmapDrawable gives back its own bitmap; any other drawable is drawn into a new ARGB_8888
     * bitmap of its intrinsic size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
    	Bitmap bitmap = null;
		try {
			if (drawable instanceof BitmapDrawable) {
				BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
				bitmap = bitmapDrawable.getBitmap();
			} else {
				bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
						Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
				drawable.draw(canvas);
			}
		} catch (Exception e) {
			bitmap = null;
		}
		
		return bitmap;
	}
    
    /**
     * Returns a bitmap no larger than iconMaxWidth by iconMaxHeight, or null when the drawable
     * cannot be turned into a bitmap.
     */
    public static Bitmap iconResize(Drawable drawable) {
    	Bitmap bitmap = drawableToBitmap(drawable);
		if(bitmap != null) {		
			 // Only icons that exceed the limit on some axis are scaled; smaller ones are returned
			 // at their own size.
			 if (!((bitmap.getHeight() <= iconMaxHeight) && (bitmap.getWidth() <= iconMaxWidth))) {
				// Each axis is scaled separately, so a 200x100 icon with a 96 limit is scaled by
				// 0.48 and 0.96 and comes out 96x96, not with its aspect ratio kept.
				float scaleWidth = ((float) iconMaxWidth) / bitmap.getWidth();
				float scaleHeight = ((float) iconMaxHeight) / bitmap.getHeight();
				// create a matrix for the manipulation
				Matrix matrix = new Matrix();
				// resize the bitmap
				matrix.postScale(scaleWidth, scaleHeight);
				// recreate the new Bitmap
				bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			 } 
		}    	
    	return bitmap;
	}

    
	public static History.HistoryInfo getAppInfo(ApplicationInfo appInfo, PackageInfo packageInfo, Context context) {		
		History.HistoryInfo hinfo = new History.HistoryInfo();
		// Label and icon come from the ApplicationInfo, while the package name is taken from the
		// PackageInfo.
		hinfo.appname = appInfo.loadLabel(context.getPackageManager()).toString();
		hinfo.pname = packageInfo.packageName;
		hinfo.icon = appInfo.loadIcon(context.getPackageManager());
				
		return hinfo;
	}
	
	/**
	 * Options 0 to 5 are name, size and install date, each ascending then descending; any other
	 * value falls back to name ascending.
	 */
	public static Comparator getComparator(int option) {
		Comparator appComparator;
		switch (option) {
			case 0:
				appComparator = new AppSortByNameAsc();
				break;
			case 1:
				appComparator = new AppSortByNameDesc();
				break;
			case 2:
				appComparator = new AppSortBySizeAsc();
				break;
			case 3:
				appComparator = new AppSortBySizeDesc();
				break;
			case 4:
				appComparator = new AppSortByDateAsc();
				break;
			case 5:
				appComparator = new AppSortByDateDesc();
				break;				
			default:
				appComparator = new AppSortByNameAsc();
				break;
		}
		return appComparator;
	}
   
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		getSupportActionBar().onConfigurationChanged(newConfig);
		// The banner is replaced with a new SMART_BANNER view so it is sized for the new
		// configuration; the new view is appended at the end of the layout, and errors are
		// ignored.
		if(mAdView != null) {
	    	try {
		    	final LinearLayout layout = (LinearLayout)findViewById(R.id.layout);
		    	layout.removeView(mAdView);
		    	mAdView = new AdView(this);
		    	mAdView.setAdSize(AdSize.SMART_BANNER);
		    	mAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));		
				layout.addView(mAdView);			
				AdRequest adRequest = new AdRequest.Builder().build();
				mAdView.loadAd(adRequest);		    
	    	} catch(Exception e) {}
		}	        
	}
	
	@Override
	protected int getLayoutResource() {
		return R.layout.activity_home;
	}
	
	private class MenuListItemClickListener implements ListView.OnItemClickListener  {
        @Override
        public void onItemClick(AdapterView parent, View v, int position, long id) 	{
        	selectItem(position);
        }
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	    setActionBarIcon(R.drawable.ic_launcher_free);
	    final Context context = this;
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
 
	    // The progress bar has to be found before setMyProgressBarVisibility runs, since that
	    // method uses it.
	    progressBar = (ProgressBar) findViewById(R.id.progress);
        setMyProgressBarVisibility(false);

        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        // Titles and the adapter must exist before selectItem runs below, because it reads mTitles
        // and refreshes the list adapter.
        mTitles = getResources().getStringArray(R.array.menu_list_array);
        title = mTitles[0];   	
        icon =  new int[] {R.drawable.app_panel_icn, R.drawable.history_panel_icn, 2, 3, 4, 5, 6};
     
        sortingOption = getResources().getStringArray(R.array.sort_options_list);
        
        drawer = (DrawerLayout) findViewById(R.id.drawerLayout);

        drawer.setDrawerShadow(R.drawable.white_panel_bx_bg, Gravity.START);
        drawer. setDrawerListener(new DrawerLayout.DrawerListener() {

			@Override
			public void onDrawerStateChanged(int newState) { }
			@Override
			public void onDrawerSlide(View drawerView, float slideOffset) { }
			@Override
			public void onDrawerOpened(View drawerView) { 
				// Opening the drawer refreshes the storage figures so they are current each time
				// it shows.
				updateMemoryBar();
				hideKeyboard();
			}
			@Override
			public void onDrawerClosed(View drawerView) {
			}
		});

        
		mDrawerView = (LinearLayout) findViewById(R.id.drawer);
        mDrawerList = (ListView) findViewById(R.id.listView);

        mDrawerList.setAdapter(new MenuListAdapter(this, mTitles, icon));

        mDrawerList.setOnItemClickListener(new MenuListItemClickListener());
    	// The saved tab index is kept as a string preference; a value that is not an integer would
    	// throw here.
    	selectItem(Integer.parseInt(sp.getString("currentTabIndex", "0")));
 
        mAdView = (AdView)findViewById(R.id.ad_view);        
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        // The interstitial check runs 5000 ms after creation and is skipped if the activity is
        // already finishing.
        new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if(!isFinishing())
					checkInterstitialAdLoad();					
			}
		}, 5000);
        
        // launchCount must run before the delayed interstitial check so that check sees this
        // launch.
        launchCount();
        updateMemoryBar();			
        // Runs after the drawer is set up, because checkFirstLaunch may open it.
        checkFirstLaunch();
        AppSettings.pushNotification(sp.getBoolean("notificationIcon", true), context);
        
        try {
            Class.forName("android.os.AsyncTask");
        } catch(Throwable t) { }
        if(android.os.Build.VERSION.SDK_INT < 11) {
        	isBelowLevel11 = true;
        }
        
	    // A default of 72 is set first, then replaced with the value that matches the screen
	    // density.
	    iconMaxWidth = 72;
	    iconMaxHeight= 72;
	    SetIconSizeBasedOnDPI();
	    
		RateMe rateMe = new RateMe(this);
        rateMe.setPromptMinimums(4, 3, 10, 5);
        rateMe.show();
	}
	

	/**
	 * The stored version code defaults to 0, so the what's-new dialog and an opened drawer appear
	 * on a fresh install and again whenever CURRENT_VERSION_CODE differs from the stored value.
	 */
	public void checkFirstLaunch() {
		
		final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);		
		int oldVer = sp.getInt("version", 0);
		if ( oldVer != CURRENT_VERSION_CODE) {			
			veryFirstRun = true; //show quick navigation info by opening panel initially
			HomeActivity.whatsNew(this, false);
			final SharedPreferences.Editor editor = sp.edit();
			// The new version code is stored right away, so the dialog appears only once for each
			// version.
			editor.putInt("version", CURRENT_VERSION_CODE);
			editor.commit();
			drawer.openDrawer(Gravity.START);
		} 		
	}

	public void checkInterstitialAdLoad() {
		
		final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);

		// The counter starts at 1 and launchCount raises it on every start, so the fifth launch
		// stores 6 and is the first to exceed 5.
		if(sp.getInt(LAUNCH_COUNT, 1) > 5) {
			interstitial = new InterstitialAd(this);			
			interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		    AdRequest adRequest = new AdRequest.Builder()
	        	.build();
		    interstitial.loadAd(adRequest);
		    interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					// The count goes back to 1 only when an ad has actually loaded and the screen
					// is still open, so a failed request retries on the next launch.
					if(!isFinishing()) {
						final SharedPreferences.Editor editor = sp.edit();
						editor.putInt(LAUNCH_COUNT, 1);
						editor.commit();
						interstitial.show();
					}
				}
		    });
		}		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
		
	/**
	 * Reads free and total blocks of the data partition and converts them to MB; a value above
	 * 1024 MB is shown in GB.
	 */
	final void updateMemoryBar() {
        TextView freeMemInfoTxtView = (TextView) findViewById(R.id.freeMemInfoTxtView);
        TextView totalMemInfoTxtView = (TextView) findViewById(R.id.totalMemInfoTxtView);
        ImageView memWrapperImgView = (ImageView) findViewById(R.id.memWrapperImgView);
        String freeSuffix = " MB", totalSuffix=" MB";
        try {
            double availableBlocks = 0, totalBlocks = 0;
    	    StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
    	    availableBlocks = stat.getFreeBlocks();
    	    totalBlocks = stat.getBlockCount();
   	        availableBlocks = (availableBlocks * stat.getBlockSize()) / (1024 * 1024);
   	        totalBlocks = (totalBlocks * stat.getBlockSize()) / (1024 * 1024);
	        // The used fraction becomes the layout weight of the bar image: 2048 MB free of 8192
	        // MB gives 0.75.
	        float percent = 1 - ((float) availableBlocks / (float) totalBlocks);
	        
	        if(availableBlocks > 1024) { availableBlocks /= 1024; freeSuffix=" GB"; }
	        if(totalBlocks > 1024) { totalBlocks /= 1024; totalSuffix=" GB"; }
	        // fixed symbols so the formatted text can be parsed back as a double
	        DecimalFormat decim = new DecimalFormat("#.#", new DecimalFormatSymbols(Locale.US));
	        // Rounding through the formatter keeps one decimal, but the text comes from a double,
	        // so 2048 MB shows as "2.0 GB".
	        availableBlocks = Double.valueOf(decim.format(availableBlocks));
	        totalBlocks = Double.valueOf(decim.format(totalBlocks));
	        freeMemInfoTxtView.setText(getString(R.string.free)+": "+availableBlocks+freeSuffix);
	        totalMemInfoTxtView.setText(getString(R.string.total)+": "+totalBlocks+totalSuffix);
	        memWrapperImgView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, percent));
        } catch(Exception e) { }        
	}

	public void launchCount() {
		final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		final SharedPreferences.Editor editor = sp.edit();
		// A missing counter is read as 1, so the very first launch stores 2.
		editor.putInt(LAUNCH_COUNT, sp.getInt(LAUNCH_COUNT, 1) + 1);
		editor.commit();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	public void setMyProgressBarVisibility(boolean isVisible) {
        if(isVisible) {
        	progressBar.setVisibility(ProgressBar.VISIBLE);
        } else {
        	progressBar.setVisibility(ProgressBar.GONE);
        }
	}

	public void hideKeyboard() {
		InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	    
		// The keyboard is hidden only when some view has focus, since a window token is needed.
		View focus = this.getCurrentFocus();
		if(focus != null)
			mgr.hideSoftInputFromWindow(focus.getWindowToken(), 0);
	}
	
	@Override
	public void onBackPressed() {
		String title = getSupportActionBar().getTitle().toString();
	    // Back is handled in order: close the open drawer, then clear a selection in the current
	    // tab, then return from history to the app list, and only then the double-press exit.
	    if(drawer.isDrawerOpen(Gravity.START)) {
			drawer.closeDrawer(Gravity.START);
		} else if (clearSelections()) {
			
		} else {
            if(currItem == 1) {
                selectItem(0);
            } else {
                if (doubleBackToExitPressedOnce) {
                    super.onBackPressed();
                    return;
                }
                this.doubleBackToExitPressedOnce = true;
                // The first press only warns, and the flag is cleared 2000 ms later.
                Toast.makeText(this, "Press BACK again to exit", Toast.LENGTH_SHORT).show();

                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);
            }
		}	
	}

	/**
	 * Pops back-stack entries so that a tab switch does not leave earlier fragments stacked behind
	 * the new one.
	 */
	public void clearFragments() {
		FragmentManager fragmentManager = getSupportFragmentManager();
	    for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
	    	fragmentManager.popBackStack();
        }
	}
	/**
	 * Returns whether the current tab's fragment had a selection to clear; this relies on currItem
	 * matching the fragment that is actually in the content frame.
	 */
	public boolean clearSelections() {		
		if(currItem == 0) {
			Uninstaller uninstaller = (Uninstaller) getSupportFragmentManager().findFragmentById(R.id.content_frame);
			return uninstaller.clearSelections();
		} else if(currItem == 1) {
			History history = (History) getSupportFragmentManager().findFragmentById(R.id.content_frame);
			return history.clearSelections();
		}
		return false;		
	}	
 
	
	public void selectItem(int position) {
		// Only positions 0 and 1 are tabs and change currItem; positions from 3 on start other
		// screens without changing it.
		if(position <= 1)
			currItem  = position;
		((MenuListAdapter)mDrawerList.getAdapter()).notifyDataSetChanged();
		
		// Position 2 is the drawer's separator, so tapping it does nothing and the drawer stays
		// open.
		if(position == 2) {
			//do nothing
		} else if (position > 2) { //2 indicates separator

			drawer.closeDrawer(mDrawerView);
			// Positions 3 to 7 start the more-apps screen, the settings screen, the pro store
			// page, the feedback dialog or the online help dialog.
			if(position == 3) {
				startActivity(new Intent(this, MoreApps.class));
			} else if(position == 4) {
				startActivity(new Intent(this, AppSettings.class));
			} else if(position == 5) {
		    	openProApp(this);
			} else if(position == 6) {
                showFeedbackDialog();
            } else if(position == 7) {
                whatsNew(this, true);
            }
		} else {
			mDrawerList.setItemChecked(position, true);
			title = mTitles[position];
					
			// A plain Fragment is the initial value; the switch replaces it for both tab
			// positions.
			Fragment fragment = new Fragment();
	        final FragmentManager fragmentManager = getSupportFragmentManager();
			switch (position) {
				case 0:
					fragment = new Uninstaller();
					break;
				case 1:
					fragment = new History();
					break;
			}

			// The back stack is cleared before the replace so back handling starts fresh on the
			// new tab.
			clearFragments();
			FragmentTransaction ft = fragmentManager.beginTransaction();
			ft.setCustomAnimations(R.anim.abc_fade_in, R.anim.abc_fade_out);
			ft.replace(R.id.content_frame, fragment);
   		    ft.commit();
   		    
   		    getSupportActionBar().setTitle(title);
   			
		    drawer.closeDrawer(mDrawerView);		    
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true without adding items keeps the options menu empty.
		return true;
	}
	 
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        // The toolbar's home button opens the drawer rather than navigating up.
	        case android.R.id.home:
	            drawer.openDrawer(Gravity.START);
	            return true;            

	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}

	public static class AppSortByNameAsc implements Comparator<PInfo> {
		public int compare(PInfo a, PInfo b) {
			// Names are compared ignoring case, so "apple" and "Apple" rank equal.
			return a.appname.compareToIgnoreCase(b.appname);
		}
	}

	public static class AppSortByNameDesc implements Comparator<PInfo> {
		public int compare(PInfo a, PInfo b) {
			return b.appname.compareToIgnoreCase(a.appname);
		}
	}

	public static class AppSortBySizeAsc implements Comparator<PInfo> {
		/**
		 * Smallest code size first.
		 */
		public int compare(PInfo a, PInfo b) {
			return Long.valueOf(a.codeSize).compareTo(b.codeSize);
		}
	}

	public static class AppSortBySizeDesc implements Comparator<PInfo> {
		public int compare(PInfo a, PInfo b) {
			// Arguments are swapped compared to the ascending size order, so the largest code size
			// comes first.
			return Long.valueOf(b.codeSize).compareTo(a.codeSize);
		}
	}

	public static class AppSortByDateAsc implements Comparator<PInfo> {
		public int compare(PInfo a, PInfo b) {
			// Wrapping both install times in Date just compares their millisecond values, oldest
			// first.
			return new Date(a.installDate).compareTo(new Date(b.installDate));
		}
	}

	public static class AppSortByDateDesc implements Comparator<PInfo> {
		public int compare(PInfo a, PInfo b) {
			// Arguments are swapped compared to the ascending date order, so the newest install
			// comes first.
			return new Date(b.installDate).compareTo(new Date(a.installDate));
		}
	}
}
