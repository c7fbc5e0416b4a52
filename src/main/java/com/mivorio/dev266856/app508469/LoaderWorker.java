/*
 * Background runnable that empties the loader's request queue. Cache hits are delivered by posting
 * a DeliverCachedTask. Other paths are opened from the app's assets, decoded and cached, then
 * posted as a DeliverSuccessTask. Callbacks therefore run only through the loader's handler.
 */
package com.mivorio.dev266856.app508469;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

final class LoaderWorker implements Runnable {
    final AsyncImageLoader loader;

    LoaderWorker(AsyncImageLoader asyncImageLoader) {
        this.loader = asyncImageLoader;
    }

    // Drains the request queue, decoding asset images and posting results to the handler
    @Override
    public final void run() {
        synchronized (this) {
            while (this.loader.queue.size() > 0) {
                // Taking index 0 serves requests first-in, first-out.
                LoadRequest loadRequest = (LoadRequest) this.loader.queue.remove(0);
                // A null entry ends this run and leaves any later requests in the queue.
                if (loadRequest == null) {
                    return;
                }
                // Both checks are needed because a cached soft reference can be cleared while its
                // key remains.
                if (this.loader.cache.contains(loadRequest.path) && this.loader.cache.get(loadRequest.path) != null) {
                    this.loader.handler.post(new DeliverCachedTask(this, loadRequest));
                    continue;
                }
                Context context = null;
                // The context is held weakly. If it has been collected, the request is dropped and
                // no callback ever fires.
                if (this.loader.contextRef != null) {
                    context = (Context) this.loader.contextRef.get();
                }
                if (context != null) {
                    try {
                        // The path is resolved against the app's assets directory.
                        InputStream stream = context.getResources().getAssets().open(loadRequest.path);
                        try {
                            Bitmap bitmap = ImageUtils.decodeSampledBitmap(stream);
                            // A failed decode is neither cached nor delivered.
                            if (bitmap != null) {
                                this.loader.cache.put(loadRequest.path, bitmap);
                                this.loader.handler.post(new DeliverSuccessTask(this, loadRequest, new BitmapDrawable(context.getResources(), bitmap)));
                            }
                        } finally {
                            // Closing in finally releases the stream even when decoding throws.
                            stream.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }
        }
    }
}
