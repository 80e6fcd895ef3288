// Stand-in for Firebase Analytics (not the real library): nothing is sent; user properties are kept in memory.
package com.google.firebase.analytics;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;

    private final Map<String, String> userProperties = new ConcurrentHashMap<>();

    /** The measurement client under its minified name: consent, events and log lines. */
    public final Recorder a = new Recorder();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics();
                }
            }
        }
        return instance;
    }

    /** A null value clears the property. */
    public void setUserProperty(String name, String value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }

    /** Keeps the last consent given; events are not sent anywhere. */
    public static final class Recorder {
        private volatile android.os.Bundle consent = new android.os.Bundle();

        /** Sets consent: keys such as "ad_storage" with "granted" or "denied". */
        public void zzc(android.os.Bundle consentSettings) {
            android.os.Bundle merged = new android.os.Bundle(consent);
            merged.putAll(consentSettings);
            consent = merged;
        }

        /** Logs an event with its parameters. */
        public void zza(String name, android.os.Bundle params) {
        }

        /** Writes a log line of the given level. */
        public void zza(int level, String message, Object first, Object second, Object third) {
            android.util.Log.println(level, "FA", message);
        }
    }

    /** The minified name of setUserProperty that some callers use. */
    public void a(String name, String value) {
        setUserProperty(name, value);
    }
}
