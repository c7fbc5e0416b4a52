/*
 * Listens to an animation and, when it finishes, hides the view it was built with; the start and
 * repeat callbacks do nothing.
 */
package com.mivorio.dev266856.app508469;

import android.view.View;
import android.view.animation.Animation;

/**
 * Takes the view off the screen once its slide-out animation ends.
 */
final class AnimationEndListener implements Animation.AnimationListener {
    private final View view;

    AnimationEndListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the view also gives up its layout space.
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
