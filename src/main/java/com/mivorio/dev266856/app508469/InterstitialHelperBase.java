package com.mivorio.dev266856.app508469;

import android.content.Context;

abstract class InterstitialHelperBase {
    /**
     * The activity that shows the interstitial, from show until the ad closes.
     */
    static Context currentContext = null;
}
