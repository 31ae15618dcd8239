// Stand-in for com.xiaopo.flying.sticker.Sticker (sticker library not served): an item drawn by StickerView.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * Something a StickerView draws and lets the user move, scale and rotate. Its placement is a
 * matrix from the sticker's own bounds (0, 0, width, height) to the view.
 */
public abstract class Sticker {

    private final Matrix matrix = new Matrix();

    public abstract void draw(@NonNull Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    @NonNull
    public abstract Drawable getDrawable();

    @NonNull
    public Matrix getMatrix() {
        return matrix;
    }

    /** The sticker's bounds in view coordinates (the bounding box when rotated). */
    @NonNull
    public RectF getMappedBound() {
        RectF bound = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(bound);
        return bound;
    }

    /** The four corners in view coordinates: left-top, right-top, left-bottom, right-bottom. */
    @NonNull
    public float[] getMappedCorners() {
        float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    /** Whether a point of the view falls on the sticker (rotation taken into account). */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) return false;
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
