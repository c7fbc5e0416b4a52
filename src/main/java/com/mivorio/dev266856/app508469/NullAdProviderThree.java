/*
 * Inert AdNetwork subclass: show refuses before any inflation, setupView and isEnabled return
 * false, and getLayoutId returns 0, leaving containers untouched.
 */
package com.mivorio.dev266856.app508469;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NullAdProviderThree extends AdNetwork {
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
