/*
 * Tracks a two-pointer gesture and reports its scale to a MultiTouchListener. When tracking
 * starts, onTouchEvent keeps a copy of the starting event, and update measures the vector between
 * the two pointers in that start event and in the current one. getScale divides the current span
 * by the start span, and each span and the ratio are cached until the next update. reset recycles
 * the owned event copies and ends tracking.
 */
package com.mivorio.dev266856.app508469;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class MultiTouchTracker
{

    public MultiTouchTracker(Context context, MultiTouchListener listener)
    {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.context = context;
        this.listener = listener;
        edgeSlop = configuration.getScaledEdgeSlop();
    }

    static float computeFocusX(MotionEvent event)
    {
        // Adds the gap between pointer 0's view x and raw x to pointer 1's x; the event must carry
        // two pointers.
        return (event.getX() - event.getRawX()) + event.getX(1);
    }

    static float computeFocusY(MotionEvent event)
    {
        return (event.getY() - event.getRawY()) + event.getY(1);
    }

    final void reset()
    {
        if (startEvent != null)
        {
            startEvent.recycle();
            startEvent = null;
        }
        if (prevEvent != null)
        {
            prevEvent.recycle();
            prevEvent = null;
        }
        invalid = false;
        inProgress = false;
    }

    public final float getCurrentSpan()
    {
        // -1 marks the span as stale; update sets that mark so the root is taken once per event,
        // and a (30, 40) vector gives 50.
        if (cachedCurrentSpan == -1F)
        {
            float x = vectorX;
            float y = vectorY;
            cachedCurrentSpan = (float)Math.sqrt(x * x + y * y);
        }
        return cachedCurrentSpan;
    }

    public final float getPrevSpan()
    {
        if (cachedPrevSpan == -1F)
        {
            // deltaX and deltaY hold the start event's pointer vector, so this is the span when
            // tracking began or was last re-based.
            float x = deltaX;
            float y = deltaY;
            cachedPrevSpan = (float)Math.sqrt(x * x + y * y);
        }
        return cachedPrevSpan;
    }

    public final float getScale()
    {
        if (cachedScale == -1F)
        {
            // Spans of 150 over 100 give 1.5; pointers that start on the same spot give a start
            // span of 0 and an infinite or NaN ratio.
            cachedScale = getCurrentSpan() / getPrevSpan();
        }
        return cachedScale;
    }

    public final boolean isInProgress()
    {
        return inProgress;
    }

    /**
     * Starts on the second pointer, hands each move to the listener and ends on pointer up or
     * cancel. A move the listener takes becomes the start of the next step.
     */
    public final boolean onTouchEvent(MotionEvent event)
    {
        int action = event.getActionMasked();
        if (!inProgress)
        {
            // Tracking needs exactly two pointers at that moment; reset first recycles any copies
            // left over from before.
            if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2)
            {
                reset();
                startEvent = MotionEvent.obtain(event);
                update(event);
                inProgress = true;
            }
        } else if (action == MotionEvent.ACTION_MOVE)
        {
            update(event);
            // A declined step leaves the start event in place, so the next scale is still measured
            // from it.
            if (listener.onScale(this))
            {
                startEvent.recycle();
                startEvent = MotionEvent.obtain(event);
            }
        } else if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL)
        {
            // Tracking ends even if two pointers remain down; a third pointer going down
            // mid-gesture falls through every branch and is ignored.
            reset();
        }
        return true;
    }

    final void update(MotionEvent event)
    {
        if (prevEvent != null)
        {
            prevEvent.recycle();
        }
        prevEvent = MotionEvent.obtain(event);
        cachedCurrentSpan = -1F;
        cachedPrevSpan = -1F;
        cachedScale = -1F;
        // Needs startEvent to be set and the event to carry two pointers, because index 1 is read.
        MotionEvent start = startEvent;
        float startX0 = start.getX(0);
        float startY0 = start.getY(0);
        float startX1 = start.getX(1);
        float startY1 = start.getY(1);
        float x0 = event.getX(0);
        float y0 = event.getY(0);
        float x1 = event.getX(1);
        float y1 = event.getY(1);
        float dx = x1 - x0;
        float dy = y1 - y0;
        deltaX = startX1 - startX0;
        deltaY = startY1 - startY0;
        vectorX = dx;
        vectorY = dy;
        // The focus is the midpoint: pointers at x 100 and 300 give dx 200 and focusX 200.
        focusX = dx * 0.5F + x0;
        focusY = 0.5F * dy + y0;
        timeDelta = event.getEventTime() - start.getEventTime();
        pressureSum = event.getPressure(0) + event.getPressure(1);
        float startPressure = start.getPressure(0);
        pressureDelta = startPressure + start.getPressure(1);
    }

    Context context;
    private float cachedCurrentSpan;
    private float cachedPrevSpan;
    float cachedScale;
    boolean inProgress;
    boolean invalid;
    MultiTouchListener listener;
    private float deltaX;
    private float deltaY;
    float edgeSlop;
    float focusX;
    float focusY;
    float lastFocusX;
    float lastFocusY;
    private MotionEvent prevEvent;
    float pressureDelta;
    float pressureSum;
    MotionEvent startEvent;
    long timeDelta;
    private float vectorX;
    private float vectorY;
}
