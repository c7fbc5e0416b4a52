/*
 * Maps each SlideDirection ordinal to a fixed case number (DOWN 1, UP 2, NONE 3) for use in
 * switches; any other constant stays 0.
 */
package com.mivorio.dev266856.app508469;

final class DirectionSwitchMap {
    static final int[] caseByOrdinal = new int[SlideDirection.values().length];
    static {
        // Each entry has its own catch, so a constant missing at run time leaves only its own
        // entry at 0.
        try {
            caseByOrdinal[SlideDirection.DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseByOrdinal[SlideDirection.UP.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            caseByOrdinal[SlideDirection.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
    }
}
