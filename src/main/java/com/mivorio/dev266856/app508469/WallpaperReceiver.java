/*
 * Broadcast receiver for the gallery screen: it reacts only while mWallpaperInProgress is set,
 * showing a long success toast and then calling restartApp.
 */
package com.mivorio.dev266856.app508469;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class WallpaperReceiver extends BroadcastReceiver
{

    /**
     * Gallery whose flag gates this receiver and whose restartApp it calls.
     */
    final Gallery68273 gallery;

    WallpaperReceiver(Gallery68273 gallery)
    {
        this.gallery = gallery;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // Broadcasts that arrive outside a wallpaper change are ignored.
        if (gallery.mWallpaperInProgress)
        {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            gallery.restartApp();
        }
    }
}
