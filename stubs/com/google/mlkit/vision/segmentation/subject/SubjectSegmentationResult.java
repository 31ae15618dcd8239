// Stand-in for ML Kit's subject segmentation result (ML Kit is not served here); never produced.
package com.google.mlkit.vision.segmentation.subject;

import android.graphics.Bitmap;

public class SubjectSegmentationResult {
    public Bitmap getForegroundBitmap() {
        return null;
    }
}
