/*
 * Four playback states: stopped, preparing, playing and paused.
 */
package com.mivorio.dev266856.app508469;

enum PlaybackState {
    Stopped,
    Preparing,
    Playing,
    Paused
}
