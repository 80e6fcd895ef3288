package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

/** Closes a database that has been reported corrupt and deletes its files. */
public final class CorruptionHandler implements DatabaseErrorHandler {
  /** The {@link MultiHandler} that holds the wrapper of the database. */
  public final MultiHandler databaseHolder;

  public final DatabaseDeleter deleter;

  public CorruptionHandler(DatabaseDeleter deleter, MultiHandler databaseHolder) {
    this.deleter = deleter;
    this.databaseHolder = databaseHolder;
  }

  @Override
  public void onCorruption(SQLiteDatabase dbObj) {
    // Keeps the cached wrapper only if it wraps this exact database; otherwise a new wrapper
    // replaces it.
    DatabaseWrapper dbRef = (DatabaseWrapper) this.databaseHolder.target;
    if (dbRef == null || !dbRef.delegate.equals(dbObj)) {
      dbRef = new DatabaseWrapper(dbObj);
      this.databaseHolder.target = dbRef;
    }
    final SQLiteDatabase database = dbRef.delegate;
    this.deleter.getClass();
    Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + database.getPath());
    // A closed database is not queried; only its own file is deleted.
    if (!database.isOpen()) {
      final String path = database.getPath();
      if (path != null) {
        DatabaseDeleter.deleteDatabaseFile(path);
      }
    }
    else {
      List<Pair<String, String>> attachedDbs = null;
      try {
        try {
          // Read before closing, while the database is still open.
          attachedDbs = database.getAttachedDbs();
        }
        catch (SQLiteException ex) {
          // Without the attached list only the main database file is deleted.
        }
        try {
          dbRef.close();
        }
        catch (IOException ex) {
          // The files are deleted even if closing fails.
        }
      }
      finally {
        // Runs even if reading or closing threw. The attached list includes the main database, so
        // its file is deleted too.
        if (attachedDbs != null) {
          for (Pair<String, String> pair : attachedDbs) {
            DatabaseDeleter.deleteDatabaseFile(pair.second);
          }
        }
        else {
          final String path = database.getPath();
          if (path != null) {
            DatabaseDeleter.deleteDatabaseFile(path);
          }
        }
      }
    }
  }
}
