// Stand-in for com.xiaopo.flying.sticker.DrawableSticker (sticker library not served): an image sticker.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/** A sticker showing a drawable at its intrinsic size. */
public class DrawableSticker extends Sticker {

    private final Drawable drawable;

    public DrawableSticker(@NonNull Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        int width = drawable.getIntrinsicWidth();
        return width > 0 ? width : 300;
    }

    @Override
    public int getHeight() {
        int height = drawable.getIntrinsicHeight();
        return height > 0 ? height : 300;
    }

    @NonNull
    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
