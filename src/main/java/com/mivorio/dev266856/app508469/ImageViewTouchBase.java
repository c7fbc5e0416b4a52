package com.mivorio.dev266856.app508469;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows an image fitted to the view at scale 1, zoomed and panned by a matrix on top of the fit.
 * The image is kept centred while smaller than the view, and its edges kept at the view's edges
 * while larger.
 */
public class ImageViewTouchBase extends ImageView {
    final Handler handler = new Handler();
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private final float[] matrixValues = new float[9];
    private Bitmap bitmap = null;
    private Runnable onLayoutRunnable = null;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Runnable runnable = onLayoutRunnable;
        if (runnable != null) {
            onLayoutRunnable = null;
            runnable.run();
        } else if (changed && bitmap != null) {
            fitBaseMatrix();
            center();
        }
    }

    /**
     * Before the view has a size, the image is kept and set after layout. The matrix, when given,
     * zooms the fitted image; with animate the zoom runs from the fit to the matrix's scale.
     */
    void setImage(Bitmap image, Matrix matrix, boolean animate) {
        if (getWidth() <= 0) {
            onLayoutRunnable = new SetImageRunnable(this, new ZoomState(image, matrix), animate);
            return;
        }
        bitmap = image;
        setImageBitmap(image);
        fitBaseMatrix();
        suppMatrix.reset();
        if (matrix != null && !animate) {
            suppMatrix.set(matrix);
        }
        setImageMatrix(getImageViewMatrix());
        if (matrix != null && animate) {
            matrix.getValues(matrixValues);
            animateZoomTo(matrixValues[Matrix.MSCALE_X], getWidth() / 2F, getHeight() / 2F, 200F);
        }
    }

    private void fitBaseMatrix() {
        float width = getWidth();
        float height = getHeight();
        float scale = Math.min(width / bitmap.getWidth(), height / bitmap.getHeight());
        baseMatrix.reset();
        baseMatrix.postScale(scale, scale);
        baseMatrix.postTranslate((width - bitmap.getWidth() * scale) / 2F, (height - bitmap.getHeight() * scale) / 2F);
    }

    private Matrix getImageViewMatrix() {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        return displayMatrix;
    }

    private RectF getBitmapRect() {
        RectF rect = new RectF(0F, 0F, bitmap.getWidth(), bitmap.getHeight());
        getImageViewMatrix().mapRect(rect);
        return rect;
    }

    /**
     * The scale on top of the fit: 1 shows the whole image.
     */
    float getScale() {
        suppMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    float getMaxZoom() {
        return 4F;
    }

    /**
     * Left and top hold the move that centres the image, or brings its edges back to the view's.
     */
    RectF getCenter() {
        if (bitmap == null) {
            return new RectF(0F, 0F, 0F, 0F);
        }
        RectF rect = getBitmapRect();
        return new RectF(centerDelta(rect.left, rect.right, getWidth()),
                centerDelta(rect.top, rect.bottom, getHeight()), 0F, 0F);
    }

    private static float centerDelta(float start, float end, int size) {
        if (end - start < size) {
            return (size - (end - start)) / 2F - start;
        }
        if (start > 0F) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0F;
    }

    private void center() {
        RectF center = getCenter();
        translateBy(center.left, center.top);
    }

    void translateBy(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        setImageMatrix(getImageViewMatrix());
    }

    /**
     * Moves the image, then keeps it centred or at the view's edges.
     */
    void panBy(float dx, float dy) {
        translateBy(dx, dy);
        center();
    }

    void zoomTo(float scale, float centerX, float centerY) {
        float delta = Math.min(scale, getMaxZoom()) / getScale();
        suppMatrix.postScale(delta, delta, centerX, centerY);
        setImageMatrix(getImageViewMatrix());
        center();
    }

    void animateZoomTo(float scale, float centerX, float centerY, float durationMs) {
        float from = getScale();
        handler.post(new ZoomAnimationRunnable(this, durationMs, System.currentTimeMillis(), from,
                (scale - from) / durationMs, centerX, centerY));
    }

    void animatedPanBy(float dx, float dy) {
        handler.post(new PanAnimationRunnable(this, System.currentTimeMillis(), dx, dy));
    }

    /**
     * A zoomed image scrolls until its edge reaches the view's, so a pager around it turns the
     * page only from there.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        if (bitmap == null || getScale() <= 1F) {
            return false;
        }
        RectF rect = getBitmapRect();
        return direction < 0 ? rect.left < -1F : rect.right > getWidth() + 1F;
    }
}
