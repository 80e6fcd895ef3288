package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/**
 * The versions table that records, per feature and instance, which schema version of a cache
 * table is stored. A missing table or row reads as -1.
 */
public final class Databases {
    /** The schema version the cache index tables are written with. */
    public static final int schemaVersion = 1;

    private static final String TABLE = "ExoPlayerVersions";

    private Databases() {
    }

    /** Records the current schema version for the feature and instance, making the table if needed. */
    public static void prepareTable(SQLiteDatabase database, int feature, String instanceUid) {
        database.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
                + " (feature INTEGER NOT NULL,instance_uid TEXT NOT NULL,version INTEGER NOT NULL,"
                + "PRIMARY KEY (feature, instance_uid))");
        ContentValues values = new ContentValues();
        values.put("feature", feature);
        values.put("instance_uid", instanceUid);
        values.put("version", schemaVersion);
        database.replaceOrThrow(TABLE, null, values);
    }

    public static int readVersion(SQLiteDatabase database, int feature, String instanceUid) {
        if (DatabaseUtils.queryNumEntries(database, "sqlite_master", "tbl_name = ?", new String[]{TABLE}) <= 0L) {
            return -1;
        }
        Cursor cursor = database.query(TABLE, new String[]{"version"}, "feature = ? AND instance_uid = ?",
                new String[]{Integer.toString(feature), instanceUid}, null, null, null);
        try {
            if (cursor.getCount() == 0) {
                return -1;
            }
            cursor.moveToNext();
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }
}
