/*
 * AdNetwork that never displays anything. show is overridden to return false at once, so no layout
 * is inflated. isEnabled and setupView also report false, and the layout id is 0.
 */
package com.mivorio.dev266856.app508469;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NullAdProviderFive extends AdNetwork {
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
