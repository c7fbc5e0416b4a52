package com.mivorio.dev266856.app508469;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the stand-ins for outside ad networks' SDKs, which this build leaves out. Every method
 * returns false or 0, so a stand-in never inflates, sets up or shows a view.
 */
abstract class DisabledAdNetwork extends AdNetwork {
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
