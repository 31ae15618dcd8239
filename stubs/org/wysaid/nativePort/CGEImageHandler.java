// Stand-in for wysaid's CGEImageHandler (the CGE filter engine is not served here): no filter is
// applied, the result is a copy of the input bitmap.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public class CGEImageHandler {
    private Bitmap bitmap;

    public CGEImageHandler() {
    }

    public boolean initWithBitmap(Bitmap bmp) {
        bitmap = bmp;
        return bmp != null;
    }

    public void setFilterWithConfig(String config) {
    }

    public void setFilterIntensity(float intensity) {
    }

    public void processFilters() {
    }

    public Bitmap getResultBitmap() {
        if (bitmap == null) {
            return null;
        }
        return bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
    }

    public void release() {
        bitmap = null;
    }
}
