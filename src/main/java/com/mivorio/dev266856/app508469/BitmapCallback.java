/*
 * Receives a loaded image as a drawable; the loader's delivery tasks invoke it.
 */
package com.mivorio.dev266856.app508469;

import android.graphics.drawable.BitmapDrawable;

public interface BitmapCallback {
    void onImageLoaded(BitmapDrawable bitmapDrawable);
}
