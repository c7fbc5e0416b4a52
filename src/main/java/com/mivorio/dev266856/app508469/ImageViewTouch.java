package com.mivorio.dev266856.app508469;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Zooms by pinch and double tap, pans by drag and fling.
 */
public final class ImageViewTouch extends ImageViewTouchBase {
    private static final float ZOOM_STEP = 1F;
    final MultiTouchTracker scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * Set while a pinch zooms, so that the long press does not fire during it.
     */
    boolean scaling = false;
    float scaleFactor = 1F;
    /**
     * 1 while double taps step the zoom up, -1 once the next one goes back to 1.
     */
    int zoomDirection = 1;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        final ScaleListener scaleListener = new ScaleListener(this);
        scaleDetector = new MultiTouchTracker(context, new DefaultMultiTouchListener() {
            @Override
            public boolean onScale(MultiTouchTracker tracker) {
                return scaleListener.onZoom(tracker.getScale(), tracker.focusX, tracker.focusY);
            }
        });
        gestureDetector = new GestureDetector(context, new ImageGestureListener(this));
    }

    /**
     * Pointer events go to both detectors; a pinch that ends below scale 1 springs back to 1.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            scaling = false;
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (action == MotionEvent.ACTION_UP && getScale() < 1F) {
            zoomTo(1F, getWidth() / 2F, getHeight() / 2F);
            scaleFactor = 1F;
        }
        return true;
    }

    /**
     * Steps the zoom up towards the maximum, then back to 1.
     */
    float computeTargetScale(float scale, float maxZoom) {
        if (zoomDirection == 1) {
            if (scale + ZOOM_STEP * 2 <= maxZoom) {
                return scale + ZOOM_STEP;
            }
            zoomDirection = -1;
            return maxZoom;
        }
        zoomDirection = 1;
        return 1F;
    }

    /**
     * Runs after the long-press action; the next gesture starts with ACTION_DOWN, which clears
     * the pinch state.
     */
    static void afterLongClick() {
    }
}
