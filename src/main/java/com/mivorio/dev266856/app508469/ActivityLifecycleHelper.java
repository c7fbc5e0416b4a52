package com.mivorio.dev266856.app508469;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Hands each screen's lifecycle to the ad code, and puts an interstitial before a new screen.
 */
final class ActivityLifecycleHelper {
    private static final AdController adController = new AdController();
    static InterstitialAdManager interstitialAdManager = null;

    /**
     * Adds an empty, zero-height slot to the content layout and offers it to the fallback networks.
     */
    static void onCreate(Activity activity, LinearLayout contentLayout) {
        if (contentLayout != null) {
            View slot = new View(activity);
            contentLayout.addView(slot, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
            adController.resetIndex();
            adController.showNextFallback(activity, slot);
        }
    }

    static void onStart(Activity activity) {
        AdController.startAll(activity);
    }

    static void onResume(Activity activity) {
        AdController.readAll();
    }

    static void onPause(Activity activity) {
        AdController.pauseAll(activity);
    }

    static void onStop(Activity activity) {
        AdController.inspectAll();
    }

    static void onDestroy(Activity activity) {
        AdController.destroyAll(activity);
    }

    static void onBackPressed(Activity activity) {
        AdController.clearAll();
    }

    static void prepare() {
        if (interstitialAdManager == null) {
            interstitialAdManager = new InterstitialAdManager();
        }
    }

    /**
     * Shows the loaded interstitial and runs the callback once it closes, or at once when none is
     * loaded.
     */
    static void execute(Activity activity, LaunchCallback callback) {
        interstitialAdManager.show(activity, callback);
    }
}
