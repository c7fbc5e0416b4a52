package com.mivorio.dev266856.app508469;

/**
 * Told of each step of a pinch: the scale since the last step and the pinch's focus.
 */
interface ZoomListener {
    boolean onZoom(float scale, float focusX, float focusY);
}
