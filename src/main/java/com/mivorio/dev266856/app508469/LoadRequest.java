/*
 * Immutable record of one queued image load: its owning loader, asset path and callback. The
 * callback may be null, since both delivery tasks check it.
 */
package com.mivorio.dev266856.app508469;

final class LoadRequest {
    final AsyncImageLoader loader;
    final String path;
    final BitmapCallback callback;

    public LoadRequest(AsyncImageLoader asyncImageLoader, String path, BitmapCallback bitmapCallback) {
        this.loader = asyncImageLoader;
        this.path = path;
        this.callback = bitmapCallback;
    }
}
