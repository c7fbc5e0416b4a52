/*
 * Applies an asynchronously loaded drawable to an ImageView only if the view still carries this
 * key as its String tag, compared ignoring case. The view is held softly, so once it has been
 * collected the result is simply dropped.
 */
package com.mivorio.dev266856.app508469;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewCallback
    implements BitmapCallback
{

    public ImageViewCallback(ImageView imageView, String key)
    {
        viewRef = new SoftReference(imageView);
        imageKey = key;
    }

    @Override
    public final void onImageLoaded(BitmapDrawable drawable)
    {
        ImageView imageView = (ImageView)viewRef.get();
        if (imageView != null)
        {
            Object tag = imageView.getTag();
            if (tag != null && (tag instanceof String))
            {
                String s = (String)tag;
                boolean matches = false;
                if (s != null)
                {
                    matches = s.equalsIgnoreCase(imageKey);
                } else
                {
                    matches = true;
                }
                if (matches)
                {
                    imageView.setImageDrawable(drawable);
                    // Clearing the tag marks the view as filled, so a later callback for any key
                    // fails the String-tag check and leaves it alone.
                    imageView.setTag(null);
                }
            }
        }
    }

    private final String imageKey;
    private final SoftReference viewRef;
}
