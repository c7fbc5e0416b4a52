package com.mivorio.dev266856.app508469;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for an outside ad network's SDK, which this build leaves out. It is disabled: it
 * never inflates, sets up or shows a view.
 */
public final class AdNetworkDelta extends AdNetwork {
    @Override
    protected final boolean setupView(Activity activity, View view) {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup viewGroup, SlideDirection slideDirection) {
        return false;
    }

    @Override
    protected final boolean isEnabled() {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }
}
