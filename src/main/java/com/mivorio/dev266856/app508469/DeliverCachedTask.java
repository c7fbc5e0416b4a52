/*
 * Runnable posted to the loader's handler. At run time it reads the request's bitmap from the
 * cache and hands it to the callback as a drawable.
 */
package com.mivorio.dev266856.app508469;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class DeliverCachedTask implements Runnable {
    final LoadRequest request;
    final LoaderWorker worker;

    DeliverCachedTask(LoaderWorker loaderWorker, LoadRequest loadRequest) {
        this.worker = loaderWorker;
        this.request = loadRequest;
    }

    @Override
    public final void run() {
        // The cache holds soft references, so the bitmap can be reclaimed between posting and
        // running; in that case nothing is delivered.
        if (this.request.callback != null) {
            Bitmap bitmap = this.worker.loader.cache.get(this.request.path);
            if (bitmap != null) {
                this.request.callback.onImageLoaded(new BitmapDrawable(bitmap));
            }
        }
    }
}
