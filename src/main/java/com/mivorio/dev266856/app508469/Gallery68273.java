/*
 * Shows a grid of photo thumbnails from bundled assets and lets the user set one as wallpaper or
 * share it from a long-press context menu. onCreate sizes the grid from the display and wires up
 * the adapter, the list navigation and a wallpaper-changed receiver, while the lifecycle callbacks
 * forward to ActivityLifecycleHelper. Each context menu item carries the grid position as its item
 * id and the action as its group id. onContextItemSelected maps that position to an asset path
 * with photoAssetPath. It then streams the asset to WallpaperManager, exports it to public
 * pictures storage through exportPhoto and offers an attach-data chooser, or shares it through a
 * content URI. mWallpaperInProgress is set while a wallpaper is applied and is cleared on failure
 * or by restartApp.
 */
package com.mivorio.dev266856.app508469;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ContextMenu;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Gallery68273 extends SherlockActivity {
	
	static private PreferenceHelper preferenceHelper = new PreferenceHelper();
		
	ThumbnailGridAdapter galleryAdapter;
	
	/**
	 * A value of -1 means no list-navigation entry has been chosen yet. onCreate fills it from
	 * ActionBarHelper, and a negative result leaves the action bar without list navigation.
	 */
	int mSelectedNavIndex = -1; 
		
	private int mPendingIndex = -1;
	
	private static final int CONTEXT_MENU_GROUP_WALLPAPER = 1;
	private static final int CONTEXT_MENU_GROUP_VIEW = 2;
	private static final int CONTEXT_MENU_GROUP_SHARE = 3;
	
	/**
	 * This is evaluated once, when the instance is constructed. It decides both whether the
	 * wallpaper menu entry is added and whether its selection is acted on.
	 */
	private boolean wallpaperAllowed = !WallpaperSupport.isWallpaperRestricted();
	private boolean shareAllowed = true;
	
	/**
	 * Set to true just before a wallpaper stream is applied, and reset when that attempt throws
	 * IOException or when restartApp runs.
	 */
	boolean mWallpaperInProgress = false;
	
	/**
	 * Registered in onCreate and unregistered in onDestroy, so the two calls must stay paired.
	 */
	private final BroadcastReceiver wallpaperReceiver = new WallpaperReceiver(this); 
		
	/**
	 * Edge length in pixels of one grid cell. It stays 0 until onCreate finds the grid view.
	 */
	int galleryItemSize = 0;
	private int numColumns = 0;

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	    setContentView(R.layout.photo_index_gallery68273);

 		// Listens for system wallpaper changes. Unregistering a receiver that was never registered
 		// throws IllegalArgumentException, so this registration has to happen before any path that
 		// can reach onDestroy.
 		IntentFilter wallpaperChangedFilter = new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED); 		
 		registerReceiver(wallpaperReceiver, wallpaperChangedFilter);
 		
		if (mSelectedNavIndex == -1) {
			mSelectedNavIndex = ActionBarHelper.getSelectedIndex(this);
		}   
		
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.configure(actionBar, false, preferenceHelper.getValue(this, "none"));
			if (mSelectedNavIndex >= 0 && actionBar != null) {
				Context context = actionBar.getThemedContext();
		        ArrayAdapter<CharSequence> list = ArrayAdapter.createFromResource(
		        		context,
		                R.array.activity_000_titles, R.layout.sherlock_spinner_dropdown_item);
		        list.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
		        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		        actionBar.setListNavigationCallbacks(list, new NavigationCallback(context, mSelectedNavIndex, this, actionBar));
			}
		}
		
		final GridView gridView = (GridView) findViewById(R.id.gridview);
        
		if (gridView != null) {
			WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();
			// A cell starts at one third of the shorter screen dimension. On a 720x1280 display
			// this is min(240, 426) = 240, giving 720 / 240 = 3 columns.
			galleryItemSize = Math.min(display.getWidth() / 3, display.getHeight() / 3);
			numColumns = display.getWidth() / galleryItemSize;

			// Integer division can leave a strip uncovered, so a fractional column count is
			// rounded up. At 854x480 the cell is 160, and 854 / 160 = 5 while 854 / 160.0 = 5.34,
			// so 6 columns are used.
			if (numColumns < (double)display.getWidth() / galleryItemSize) {
				numColumns++;
			}

			// The cell is then refit to the final column count, minus 4 pixels of spacing. The
			// 854-wide example gives 854 / 6 - 4 = 138.
			galleryItemSize = (display.getWidth() / numColumns) - 4;

			galleryAdapter = new ThumbnailGridAdapter(this, this);
			
			gridView.setNumColumns(numColumns);
			gridView.setAdapter(galleryAdapter);
	
			// Register the context menu when pressing the item (if there is a wallpaper or share option)
			if (wallpaperAllowed || shareAllowed) {
				// Long-press menus are only registered when at least one action is permitted, so a
				// grid with no actions shows no empty menu.
				registerForContextMenu(gridView);
			} 
			
			gridView.setOnItemClickListener(new GridItemClickListener(this));

		}

		// Runs after setContentView, because the helper receives the content layout looked up from
		// the inflated view.
		ActivityLifecycleHelper.onCreate(this, 
				(LinearLayout) findViewById(R.id.contentLayout));
		
		AppInitializer.init(this);

	}
	
	@Override
    public void onDestroy() {
		ActivityLifecycleHelper.onDestroy(this);

		super.onDestroy();
		
		// Matches the registration in onCreate.
		unregisterReceiver(wallpaperReceiver);
    }

	@Override
    protected void onStart() {
		super.onStart();

    	ActivityLifecycleHelper.onStart(this);
    	
    	ActionBar actionBar = getSupportActionBar();
		// Restores the list selection each time the activity becomes visible.
		if (actionBar != null && mSelectedNavIndex >= 0) {
			actionBar.setSelectedNavigationItem(mSelectedNavIndex);
		}
	}

	@Override
    protected void onResume() {
		super.onResume();
		ActivityLifecycleHelper.onResume(this);
	}
	
	@Override
    protected void onPause () {
		ActivityLifecycleHelper.onPause(this);
		super.onPause();
	}

	@Override
    protected void onStop() {
		super.onStop();
		ActivityLifecycleHelper.onStop(this);
	}

		
	@Override
	public void onBackPressed() { 
		ActivityLifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}
	
    @Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);

    	menu.setHeaderTitle(R.string.photo_context_menu_title);		
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)menuInfo;
		// The grid position is stored as the menu item id, so onContextItemSelected can recover it
		// without the menu info.
		int positionInGallery = info.position;
		
		if (wallpaperAllowed) {
			menu.add(CONTEXT_MENU_GROUP_WALLPAPER, positionInGallery, 0, R.string.photo_context_menu_wallpaper);
		}
		
		if (shareAllowed) {
			menu.add(CONTEXT_MENU_GROUP_SHARE, positionInGallery, 0, R.string.photo_context_menu_share);
		}

	}
    
    @Override
	public boolean onContextItemSelected(MenuItem item) {
		// This is the grid position placed in the item id by onCreateContextMenu.
		int positionInGallery = item.getItemId();
		Intent intent = null;
		
    	if (positionInGallery != -1) {
    	
			switch (item.getGroupId()) {
			case CONTEXT_MENU_GROUP_WALLPAPER:
				if (wallpaperAllowed) {
					if (wallpaperAllowed) {						
						// On releases before Gingerbread that lack set-as support, the asset bytes
						// go straight to WallpaperManager. Otherwise the photo is exported and
						// handed to a chooser.
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD && !CompatUtil.isSetAsSupported()) {
							String assetName = photoAssetPath(positionInGallery);
							if (assetName != "") {
								
								try {
									mWallpaperInProgress = true;
									
									InputStream inputStream = getResources().getAssets().open(assetName);
						            WallpaperManager wpm = WallpaperManager.getInstance(this);
						            // IOException from opening the asset or from setStream resets
						            // the flag and shows a failure toast.
						            wpm.setStream(inputStream);
						            inputStream.close();
								} catch (IOException e) {
									mWallpaperInProgress = false;
									
									Toast.makeText(this, R.string.failed_to_set_wallpaper,
											Toast.LENGTH_LONG).show();
								}
					            
							}
						} else if (wallpaperAllowed) {
							String assetName = photoAssetPath(positionInGallery);
							if (assetName != "") {
								File file;
								// Copies the asset into public pictures storage. The path of the
								// returned file URI gives the absolute path used for the
								// MediaStore lookup.
								Uri fileUri = exportPhoto(positionInGallery, wallpaperAllowed);
								file = new File(fileUri.getPath());
								Uri uri = null;
								final String absPath = file.getAbsolutePath();
									        
								// Attempt to get the proper content Uri for this file rather than the direct
								// file Uri. This is so that the file will be viewable by other apps such as
								// a Gallery.
								Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
										new String[] { MediaStore.MediaColumns._ID }, MediaStore.MediaColumns.DATA + "=? ",
										new String[] { absPath }, null);
								
								// An existing MediaStore row for the path is reused by its id.
								// Otherwise, if the file exists, a new row is inserted for it. If
								// neither applies, uri stays null and nothing is launched.
								if (cursor != null && cursor.moveToFirst()) {
									int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
									uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
								} else if (file.exists()) {
									ContentValues values = new ContentValues();
									values.put(MediaStore.MediaColumns.DATA, absPath);
									uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
								}
								if (cursor != null) {
									cursor.close();
								}
									        
								if (uri != null) {
									// ACTION_ATTACH_DATA with an image type offers every handler
									// that can use a picture. The mimeType extra repeats the type
									// for receivers that read it from extras.
									Intent setAsIntent = new Intent(Intent.ACTION_ATTACH_DATA);
									setAsIntent.setDataAndType(uri, "image/*");
									setAsIntent.putExtra("mimeType", "image/*");
									setAsIntent = Intent.createChooser(setAsIntent,
											getString(R.string.set_as_chooser_title));
									setAsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									try {
										startActivity(setAsIntent);
									} catch (ActivityNotFoundException e) {
										
										// When no activity handles the chooser, the CompatUtil
										// fallback is shown if it exists. Otherwise the asset is
										// streamed to WallpaperManager directly, as in the
										// pre-Gingerbread branch.
										if (CompatUtil.hasSetAsFallback()) {
											CompatUtil.showSetAsFallback(this);
										} else {
                                       		try {
                                       			if (assetName != "") {
                                       				try {
                               							mWallpaperInProgress = true;
                               							
                               							InputStream inputStream = getResources().getAssets().open(assetName);
                               				            WallpaperManager wpm = WallpaperManager.getInstance(this);
                               				            wpm.setStream(inputStream);
                               				            inputStream.close();
                               						} catch (IOException ex) {
                               							mWallpaperInProgress = false;
                               							
                               							Toast.makeText(this, R.string.failed_to_set_wallpaper,
                               									Toast.LENGTH_LONG).show();
                               						}                       								
                                       			}
                                           	} catch (NullPointerException exc) {
                                           	}
										}
									}
								}

							}

						}

					}
					
				}
				return true;
			// onCreateContextMenu never adds this group, so it is only consumed here.
			case CONTEXT_MENU_GROUP_VIEW:
				return true;
			case CONTEXT_MENU_GROUP_SHARE: 
				if (shareAllowed) {
					if (shareAllowed) {				    		
			    		Intent shareIntent = new Intent(Intent.ACTION_SEND); 
			    		
			    		// The type is declared as JPEG whatever the asset's extension is.
			    		shareIntent.setType("image/jpeg");

			    		
						String assetName = photoAssetPath(positionInGallery);
						if (assetName != "") {
							        	    
				    		// The asset is shared through a content URI whose authority is
				    		// followed by the asset path, so the photo is not copied to storage
				    		// first.
				    		Uri uri = Uri.parse("content://com.mivorio.dev266856.app508469.provider.FileAssetProvider/" + assetName);
				    		
				    		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
						    intent = Intent.createChooser(shareIntent, getString(R.string.share_using));
					    }
					    
					}
			    		
		    	}
				
		        // The intent stays null when sharing is disallowed or the asset entry is empty,
		        // and then nothing starts.
		        if (intent != null) {
            		startActivity(intent);
            	}
		        
				return true;
			default:
				return super.onContextItemSelected(item);
			}
    	
    	}
		
		// Reached when the item id is -1, that is, when no gallery position was carried.
		return super.onContextItemSelected(item);
	}
    
    private Uri exportPhoto(int positionInGallery, boolean isWallpaper) {        	
    	Uri uri = null;
    	File file = null;
		String fileNameToCopy = photoAssetPath(positionInGallery);
				
		if (fileNameToCopy != "") {
    		Uri assetUri = Uri.parse(fileNameToCopy);
			if (assetUri != null) {
				String assetFileName = assetUri.getLastPathSegment();
				// The suffix keeps its dot, so sun.png yields .png.
				String suffix = assetFileName.substring(assetFileName.lastIndexOf("."));
				if (isWallpaper) {
					if (assetFileName == null || "".equals(assetFileName)) {
						assetFileName = "wallpaper";
						suffix = ".jpg";
					} else {
						suffix = assetFileName.substring(assetFileName.lastIndexOf("."));
						assetFileName = "wallpaper";
					}
				} else {
					if (assetFileName == null || "".equals(assetFileName)) {
						assetFileName = "image";
						suffix = ".jpg";
					}
				}

				File directory;
				// API 8 and later use the public Pictures directory. Earlier releases build the
				// same Pictures path under the external storage root.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
							File.separator + "Stickers for Camera360");
				} else {
					directory = new File(Environment.getExternalStorageDirectory() + File.separator 
							+ "Pictures" + File.separator + "Stickers for Camera360");
				}
				
				if (!directory.exists()) {
					// mkdirs also creates any missing parent directories.
					directory.mkdirs();
				}

				String path = directory.getAbsolutePath();
				String fileUriString = null;
				
				if (path != null) {
					// Picks a file name that does not collide with an existing file in the
					// directory.
					fileUriString = buildUniqueFileUri(path, assetFileName, suffix);
				}
				
				if (fileUriString != null) { 
	
					uri = Uri.parse(fileUriString);
					if (uri != null) {
						file = new File(uri.getPath());				
					}
				}
				
				if (file != null) {
					try {
						// openFd works only on assets stored uncompressed in the package.
						// Otherwise it throws FileNotFoundException, which lands in the catch
						// below.
						copyAssetToFile(getResources().getAssets().openFd(fileNameToCopy), file);
	
						// Asks the media scanner to index the new file so gallery apps can list
						// it.
						sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,uri));	
						
					} catch (IOException e) {
						e.printStackTrace();
						// What a failed copy leaves is removed, so that no missing or partial photo is
						// registered or offered.
						file.delete();
					}
	
				}
	
			}
				
		}

    	return uri;        	
    }
    
    /**
     * Looks up the position in the photo-file string array, so the position must be inside that
     * array's bounds. An empty entry yields "", which every caller treats as no photo.
     */
    private String photoAssetPath(int positionInGallery) {
		String assetPath = "";
		
		String[] list = getResources().getStringArray(R.array.Gallery68273_photo_files);
		String filename = list[positionInGallery];
		if (!"".equals(filename)) {
			assetPath = "Gallery68273/gallery_508469_266856_68273/" + filename;
		}
		
		return assetPath;
	}
    
    private static String buildUniqueFileUri(String path, String baseName, String suffix) {
        boolean created = false;
        int indexToTest = 0;
        String unique = baseName + suffix;
        do {
            File fileToTest = new File(path, unique);
            if (!fileToTest.exists()) {
            	created = true;
            }
            else {
            	indexToTest++;
            	unique = baseName + indexToTest + suffix;
            }
        } while (!created);
        
        return "file://" + path + File.separator + unique;
    }
    
    private static void copyAssetToFile(AssetFileDescriptor afd, File file) throws IOException {
    	BufferedInputStream bis = null;
    	BufferedOutputStream bos = null;
    	
    	try {
    	    // Copies in 8 KB chunks until read returns -1 at the end of the asset stream.
    	    byte[] buf = new byte[8192];
    	    bis = new BufferedInputStream(afd.createInputStream());
    	    bos = new BufferedOutputStream(new FileOutputStream(file));
    	    
    	    int len;
    	    while ((len = bis.read(buf)) != -1) {
    	        bos.write(buf, 0, len);
    	    }
    	} catch (IOException e) {
    		e.printStackTrace();
    		// The exception is logged and rethrown so exportPhoto can delete the partial file.
    		throw e;
    	} finally {			
    		// The input is closed before the output. A failure while closing is also rethrown, and
    		// it replaces any exception already in flight.
    		try {
    		    if (bis != null) {
    		    	bis.close();
    		    }
	        	
    		    if (bos != null) {
    		        // Flush any changes from the output stream to the actual file on disk.
    		        bos.close();
    		    }
	        	
    		} catch (IOException e) {
    			e.printStackTrace();
    			throw e;
    		}
    	}
	}

	/**
	 * Clears the wallpaper flag and starts the app again at this launcher screen.
	 */
	void restartApp() {
		mWallpaperInProgress = false;
		Intent intent = new Intent(this, Gallery68273.class);
		// With FLAG_ACTIVITY_CLEAR_TOP, any activities above an existing instance of this screen
		// in its task are finished.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		if (inflater != null) {
			inflater.inflate(R.menu.default_options_menu, menu);
		}
		
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(
			com.actionbarsherlock.view.MenuItem item) {
		// ActionBarHelper handles the item first, and the superclass sees it only when the helper
		// returns false.
		return (ActionBarHelper.onOptionsItemSelected(this, item) || super
				.onOptionsItemSelected(item));
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;

		switch (id) {

		// Dialog id 0 is built by DialogFactory, and every other id falls back to the default
		// handling.
		case 0:
			dialog = DialogFactory.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		// Adds nothing beyond the default preparation.
		super.onPrepareDialog(id, dialog);
	}	

}
