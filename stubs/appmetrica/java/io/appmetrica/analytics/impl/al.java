// Stand-in for AppMetrica SDK internals (not the real library): called members only; the SDK that would drive them is absent.
package io.appmetrica.analytics.impl;

public class al {
    /** The SDK's check on its database; the stand-in keeps no tables, so it does not pass. */
    public static boolean a(android.database.sqlite.SQLiteDatabase database) {
        return false;
    }
}
