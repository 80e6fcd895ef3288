package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Runs a "SELECT COUNT(id) < ? FROM rewards_data WHERE id in (?, ...)" query: the first argument is
 * the number of ids, then the ids. The result is true while fewer rows exist than ids are listed.
 */
public final class RewardCountQuery implements Function1 {
    public final String sql;
    public final int size;
    public final List ids;

    public RewardCountQuery(String sql, int size, List ids) {
        this.sql = sql;
        this.size = size;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object obj) {
        AppDatabase database = (AppDatabase) obj;
        SqlStatement statement = database.query(this.sql);
        try {
            statement.bindLong(1, this.size);
            int index = 2;
            for (Object id : this.ids) {
                statement.bindString(index++, (String) id);
            }
            boolean result = false;
            if (statement.step() && !statement.isNull(0)) {
                result = statement.getLong(0) != 0;
            }
            return Boolean.valueOf(result);
        } finally {
            statement.close();
        }
    }
}
