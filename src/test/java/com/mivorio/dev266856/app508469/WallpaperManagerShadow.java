package com.mivorio.dev266856.app508469;

import android.app.WallpaperManager;

import java.io.IOException;
import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric 4.18.1's own WallpaperManager shadow names a class that SDK 35 lacks, so the tests
 * that set a wallpaper use this one: it keeps the bytes written.
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {
    static byte[] written;

    @Implementation
    protected void setStream(InputStream data) throws IOException {
        written = data.readAllBytes();
    }
}
