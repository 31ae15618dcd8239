// Stand-in for the TikTok Business SDK (not served here).
package com.tiktok.appevents.base;

import org.json.JSONObject;

public class TTBaseEvent {
    private final String eventName;
    private final JSONObject properties;

    protected TTBaseEvent(String eventName, JSONObject properties) {
        this.eventName = eventName;
        this.properties = properties;
    }

    public String getEventName() {
        return eventName;
    }

    public JSONObject getProperties() {
        return properties;
    }

    @Override
    public String toString() {
        return eventName + " " + properties;
    }
}
