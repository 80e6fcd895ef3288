// Stand-in for an AppMetrica SDK callback (not the real library): a check on a database.
package io.appmetrica.analytics.impl;

public interface Qn {
    boolean a(android.database.sqlite.SQLiteDatabase database);
}
