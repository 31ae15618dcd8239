// Stand-in for Google Mobile Ads (not served here): a loaded native ad; none is ever loaded.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
    public abstract MediaContent getMediaContent();

    public abstract void destroy();
}
