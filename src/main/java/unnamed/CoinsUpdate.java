package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Changes the user's coin balance, the count of the "coins" row of rewards_data, by delta (a
 * purchase adds, an unlock spends). With no coins row nothing changes.
 */
public final class CoinsUpdate implements Function1 {
    public final int delta;

    public CoinsUpdate(int delta) {
        this.delta = delta;
    }

    @Override
    public final Object invoke(Object obj) {
        AppDatabase database = (AppDatabase) obj;
        SqlStatement statement = database.prepare("\n        UPDATE rewards_data\n        SET count = count+?\n        WHERE id = ?\n        ");
        try {
            statement.bindLong(1, this.delta);
            statement.bindString(2, "coins");
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
