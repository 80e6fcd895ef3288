package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A DELETE run on a database connection. Kind 0: the SQL ends in an IN list of placeholders, one
 * per string key, each bound as a parameter.
 */
public final class DeleteStatementBlock implements Function1<AppDatabase, Object> {
    public final int kind;
    public final String sql;
    public final List keys;

    public DeleteStatementBlock(int kind, String sql, List keys) {
        this.kind = kind;
        this.sql = sql;
        this.keys = keys;
    }

    @Override
    public Object invoke(AppDatabase connection) {
        SqlStatement statement = connection.prepare(sql);
        try {
            int index = 1;
            for (Object key : keys) {
                statement.bindString(index++, (String) key);
            }
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
