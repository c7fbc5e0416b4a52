package com.mivorio.dev266856.app508469;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * An image with the zoom matrix to show it with; a null matrix shows it fitted.
 */
final class ZoomState {
    final Bitmap image;
    private final Matrix matrix;

    ZoomState(Bitmap image, Matrix matrix) {
        this.image = image;
        this.matrix = matrix;
    }

    Matrix getMatrix() {
        return matrix;
    }
}
