// Stand-in for Google Mobile Ads (not served here): an ad request that is built but never sent.
package com.google.android.gms.ads;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdRequest {
    private final List<String> keywords;
    private final Map<String, String> customTargeting;

    private AdRequest(Builder builder) {
        this.keywords = new ArrayList<>(builder.keywords);
        this.customTargeting = new HashMap<>(builder.customTargeting);
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public Map<String, String> getCustomTargeting() {
        return customTargeting;
    }

    public static class Builder {
        private final List<String> keywords = new ArrayList<>();
        private final Map<String, String> customTargeting = new HashMap<>();

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            // Both arguments are dropped here, so the request carries no network extras, while
            // Google Mobile Ads keeps the bundle for that adapter.
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
