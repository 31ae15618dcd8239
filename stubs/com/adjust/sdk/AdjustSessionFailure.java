// Stand-in for the Adjust SDK (not served here): never produced, as nothing is tracked.
package com.adjust.sdk;

import org.json.JSONObject;

public class AdjustSessionFailure {
    public String message;
    public JSONObject jsonResponse;
}
