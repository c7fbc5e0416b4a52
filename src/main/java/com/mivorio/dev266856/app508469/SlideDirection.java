/*
 * Directions a view can slide in.
 */
package com.mivorio.dev266856.app508469;

public enum SlideDirection {
    NONE, DOWN, UP
}
