/*
 * Decides whether a screen counts as small from its height in pixels, using an Activity's default
 * display when one is given and the context's resources otherwise.
 */
package com.mivorio.dev266856.app508469;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;

public final class ScreenSize {
    /**
     * Heights up to and including this count as small, so 480 pixels is small and 800 is not.
     */
    private static final int SMALL_HEIGHT_THRESHOLD = 500;

    public static boolean isSmallScreen(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (context != null) {
            // An Activity's window manager gives the metrics of the display it is shown on.
            if (context instanceof Activity) {
                final Activity activity = (Activity) context;
                final Display display = activity.getWindowManager().getDefaultDisplay();
                display.getMetrics(displayMetrics);
            } else {
                // Other contexts fall back to the metrics held by their resources.
                final Resources resources = context.getResources();
                displayMetrics = new DisplayMetrics();
                if (resources != null) {
                    displayMetrics = resources.getDisplayMetrics();
                }
            }

        }
        // Without a context or metrics the screen is not treated as small.
        return context != null && displayMetrics != null && displayMetrics.heightPixels <= SMALL_HEIGHT_THRESHOLD;
    }

}
