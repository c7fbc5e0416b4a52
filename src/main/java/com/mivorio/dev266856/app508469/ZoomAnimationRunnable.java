/*
 * Animates a zoom linearly around a fixed focus point, reposting itself on the view's handler
 * until the duration has passed.
 */
package com.mivorio.dev266856.app508469;

final class ZoomAnimationRunnable
    implements Runnable
{

    ZoomAnimationRunnable(ImageViewTouchBase imageViewTouchBase, float durationMs, long start, float fromScale, float delta, float x, float y)
    {
        view = imageViewTouchBase;
        duration = durationMs;
        startTime = start;
        startScale = fromScale;
        scaleDelta = delta;
        focusX = x;
        focusY = y;
    }

    @Override
    public final void run()
    {
        long now = System.currentTimeMillis();
        float elapsed = Math.min(duration, now - startTime);
        // scaleDelta is the change per millisecond: zooming from 1 to 2 over 200 ms needs 0.005,
        // giving 1.5 at 100 ms, and the clamp makes the last frame exact.
        float scale = startScale + scaleDelta * elapsed;
        view.zoomTo(scale, focusX, focusY);
        if (elapsed < duration)
        {
            view.handler.post(this);
        }
    }

    final float duration;
    final float focusX;
    final float focusY;
    final float scaleDelta;
    final float startScale;
    final long startTime;
    final ImageViewTouchBase view;
}
