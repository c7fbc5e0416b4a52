/*
 * A pager activity that shows one PhotoViewerFragment per photo and forwards each lifecycle step
 * to ActivityLifecycleHelper. The imageLoader and the two overlay flags are fields that the pages
 * read back through getActivity(), and toggleOverlay pushes a new overlay state out to every live
 * page. A long press opens a context menu whose item writes the current photo from the assets as
 * the wallpaper. The wallpaperInProgress flag is raised for that write, and a receiver registered
 * here watches for wallpaper changes.
 */
package com.mivorio.dev266856.app508469;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * The photo viewer: a pager of the gallery's photos, opened at "index_position".
 */
public class Gallery68273_Content extends SherlockFragmentActivity {

	/**
	 * Flipped by toggleOverlay and starts true, so titles show until the first tap.
	 */
	boolean overlayVisible = true;
	boolean overlayEnabled = true;
	/**
	 * Raised while a photo is being written as the wallpaper, lowered on a failed write or by
	 * restartApp.
	 */
	boolean wallpaperInProgress = false;

	/**
	 * Registered in onCreate and unregistered in onDestroy.
	 */
	private final BroadcastReceiver wallpaperReceiver = new WallpaperContentReceiver(this);

	AsyncImageLoader imageLoader;
	private PhotoPagerAdapter pagerAdapter;
	private ViewPager pager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.photo_viewer);
		registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			// With no subtitle stored, the fallback "none" comes back and configure clears the
			// subtitle.
			ActionBarHelper.configure(actionBar, true, new PreferenceHelper().getValue(this, "none"));
		}

		// Created before the adapter, since each page reads content.imageLoader in its
		// onCreateView.
		imageLoader = AsyncImageLoader.create(this);
		pagerAdapter = new PhotoPagerAdapter(this, getSupportFragmentManager());
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(pagerAdapter);
		// Without the extra the viewer opens at position 0, the first photo.
		pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));

		// When the layout has no contentLayout, null is passed and the helper adds no ad slot.
		ActivityLifecycleHelper.onCreate(this, (LinearLayout) findViewById(R.id.contentLayout));
	}

	@Override
	protected void onDestroy() {
		ActivityLifecycleHelper.onDestroy(this);
		super.onDestroy();
		// Pairs with the registerReceiver in onCreate, so each created instance unregisters
		// exactly once.
		unregisterReceiver(wallpaperReceiver);
	}

	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleHelper.onStart(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		ActivityLifecycleHelper.onResume(this);
	}

	@Override
	protected void onPause() {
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

	/**
	 * Shows or hides the title overlay on every live page; new pages take overlayVisible.
	 */
	void toggleOverlay() {
		overlayVisible = !overlayVisible;
		// Walks every adapter position, but only pages that currently have a fragment are updated.
		for (int i = 0; i < pagerAdapter.getCount(); i++) {
			Fragment fragment = pagerAdapter.getFragment(i);
			if (fragment != null) {
				((PhotoViewerFragment) fragment).showOverlay(overlayVisible);
			}
		}
	}

	/**
	 * Clears the wallpaper flag and starts the app again at its launcher screen.
	 */
	void restartApp() {
		wallpaperInProgress = false;
		Intent intent = new Intent(this, Gallery68273.class);
		// CLEAR_TOP drops the screens above an existing launcher screen, and finish ends this
		// viewer too.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		finish();
	}

	/**
	 * The long press on a photo offers it as wallpaper; the item id is the pager position.
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle(R.string.photo_context_menu_title);
		if (!WallpaperSupport.isWallpaperRestricted()) {
			// Below API 5 this item is left out, so the menu shows only its header.
			menu.add(0, pager.getCurrentItem(), 0, R.string.photo_context_menu_wallpaper);
		}
	}

	/**
	 * The flag is raised before the photo is written, and lowered again if that fails.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// The item id is a pager position, so this array must list the photos in page order;
		// position 2 writes files[2] from the asset folder.
		String[] files = getResources().getStringArray(R.array.Gallery68273_photo_files);
		wallpaperInProgress = true;
		try {
			InputStream inputStream = getAssets().open("Gallery68273/gallery_508469_266856_68273/" + files[item.getItemId()]);
			try {
				// The finally block closes the stream whether or not setStream throws.
				WallpaperManager.getInstance(this).setStream(inputStream);
			} finally {
				inputStream.close();
			}
		} catch (IOException e) {
			// After a successful write the flag stays raised; restartApp is the method here that
			// lowers it.
			wallpaperInProgress = false;
			Toast.makeText(this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
		}
		// Only the wallpaper item is ever added, so every selection counts as handled.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
		// The shared About and home handling goes first, and any other item falls to the
		// superclass.
		return ActionBarHelper.onOptionsItemSelected(this, item) || super.onOptionsItemSelected(item);
	}
}
