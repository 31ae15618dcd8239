// Stand-in for Firebase Remote Config (not served here): no network. The values its console holds are
// those given to publish() (none unless ./start or a test publishes them); fetch() takes them and
// activate() puts them in force over the defaults the app set.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
    private static final String TAG = "RemoteConfig(stand-in)";

    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0.0;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final byte[] DEFAULT_VALUE_FOR_BYTE_ARRAY = new byte[0];

    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static FirebaseRemoteConfig instance;

    /** The values set by setDefaultsAsync. */
    private final Map<String, String> defaults = new HashMap<>();
    /** The console's published values, the last fetch of them, and the activated ones (over the defaults). */
    private static final Map<String, String> console = new HashMap<>();
    private volatile Map<String, String> fetched;
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        synchronized (defaults) {
            for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof byte[]) {
                    defaults.put(entry.getKey(), new String((byte[]) value));
                } else if (value != null) {
                    defaults.put(entry.getKey(), value.toString());
                }
            }
        }
        return Tasks.forResult(null);
    }

    /** Reads a defaults XML resource: defaultsMap / entry / key + value. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Context context = applicationContext();
        if (context == null) {
            Log.w(TAG, "No context to read defaults resource " + resourceId);
            return Tasks.forResult(null);
        }
        Map<String, String> parsed = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            parsed.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
                event = parser.next();
            }
        } catch (Exception e) {
            Log.e(TAG, "Could not read defaults resource " + resourceId, e);
        }
        synchronized (defaults) {
            defaults.putAll(parsed);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are only stored, and no fetch in this stub reads their timeout or minimum
        // interval, while Firebase applies both to its fetches.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    /** Replaces the values the console holds, as publishing a template there does; the next fetch gets them. */
    public static void publish(Map<String, String> values) {
        synchronized (console) {
            console.clear();
            console.putAll(values);
        }
    }

    /** Fetches and activates; true when the activated values changed. */
    public Task<Boolean> fetchAndActivate() {
        fetch();
        return activate();
    }

    public Task<Void> fetch() {
        synchronized (console) {
            fetched = new HashMap<>(console);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        // The interval is ignored, so every call copies the console again, while Firebase serves
        // its cached fetch when that is younger than the interval.
        return fetch();
    }

    /** Puts the last fetched values in force; true when that changed them. */
    public Task<Boolean> activate() {
        synchronized (defaults) {
            if (fetched == null || fetched.equals(active)) {
                return Tasks.forResult(false);
            }
            active.clear();
            active.putAll(fetched);
            return Tasks.forResult(true);
        }
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    public long getLong(String key) {
        return getValue(key).asLong();
    }

    public double getDouble(String key) {
        return getValue(key).asDouble();
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        synchronized (defaults) {
            if (active.containsKey(key)) {
                return new StandInValue(active.get(key), VALUE_SOURCE_REMOTE);
            }
            String value = defaults.get(key);
            return value == null
                    ? new StandInValue(DEFAULT_VALUE_FOR_STRING, VALUE_SOURCE_STATIC)
                    : new StandInValue(value, VALUE_SOURCE_DEFAULT);
        }
    }

    public Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        synchronized (defaults) {
            for (Map.Entry<String, String> entry : defaults.entrySet()) {
                all.put(entry.getKey(), new StandInValue(entry.getValue(), VALUE_SOURCE_DEFAULT));
            }
            for (Map.Entry<String, String> entry : active.entrySet()) {
                all.put(entry.getKey(), new StandInValue(entry.getValue(), VALUE_SOURCE_REMOTE));
            }
        }
        return all;
    }

    public Set<String> getKeysByPrefix(String prefix) {
        Set<String> keys = new TreeSet<>();
        synchronized (defaults) {
            Set<String> all = new HashSet<>(defaults.keySet());
            all.addAll(active.keySet());
            for (String key : all) {
                if (prefix == null || key.startsWith(prefix)) {
                    keys.add(key);
                }
            }
        }
        return keys;
    }

    private static Context applicationContext() {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (RuntimeException notInitialized) {
            try {
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                return (Context) activityThread.getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                return null;
            }
        }
    }

    private static final class StandInValue implements FirebaseRemoteConfigValue {
        private final String value;
        private final int source;

        StandInValue(String value, int source) {
            this.value = value;
            this.source = source;
        }

        @Override
        public String asString() {
            return value;
        }

        @Override
        public boolean asBoolean() {
            String v = value.trim().toLowerCase();
            switch (v) {
                case "1": case "true": case "t": case "yes": case "y": case "on":
                    return true;
                default:
                    // Any other string gives false in this stub, while Firebase gives false only
                    // for its false spellings such as "0", "false" or "off" and throws
                    // IllegalArgumentException for the rest.
                    return DEFAULT_VALUE_FOR_BOOLEAN;
            }
        }

        @Override
        public long asLong() {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                // An unparseable value gives 0 here, while Firebase throws
                // IllegalArgumentException instead, except for a static value, which gives 0 there
                // too.
                return DEFAULT_VALUE_FOR_LONG;
            }
        }

        @Override
        public double asDouble() {
            try {
                return Double.parseDouble(value.trim());
            } catch (NumberFormatException e) {
                // As in asLong, this gives 0.0 where Firebase throws IllegalArgumentException for
                // a non-static value that is not a number.
                return DEFAULT_VALUE_FOR_DOUBLE;
            }
        }

        @Override
        public byte[] asByteArray() {
            return value.getBytes();
        }

        @Override
        public int getSource() {
            return source;
        }
    }
}
