package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;

import com.live.wallpaper.theme.background.launcher.free.db.AppDataBase_Impl;

import java.util.Collections;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

/**
 * The database's invalidation tracker: live query results over named tables. While observed, a
 * result runs its query on a background thread and posts the value, and runs it again whenever a
 * write statement names one of its tables.
 */
public final class TableChangeTracker {
    private static final Set<TableLiveData> active = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public final AppDataBase_Impl database;

    public TableChangeTracker(AppDataBase_Impl database) {
        this.database = database;
    }

    /** A LiveData of the query's result over the database connection, re-run on table writes. */
    public LiveData<?> createLiveData(String[] tableNames, Function1 computeFunction) {
        return new TableLiveData(database, tableNames, computeFunction);
    }

    /** Called after a write statement ran: every observed result over a table it names re-runs. */
    public static void onWrite(String sql) {
        String lower = sql.toLowerCase(Locale.ROOT);
        for (TableLiveData liveData : active) {
            if (liveData.watches(lower)) {
                liveData.refresh();
            }
        }
    }

    static final class TableLiveData extends LiveData<Object> {
        final AppDataBase_Impl database;
        final Pattern[] tables;
        final Function1 computeFunction;
        final AtomicInteger generation = new AtomicInteger();
        int shownGeneration; // main thread only

        TableLiveData(AppDataBase_Impl database, String[] tableNames, Function1 computeFunction) {
            this.database = database;
            this.computeFunction = computeFunction;
            this.tables = new Pattern[tableNames.length];
            for (int i = 0; i < tableNames.length; i++) {
                String name = tableNames[i].toLowerCase(Locale.ROOT);
                tables[i] = Pattern.compile("(^|[^a-z0-9_])" + Pattern.quote(name) + "($|[^a-z0-9_])");
            }
        }

        boolean watches(String lowerSql) {
            for (Pattern table : tables) {
                if (table.matcher(lowerSql).find()) {
                    return true;
                }
            }
            return false;
        }

        void refresh() {
            // Each result is handed to the main thread on its own (not through postValue, whose
            // single pending slot is never posted again once its dispatch is lost).
            int gen = generation.incrementAndGet();
            ArchTaskExecutor.getIOThreadExecutor().execute(() -> {
                Object value = RoomDbUtil.execute(computeFunction, database, true, true);
                ArchTaskExecutor.getInstance().postToMainThread(() -> {
                    if (gen > shownGeneration) {
                        shownGeneration = gen;
                        setValue(value);
                    }
                });
            });
        }

        @Override
        protected void onActive() {
            active.add(this);
            refresh();
        }

        @Override
        protected void onInactive() {
            active.remove(this);
        }
    }
}
