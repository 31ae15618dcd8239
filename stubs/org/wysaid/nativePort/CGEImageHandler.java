// Stand-in for wysaid's CGEImageHandler (the CGE filter engine is not served here): applies the
// "@adjust" steps of a filter config (brightness, contrast, saturation, exposure, hue,
// whitebalance) as one colour matrix, blended with the original by the intensity.
package org.wysaid.nativePort;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Keeps a source bitmap, a config string and an intensity; processFilters multiplies the matrix
 * for each recognised adjust step into one, moves that matrix from identity toward the combined
 * matrix by the intensity, and draws the source through it into a new bitmap. Any other command,
 * such as the curve and blend steps the native wysaid engine runs on the GPU, has no effect in
 * this stub.
 */
public class CGEImageHandler {
    private Bitmap bitmap;
    private Bitmap result;
    private String config = "";
    private float intensity = 1f;

    public CGEImageHandler() {
    }

    public boolean initWithBitmap(Bitmap bmp) {
        bitmap = bmp;
        result = null;
        return bmp != null;
    }

    public void setFilterWithConfig(String config) {
        this.config = config == null ? "" : config;
    }

    public void setFilterIntensity(float intensity) {
        this.intensity = intensity;
    }

    public void processFilters() {
        if (bitmap == null) return;
        ColorMatrix matrix = new ColorMatrix();
        String[] words = config.trim().split("\\s+");
        for (int i = 0; i + 1 < words.length; i++) {
            if (!words[i].equals("@adjust")) continue;
            float a = number(words, i + 2, 0f);
            ColorMatrix step = new ColorMatrix();
            switch (words[i + 1]) {
                case "brightness": step.set(new float[]{1, 0, 0, 0, a * 255, 0, 1, 0, 0, a * 255, 0, 0, 1, 0, a * 255, 0, 0, 0, 1, 0}); break;
                case "contrast": float s = 128 * (1 - a); step.set(new float[]{a, 0, 0, 0, s, 0, a, 0, 0, s, 0, 0, a, 0, s, 0, 0, 0, 1, 0}); break;
                case "saturation": step.setSaturation(a); break;
                case "exposure": float e = (float) Math.pow(2, a); step.setScale(e, e, e, 1); break;
                case "hue": // turns the colours around the grey axis: rotation of the U/V plane of YUV
                    step.setRGB2YUV();
                    ColorMatrix turn = new ColorMatrix();
                    turn.setRotate(0, a);
                    step.postConcat(turn);
                    ColorMatrix back = new ColorMatrix();
                    back.setYUV2RGB();
                    step.postConcat(back);
                    break;
                case "whitebalance": step.setScale(1 + a / 2, number(words, i + 3, 1f), 1 - a / 2, 1); break;
                default: break;
            }
            matrix.postConcat(step);
        }
        float[] m = matrix.getArray();
        float[] identity = new ColorMatrix().getArray();
        for (int k = 0; k < m.length; k++) m[k] = identity[k] + intensity * (m[k] - identity[k]);
        result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
    }

    private static float number(String[] words, int index, float fallback) {
        try {
            return index < words.length ? Float.parseFloat(words[index]) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public Bitmap getResultBitmap() {
        if (result != null) return result;
        if (bitmap == null) {
            return null;
        }
        return bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
    }

    public void release() {
        bitmap = null;
        result = null;
    }
}
