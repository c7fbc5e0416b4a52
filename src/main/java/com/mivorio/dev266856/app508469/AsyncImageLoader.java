package com.mivorio.dev266856.app508469;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Returns cached bitmaps at once. Otherwise it queues the request for a background worker, whose
 * result is posted through the handler.
 */
public class AsyncImageLoader {
    final ImageCache cache;
    /**
     * Synchronized, since load adds on the caller's thread while the worker removes on its own.
     */
    final List queue;
    /**
     * Bound to the thread that builds the loader, so callbacks run on that thread.
     */
    final Handler handler = new Handler();
    /**
     * Held weakly. If the context is collected, queued requests are dropped without a callback.
     */
    WeakReference contextRef = null;
    private Thread thread;
    private final LoaderWorker worker = new LoaderWorker(this);

    private AsyncImageLoader(ImageCache imageCache, Context context) {
        this.thread = new Thread(this.worker);
        this.cache = imageCache;
        this.queue = Collections.synchronizedList(new ArrayList());
        this.contextRef = new WeakReference(context);
    }

    public static AsyncImageLoader create(Context context) {
        return new AsyncImageLoader(new MemoryImageCache(), context);
    }

    /**
     * Returns a drawable on a cache hit. Null means the request was queued and any result comes
     * through the callback. A key whose soft reference was cleared is queued again.
     */
    public final BitmapDrawable load(String path, BitmapCallback bitmapCallback) {
        if (this.cache.contains(path)) {
            Bitmap bitmap = this.cache.get(path);
            if (bitmap != null) {
                return new BitmapDrawable(bitmap);
            }
        }
        synchronized (this.queue) {
            this.queue.add(new LoadRequest(this, path, bitmapCallback));
            // Start the worker, or a fresh one if the previous run has finished or may be leaving
            // the queue that this request found empty. The worker's lock holds a fresh run back
            // until the previous one has ended.
            if (this.thread.getState() == Thread.State.NEW) {
                this.thread.start();
            } else if (this.queue.size() == 1 || this.thread.getState() == Thread.State.TERMINATED) {
                // A finished Thread cannot be started again, so the same worker gets a new thread.
                this.thread = new Thread(this.worker);
                this.thread.start();
            }
        }
        return null;
    }
}
