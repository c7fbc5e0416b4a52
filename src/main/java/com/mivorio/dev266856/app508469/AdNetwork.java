/*
 * Base class for ad networks. Subclasses supply a layout id, an enabled check and view setup. show
 * inflates the layout, lets the subclass configure it and adds it to the container, and on small
 * screens it schedules a slide out of view. Lifecycle hooks default to doing nothing. AdController
 * sets listener and active before asking a network to set up a view.
 */
package com.mivorio.dev266856.app508469;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AdNetwork {
    /**
     * Assigned by AdController when it selects this network as a fallback.
     */
    FallbackController listener;
    boolean active = false;
    private boolean shown = false;

    protected abstract int getLayoutId();

    protected void onActivityPaused(Activity activity) {
    }

    protected void onActivityStarted(Activity activity) {
    }

    protected abstract boolean isEnabled();

    protected void onActivityDestroyed(Activity activity) {
    }

    /**
     * A false return makes show discard the inflated view and report failure.
     */
    protected abstract boolean setupView(Activity activity, View view);

    /**
     * Returns true only when an ad view was inflated, configured and added. On small screens with
     * UP or DOWN it creates a Handler, which needs the calling thread to have a Looper, such as
     * the main thread.
     */
    public boolean show(Activity activity, ViewGroup viewGroup, SlideDirection slideDirection) {
        // A null activity or container returns false before any inflation.
        if (activity == null || viewGroup == null) {
            return false;
        }
        boolean added = false;
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        int layoutId = getLayoutId();
        // A false isEnabled or a missing inflater skips inflation. With a null parent, the
        // layout's root params are not applied, and addView gives the view the container's default
        // params instead.
        View adView = (!isEnabled() || layoutInflater == null) ? null : layoutInflater.inflate(layoutId, null);
        if (adView != null && !setupView(activity, adView)) {
            // A view that setupView could not configure is not added, so show returns false.
            adView = null;
        }
        if (adView != null) {
            viewGroup.addView(adView);
            // Slide the ad out of view after 20 seconds
            switch (slideDirection) {
                case UP:
                    // Only small screens schedule the slide; on larger screens the ad stays in
                    // place.
                    if (ScreenSize.isSmallScreen(activity)) {
                        Handler handler = new Handler();
                        // Y moves from 0 to -1 times the view's own height, so over 500 ms the
                        // view slides fully upward off its spot.
                        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
                        translateAnimation.setDuration(500);
                        translateAnimation.setInterpolator(new AccelerateInterpolator(1.0f));
                        translateAnimation.setAnimationListener(new AnimationEndListener(adView));
                        // The delayed start is posted to this thread's looper; AnimationStarter
                        // holds the view only through a weak reference.
                        handler.postDelayed(new AnimationStarter(adView, translateAnimation), 20000);
                        break;
                    }
                    break;
                case DOWN:
                    if (ScreenSize.isSmallScreen(activity)) {
                        Handler handler2 = new Handler();
                        // Y moves from 0 to +1 times the view's own height, sliding the view fully
                        // downward.
                        TranslateAnimation translateAnimation2 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                        translateAnimation2.setDuration(500);
                        translateAnimation2.setInterpolator(new AccelerateInterpolator(1.0f));
                        translateAnimation2.setAnimationListener(new AnimationEndListener(adView));
                        handler2.postDelayed(new AnimationStarter(adView, translateAnimation2), 20000);
                        break;
                    }
                    break;
                // Any other direction adds the ad with no scheduled slide.
                default:
                    break;
            }
            added = true;
        }
        return added;
    }
}
