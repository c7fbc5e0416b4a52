/*
 * Pinch callback that multiplies the view's stored scaleFactor by each incremental scale, clamped
 * to [0.9, maxZoom]: a factor of 2 times 1.1 gives 2.2, cut to 2 when maxZoom is 2.
 */
package com.mivorio.dev266856.app508469;

final class ScaleListener
    implements ZoomListener
{

    final ImageViewTouch view;

    ScaleListener(ImageViewTouch imageViewTouch)
    {
        view = imageViewTouch;
    }

    @Override
    public final boolean onZoom(float scale, float focusX, float focusY)
    {
        // Setting scaling stops ImageGestureListener from firing a long click.
        view.scaling = true;
        float target = view.scaleFactor * scale;
        float newScale = Math.min(view.getMaxZoom(), Math.max(target, 0.9F));
        view.zoomTo(newScale, focusX, focusY);
        view.scaleFactor = Math.min(view.getMaxZoom(), Math.max(newScale, 0.9F));
        view.zoomDirection = 1;
        view.invalidate();
        return true;
    }
}
