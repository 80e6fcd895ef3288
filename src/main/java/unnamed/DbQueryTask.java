/*
 * Packs a selector and one string into a Kotlin Function1, so one class can serve as many
 * different callbacks. invoke switches on queryType and treats its parameter as an AppDatabase in
 * most branches, as a View in case 2 and as a String in case 10. Each database branch prepares
 * fixed SQL text and binds argument as parameter 1. It then resolves column indexes by name, steps
 * through the rows to build entity objects, and closes the statement in a finally block.
 * Single-row branches return the first match or null; list branches return an ArrayList that is
 * empty when nothing matches.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.live.wallpaper.theme.background.launcher.free.db.entity.AppWidgetEntity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.DiyIconPackEntity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.FavoriteResEntity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.ResourceUnlockStatusEntity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.ThemeGoodsUnlockStatusEntity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.ThemeUnlockStatusEntity;
import com.live.wallpaper.theme.background.launcher.free.model.DiyIconPackList;
import com.elbelix.widget.wallpaper.centercontroller.statusbar.StatusBarView;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class DbQueryTask implements Function1 {
    /**
     * Selects the branch of invoke: values 0 to 12 each have their own branch, and any other
     * value, negative ones included, falls to the default branch that reads theme_unlock_status.
     */
    public final int queryType;
    /**
     * Bound as the first SQL parameter in every database branch; case 2 passes it to the status
     * bar view, and case 10 combines it with the incoming string.
     */
    public final String argument;

    /**
     * Argument comes first here; the three-argument constructor below takes the same two values
     * plus an Object it does not keep.
     */
    public DbQueryTask(String argument, int queryType) {
        this.queryType = queryType;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        DiyIconPackList diyIconPackList = null;
        String packJson = null;
        int queryType = this.queryType;
        String argument = this.argument;
        switch (queryType) {
            case 0:
                AppDatabase appDatabase = (AppDatabase) obj;
                // Calling getClass() dereferences obj, so a null database throws
                // NullPointerException at once, before a statement is prepared; the other branches
                // use the same pattern.
                appDatabase.getClass();
                // Matches every appWidgets row whose source_key equals argument; the leading and
                // trailing newlines in the text do not affect the SQL.
                String query = "\n        SELECT *\n        FROM appWidgets\n        Where source_key = ? \n        ";
                SqlStatement statement = appDatabase.query(query);
                try {
                    statement.bindString(1, argument);
                    // Each index is resolved by column name once, before any row is read, so the
                    // loop can read values by position without repeating the lookup for every row.
                    int appWidgetId = CursorUtil.columnIndexOf(statement, "appWidgetId");
                    int sourceKey = CursorUtil.columnIndexOf(statement, "source_key");
                    int position = CursorUtil.columnIndexOf(statement, "position");
                    int size = CursorUtil.columnIndexOf(statement, "size");
                    int type = CursorUtil.columnIndexOf(statement, "type");
                    int flipInterval = CursorUtil.columnIndexOf(statement, "flipInterval");
                    int picList = CursorUtil.columnIndexOf(statement, "picList");
                    int watermarked = CursorUtil.columnIndexOf(statement, "watermarked");
                    ArrayList arrayList = new ArrayList();
                    // step() advances to the next row and reports whether one exists; it is called
                    // again at the end of each pass, so zero matching rows yield an empty list
                    // rather than null.
                    boolean hasRow = statement.step();
                    while (hasRow) {
                        // Integer columns are read as long and narrowed to int. picList is stored
                        // as one string and split by AppHelper.splitCommaSeparated. For
                        // watermarked, any nonzero value means true: 1 or 2 give true, 0 gives
                        // false.
                        AppWidgetEntity appWidgetEntity = new AppWidgetEntity((int) statement.getLong(appWidgetId), statement.getString(sourceKey), (int) statement.getLong(position), (int) statement.getLong(size), (int) statement.getLong(type), (int) statement.getLong(flipInterval), AppHelper.splitCommaSeparated(statement.getString(picList)), ((int) statement.getLong(watermarked)) != 0);
                        arrayList.add(appWidgetEntity);
                        hasRow = statement.step();
                    }
                    return arrayList;
                } finally {
                    // Runs on the normal return and on any exception thrown while reading, so the
                    // statement is closed in both cases.
                    statement.close();
                }
            case 1:
                AppDatabase appDatabase2 = (AppDatabase) obj;
                appDatabase2.getClass();
                // Looks up the diyIconPack row whose _key equals argument.
                String query2 = "\n        SELECT *\n        FROM diyIconPack\n        WHERE _key =?\n        ";
                SqlStatement statement2 = appDatabase2.query(query2);
                try {
                    statement2.bindString(1, argument);
                    int column = CursorUtil.columnIndexOf(statement2, "_key");
                    int pack = CursorUtil.columnIndexOf(statement2, "pack");
                    // Only the first matching row is read; any further rows are ignored.
                    if (statement2.step()) {
                        String key = statement2.getString(column);
                        // The pack column may be SQL NULL; packJson then stays null and the entity
                        // is built with a null pack list instead of parsing anything.
                        if (!statement2.isNull(pack)) {
                            packJson = statement2.getString(pack);
                        }
                        if (packJson != null) {
                            // The pack column holds JSON that Gson maps onto DiyIconPackList; if
                            // fromJson yields null, as it does for the JSON text null, the
                            // following getClass() call throws instead of passing null on.
                            Object fromJson = new Gson().fromJson(packJson, DiyIconPackList.class);
                            fromJson.getClass();
                            diyIconPackList = (DiyIconPackList) fromJson;
                        }
                        DiyIconPackEntity diyIconPackEntity = new DiyIconPackEntity(key, diyIconPackList);
                        return diyIconPackEntity;
                    }
                    // No matching row: the caller receives null rather than an entity.
                    return null;
                } finally {
                    statement2.close();
                }
            case 2:
                // This branch receives a View instead of a database and performs no query.
                View view = (View) obj;
                view.getClass();
                AdHelper.FOUR_TYPE.getRegistry();
                // Views of any other type are left untouched, and Unit is returned either way, as
                // a Kotlin callback returning Unit expects.
                StatusBarView statusView = view instanceof StatusBarView ? (StatusBarView) view : null;
                if (statusView != null) {
                    statusView.setEmojiAnimation(argument);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                AppDatabase appDatabase3 = (AppDatabase) obj;
                appDatabase3.getClass();
                // Finds the favoriteRes row whose key column equals argument; backticks quote the
                // column name key in the SQL text.
                String query3 = "\n        SELECT *\n        FROM favoriteRes\n        WHERE `key` =?\n        ";
                SqlStatement statement3 = appDatabase3.query(query3);
                try {
                    statement3.bindString(1, argument);
                    // Fifteen columns are resolved here, and each is read once from the first row
                    // below.
                    int column2 = CursorUtil.columnIndexOf(statement3, "key");
                    int packageUrl = CursorUtil.columnIndexOf(statement3, "packageUrl");
                    int thumb = CursorUtil.columnIndexOf(statement3, "thumb");
                    int previewLong = CursorUtil.columnIndexOf(statement3, "previewLong");
                    int previewShort = CursorUtil.columnIndexOf(statement3, "previewShort");
                    int previewSmall = CursorUtil.columnIndexOf(statement3, "previewSmall");
                    int previewLarger = CursorUtil.columnIndexOf(statement3, "previewLarger");
                    int isFree = CursorUtil.columnIndexOf(statement3, "isFree");
                    int resType = CursorUtil.columnIndexOf(statement3, "type");
                    int widgetType = CursorUtil.columnIndexOf(statement3, "widgetType");
                    int wallpaperType = CursorUtil.columnIndexOf(statement3, "wallpaperType");
                    int storageKey = CursorUtil.columnIndexOf(statement3, "storageKey");
                    int controlCenterThumb = CursorUtil.columnIndexOf(statement3, "controlCenterThumb");
                    int livewallaperThumb = CursorUtil.columnIndexOf(statement3, "livewallaperThumb");
                    int themeThumb = CursorUtil.columnIndexOf(statement3, "themeThumb");
                    // Only the first matching row becomes a FavoriteResEntity; with no match the
                    // branch returns null.
                    if (statement3.step()) {
                        String resKey = statement3.getString(column2);
                        // Text columns go through isNull so SQL NULL becomes Java null, while the
                        // four integer columns are read with getLong and narrowed to int.
                        String packageUrl2 = statement3.isNull(packageUrl) ? null : statement3.getString(packageUrl);
                        String thumb2 = statement3.isNull(thumb) ? null : statement3.getString(thumb);
                        String previewLong2 = statement3.isNull(previewLong) ? null : statement3.getString(previewLong);
                        String previewShort2 = statement3.isNull(previewShort) ? null : statement3.getString(previewShort);
                        String previewSmall2 = statement3.isNull(previewSmall) ? null : statement3.getString(previewSmall);
                        String previewLarger2 = statement3.isNull(previewLarger) ? null : statement3.getString(previewLarger);
                        int isFreeVal = (int) statement3.getLong(isFree);
                        int resTypeVal = (int) statement3.getLong(resType);
                        int widgetTypeVal = (int) statement3.getLong(widgetType);
                        int wallpaperTypeVal = (int) statement3.getLong(wallpaperType);
                        String storageKey2 = statement3.isNull(storageKey) ? null : statement3.getString(storageKey);
                        String controlCenterThumb2 = statement3.isNull(controlCenterThumb) ? null : statement3.getString(controlCenterThumb);
                        String livewallaperThumb2 = statement3.isNull(livewallaperThumb) ? null : statement3.getString(livewallaperThumb);
                        String themeThumb2 = statement3.isNull(themeThumb) ? null : statement3.getString(themeThumb);
                        // Create FavoriteResEntity
                        FavoriteResEntity entity = new FavoriteResEntity(
                                resKey, packageUrl2, thumb2, previewLong2, previewShort2, previewSmall2, previewLarger2,
                                isFreeVal, resTypeVal, widgetTypeVal, wallpaperTypeVal, storageKey2, controlCenterThumb2,
                                livewallaperThumb2, themeThumb2);
                        // The constructor arguments above are positional, so their order must
                        // match the entity's parameter order; mixing up two string columns would
                        // not be caught at compile time.
                        return entity;
                    }
                    return null;
                } finally {
                    statement3.close();
                }
            case 4:
                AppDatabase db_5x4 = (AppDatabase) obj;
                db_5x4.getClass();
                // Position is fixed to -1 inside the SQL, while source_key and size are left as
                // placeholders bound below.
                String query_5x4 = "\n        SELECT *\n        FROM myWidget\n        Where source_key = ? AND  position = -1  AND  size = ?\n        ";
                SqlStatement stmt_5x4 = db_5x4.query(query_5x4);
                try {
                    stmt_5x4.bindString(1, argument);
                    // Placeholder indexes start at 1; the second one is bound to the constant 4,
                    // so only rows whose size equals 4 match.
                    stmt_5x4.bindLong(2, 4L);
                    int col_source = CursorUtil.columnIndexOf(stmt_5x4, "source_key");
                    int col_position = CursorUtil.columnIndexOf(stmt_5x4, "position");
                    int col_size = CursorUtil.columnIndexOf(stmt_5x4, "size");
                    int col_type = CursorUtil.columnIndexOf(stmt_5x4, "type");
                    int col_flip = CursorUtil.columnIndexOf(stmt_5x4, "flipInterval");
                    int col_pic = CursorUtil.columnIndexOf(stmt_5x4, "picList");
                    int col_wm = CursorUtil.columnIndexOf(stmt_5x4, "watermarked");
                    // The id column is resolved with the others but applied after construction.
                    int col_id = CursorUtil.columnIndexOf(stmt_5x4, "id");
                    if (stmt_5x4.step()) {
                        // Parse the required fields
                        String sourceKey = stmt_5x4.getString(col_source);
                        int position = (int) stmt_5x4.getLong(col_position);
                        int size = (int) stmt_5x4.getLong(col_size);
                        int type = (int) stmt_5x4.getLong(col_type);
                        int flipInterval = (int) stmt_5x4.getLong(col_flip);
                        String picListStr = stmt_5x4.getString(col_pic);
                        ArrayList picList = AppHelper.splitCommaSeparated(picListStr);
                        int watermarkedVal = (int) stmt_5x4.getLong(col_wm);
                        boolean watermarked = watermarkedVal != 0;
                        MyWidgetEntity entity = new MyWidgetEntity(sourceKey, position, size, type, flipInterval, picList, watermarked);
                        // id is not among the constructor arguments, so it is copied onto the
                        // entity with setId before the entity is returned.
                        entity.setId((int) stmt_5x4.getLong(col_id));
                        return entity;
                    }
                    return null;
                } finally {
                    stmt_5x4.close();
                }
            case 5:
                AppDatabase appDatabase_s = (AppDatabase) obj;
                appDatabase_s.getClass();
                // Exact match on key in resourceUnlockStatus; only the key column is read.
                String query_s = "\n        SELECT *\n        FROM resourceUnlockStatus\n        WHERE `key` =?\n        ";
                SqlStatement statement_s = appDatabase_s.query(query_s);
                try {
                    statement_s.bindString(1, argument);
                    int key = CursorUtil.columnIndexOf(statement_s, "key");
                    boolean hasRow = statement_s.step();
                    // Stays null when no row matches, so the caller gets null rather than an empty
                    // entity.
                    ResourceUnlockStatusEntity resourceUnlockStatusEntity = null;
                    if (hasRow) {
                        String keyValue = statement_s.getString(key);
                        ResourceUnlockStatusEntity entity = new ResourceUnlockStatusEntity(keyValue);
                        resourceUnlockStatusEntity = entity;
                    }
                    return resourceUnlockStatusEntity;
                } finally {
                    statement_s.close();
                }
            case 6:
                AppDatabase appDatabase_r = (AppDatabase) obj;
                appDatabase_r.getClass();
                // The argument is joined with '/%' in SQL, so "abc" matches keys such as "abc/1"
                // or "abc/x/y" but not "abc" itself. Any % or _ inside argument also acts as a
                // LIKE wildcard.
                String query_r = "\n        SELECT *\n        FROM resourceUnlockStatus\n        WHERE `key` LIKE ? || '/%'\n        ";
                SqlStatement statement_r = appDatabase_r.query(query_r);
                try {
                    statement_r.bindString(1, argument);
                    int key_r = CursorUtil.columnIndexOf(statement_r, "key");
                    // Each matching key becomes its own ResourceUnlockStatusEntity; with no match
                    // the list is empty.
                    ArrayList item_r = new ArrayList();
                    boolean hasRow = statement_r.step();
                    while (hasRow) {
                        String keyValue = statement_r.getString(key_r);
                        ResourceUnlockStatusEntity entity = new ResourceUnlockStatusEntity(keyValue);
                        item_r.add(entity);
                        hasRow = statement_r.step();
                    }
                    return item_r;
                } finally {
                    statement_r.close();
                }
            case 7:
                AppDatabase appDatabase_q = (AppDatabase) obj;
                appDatabase_q.getClass();
                // Selects rewards_data rows by type and bonus_type; type comes from argument and
                // bonus_type from a constant bound next.
                String query_q = "\n        SELECT *\n        FROM rewards_data\n        WHERE type =? And bonus_type = ? \n        ";
                SqlStatement statement_q = appDatabase_q.query(query_q);
                try {
                    statement_q.bindString(1, argument);
                    // bonus_type is bound to the constant 26; case 8 runs the same SQL with 19
                    // instead.
                    statement_q.bindLong(2, 26L);
                    int idCol = CursorUtil.columnIndexOf(statement_q, "id");
                    int originCol = CursorUtil.columnIndexOf(statement_q, "origin");
                    int countCol = CursorUtil.columnIndexOf(statement_q, "count");
                    int typeCol = CursorUtil.columnIndexOf(statement_q, "type");
                    int timeCol = CursorUtil.columnIndexOf(statement_q, "time");
                    int bonusTypeCol = CursorUtil.columnIndexOf(statement_q, "bonus_type");
                    int dayCol = CursorUtil.columnIndexOf(statement_q, "day");
                    int expiredTimeCol = CursorUtil.columnIndexOf(statement_q, "expired_time");
                    int uploadedCol = CursorUtil.columnIndexOf(statement_q, "uploaded");
                    ArrayList arrayList3 = new ArrayList();
                    boolean hasRow = statement_q.step();
                    while (hasRow) {
                        String id = statement_q.getString(idCol);
                        int origin = (int) statement_q.getLong(originCol);
                        int count = (int) statement_q.getLong(countCol);
                        String type = statement_q.getString(typeCol);
                        // time and expired_time keep the full long value, while the other integer
                        // columns are narrowed to int.
                        long time = statement_q.getLong(timeCol);
                        int bonusType = (int) statement_q.getLong(bonusTypeCol);
                        String day = statement_q.getString(dayCol);
                        long expiredTime = statement_q.getLong(expiredTimeCol);
                        // Any nonzero uploaded value is true; 0 is false.
                        boolean uploaded = ((int) statement_q.getLong(uploadedCol)) != 0;
                        RewardsEntity rewardsEntity = new RewardsEntity(id, origin, count, type, time, bonusType, day, expiredTime, uploaded);
                        arrayList3.add(rewardsEntity);
                        hasRow = statement_q.step();
                    }
                    return arrayList3;
                } finally {
                    statement_q.close();
                }
            case 8:
                AppDatabase appDatabase_rf = (AppDatabase) obj;
                appDatabase_rf.getClass();
                // Same SQL and row mapping as case 7; only the bonus_type value bound below
                // differs.
                String query_rf = "\n        SELECT *\n        FROM rewards_data\n        WHERE type =? And bonus_type = ? \n        ";
                SqlStatement statement_rf = appDatabase_rf.query(query_rf);
                try {
                    statement_rf.bindString(1, argument);
                    // With 19 bound here, only rows whose bonus_type is 19 are returned.
                    statement_rf.bindLong(2, 19L);
                    int idCol_rf = CursorUtil.columnIndexOf(statement_rf, "id");
                    int originCol_rf = CursorUtil.columnIndexOf(statement_rf, "origin");
                    int countCol_rf = CursorUtil.columnIndexOf(statement_rf, "count");
                    int typeCol_rf = CursorUtil.columnIndexOf(statement_rf, "type");
                    int timeCol_rf = CursorUtil.columnIndexOf(statement_rf, "time");
                    int bonusTypeCol_rf = CursorUtil.columnIndexOf(statement_rf, "bonus_type");
                    int dayCol_rf = CursorUtil.columnIndexOf(statement_rf, "day");
                    int expiredTimeCol_rf = CursorUtil.columnIndexOf(statement_rf, "expired_time");
                    int uploadedCol_rf = CursorUtil.columnIndexOf(statement_rf, "uploaded");
                    ArrayList arrayList_rf = new ArrayList();
                    boolean hasRow = statement_rf.step();
                    while (hasRow) {
                        String id_rf = statement_rf.getString(idCol_rf);
                        int origin_rf = (int) statement_rf.getLong(originCol_rf);
                        int count_rf = (int) statement_rf.getLong(countCol_rf);
                        String type_rf = statement_rf.getString(typeCol_rf);
                        long time_rf = statement_rf.getLong(timeCol_rf);
                        int bonusType_rf = (int) statement_rf.getLong(bonusTypeCol_rf);
                        String day_rf = statement_rf.getString(dayCol_rf);
                        long expiredTime_rf = statement_rf.getLong(expiredTimeCol_rf);
                        boolean uploaded_rf = ((int) statement_rf.getLong(uploadedCol_rf)) != 0;
                        // Built field by field exactly as in case 7, so a change to RewardsEntity
                        // must be made in both branches.
                        RewardsEntity rewardsEntity_rf = new RewardsEntity(id_rf, origin_rf, count_rf, type_rf, time_rf, bonusType_rf, day_rf, expiredTime_rf, uploaded_rf);
                        arrayList_rf.add(rewardsEntity_rf);
                        hasRow = statement_rf.step();
                    }
                    return arrayList_rf;
                } finally {
                    statement_rf.close();
                }
            case 9:
                AppDatabase appDatabase_n = (AppDatabase) obj;
                appDatabase_n.getClass();
                // SUM adds the count column over every row of the given type and returns a single
                // value.
                String query_n = "\n        SELECT SUM(count)\n        FROM rewards_data\n        WHERE type =?\n        ";
                SqlStatement statement_n = appDatabase_n.query(query_n);
                try {
                    statement_n.bindString(1, argument);
                    Integer item_n = null;
                    // An aggregate query returns one row even when nothing matches, with SUM
                    // giving NULL; the isNull check turns that into a null result instead of 0.
                    // Counts 3 and 5 give 8; a sum beyond the int range wraps when narrowed.
                    if (statement_n.step() && !statement_n.isNull(0)) {
                        int sum_n = (int) statement_n.getLong(0);
                        item_n = Integer.valueOf(sum_n);
                    }
                    return item_n;
                } finally {
                    statement_n.close();
                }
            case 10:
                // This branch receives a String and combines it with argument without touching any
                // database.
                String str_m = (String)obj;
                str_m.getClass();
                // A blank input keeps the longer of the two; otherwise it is appended
                if (kotlin.text.StringsKt.isBlank(str_m)) {
                    // With argument "ab": input " " is blank and shorter, so it becomes "ab";
                    // input "   " is blank but not shorter and is kept; input "x" becomes "abx",
                    // since argument goes in front; an empty input becomes argument whenever
                    // argument is non-empty.
                    if (str_m.length() < argument.length()) {
                        str_m = argument;
                    }
                } else {
                    str_m = argument.concat(str_m);
                }
                return str_m;
            case 11:
                AppDatabase appDatabase_l = (AppDatabase) obj;
                appDatabase_l.getClass();
                // Returns every theme_goods_unlock_status row for the source key, with no filter
                // on gName.
                String query_l = "\n        SELECT *\n        FROM theme_goods_unlock_status\n        WHERE source_key =?\n        ";
                SqlStatement statement_l = appDatabase_l.query(query_l);
                try {
                    statement_l.bindString(1, argument);
                    int source_l = CursorUtil.columnIndexOf(statement_l, "source_key");
                    int gName_l = CursorUtil.columnIndexOf(statement_l, "gName");
                    int ad_l = CursorUtil.columnIndexOf(statement_l, "isAdLocked");
                    int id_l = CursorUtil.columnIndexOf(statement_l, "id");
                    ArrayList likeItem_l = new ArrayList();
                    boolean hasRow_l = statement_l.step();
                    while(hasRow_l) {
                        String sourceKey_l = statement_l.getString(source_l);
                        String strGName_l = statement_l.getString(gName_l);
                        int adLockedVal_l = (int)statement_l.getLong(ad_l);
                        boolean gIsAdLocked_l;
                        // isAdLocked is stored as an integer; any nonzero value is treated as
                        // locked.
                        if (adLockedVal_l != 0) {
                            gIsAdLocked_l = true;
                        } else {
                            gIsAdLocked_l = false;
                        }
                        ThemeGoodsUnlockStatusEntity themeGoodsUnlockStatusEntity_l = new ThemeGoodsUnlockStatusEntity(sourceKey_l, strGName_l, gIsAdLocked_l);
                        // id is not a constructor argument, so it is set on each entity after
                        // construction.
                        themeGoodsUnlockStatusEntity_l.setId((int)statement_l.getLong(id_l));
                        likeItem_l.add(themeGoodsUnlockStatusEntity_l);
                        hasRow_l = statement_l.step();
                    }
                    return likeItem_l;
                } finally {
                    statement_l.close();
                }
            case 12:
                AppDatabase appDatabase_m = (AppDatabase) obj;
                appDatabase_m.getClass();
                // Like case 11, but a second placeholder limits gName through LIKE.
                String query_m = "\n        SELECT *\n        FROM theme_goods_unlock_status\n        WHERE source_key =? and gName like ?\n        ";
                SqlStatement statement_m = appDatabase_m.query(query_m);
                try {
                    statement_m.bindString(1, argument);
                    // The trailing % makes this a prefix match: gName values such as "wallpaper"
                    // or "wallpaper_1" qualify.
                    statement_m.bindString(2, "wallpaper%");
                    int source_m = CursorUtil.columnIndexOf(statement_m, "source_key");
                    int gName_m = CursorUtil.columnIndexOf(statement_m, "gName");
                    int ad_m = CursorUtil.columnIndexOf(statement_m, "isAdLocked");
                    int id_m = CursorUtil.columnIndexOf(statement_m, "id");
                    ArrayList likeItem_m = new ArrayList();
                    boolean hasRow_m = statement_m.step();
                    while (hasRow_m) {
                        String sourceKey_m = statement_m.getString(source_m);
                        String strGName_m = statement_m.getString(gName_m);
                        int adLockedVal_m = (int) statement_m.getLong(ad_m);
                        boolean gIsAdLocked_m;
                        if (adLockedVal_m != 0) {
                            gIsAdLocked_m = true;
                        } else {
                            gIsAdLocked_m = false;
                        }
                        ThemeGoodsUnlockStatusEntity themeGoodsUnlockStatusEntity_m = new ThemeGoodsUnlockStatusEntity(sourceKey_m, strGName_m, gIsAdLocked_m);
                        themeGoodsUnlockStatusEntity_m.setId((int) statement_m.getLong(id_m));
                        likeItem_m.add(themeGoodsUnlockStatusEntity_m);
                        hasRow_m = statement_m.step();
                    }
                    return likeItem_m;
                } finally {
                    statement_m.close();
                }
            // Reached for every queryType outside 0 to 12; it looks up theme_unlock_status by
            // exact key.
            default:
                AppDatabase db = (AppDatabase) obj;
                db.getClass();
                String queryTheme = "\n        SELECT *\n        FROM theme_unlock_status\n        WHERE `key` =?\n        ";
                SqlStatement statementTheme = db.query(queryTheme);
                try {
                    statementTheme.bindString(1, argument);
                    int columnIndex = CursorUtil.columnIndexOf(statementTheme, "key");
                    int columnIndex2 = CursorUtil.columnIndexOf(statementTheme, "isAdLocked");
                    // Only the first matching row is read; with no match the branch returns null.
                    if (statementTheme.step()) {
                        String keyValue = statementTheme.getString(columnIndex);
                        int adLockedVal = (int) statementTheme.getLong(columnIndex2);
                        // A nonzero isAdLocked value means locked: 1 gives true and 0 gives false.
                        boolean isAdLocked = adLockedVal != 0;
                        ThemeUnlockStatusEntity entity = new ThemeUnlockStatusEntity(keyValue, isAdLocked);
                        return entity;
                    }
                    return null;
                } finally {
                    statementTheme.close();
                }
        }
    }

    /**
     * Stores the same two fields as the first constructor; obj is not kept, so invoke only works
     * with the object passed to it later.
     */
    public DbQueryTask(String argument, Object obj, int queryType) {
        this.queryType = queryType;
        this.argument = argument;
    }
}
