// Stand-in for the Adjust SDK (not served here).
package com.adjust.sdk;

public class AdjustThirdPartySharing {
    private final Boolean isEnabled;

    public AdjustThirdPartySharing(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public Boolean getIsEnabled() {
        return isEnabled;
    }
}
