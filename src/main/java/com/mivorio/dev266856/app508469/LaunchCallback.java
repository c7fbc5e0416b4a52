package com.mivorio.dev266856.app508469;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the intent from the activity that asked for it.
 */
final class LaunchCallback implements Runnable {
    final Activity activity;
    private final Intent intent;

    LaunchCallback(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        activity.startActivity(intent);
    }
}
