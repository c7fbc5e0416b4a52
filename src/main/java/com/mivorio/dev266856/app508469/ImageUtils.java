/*
 * Decodes an image stream into a Bitmap downsampled to fit a size limit. A bounds-only pass reads
 * the dimensions, a power-of-two sample size is chosen, and then the stream is reset and decoded
 * for real. The limit is 1024 per side, lowered to maxTextureWidth or maxTextureHeight when those
 * are set below 1024.
 */
package com.mivorio.dev266856.app508469;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils
{

    /**
     * Zero means unset, and calculateInSampleSize then falls back to 1024.
     */
    static int maxTextureHeight = 0;
    static int maxTextureWidth = 0;

    private static int calculateInSampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight)
    {
        int height = options.outHeight;
        int width = options.outWidth;
        int textureWidth;
        if (maxTextureWidth > 0)
        {
            textureWidth = maxTextureWidth;
        } else
        {
            textureWidth = 1024;
        }
        int textureHeight;
        if (maxTextureHeight > 0)
        {
            textureHeight = maxTextureHeight;
        } else
        {
            textureHeight = 1024;
        }
        if (1024 > textureWidth)
        {
            maxWidth = textureWidth;
        }
        if (1024 > textureHeight)
        {
            maxHeight = textureHeight;
        }
        int sampleSize;
        // Doubles until both sides fit: a 3000x2000 image against 1024 tries 1 and 2 (1500 is
        // still too wide) and stops at 4 (750x500).
        for (sampleSize = 1; height / sampleSize > maxHeight || width / sampleSize > maxWidth; sampleSize *= 2)
        {
        }
        return sampleSize;
    }

    public static Bitmap decodeSampledBitmap(InputStream inputStream)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(inputStream, null, options);
        options.inSampleSize = calculateInSampleSize(options, 1024, 1024);
        options.inJustDecodeBounds = false;
        try
        {
            // The second decode needs the stream back at its start, so the stream must support
            // reset; a failure here is only logged.
            inputStream.reset();
        }
        catch (IOException e)
        {
            Log.w("ImageUtils", "Attempt to reset image stream failed: " + e);
        }
        return BitmapFactory.decodeStream(inputStream, null, options);
    }

}
