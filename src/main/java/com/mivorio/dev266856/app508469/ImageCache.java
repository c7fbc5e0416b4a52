/*
 * Path-keyed bitmap store that the image loader consults before queueing and decoding.
 */
package com.mivorio.dev266856.app508469;

import android.graphics.Bitmap;

public interface ImageCache {
    boolean contains(String path);

    Bitmap get(String path);

    void put(String path, Bitmap bitmap);
}
