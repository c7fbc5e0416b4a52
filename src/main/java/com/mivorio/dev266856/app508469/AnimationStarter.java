/*
 * Runnable that starts a prepared animation on a view later. It holds the view only weakly, so a
 * pending delayed post does not keep a discarded view reachable.
 */
package com.mivorio.dev266856.app508469;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {
    private final WeakReference viewRef;
    private final Animation animation;

    public AnimationStarter(View view, Animation animation) {
        this.viewRef = new WeakReference(view);
        this.animation = animation;
    }

    @Override
    public final void run() {
        // The view may already have been collected while the post was waiting, so get can return
        // null here.
        View view = (View) this.viewRef.get();
        Animation animation = this.animation;
        // A collected or gone view is skipped instead of animated.
        if (view != null && animation != null && view.getVisibility() != View.GONE) {
            view.startAnimation(animation);
        }
    }
}
