// Stand-in for ML Kit's SubjectSegmenter (ML Kit is not served here): the subject is cut out of the given image by colour.
package com.google.mlkit.vision.segmentation.subject;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;

/**
 * process() answers with the image's foreground: the background is taken to be the colour of the
 * image's border (the mean of its four corners), and every pixel close to it becomes transparent;
 * the other pixels keep their colour.
 */
public class SubjectSegmenter implements OptionalModuleApi, Closeable {
    /** Largest summed RGB difference from the border colour that still counts as background. */
    private static final int BACKGROUND_DISTANCE = 60;

    SubjectSegmenter() {
    }

    public Task<SubjectSegmentationResult> process(InputImage image) {
        Bitmap source = image.getBitmapInternal();
        if (source == null) return Tasks.forException(new IllegalArgumentException("No image"));
        return Tasks.forResult(new SubjectSegmentationResult(foregroundOf(source)));
    }

    private static Bitmap foregroundOf(Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] corners = {pixels[0], pixels[w - 1], pixels[(h - 1) * w], pixels[h * w - 1]};
        int r = 0, g = 0, b = 0;
        for (int c : corners) {
            r += Color.red(c);
            g += Color.green(c);
            b += Color.blue(c);
        }
        r /= 4;
        g /= 4;
        b /= 4;
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int d = Math.abs(Color.red(p) - r) + Math.abs(Color.green(p) - g) + Math.abs(Color.blue(p) - b);
            if (d <= BACKGROUND_DISTANCE) pixels[i] = Color.TRANSPARENT;
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    @Override
    public Feature[] getOptionalFeatures() {
        return new Feature[0];
    }

    @Override
    public void close() {
    }
}
