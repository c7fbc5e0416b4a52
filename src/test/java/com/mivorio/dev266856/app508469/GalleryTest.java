/*
 * Drives the gallery activity under Robolectric. The tests launch it through the manifest's
 * launcher intent and wait for the thumbnail grid to fill, open the about dialog from the menu,
 * and check the action bar's list navigation and a subtitle read from default shared preferences.
 * Each test builds its own activity with setup(), which runs create, start and resume, so the
 * grid, menu and action bar exist before any assertion.
 */
package com.mivorio.dev266856.app508469;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.GridView;
import android.widget.ImageView;

import com.actionbarsherlock.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /** Starts the manifest's launcher activity and prints what its screen shows. */
    @Test
    public void startShowsTheThumbnailGrid() throws Exception {
        // The launcher comes from the package manager, so the cast to Gallery68273 fails with a
        // ClassCastException if the manifest names another launcher activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Gallery68273 activity = (Gallery68273) Robolectric.buildActivity(launcher, launch).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.gridview);
        // Thumbnails arrive asynchronously, so the loop polls. It sleeps 10 ms to let background
        // work progress, drains the main looper, then recounts the cells whose thumbnail has a
        // drawable. It stops once every laid-out child has one, or after 500 tries (about 5 s of
        // sleep). With no children the loop never runs and set stays 0.
        int set = 0;
        for (int tries = 0; tries < 500 && set < grid.getChildCount(); tries++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            set = 0;
            for (int i = 0; i < grid.getChildCount(); i++) {
                if (((ImageView) grid.getChildAt(i).findViewById(R.id.thumbnail)).getDrawable() != null) {
                    set++;
                }
            }
        }
        ActionBar actionBar = activity.getSupportActionBar();
        StringBuilder entries = new StringBuilder();
        for (int i = 0; i < actionBar.getNavigationItemCount(); i++) {
            // Titles are looked up in the resource array by index, so the array must have at least
            // as many entries as the action bar lists. The first entry gets no leading separator.
            entries.append(i == 0 ? "" : ", ").append(activity.getResources().getStringArray(R.array.activity_000_titles)[i]);
        }
        // Printed for inspection only; the two assertions after it carry the check.
        System.out.println("Screen of " + launcher.getSimpleName() + ": action bar \"" + actionBar.getTitle()
                + "\", navigation [" + entries + "], grid cells: " + grid.getAdapter().getCount()
                + ", thumbnails set: " + set);
        // The adapter holds three photos, and all three thumbnails must have finished loading.
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(3, set);
    }

    @Test
    public void aboutMenuItemShowsTheAboutDialog() {
        Gallery68273 activity = Robolectric.buildActivity(Gallery68273.class).setup().get();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_about));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.about_text), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void navigationListsTheScreensWithThisOneSelected() {
        Gallery68273 activity = Robolectric.buildActivity(Gallery68273.class).setup().get();
        ActionBar actionBar = activity.getSupportActionBar();
        assertEquals(ActionBar.NAVIGATION_MODE_LIST, actionBar.getNavigationMode());
        assertEquals(activity.getResources().getStringArray(R.array.activity_000_titles).length,
                actionBar.getNavigationItemCount());
        assertEquals(0, actionBar.getSelectedNavigationIndex());
        // Reselecting the current entry, index 0, must not start another activity.
        actionBar.setSelectedNavigationItem(0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The viewer opened at position 0 serves as the contrast: ActionBarHelper.getSelectedIndex
        // must report -1 for it.
        assertEquals(-1, ActionBarHelper.getSelectedIndex(ViewerTest.openViewer(0)));
        assertNull(actionBar.getSubtitle());
    }

    @Test
    public void storedSubtitleShowsUnderTheTitle() {
        // commit() writes synchronously, so the subtitle is stored before the activity reads it
        // during setup.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("subtitle", "Holidays").commit();
        Gallery68273 activity = Robolectric.buildActivity(Gallery68273.class).setup().get();
        assertEquals("Holidays", activity.getSupportActionBar().getSubtitle());
    }
}
