/*
 * Broadcast receiver tied to the content screen: while its wallpaperInProgress flag is set, it
 * shows a long success toast and calls restartApp.
 */
package com.mivorio.dev266856.app508469;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class WallpaperContentReceiver extends BroadcastReceiver
{

    final Gallery68273_Content content;

    WallpaperContentReceiver(Gallery68273_Content content)
    {
        this.content = content;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // Acts only while a wallpaper change is pending.
        if (content.wallpaperInProgress)
        {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            // The flag is not cleared here; restartApp follows straight after the toast is queued.
            content.restartApp();
        }
    }
}
