/*
 * Runnable posted to the loader's handler. It passes an already decoded drawable to the request's
 * callback, and skips delivery when the request has no callback.
 */
package com.mivorio.dev266856.app508469;

import android.graphics.drawable.BitmapDrawable;

final class DeliverSuccessTask implements Runnable {
    final BitmapDrawable drawable;
    final LoadRequest request;
    final LoaderWorker worker;

    /**
     * The drawable is built on the worker thread before posting, so run only hands it over.
     */
    DeliverSuccessTask(LoaderWorker loaderWorker, LoadRequest loadRequest, BitmapDrawable bitmapDrawable) {
        this.worker = loaderWorker;
        this.request = loadRequest;
        this.drawable = bitmapDrawable;
    }

    @Override
    public final void run() {
        if (this.request.callback != null) {
            this.request.callback.onImageLoaded(this.drawable);
        }
    }
}
