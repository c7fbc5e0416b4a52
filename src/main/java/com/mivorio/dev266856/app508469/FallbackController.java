package com.mivorio.dev266856.app508469;

import android.app.Activity;
import android.view.View;

/**
 * Chooses the next fallback ad network for a view slot.
 */
interface FallbackController {
    void resetIndex();

    void showNextFallback(Activity activity, View view);
}
