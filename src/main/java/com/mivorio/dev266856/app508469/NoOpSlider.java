/*
 * Stands in for an ad network that does nothing: it reports itself disabled, shows nothing, names
 * no layout and fails view setup, so callers can use it without null checks.
 */
package com.mivorio.dev266856.app508469;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpSlider extends AdNetwork {
    @Override
    protected final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean show(Activity launchingActivity, ViewGroup parent, final SlideDirection direction) {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        // Zero is not a valid Android resource id, so no layout can be inflated for this network.
        return 0;
    }

    @Override
    protected final boolean setupView(Activity launchingActivity, View view) {
        return false;
    }
}
