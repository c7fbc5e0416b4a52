/*
 * Animates a pan of (dx, dy) over 500 ms with cubic ease-out, reposting itself on the view's
 * handler each frame; at the end it pans by any offset that getCenter reports.
 */
package com.mivorio.dev266856.app508469;

import android.graphics.RectF;

final class PanAnimationRunnable
    implements Runnable
{

    PanAnimationRunnable(ImageViewTouchBase imageViewTouchBase, long start, float dx, float dy)
    {
        view = imageViewTouchBase;
        duration = 500F;
        startTime = start;
        distanceX = dx;
        distanceY = dy;
        lastX = 0.0F;
        lastY = 0.0F;
    }

    @Override
    public final void run()
    {
        long now = System.currentTimeMillis();
        // startTime must come from System.currentTimeMillis; the clamp makes the last frame land
        // on the full distance.
        float elapsed = Math.min(duration, now - startTime);
        float x = Easing.easeOut(elapsed, distanceX, duration);
        float y = Easing.easeOut(elapsed, distanceY, duration);
        // easeOut gives the cumulative offset, so only the change since the last frame is applied;
        // at 250 ms it reaches 87.5% of the distance.
        view.translateBy(x - lastX, y - lastY);
        lastX = x;
        lastY = y;
        if (elapsed < duration)
        {
            view.handler.post(this);
            return;
        }
        RectF center = view.getCenter();
        if (center.left != 0.0F || center.top != 0.0F)
        {
            view.panBy(center.left, center.top);
            return;
        } else
        {
            return;
        }
    }

    final float distanceX;
    final float distanceY;
    final float duration;
    float lastX;
    float lastY;
    final long startTime;
    final ImageViewTouchBase view;
}
