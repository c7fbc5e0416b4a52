package com.mivorio.dev266856.app508469;

import android.app.Activity;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

import java.util.Arrays;

final class ActionBarHelper {
    static final ClassNamesProvider classNamesProvider = new ActivityClassNames();

    /**
     * The activity's place in the navigation list, or -1 when it is not listed.
     */
    static int getSelectedIndex(Activity activity) {
        return Arrays.asList(classNamesProvider.getClassNamesArray(activity))
                .indexOf(activity.getClass().getName());
    }

    /**
     * The subtitle "none" shows no subtitle.
     */
    static void configure(ActionBar actionBar, boolean homeAsUp, String subtitle) {
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
        actionBar.setSubtitle("none".equals(subtitle) ? null : subtitle);
    }

    /**
     * About shows dialog 0; home goes back to the grid.
     */
    static boolean onOptionsItemSelected(Activity activity, MenuItem item) {
        if (item.getItemId() == R.id.menu_about) {
            activity.showDialog(0);
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(activity, Gallery68273.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            return true;
        }
        return false;
    }
}
