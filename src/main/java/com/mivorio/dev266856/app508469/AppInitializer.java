package com.mivorio.dev266856.app508469;

import android.app.Activity;

final class AppInitializer {
    /**
     * Starts loading the first interstitial, so that one is ready for the first new screen.
     */
    static void init(Activity activity) {
        ActivityLifecycleHelper.prepare();
        ActivityLifecycleHelper.interstitialAdManager.load(activity);
    }
}
