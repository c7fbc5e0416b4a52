/*
 * Relays ad events to InterstitialAdManager. A load success or failure marks loading finished; a
 * failure or a close drops the held interstitial. A close also clears the shared current context.
 */
package com.mivorio.dev266856.app508469;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {
    final InterstitialAdManager manager;

    InterstitialAdListener(InterstitialAdManager interstitialAdManager) {
        this.manager = interstitialAdManager;
    }

    @Override
    public final void onAdClosed() {
        this.manager.interstitialAd = null;
        InterstitialHelperBase.currentContext = null;
        this.manager.onAdDismissed();
    }

    /**
     * Loading is marked finished before the ad is dropped and the failure is reported.
     */
    @Override
    public final void onAdFailedToLoad(int i) {
        this.manager.onLoadFinished();
        this.manager.interstitialAd = null;
        this.manager.onLoadFailed();
    }

    @Override
    public final void onAdLoaded() {
        this.manager.onLoadFinished();
    }
}
