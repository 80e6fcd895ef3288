package unnamed;

import com.live.wallpaper.theme.background.launcher.free.db.entity.AppWidgetEntity;

/**
 * Writes an entity row for its DAO. Kind 0: a widget placed on the home screen (table
 * appWidgets), replacing the row of the same appWidgetId; the picture list is stored
 * comma-joined (AppHelper.joinWithComma), as its readers split it.
 */
public final class AppWidgetInsertAdapter {
    public final Object dao;
    public final int kind;

    public AppWidgetInsertAdapter(Object dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    public String createQuery() {
        return "INSERT OR REPLACE INTO `appWidgets` (`appWidgetId`,`source_key`,`position`,`size`,`type`,`flipInterval`,`picList`,`watermarked`) VALUES (?,?,?,?,?,?,?,?)";
    }

    public void bind(RowCursor statement, Object value) {
        AppWidgetEntity entity = (AppWidgetEntity) value;
        statement.bindLong(1, entity.getAppWidgetId());
        statement.bindString(2, entity.getKey());
        statement.bindLong(3, entity.getPosition());
        statement.bindLong(4, entity.getSize());
        statement.bindLong(5, entity.getType());
        statement.bindLong(6, entity.getFlipInterval());
        statement.bindString(7, AppHelper.joinWithComma(entity.getPicList()));
        statement.bindLong(8, entity.getWatermarked() ? 1L : 0L);
    }

    public void insert(AppDatabase connection, Object entity) {
        SqlStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
