// Stand-in for ML Kit's SubjectSegmenter (ML Kit is not served here): every process() call fails,
// so callers take their failure path.
package com.google.mlkit.vision.segmentation.subject;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;

public class SubjectSegmenter implements OptionalModuleApi, Closeable {
    SubjectSegmenter() {
    }

    public Task<SubjectSegmentationResult> process(InputImage image) {
        return Tasks.forException(new Exception("Subject segmentation is not available"));
    }

    @Override
    public Feature[] getOptionalFeatures() {
        return new Feature[0];
    }

    @Override
    public void close() {
    }
}
