package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;

/** A query with its SQL text and the arguments it binds to a statement (TaggedWrapper kind 1). */
public interface PayloadHandler {
    String getValueString();

    void notifyEvent(SupportSQLiteProgram program);
}
