package com.mivorio.dev266856.app508469;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Keeps one interstitial loaded; the launch waiting behind a shown one runs when it closes.
 */
final class InterstitialAdManager extends InterstitialHelperBase {
    /**
     * Set from the start of a load until the ad fails or closes, so it also marks a load in flight.
     */
    InterstitialAd interstitialAd = null;
    private LaunchCallback pending = null;

    void load(Context context) {
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdListener(new InterstitialAdListener(this));
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    void show(Activity activity, LaunchCallback callback) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            currentContext = activity;
            pending = callback;
            interstitialAd.show();
        } else {
            callback.run();
            load(activity);
        }
    }

    /**
     * Nothing to mark: a loaded ad is told by interstitialAd.isLoaded().
     */
    void onLoadFinished() {
    }

    /**
     * The next launch goes ahead without an interstitial and tries another load.
     */
    void onLoadFailed() {
    }

    void onAdDismissed() {
        LaunchCallback callback = pending;
        pending = null;
        if (callback != null) {
            callback.run();
            load(callback.activity);
        }
    }
}
