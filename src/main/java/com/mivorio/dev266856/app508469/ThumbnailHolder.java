/*
 * Per-cell holder, kept as the view's tag, that caches its thumbnail view.
 */
package com.mivorio.dev266856.app508469;

import android.widget.ImageView;

final class ThumbnailHolder
{

    ThumbnailHolder()
    {
        thumbnail = null;
    }

    ImageView thumbnail;
}
