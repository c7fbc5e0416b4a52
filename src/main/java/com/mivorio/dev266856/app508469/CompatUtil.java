package com.mivorio.dev266856.app508469;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

final class CompatUtil {
    /**
     * The system's "Set as" handling of ACTION_ATTACH_DATA for images arrived with API 7.
     */
    static boolean isSetAsSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1;
    }

    /**
     * The wallpaper picker (ACTION_SET_WALLPAPER) is there whenever WallpaperManager is.
     */
    static boolean hasSetAsFallback() {
        return !WallpaperSupport.isWallpaperRestricted();
    }

    static void showSetAsFallback(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_SET_WALLPAPER));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
        }
    }
}
