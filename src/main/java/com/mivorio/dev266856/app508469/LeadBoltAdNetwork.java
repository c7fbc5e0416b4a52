package com.mivorio.dev266856.app508469;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the LeadBolt ad SDK, which this build leaves out. Its view is a plain placeholder
 * banner; AdController still keeps it switched off.
 */
public final class LeadBoltAdNetwork extends AdNetwork {
    @Override
    protected final boolean setupView(Activity activity, View view) {
        return view != null;
    }

    @Override
    protected final boolean isEnabled() {
        return true;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.leadbolt_banner;
    }
}
