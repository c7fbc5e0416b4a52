/*
 * AdNetwork that stays disabled: it has no layout (id 0), sets up no view and never shows
 * anything, with each check returning false.
 */
package com.mivorio.dev266856.app508469;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NullOverlayHandler extends AdNetwork
{

    public NullOverlayHandler()
    {
    }

    @Override
    protected final boolean isEnabled()
    {
        return false;
    }

    @Override
    protected final int getLayoutId()
    {
        return 0;
    }

    @Override
    protected final boolean setupView(Activity activity, View view)
    {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup viewgroup, SlideDirection slidedirection)
    {
        // Returning false tells the caller nothing was shown, whatever the direction.
        return false;
    }
}
