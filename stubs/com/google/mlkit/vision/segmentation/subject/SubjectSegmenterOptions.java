// Stand-in for ML Kit subject segmentation options (ML Kit is not served here).
package com.google.mlkit.vision.segmentation.subject;

public class SubjectSegmenterOptions {
    private SubjectSegmenterOptions() {
    }

    public static class Builder {
        public Builder enableForegroundConfidenceMask() {
            return this;
        }

        public Builder enableForegroundBitmap() {
            return this;
        }

        public SubjectSegmenterOptions build() {
            return new SubjectSegmenterOptions();
        }
    }
}
