/*
 * Gesture callbacks that act on one shared ImageViewTouch: double tap animates a zoom, fling
 * starts an animated pan, scroll pans directly, long press fires a long click and a confirmed
 * single tap fires a click. Scroll, like fling, ignores multi-pointer events and anything arriving
 * while the view's scale detector is in progress, so two-finger input is left to pinch zoom. The
 * listener writes the view's scaleFactor and reads its scaling flag, which the pinch listener
 * sets.
 */
package com.mivorio.dev266856.app508469;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageGestureListener extends GestureDetector.SimpleOnGestureListener
{

    ImageGestureListener(ImageViewTouch imageViewTouch)
    {
        view = imageViewTouch;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event)
    {
        float scale = view.getScale();
        float target = view.computeTargetScale(scale, view.getMaxZoom());
        // Clamps the target to [0.9, maxZoom]: with maxZoom 3, a target of 5 gives 3 and a target
        // of 0.5 gives 0.9.
        float newScale = Math.min(view.getMaxZoom(), Math.max(target, 0.9F));
        // Stored so that a later pinch multiplies from this scale.
        view.scaleFactor = newScale;
        float x = event.getX();
        float y = event.getY();
        view.animateZoomTo(newScale, x, y, 200F);
        view.invalidate();
        return super.onDoubleTap(event);
    }

    @Override
    public final boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY)
    {
        // A fling with no first event, multi-pointer flings and active pinches are ignored, so a
        // pinch never turns into a pan.
        if (event1 == null || event1.getPointerCount() > 1 || event2.getPointerCount() > 1)
        {
            return false;
        }
        if (view.scaleDetector.isInProgress())
        {
            return false;
        } else
        {
            // The fling velocity divided by 3 becomes the pan distance, so 900 px/s pans 300 px.
            view.animatedPanBy(velocityX / 3F, velocityY / 3F);
            view.invalidate();
            return super.onFling(event1, event2, velocityX, velocityY);
        }
    }

    @Override
    public final void onLongPress(MotionEvent event)
    {
        super.onLongPress(event);
        if (!view.scaling)
        {
            view.performLongClick();
            ImageViewTouch.afterLongClick();
        }
    }

    @Override
    public final boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY)
    {
        if (event1 == null || event2 == null || event1.getPointerCount() > 1 || event2.getPointerCount() > 1)
        {
            return false;
        }
        if (view.scaleDetector.isInProgress())
        {
            return false;
        }
        // At a scale of exactly 1, the image is not panned and the scroll is left unconsumed.
        if (view.getScale() == 1.0F)
        {
            return false;
        } else
        {
            // The distances are the previous position minus the current one, so negating them
            // moves the image with the finger.
            view.panBy(-distanceX, -distanceY);
            view.invalidate();
            return super.onScroll(event1, event2, distanceX, distanceY);
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event)
    {
        if (view.performClick())
        {
            return true;
        } else
        {
            return super.onSingleTapConfirmed(event);
        }
    }

    final ImageViewTouch view;
}
