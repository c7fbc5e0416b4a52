/*
 * Holds the position of the current screen and turns a pick in the action bar's list into an
 * intent for the class name at that position. The launch is handed to AdLauncher instead of
 * starting the intent directly.
 */
package com.mivorio.dev266856.app508469;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;

/**
 * Starts the screen picked in the action bar's list; picking the current screen does nothing.
 */
final class NavigationCallback implements ActionBar.OnNavigationListener {
    private final Context context;
    /**
     * With -1, the value for an unlisted screen, no position matches, so every pick launches.
     */
    private final int selectedIndex;
    private final Activity activity;

    NavigationCallback(Context context, int selectedIndex, Activity activity, ActionBar actionBar) {
        this.context = context;
        this.selectedIndex = selectedIndex;
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(int itemPosition, long itemId) {
        if (itemPosition == selectedIndex) {
            return false;
        }
        // Class names are read again on each pick, in the order of the list's titles; position 2
        // starts the third name.
        String[] classNames = ActionBarHelper.classNamesProvider.getClassNamesArray(context);
        Intent intent = new Intent();
        intent.setClassName(activity, classNames[itemPosition]);
        AdLauncher.launch(activity, intent);
        // True tells the action bar that the pick was handled.
        return true;
    }
}
