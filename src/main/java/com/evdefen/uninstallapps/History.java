/*
 * Shows the history of uninstalled apps, kept as a serialized LinkedHashMap from package name to
 * HistoryInfoSerialized in one private app file. When the "uninstallHistory" preference is on,
 * onResume starts RefreshListAsync. It reads the file, drops entries older than the auto-clean
 * limit, converts the rest to HistoryInfo rows newest first and hands them to the HistoryAdapter
 * on the UI thread. Removing selected rows and clearing everything both rewrite the file and then
 * call onResume to reload. HistoryInfo holds a decoded Drawable for display, while
 * HistoryInfoSerialized holds the icon as PNG bytes so it can go through Java serialization.
 */
package com.evdefen.uninstallapps;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class History extends Fragment{
	/**
	 * Rows shown by the adapter. RefreshListAsync replaces this list on a background thread, and
	 * the adapter keeps its old reference until onPostExecute passes the new list to itemsChanged.
	 */
	ArrayList historyItems = new ArrayList();
	/**
	 * Name of the history file in the app's private files directory; readFile and writeFile both
	 * resolve it through the Context.
	 */
	public static final String HISTORY_FILE="histoy";
	SharedPreferences prefs;
	TextView emptyView;
	HistoryAdapter historyItemsAdapter;
	RecyclerView listView;
	static public ProgressDialog dialog;
	/**
	 * Static flag shared with HistoryAdapter. While true, taps toggle row selection instead of
	 * calling HomeActivity.openMarketApp.
	 */
	public static boolean activatedMultiSelect = false;
	public ArrayList<HistoryInfo> apps;
	public ArrayList<HistoryInfo> tempApps;
	public ArrayList<HistoryInfo> allApps;
	public ArrayList<HistoryInfo> appsQueue;

	/**
	 * In-memory row with a displayable icon. It is not Serializable, so it is converted to and
	 * from HistoryInfoSerialized around every file access.
	 */
	public static class HistoryInfo {
		public String appname="";
		public String pname="";
		public String uninstallTime="";
		public Drawable icon;
	}

	/**
	 * On-disk form of a row. The icon is PNG-encoded bytes, and a null icon is read back as the
	 * default app icon.
	 */
	public static class HistoryInfoSerialized implements Serializable{
		public String appname="";
		public String pname="";
		public String uninstallTime="";
		public byte icon[];
	}

	/**
	 * Loads the history in three steps: onPreExecute shows a cancelable progress dialog,
	 * doInBackground reads, cleans and converts the file, and onPostExecute dismisses the dialog
	 * and refreshes the adapter.
	 */
	static class RefreshListAsync extends AsyncTask<String, Void, Long> {
		final History history;
		// The fragment may be detached before the load runs, so its context is kept from the start.
		final Context context;
		ProgressDialog progress;

		RefreshListAsync(final History history) {
			this.history = history;
			this.context = history.getActivity();
		}

		@Override
		protected Long doInBackground(final String... items) {

			LinkedHashMap histoyData = History.readFile(context);

			histoyData = history.autoClean(histoyData);

			// Only the field is swapped here. Nothing on screen changes until onPostExecute
			// notifies the adapter.
			history.historyItems=history.UnSerializeHistoryInfoAll(histoyData, context);

			return null;
		}

		@Override
		protected void onPostExecute(final Long result) {
			super.onPostExecute(result);

			// Any exception from dismiss is swallowed so that the adapter update below still runs.
			try{
				progress.dismiss();
			}catch(Exception e){

			}

			history.historyItemsAdapter.itemsChanged(history.historyItems);
		}

		@Override
		protected void onPreExecute(){
			super.onPreExecute();
			progress= new ProgressDialog(history.getActivity());

			progress.setCancelable(true);
			progress.setMessage(history.getString(R.string.loading));
			progress.show();
		}
	}

	
	@Override
	public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.menu_history_actions, menu);
	}	
	
	/*
	 convert from HistoryInfo to HistoryInfoSerialized
	*/
	public static HistoryInfoSerialized SerializeHistoryInfo(HistoryInfo historyInfo,Context context){
		
		HistoryInfoSerialized hInfoS= new HistoryInfoSerialized();
		hInfoS.appname=historyInfo.appname;
		hInfoS.pname=historyInfo.pname;
		hInfoS.uninstallTime= historyInfo.uninstallTime;
		// iconResize may return null, and the default app icon resource is used in that case, so
		// every stored entry carries some icon bytes.
		Bitmap bitmap=HomeActivity.iconResize(historyInfo.icon);
		if (bitmap==null){
			 bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ico_app_default);
		}
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument of 100 has no effect on the bytes.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		hInfoS.icon= stream.toByteArray();
		return hInfoS;
		
	}
	
	/*
	convert from HistoryInfoSerialized to HistoryInfo
	*/
	public static HistoryInfo UnSerializeHistoryInfo(HistoryInfoSerialized hInfoS,Context context){
		HistoryInfo historyInfo= new HistoryInfo();
		historyInfo.appname=hInfoS.appname;
		historyInfo.pname=hInfoS.pname;
		historyInfo.uninstallTime= hInfoS.uninstallTime;
		// An entry written with no icon bytes still gets a drawable, the default app icon.
		if (hInfoS.icon!=null){
			Bitmap bitmap = BitmapFactory.decodeByteArray(hInfoS.icon, 0, hInfoS.icon.length);
			Drawable d =HomeActivity.Bitmap2Drawable(context, bitmap);
			historyInfo.icon=d;
		}
		else{
			historyInfo.icon = context.getResources().getDrawable(R.drawable.ico_app_default);
		}
		return historyInfo;
	}
	
	/**
	 * Returns an empty map when the file is missing or when any read or deserialization step
	 * throws, so a corrupt file reads the same as an empty history.
	 */
	public static LinkedHashMap readFile(Context context){
			
		 File file = context.getFileStreamPath(History.HISTORY_FILE);
		 LinkedHashMap histoyData = new LinkedHashMap();

		 if(file.exists())
		 {
			 try
			 {
				file = new File(context.getFilesDir().getAbsolutePath()+"/"+History.HISTORY_FILE);
				FileInputStream fis = context.openFileInput(History.HISTORY_FILE);
				// The buffer is sized from the file length and filled by one read before the bytes
				// are deserialized.
				byte[] inputBuffer = new byte[(int) file.length()];
				fis.read(inputBuffer);
				fis.close();

				ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(inputBuffer);
				ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
				LinkedHashMap hashMapFromDevice = (LinkedHashMap) objectInputStream.readObject();
				
				histoyData=hashMapFromDevice;
				 
				
			 }catch(Exception e){}
		 }
		 return histoyData;
	}
	
	/**
	 * Rewrites the file only when the package is present. The map is returned in both cases.
	 */
	public static LinkedHashMap removeAppFromHistory(String pname,Context context){
		LinkedHashMap histoyData = readFile(context);

		if(histoyData.containsKey(pname)){

			histoyData.remove(pname); 
			//now write to file
			writeFile(histoyData,context);

		}

		return histoyData;
	}
	
	/**
	 * Serializes into memory first and then writes the bytes in one call. MODE_PRIVATE truncates
	 * any earlier content, and any error is silently ignored.
	 */
	public static void writeFile(LinkedHashMap histoyData,Context context)
	{
		try{
			
			FileOutputStream outputStream = context.openFileOutput(HISTORY_FILE, Context.MODE_PRIVATE);
			ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream(); 
			ObjectOutputStream store = new ObjectOutputStream(byteOutputStream);
			store.writeObject(histoyData);
			store.close();
			outputStream.write(byteOutputStream.toByteArray());
			outputStream.close();
		 
		}catch(Exception e){ 
		}
	}
	
	/*
	 Serialize the whole list into a HashMap keyed by package name
	*/
	public LinkedHashMap SerializeHistoryInfoAll(){
		LinkedHashMap histoyDataSerialized= new LinkedHashMap();
		for(int i=0; i<historyItems.size(); i++){
			histoyDataSerialized.put(  ((HistoryInfo) historyItems.get(i)).pname, SerializeHistoryInfo(((HistoryInfo) historyItems.get(i)), getActivity()) );
		}
		return histoyDataSerialized;		
	}
	/*
	 UnSerialize the whole HashMap, newest entries first
	*/
	public ArrayList UnSerializeHistoryInfoAll(LinkedHashMap histoyData,Context context){
		ArrayList histoyDataUnSerialized= new ArrayList();
		//now traverse the array and unSerialize it
		 for(Object obj : histoyData.values())
		    {
		           HistoryInfoSerialized hobj = (HistoryInfoSerialized) obj;
		           histoyDataUnSerialized.add(UnSerializeHistoryInfo(hobj, context));
		    }
		 Collections.reverse(histoyDataUnSerialized);
		return histoyDataUnSerialized;
	}
	
	/**
	 * Removes expired entries from the map it is given and rewrites the file when any were
	 * removed. A setting of "0" days turns cleaning off.
	 */
	public LinkedHashMap autoClean(LinkedHashMap histoyDataUnSerialized){
		
		String autoClean =prefs.getString("uninstallHistoryAutoClean", "90");
		int days = Integer.parseInt(autoClean);
		
		
		if(days!=0){
			try{
				
				Time time = new Time();
				time.setToNow();  
				// The current time is formatted and then parsed with the same pattern as the
				// stored uninstallTime strings, so both sides are compared at the same one-second
				// precision.
				String nowDate=time.format("%b %d, %Y %I:%M:%S %p");
				 
				 
				SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a",Locale.getDefault());

				Date d1 = sdf.parse(nowDate);

				Calendar calendarNow=Calendar.getInstance();
				calendarNow.setTime(d1);

				long nowTimeStamp = calendarNow.getTimeInMillis();
				// The 1000L makes the product a long. For 90 days, 90*24*60*60 = 7,776,000, times
				// 1000 gives a cutoff 7,776,000,000 ms before now.
				long expiryTimeStamp=nowTimeStamp-( (days* 24 * 60 * 60 * 1000L));
				
				
				Iterator it = histoyDataUnSerialized.entrySet().iterator();
				boolean found=false;
				// entries are in insertion order, oldest first; stop at the first one still in range
			    while (it.hasNext()) {
			        Map.Entry pairs = (Map.Entry)it.next();
			        
			        HistoryInfoSerialized hisItemS= (HistoryInfoSerialized) pairs.getValue();
			        String uninstallTime=hisItemS.uninstallTime;
			        
			        

					SimpleDateFormat pktsdf = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a",Locale.getDefault());

					Date uninstall = pktsdf.parse(uninstallTime);

					Calendar uninstallCalendar=Calendar.getInstance();
					uninstallCalendar.setTime(uninstall);

					long installTimeStamp = uninstallCalendar.getTimeInMillis();
			        
			        // Entries after the first unexpired one are never checked. If a date fails to
			        // parse, the catch skips writeFile, but entries removed before the failure
			        // stay removed from the returned map.
			        if(installTimeStamp<expiryTimeStamp){
			        	          
			        	found=true;
			        	it.remove();
			           
			        }else{
			        	break;
			        }
			       
			    }
			    if(found){
			    
			    	writeFile(histoyDataUnSerialized, getActivity());	    
			    }
			    }
			    catch(Exception e){
			    		
			    }
		}
		
		
		return histoyDataUnSerialized;
	}
	
   
	
	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Shows a confirm dialog. Confirming writes an empty map to the history file and reloads
	 * through onResume.
	 */
	public void clearHistory(){
		
		final Dialog dialog = new Dialog(getActivity(),R.style.Theme_desgin_demo);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_custom_ok_cancel);

		
		
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setCancelable(true);
		dialog.setTitle(R.string.title_clear_uninstall_history);
	
		TextView message = (TextView)dialog.findViewById(R.id.txt_message);
		
		Button btnRemoveUninstallAppsOk;
		Button btnRemoveUninstallAppsCancel;
        
		// On SDK 14 and above, btn_action is the confirm button and btn_cancel is the cancel
		// button. Below that, the two are swapped.
		if (Build.VERSION.SDK_INT >= 14) {			
			btnRemoveUninstallAppsOk = (Button ) dialog.findViewById(R.id.btn_action);
			btnRemoveUninstallAppsCancel=(Button ) dialog.findViewById(R.id.btn_cancel);
				
		}else{
			btnRemoveUninstallAppsCancel = (Button ) dialog.findViewById(R.id.btn_action);
			btnRemoveUninstallAppsOk=(Button ) dialog.findViewById(R.id.btn_cancel);			
		}
		
		btnRemoveUninstallAppsOk.setText(R.string.title_remove_uninstall_history);
		btnRemoveUninstallAppsCancel.setText(2131558521);
	
		
		
		message.setText(R.string.title_clear_uninstall_history_msg);
		
		
		
         btnRemoveUninstallAppsOk.setOnClickListener(new View.OnClickListener() {
          	
            @Override
            public void onClick(final View v) {
               
            	writeFile(new LinkedHashMap(),getActivity()); 
            	// Calling onResume directly reruns the preference check and the async reload, so
            	// the list reflects the emptied file.
            	onResume();
                dialog.dismiss();
            }
        });

         btnRemoveUninstallAppsCancel.setOnClickListener(new View.OnClickListener() {
        	 
            @Override
            public void onClick(final View v) {
            	
            	dialog.cancel();
            }
        });

        dialog.show();
      
        
	}
	/**
	 * The remove action snapshots the selected rows, deletes their package names from the file,
	 * clears the selection (which also ends multi-select) and reloads. With nothing selected it
	 * only shows a toast.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		
		case R.id.action_uninstall_history_item_remove:{
			

			if(historyItemsAdapter.getSelectedItemCount()==0){

	            Toast.makeText(getActivity(), R.string.err_no_apps_selected, Toast.LENGTH_SHORT).show();               

			}
			else{

				appsQueue=new ArrayList<HistoryInfo>(historyItemsAdapter.getSelectedItems());
				
				LinkedHashMap histoyData = readFile(getActivity());
				
				for(int j=0;j<appsQueue.size();j++)
				{
					 histoyData.remove(appsQueue.get(j).pname);
				}

				//now write to file
				writeFile(histoyData,getActivity());
				historyItemsAdapter.clearSelections();

					onResume();

			}

			
			
			
			break;
			
		}
		
		case R.id.action_uninstall_history_clear:{
			
			clearHistory();
			break;			
			
		}
		default:
			break;
		}

		// Returns the superclass result for every item, including the two handled above.
		return super.onOptionsItemSelected(item);
	}

	
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final View v = inflater.inflate(R.layout.activity_history, null);
		emptyView = (TextView)v.findViewById(R.id.textNoApps);
		listView = (RecyclerView) v.findViewById(R.id.uninstall_history_list_view_Apps);

		//no need for this
        ImageButton reload = (ImageButton)v.findViewById(R.id.btn_reload);
        reload.setVisibility(View.GONE);
		
		final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		 layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		 layoutManager.scrollToPosition(0);
	        listView.setLayoutManager(layoutManager);
	        
	        listView.setHasFixedSize(true);
		
	        // prefs must be set here because onResume and autoClean read it.
	        prefs =  PreferenceManager.getDefaultSharedPreferences(getActivity());
		
			apps = new ArrayList<HistoryInfo>();
			tempApps = new ArrayList<HistoryInfo>();
			allApps = new ArrayList<HistoryInfo>();
			appsQueue = new ArrayList<HistoryInfo>();
		
		// The adapter starts with the current historyItems, which is empty until the first load
		// completes.
		historyItemsAdapter = new HistoryAdapter(historyItems);

		// Keeps the empty-state text and the list visibility in step with the adapter's item
		// count.
		final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
			@Override
			public void onChanged() {
				super.onChanged();
				checkForEmpty();
			}

			@Override
			public void onItemRangeInserted(final int positionStart, final int itemCount) {
				super.onItemRangeInserted(positionStart, itemCount);
				checkForEmpty();
			}

			@Override
			public void onItemRangeRemoved(final int positionStart, final int itemCount) {
				super.onItemRangeInserted(positionStart, itemCount);
				checkForEmpty();
			}
		};
		if(listView.getAdapter() != null) {
			historyItemsAdapter.unregisterAdapterDataObserver(observer);
		}
		
		listView.setAdapter(historyItemsAdapter);
		historyItemsAdapter.registerAdapterDataObserver(observer);
		Uninstaller.fromHistory = true;
		setHasOptionsMenu(true);
		return v;
	}

	/**
	 * The empty view and the list are never both visible.
	 */
	public void checkForEmpty() {
		if(historyItemsAdapter.getItemCount() == 0) {
			emptyView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			
			} else {
			emptyView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			
		}
	}

	/**
	 * Returns true only when multi-select was active and its selection was cleared.
	 */
	public boolean clearSelections() {
		
		if(activatedMultiSelect) {
			historyItemsAdapter.clearSelections();
			return true;
		}
		else
			return false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// With history turned off, the off message is shown and no load is started. The preference
		// defaults to on.
		if(!prefs.getBoolean("uninstallHistory", true))
		{
			emptyView.setText(R.string.err_uninstall_history_off);
			emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            
		}else{
			
			emptyView.setText(R.string.err_no_uninstall_history);
			
			// The String argument is ignored by doInBackground.
			new RefreshListAsync(this).execute(new String[]{null});

		}
	}
	
}
