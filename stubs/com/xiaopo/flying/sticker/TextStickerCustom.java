// Stand-in for com.xiaopo.flying.sticker.TextStickerCustom (sticker library not served): a text sticker.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A sticker drawing one line of text; its size follows the text. */
public class TextStickerCustom extends Sticker {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable background = new ColorDrawable(Color.TRANSPARENT);
    private String text = "";

    public TextStickerCustom(@NonNull Context context) {
        paint.setColor(Color.BLACK);
        paint.setTextSize(24 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @NonNull
    public TextStickerCustom setText(@Nullable String text) {
        this.text = text == null ? "" : text;
        return this;
    }

    @NonNull
    public String getText() {
        return text;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        canvas.drawText(text, 0, -paint.ascent(), paint);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return Math.max(1, (int) Math.ceil(paint.measureText(text)));
    }

    @Override
    public int getHeight() {
        return Math.max(1, (int) Math.ceil(paint.descent() - paint.ascent()));
    }

    @NonNull
    @Override
    public Drawable getDrawable() {
        return background;
    }
}
