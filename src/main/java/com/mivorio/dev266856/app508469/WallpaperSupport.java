package com.mivorio.dev266856.app508469;

import android.os.Build;

final class WallpaperSupport {
    /**
     * WallpaperManager exists only from API 5, so older platforms cannot set a wallpaper.
     */
    static boolean isWallpaperRestricted() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR;
    }
}
