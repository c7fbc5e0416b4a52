/*
 * Launches an intent from an activity by preparing ActivityLifecycleHelper, then running a
 * LaunchCallback through it.
 */
package com.mivorio.dev266856.app508469;

import android.app.Activity;
import android.content.Intent;

public final class AdLauncher {
    public static void launch(Activity activity, Intent intent) {
        ActivityLifecycleHelper.prepare();
        ActivityLifecycleHelper.execute(activity, new LaunchCallback(activity, intent));
    }
}
