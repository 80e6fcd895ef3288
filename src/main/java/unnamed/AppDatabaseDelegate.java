/*
 * Defines the schema of an app database with twenty tables plus the room_master_table bookkeeping
 * table, in three parts that must agree. onCreate issues the CREATE TABLE and CREATE UNIQUE INDEX
 * statements and writes an identity string into room_master_table. onOpen drops the same twenty
 * tables by name. validate rebuilds an expected TableSchema for each table from ColumnSpec and
 * IndexSpec values and compares it with the layout read back from the database. All three name the
 * tables in the same order, and validate mirrors the onCreate DDL column for column, so an edit to
 * one table has to be carried into each place.
 */
package unnamed;

import com.live.wallpaper.theme.background.launcher.free.db.AppDataBase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The class is final and so is every override, so the bodies below are the complete behaviour of
 * each hook. A schema change is made by editing the SQL in onCreate, the drop list in onOpen and
 * the specs in validate together.
 */
public final class AppDatabaseDelegate extends SchemaCallback {
    /**
     * The generated database implementation this callback serves. It is assigned once in the
     * constructor, and onPostMigrate is the only method here that reads it.
     */
    public final AppDataBase_Impl database;

    /**
     * Stores the database and passes three fixed values to SchemaCallback. Nothing else in this
     * class reads the number or the last string.
     */
    public AppDatabaseDelegate(AppDataBase_Impl database) {
        // The first string is identical to the identity_hash literal that onCreate inserts into
        // room_master_table, so the two literals stay equal only if both are edited together.
        super(13, "e686baaaf73ab26acce7d8509c0798c8", "3c7ecf71434fbaad4471698eef79b15f");
        this.database = database;
    }

    /**
     * Creates every table in a fresh database, one ControlLauncher.execSQL call per statement, in
     * a fixed order: the entity tables, each unique index right after its own table, then
     * room_master_table and its single row. Every CREATE uses IF NOT EXISTS, so running this on a
     * database that already holds a table leaves that table, its rows and its columns as they are
     * instead of failing. An old layout is therefore not corrected here; validate is what detects
     * it.
     */
    @Override
    public final void onCreate(AppDatabase db) {
        // key is the TEXT primary key, so each key value appears at most once, and isAdLocked is a
        // non-null INTEGER. validate expects exactly these two columns, with key flagged as the
        // primary key.
        ControlLauncher.execSQL(db, "CREATE TABLE IF NOT EXISTS `rewardad_unlock_status` (`key` TEXT NOT NULL, `isAdLocked` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        // Same two columns and constraints as rewardad_unlock_status, but a separate table, so the
        // same key can carry a different isAdLocked value in each.
        ControlLauncher.execSQL(db, "CREATE TABLE IF NOT EXISTS `theme_unlock_status` (`key` TEXT NOT NULL, `isAdLocked` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        // Nine columns, all NOT NULL, keyed by the TEXT id. type and day are TEXT and the other
        // seven are INTEGER. An insert that leaves any of them null fails the NOT NULL check.
        ControlLauncher.execSQL(db, "CREATE TABLE IF NOT EXISTS `rewards_data` (`id` TEXT NOT NULL, `origin` INTEGER NOT NULL, `count` INTEGER NOT NULL, `type` TEXT NOT NULL, `time` INTEGER NOT NULL, `bonus_type` INTEGER NOT NULL, `day` TEXT NOT NULL, `expired_time` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // appWidgetId is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns a rising id when
        // none is given and does not reuse ids of deleted rows. No unique index is declared here,
        // unlike myWidget, so duplicate source_key, position and size rows are allowed.
        ControlLauncher.execSQL(db, "CREATE TABLE IF NOT EXISTS `appWidgets` (`appWidgetId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source_key` TEXT NOT NULL, `position` INTEGER NOT NULL, `size` INTEGER NOT NULL, `type` INTEGER NOT NULL, `flipInterval` INTEGER NOT NULL, `picList` TEXT NOT NULL, `watermarked` INTEGER NOT NULL)");
        // Same seven data columns as appWidgets, but the autoincrement key is named id and
        // declared last. validate lists id last as well, so the column order of the DDL and of the
        // expected spec match.
        ControlLauncher.execSQL(db, "CREATE TABLE IF NOT EXISTS `myWidget` (`source_key` TEXT NOT NULL, `position` INTEGER NOT NULL, `size` INTEGER NOT NULL, `type` INTEGER NOT NULL, `flipInterval` INTEGER NOT NULL, `picList` TEXT NOT NULL, `watermarked` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Unique over source_key, position and size taken together: a row repeating all three
        // values violates the index, and the insert's conflict clause decides whether it fails or
        // replaces. The index must follow its table because it names that table's columns.
        // validate expects this exact name, column order and ascending sort.
        ControlLauncher.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_myWidget_source_key_position_size` ON `myWidget` (`source_key`, `position`, `size`)");
        // _key is the primary key. pack is the one column in this table without NOT NULL, and
        // validate marks it nullable to match.
        ControlLauncher.execSQL(db, "CREATE TABLE IF NOT EXISTS `diyIconPack` (`_key` TEXT NOT NULL, `pack` TEXT, PRIMARY KEY(`_key`))");
        // Rows get an autoincrement id, but the index created next makes the source_key and gName
        // pair unique, so that pair, not the id, keeps two entries for the same goods apart.
        ControlLauncher.execSQL(db, "CREATE TABLE IF NOT EXISTS `theme_goods_unlock_status` (`source_key` TEXT NOT NULL, `gName` TEXT NOT NULL, `isAdLocked` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Two-column unique index, created right after its table. validate matches it with an
        // IndexSpec of the same name, the same two columns and two ascending sorts.
        ControlLauncher.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_theme_goods_unlock_status_source_key_gName` ON `theme_goods_unlock_status` (`source_key`, `gName`)");
        // Seven NOT NULL columns keyed by the TEXT key. level and type are INTEGER and the rest
        // are TEXT.
        ControlLauncher.execSQL(db, "CREATE TABLE IF NOT EXISTS `pet` (`key` TEXT NOT NULL, `originName` TEXT NOT NULL, `level` INTEGER NOT NULL, `type` INTEGER NOT NULL, `thumbUrl` TEXT NOT NULL, `packageUrl` TEXT NOT NULL, `favoriteFoodKeys` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Five NOT NULL columns keyed by key. level and style are INTEGER and name and thumbUrl
        // are TEXT.
        ControlLauncher.execSQL(db, "CREATE TABLE IF NOT EXISTS `petGoods` (`key` TEXT NOT NULL, `name` TEXT NOT NULL, `level` INTEGER NOT NULL, `thumbUrl` TEXT NOT NULL, `style` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        // Twenty-four NOT NULL columns keyed by the TEXT id: nickName, parentName and the six
        // widget style and background columns are TEXT, and the fifteen counters, flags and times
        // from hungry to widgetGift are INTEGER. Each one has to be supplied on insert because
        // none allows null.
        ControlLauncher.execSQL(db, "CREATE TABLE IF NOT EXISTS `petStatus` (`id` TEXT NOT NULL, `nickName` TEXT NOT NULL, `parentName` TEXT NOT NULL, `smallWidgetStyle` TEXT NOT NULL, `smallWidgetBackground` TEXT NOT NULL, `mediumWidgetStyle` TEXT NOT NULL, `mediumWidgetBackground` TEXT NOT NULL, `largeWidgetStyle` TEXT NOT NULL, `largeWidgetBackground` TEXT NOT NULL, `hungry` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `urination` INTEGER NOT NULL, `incubationSuccessful` INTEGER NOT NULL, `petType` INTEGER NOT NULL, `reducedTime` INTEGER NOT NULL, `makeWish` INTEGER NOT NULL, `lastHungryUpdateTime` INTEGER NOT NULL, `lastDirtyUpdateTime` INTEGER NOT NULL, `lastUrinationUpdateTime` INTEGER NOT NULL, `installWidget` INTEGER NOT NULL, `modifyWatchAd` INTEGER NOT NULL, `normalModifyOpportunity` INTEGER NOT NULL, `incubationGift` INTEGER NOT NULL, `widgetGift` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Sixteen NOT NULL columns keyed by the TEXT id: five TEXT columns, then eleven INTEGER
        // columns. The nine vip columns come in groups of three for food, clean and toilet, each
        // group ordered Time, 12, 19, and validate lists them in that same order.
        ControlLauncher.execSQL(db, "CREATE TABLE IF NOT EXISTS `petUserInfo` (`id` TEXT NOT NULL, `tools` TEXT NOT NULL, `pets` TEXT NOT NULL, `favoritePetName` TEXT NOT NULL, `petBackground` TEXT NOT NULL, `lastTimePropAd` INTEGER NOT NULL, `lastTimeNotification` INTEGER NOT NULL, `vipFoodLeadPropTime` INTEGER NOT NULL, `vipFoodLeadProp12` INTEGER NOT NULL, `vipFoodLeadProp19` INTEGER NOT NULL, `vipCleanLeadPropTime` INTEGER NOT NULL, `vipCleanLeadProp12` INTEGER NOT NULL, `vipCleanLeadProp19` INTEGER NOT NULL, `vipToiletLeadPropTime` INTEGER NOT NULL, `vipToiletLeadProp12` INTEGER NOT NULL, `vipToiletLeadProp19` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // key, name, level and three TEXT columns small, medium and large, all NOT NULL, with key
        // as the primary key.
        ControlLauncher.execSQL(db, "CREATE TABLE IF NOT EXISTS `petWidgetStyle` (`key` TEXT NOT NULL, `name` TEXT NOT NULL, `level` INTEGER NOT NULL, `small` TEXT NOT NULL, `medium` TEXT NOT NULL, `large` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Identical column list to petWidgetStyle, kept as a separate table so the two sets of
        // keys never collide.
        ControlLauncher.execSQL(db, "CREATE TABLE IF NOT EXISTS `petWidgetBackground` (`key` TEXT NOT NULL, `name` TEXT NOT NULL, `level` INTEGER NOT NULL, `small` TEXT NOT NULL, `medium` TEXT NOT NULL, `large` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Five NOT NULL columns keyed by key. bgPet and bgCarpet are TEXT and level is INTEGER.
        ControlLauncher.execSQL(db, "CREATE TABLE IF NOT EXISTS `petBackground` (`key` TEXT NOT NULL, `name` TEXT NOT NULL, `level` INTEGER NOT NULL, `bgPet` TEXT NOT NULL, `bgCarpet` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Eleven NOT NULL INTEGER columns plus an autoincrement id declared last. Nothing makes
        // time unique, so several rows can share the same time value and only id tells them apart.
        ControlLauncher.execSQL(db, "CREATE TABLE IF NOT EXISTS `thanksgivingDailyTask` (`time` INTEGER NOT NULL, `browseTheme` INTEGER NOT NULL, `openNotification` INTEGER NOT NULL, `shareThemeKit` INTEGER NOT NULL, `installWidget` INTEGER NOT NULL, `installIcon` INTEGER NOT NULL, `saveWallPaper` INTEGER NOT NULL, `installTheme` INTEGER NOT NULL, `entries` INTEGER NOT NULL, `receiveDaily` INTEGER NOT NULL, `firstJumpPrizeList` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Keyed by the TEXT key, with three INTEGER install times and an INTEGER isTheme, all NOT
        // NULL.
        ControlLauncher.execSQL(db, "CREATE TABLE IF NOT EXISTS `thanksgivingInstallThemeRecords` (`key` TEXT NOT NULL, `widgetInstallTime` INTEGER NOT NULL, `iconInstallTime` INTEGER NOT NULL, `wallpaperInstallTime` INTEGER NOT NULL, `isTheme` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        // Each row gets an autoincrement id declared last, so identical name, time, type, status
        // and themeKey values can appear in more than one row.
        ControlLauncher.execSQL(db, "CREATE TABLE IF NOT EXISTS `thanksgivingPrizeRecord` (`name` TEXT NOT NULL, `time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `status` INTEGER NOT NULL, `themeKey` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Eleven NOT NULL columns keyed by key: eight TEXT columns for name, images and
        // packageUrl, then three INTEGER columns wallpaper, widget and icon.
        ControlLauncher.execSQL(db, "CREATE TABLE IF NOT EXISTS `thanksgivingTheme` (`key` TEXT NOT NULL, `name` TEXT NOT NULL, `thumb` TEXT NOT NULL, `previewLong` TEXT NOT NULL, `previewShort` TEXT NOT NULL, `widgetPreview` TEXT NOT NULL, `iconPreview` TEXT NOT NULL, `packageUrl` TEXT NOT NULL, `wallpaper` INTEGER NOT NULL, `widget` INTEGER NOT NULL, `icon` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        // The key primary key is the only column, so whether a row with a given key exists is the
        // only thing this table records.
        ControlLauncher.execSQL(db, "CREATE TABLE IF NOT EXISTS `resourceUnlockStatus` (`key` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Fifteen columns keyed by key. Ten TEXT columns (packageUrl through previewLarger and
        // storageKey through themeThumb) allow null, while key and the four INTEGER columns
        // isFree, type, widgetType and wallpaperType are NOT NULL. validate carries the same ten
        // nullable flags.
        ControlLauncher.execSQL(db, "CREATE TABLE IF NOT EXISTS `favoriteRes` (`key` TEXT NOT NULL, `packageUrl` TEXT, `thumb` TEXT, `previewLong` TEXT, `previewShort` TEXT, `previewSmall` TEXT, `previewLarger` TEXT, `isFree` INTEGER NOT NULL, `type` INTEGER NOT NULL, `widgetType` INTEGER NOT NULL, `wallpaperType` INTEGER NOT NULL, `storageKey` TEXT, `controlCenterThumb` TEXT, `livewallaperThumb` TEXT, `themeThumb` TEXT, PRIMARY KEY(`key`))");
        // Written without backquotes, unlike the entity tables. identity_hash has no NOT NULL, and
        // id as INTEGER PRIMARY KEY identifies the row.
        ControlLauncher.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on id 42 means a second run overwrites that row instead of adding
        // another, so the table keeps one row for this id. The stored string must equal the first
        // string the constructor passes to SchemaCallback.
        ControlLauncher.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e686baaaf73ab26acce7d8509c0798c8')");
    }

    /**
     * Drops each of the twenty tables that onCreate creates, in the same order. room_master_table
     * is not dropped, so its row survives. IF EXISTS makes each statement do nothing for an absent
     * table, so a partly built database does not stop the sequence. Dropping a table in SQLite
     * also drops its indexes, which is why the two unique indexes have no DROP statements of their
     * own. All rows of the dropped tables are lost.
     */
    @Override
    public final void onOpen(AppDatabase db) {
        ControlLauncher.execSQL(db, "DROP TABLE IF EXISTS `rewardad_unlock_status`");
        ControlLauncher.execSQL(db, "DROP TABLE IF EXISTS `theme_unlock_status`");
        ControlLauncher.execSQL(db, "DROP TABLE IF EXISTS `rewards_data`");
        ControlLauncher.execSQL(db, "DROP TABLE IF EXISTS `appWidgets`");
        ControlLauncher.execSQL(db, "DROP TABLE IF EXISTS `myWidget`");
        ControlLauncher.execSQL(db, "DROP TABLE IF EXISTS `diyIconPack`");
        ControlLauncher.execSQL(db, "DROP TABLE IF EXISTS `theme_goods_unlock_status`");
        ControlLauncher.execSQL(db, "DROP TABLE IF EXISTS `pet`");
        ControlLauncher.execSQL(db, "DROP TABLE IF EXISTS `petGoods`");
        ControlLauncher.execSQL(db, "DROP TABLE IF EXISTS `petStatus`");
        ControlLauncher.execSQL(db, "DROP TABLE IF EXISTS `petUserInfo`");
        ControlLauncher.execSQL(db, "DROP TABLE IF EXISTS `petWidgetStyle`");
        ControlLauncher.execSQL(db, "DROP TABLE IF EXISTS `petWidgetBackground`");
        ControlLauncher.execSQL(db, "DROP TABLE IF EXISTS `petBackground`");
        ControlLauncher.execSQL(db, "DROP TABLE IF EXISTS `thanksgivingDailyTask`");
        ControlLauncher.execSQL(db, "DROP TABLE IF EXISTS `thanksgivingInstallThemeRecords`");
        ControlLauncher.execSQL(db, "DROP TABLE IF EXISTS `thanksgivingPrizeRecord`");
        ControlLauncher.execSQL(db, "DROP TABLE IF EXISTS `thanksgivingTheme`");
        ControlLauncher.execSQL(db, "DROP TABLE IF EXISTS `resourceUnlockStatus`");
        // favoriteRes closes the list as it closes onCreate. A table added there needs its own
        // DROP line here, or it would outlive the other nineteen.
        ControlLauncher.execSQL(db, "DROP TABLE IF EXISTS `favoriteRes`");
    }

    /**
     * Left empty, so nothing runs for this hook.
     */
    @Override
    public final void onPreMigrate(AppDatabase db) {
    }

    /**
     * Hands db to the AppDataBase_Impl stored in the field. It is the only hook here that calls
     * into that object rather than issuing SQL through ControlLauncher.
     */
    @Override
    public final void onPostMigrate(AppDatabase db) {
        database.internalInitInvalidationTracker(db);
    }

    /**
     * Left empty, so nothing runs for this hook.
     */
    @Override
    public final void onDestructiveMigration(AppDatabase db) {
    }

    /**
     * Passes db straight to RoomDbUtil.prepareMigration. No SQL is issued in this method itself.
     */
    @Override
    public final void onValidateSchema(AppDatabase db) {
        RoomDbUtil.prepareMigration(db);
    }

    // Compares each expected table layout with the one found in the database.
    @Override
    public final AppLinkLabel validate(AppDatabase db) {
        // Every table goes through the same steps: an ordered column map, an empty foreign key
        // set, an index set, a TableSchema built from them, the layout read from db by
        // Coroutines.readTableSchema, and an equals test. The method returns at the first table
        // that differs, so a database with several wrong tables reports only the earliest one in
        // onCreate order, and later tables are not read at all.
        Map _columnsRewardadUnlockStatus = new LinkedHashMap();
        // In each ColumnSpec, the first argument is 1 for the column declared PRIMARY KEY in
        // onCreate and 0 for the others. The fifth is true for NOT NULL columns and false for
        // nullable ones. The name and type strings repeat the DDL, and the fourth argument is null
        // in every spec in this method.
        _columnsRewardadUnlockStatus.put("key", new ColumnSpec(1, "key", "TEXT", null, true, 1));
        _columnsRewardadUnlockStatus.put("isAdLocked", new ColumnSpec(0, "isAdLocked", "INTEGER", null, true, 1));
        // No CREATE statement in onCreate declares a foreign key, so every foreign key set in this
        // method stays empty. It is still built because TableSchema takes one.
        Set _foreignKeysRewardadUnlockStatus = new LinkedHashSet();
        // Empty because this table has no index besides its primary key. Only myWidget and
        // theme_goods_unlock_status add IndexSpec entries.
        Set _indicesRewardadUnlockStatus = new LinkedHashSet();
        TableSchema _infoRewardadUnlockStatus = new TableSchema("rewardad_unlock_status", _columnsRewardadUnlockStatus, _foreignKeysRewardadUnlockStatus, _indicesRewardadUnlockStatus);
        // Looked up by the same table name used in CREATE TABLE. A name that differs by case or
        // spelling would read a different table than the one onCreate made.
        TableSchema _existingRewardadUnlockStatus = Coroutines.readTableSchema(db, "rewardad_unlock_status");
        if (!_infoRewardadUnlockStatus.equals(_existingRewardadUnlockStatus)) {
            // The message joins the table name, the entity class in parentheses, then the expected
            // and found layouts on their own lines. For example, a TEXT isAdLocked column gives
            // "rewardad_unlock_status(...RewardAdUnlockStatusEntity).\n Expected:\n" followed by
            // both layouts. The false flag is the failure result; the last argument is 0 in every
            // result this method returns.
            return new AppLinkLabel(false, StringFormatter.concat("rewardad_unlock_status(com.live.wallpaper.theme.background.launcher.free.db.entity.RewardAdUnlockStatusEntity).\n Expected:\n", _infoRewardadUnlockStatus, "\n Found:\n", _existingRewardadUnlockStatus), 0);
        }
        // Same two specs as rewardad_unlock_status, checked against theme_unlock_status and
        // reported under ThemeUnlockStatusEntity.
        Map _columnsThemeUnlockStatus = new LinkedHashMap();
        _columnsThemeUnlockStatus.put("key", new ColumnSpec(1, "key", "TEXT", null, true, 1));
        _columnsThemeUnlockStatus.put("isAdLocked", new ColumnSpec(0, "isAdLocked", "INTEGER", null, true, 1));
        Set _foreignKeysThemeUnlockStatus = new LinkedHashSet();
        Set _indicesThemeUnlockStatus = new LinkedHashSet();
        TableSchema _infoThemeUnlockStatus = new TableSchema("theme_unlock_status", _columnsThemeUnlockStatus, _foreignKeysThemeUnlockStatus, _indicesThemeUnlockStatus);
        TableSchema _existingThemeUnlockStatus = Coroutines.readTableSchema(db, "theme_unlock_status");
        if (!_infoThemeUnlockStatus.equals(_existingThemeUnlockStatus)) {
            return new AppLinkLabel(false, StringFormatter.concat("theme_unlock_status(com.live.wallpaper.theme.background.launcher.free.db.entity.ThemeUnlockStatusEntity).\n Expected:\n", _infoThemeUnlockStatus, "\n Found:\n", _existingThemeUnlockStatus), 0);
        }
        // Nine specs in DDL order. Only id has the primary key flag, and every column is non-null.
        Map _columnsRewardsData = new LinkedHashMap();
        _columnsRewardsData.put("id", new ColumnSpec(1, "id", "TEXT", null, true, 1));
        _columnsRewardsData.put("origin", new ColumnSpec(0, "origin", "INTEGER", null, true, 1));
        _columnsRewardsData.put("count", new ColumnSpec(0, "count", "INTEGER", null, true, 1));
        _columnsRewardsData.put("type", new ColumnSpec(0, "type", "TEXT", null, true, 1));
        _columnsRewardsData.put("time", new ColumnSpec(0, "time", "INTEGER", null, true, 1));
        _columnsRewardsData.put("bonus_type", new ColumnSpec(0, "bonus_type", "INTEGER", null, true, 1));
        _columnsRewardsData.put("day", new ColumnSpec(0, "day", "TEXT", null, true, 1));
        _columnsRewardsData.put("expired_time", new ColumnSpec(0, "expired_time", "INTEGER", null, true, 1));
        _columnsRewardsData.put("uploaded", new ColumnSpec(0, "uploaded", "INTEGER", null, true, 1));
        Set _foreignKeysRewardsData = new LinkedHashSet();
        Set _indicesRewardsData = new LinkedHashSet();
        TableSchema _infoRewardsData = new TableSchema("rewards_data", _columnsRewardsData, _foreignKeysRewardsData, _indicesRewardsData);
        TableSchema _existingRewardsData = Coroutines.readTableSchema(db, "rewards_data");
        if (!_infoRewardsData.equals(_existingRewardsData)) {
            return new AppLinkLabel(false, StringFormatter.concat("rewards_data(com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity).\n Expected:\n", _infoRewardsData, "\n Found:\n", _existingRewardsData), 0);
        }
        // AUTOINCREMENT does not appear in the spec: appWidgetId is described only as an INTEGER
        // primary key column, so the spec records type, key and nullability but not that keyword.
        Map _columnsAppWidgets = new LinkedHashMap();
        _columnsAppWidgets.put("appWidgetId", new ColumnSpec(1, "appWidgetId", "INTEGER", null, true, 1));
        _columnsAppWidgets.put("source_key", new ColumnSpec(0, "source_key", "TEXT", null, true, 1));
        _columnsAppWidgets.put("position", new ColumnSpec(0, "position", "INTEGER", null, true, 1));
        _columnsAppWidgets.put("size", new ColumnSpec(0, "size", "INTEGER", null, true, 1));
        _columnsAppWidgets.put("type", new ColumnSpec(0, "type", "INTEGER", null, true, 1));
        _columnsAppWidgets.put("flipInterval", new ColumnSpec(0, "flipInterval", "INTEGER", null, true, 1));
        _columnsAppWidgets.put("picList", new ColumnSpec(0, "picList", "TEXT", null, true, 1));
        _columnsAppWidgets.put("watermarked", new ColumnSpec(0, "watermarked", "INTEGER", null, true, 1));
        Set _foreignKeysAppWidgets = new LinkedHashSet();
        Set _indicesAppWidgets = new LinkedHashSet();
        TableSchema _infoAppWidgets = new TableSchema("appWidgets", _columnsAppWidgets, _foreignKeysAppWidgets, _indicesAppWidgets);
        TableSchema _existingAppWidgets = Coroutines.readTableSchema(db, "appWidgets");
        if (!_infoAppWidgets.equals(_existingAppWidgets)) {
            return new AppLinkLabel(false, StringFormatter.concat("appWidgets(com.live.wallpaper.theme.background.launcher.free.db.entity.AppWidgetEntity).\n Expected:\n", _infoAppWidgets, "\n Found:\n", _existingAppWidgets), 0);
        }
        // id is put last, after the seven data columns, just as in the CREATE TABLE for myWidget.
        Map _columnsMyWidget = new LinkedHashMap();
        _columnsMyWidget.put("source_key", new ColumnSpec(0, "source_key", "TEXT", null, true, 1));
        _columnsMyWidget.put("position", new ColumnSpec(0, "position", "INTEGER", null, true, 1));
        _columnsMyWidget.put("size", new ColumnSpec(0, "size", "INTEGER", null, true, 1));
        _columnsMyWidget.put("type", new ColumnSpec(0, "type", "INTEGER", null, true, 1));
        _columnsMyWidget.put("flipInterval", new ColumnSpec(0, "flipInterval", "INTEGER", null, true, 1));
        _columnsMyWidget.put("picList", new ColumnSpec(0, "picList", "TEXT", null, true, 1));
        _columnsMyWidget.put("watermarked", new ColumnSpec(0, "watermarked", "INTEGER", null, true, 1));
        _columnsMyWidget.put("id", new ColumnSpec(1, "id", "INTEGER", null, true, 1));
        Set _foreignKeysMyWidget = new LinkedHashSet();
        Set _indicesMyWidget = new LinkedHashSet();
        // The IndexSpec holds the index name, its column list, one sort order per column (three
        // columns, so three "ASC" entries) and true for unique. Each matches the CREATE UNIQUE
        // INDEX statement in onCreate.
        _indicesMyWidget.add(new IndexSpec("index_myWidget_source_key_position_size", ListFactory.listOf(new String[]{ "source_key", "position", "size" }), ListFactory.listOf(new String[]{ "ASC", "ASC", "ASC" }), true));
        TableSchema _infoMyWidget = new TableSchema("myWidget", _columnsMyWidget, _foreignKeysMyWidget, _indicesMyWidget);
        TableSchema _existingMyWidget = Coroutines.readTableSchema(db, "myWidget");
        if (!_infoMyWidget.equals(_existingMyWidget)) {
            return new AppLinkLabel(false, StringFormatter.concat("myWidget(com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity).\n Expected:\n", _infoMyWidget, "\n Found:\n", _existingMyWidget), 0);
        }
        Map _columnsDiyIconPack = new LinkedHashMap();
        _columnsDiyIconPack.put("_key", new ColumnSpec(1, "_key", "TEXT", null, true, 1));
        // false here marks pack as nullable, matching its DDL, which lacks NOT NULL.
        _columnsDiyIconPack.put("pack", new ColumnSpec(0, "pack", "TEXT", null, false, 1));
        Set _foreignKeysDiyIconPack = new LinkedHashSet();
        Set _indicesDiyIconPack = new LinkedHashSet();
        TableSchema _infoDiyIconPack = new TableSchema("diyIconPack", _columnsDiyIconPack, _foreignKeysDiyIconPack, _indicesDiyIconPack);
        TableSchema _existingDiyIconPack = Coroutines.readTableSchema(db, "diyIconPack");
        if (!_infoDiyIconPack.equals(_existingDiyIconPack)) {
            return new AppLinkLabel(false, StringFormatter.concat("diyIconPack(com.live.wallpaper.theme.background.launcher.free.db.entity.DiyIconPackEntity).\n Expected:\n", _infoDiyIconPack, "\n Found:\n", _existingDiyIconPack), 0);
        }
        // The autoincrement id is flagged as the primary key, and the other three columns are
        // non-null data columns.
        Map _columnsThemeGoodsUnlockStatus = new LinkedHashMap();
        _columnsThemeGoodsUnlockStatus.put("source_key", new ColumnSpec(0, "source_key", "TEXT", null, true, 1));
        _columnsThemeGoodsUnlockStatus.put("gName", new ColumnSpec(0, "gName", "TEXT", null, true, 1));
        _columnsThemeGoodsUnlockStatus.put("isAdLocked", new ColumnSpec(0, "isAdLocked", "INTEGER", null, true, 1));
        _columnsThemeGoodsUnlockStatus.put("id", new ColumnSpec(1, "id", "INTEGER", null, true, 1));
        Set _foreignKeysThemeGoodsUnlockStatus = new LinkedHashSet();
        Set _indicesThemeGoodsUnlockStatus = new LinkedHashSet();
        // Two columns with two ascending orders and the unique flag, matching the CREATE UNIQUE
        // INDEX on source_key and gName.
        _indicesThemeGoodsUnlockStatus.add(new IndexSpec("index_theme_goods_unlock_status_source_key_gName", ListFactory.listOf(new String[]{ "source_key", "gName" }), ListFactory.listOf(new String[]{ "ASC", "ASC" }), true));
        TableSchema _infoThemeGoodsUnlockStatus = new TableSchema("theme_goods_unlock_status", _columnsThemeGoodsUnlockStatus, _foreignKeysThemeGoodsUnlockStatus, _indicesThemeGoodsUnlockStatus);
        TableSchema _existingThemeGoodsUnlockStatus = Coroutines.readTableSchema(db, "theme_goods_unlock_status");
        if (!_infoThemeGoodsUnlockStatus.equals(_existingThemeGoodsUnlockStatus)) {
            return new AppLinkLabel(false, StringFormatter.concat("theme_goods_unlock_status(com.live.wallpaper.theme.background.launcher.free.db.entity.ThemeGoodsUnlockStatusEntity).\n Expected:\n", _infoThemeGoodsUnlockStatus, "\n Found:\n", _existingThemeGoodsUnlockStatus), 0);
        }
        // Seven specs, key as primary key, every column non-null, in DDL order.
        Map _columnsPet = new LinkedHashMap();
        _columnsPet.put("key", new ColumnSpec(1, "key", "TEXT", null, true, 1));
        _columnsPet.put("originName", new ColumnSpec(0, "originName", "TEXT", null, true, 1));
        _columnsPet.put("level", new ColumnSpec(0, "level", "INTEGER", null, true, 1));
        _columnsPet.put("type", new ColumnSpec(0, "type", "INTEGER", null, true, 1));
        _columnsPet.put("thumbUrl", new ColumnSpec(0, "thumbUrl", "TEXT", null, true, 1));
        _columnsPet.put("packageUrl", new ColumnSpec(0, "packageUrl", "TEXT", null, true, 1));
        _columnsPet.put("favoriteFoodKeys", new ColumnSpec(0, "favoriteFoodKeys", "TEXT", null, true, 1));
        Set _foreignKeysPet = new LinkedHashSet();
        Set _indicesPet = new LinkedHashSet();
        TableSchema _infoPet = new TableSchema("pet", _columnsPet, _foreignKeysPet, _indicesPet);
        TableSchema _existingPet = Coroutines.readTableSchema(db, "pet");
        if (!_infoPet.equals(_existingPet)) {
            return new AppLinkLabel(false, StringFormatter.concat("pet(com.live.wallpaper.theme.background.launcher.free.db.entity.PetEntity).\n Expected:\n", _infoPet, "\n Found:\n", _existingPet), 0);
        }
        // Five specs in DDL order, with key as the only primary key column.
        Map _columnsPetGoods = new LinkedHashMap();
        _columnsPetGoods.put("key", new ColumnSpec(1, "key", "TEXT", null, true, 1));
        _columnsPetGoods.put("name", new ColumnSpec(0, "name", "TEXT", null, true, 1));
        _columnsPetGoods.put("level", new ColumnSpec(0, "level", "INTEGER", null, true, 1));
        _columnsPetGoods.put("thumbUrl", new ColumnSpec(0, "thumbUrl", "TEXT", null, true, 1));
        _columnsPetGoods.put("style", new ColumnSpec(0, "style", "INTEGER", null, true, 1));
        Set _foreignKeysPetGoods = new LinkedHashSet();
        Set _indicesPetGoods = new LinkedHashSet();
        TableSchema _infoPetGoods = new TableSchema("petGoods", _columnsPetGoods, _foreignKeysPetGoods, _indicesPetGoods);
        TableSchema _existingPetGoods = Coroutines.readTableSchema(db, "petGoods");
        if (!_infoPetGoods.equals(_existingPetGoods)) {
            return new AppLinkLabel(false, StringFormatter.concat("petGoods(com.live.wallpaper.theme.background.launcher.free.db.entity.PetGoodsEntity).\n Expected:\n", _infoPetGoods, "\n Found:\n", _existingPetGoods), 0);
        }
        // Twenty-four specs in the same order as the CREATE TABLE: nine TEXT columns first, then
        // fifteen INTEGER columns, with only id flagged as the primary key.
        Map _columnsPetStatus = new LinkedHashMap();
        _columnsPetStatus.put("id", new ColumnSpec(1, "id", "TEXT", null, true, 1));
        _columnsPetStatus.put("nickName", new ColumnSpec(0, "nickName", "TEXT", null, true, 1));
        _columnsPetStatus.put("parentName", new ColumnSpec(0, "parentName", "TEXT", null, true, 1));
        _columnsPetStatus.put("smallWidgetStyle", new ColumnSpec(0, "smallWidgetStyle", "TEXT", null, true, 1));
        _columnsPetStatus.put("smallWidgetBackground", new ColumnSpec(0, "smallWidgetBackground", "TEXT", null, true, 1));
        _columnsPetStatus.put("mediumWidgetStyle", new ColumnSpec(0, "mediumWidgetStyle", "TEXT", null, true, 1));
        _columnsPetStatus.put("mediumWidgetBackground", new ColumnSpec(0, "mediumWidgetBackground", "TEXT", null, true, 1));
        _columnsPetStatus.put("largeWidgetStyle", new ColumnSpec(0, "largeWidgetStyle", "TEXT", null, true, 1));
        _columnsPetStatus.put("largeWidgetBackground", new ColumnSpec(0, "largeWidgetBackground", "TEXT", null, true, 1));
        _columnsPetStatus.put("hungry", new ColumnSpec(0, "hungry", "INTEGER", null, true, 1));
        _columnsPetStatus.put("dirty", new ColumnSpec(0, "dirty", "INTEGER", null, true, 1));
        _columnsPetStatus.put("urination", new ColumnSpec(0, "urination", "INTEGER", null, true, 1));
        _columnsPetStatus.put("incubationSuccessful", new ColumnSpec(0, "incubationSuccessful", "INTEGER", null, true, 1));
        _columnsPetStatus.put("petType", new ColumnSpec(0, "petType", "INTEGER", null, true, 1));
        _columnsPetStatus.put("reducedTime", new ColumnSpec(0, "reducedTime", "INTEGER", null, true, 1));
        _columnsPetStatus.put("makeWish", new ColumnSpec(0, "makeWish", "INTEGER", null, true, 1));
        _columnsPetStatus.put("lastHungryUpdateTime", new ColumnSpec(0, "lastHungryUpdateTime", "INTEGER", null, true, 1));
        _columnsPetStatus.put("lastDirtyUpdateTime", new ColumnSpec(0, "lastDirtyUpdateTime", "INTEGER", null, true, 1));
        _columnsPetStatus.put("lastUrinationUpdateTime", new ColumnSpec(0, "lastUrinationUpdateTime", "INTEGER", null, true, 1));
        _columnsPetStatus.put("installWidget", new ColumnSpec(0, "installWidget", "INTEGER", null, true, 1));
        _columnsPetStatus.put("modifyWatchAd", new ColumnSpec(0, "modifyWatchAd", "INTEGER", null, true, 1));
        _columnsPetStatus.put("normalModifyOpportunity", new ColumnSpec(0, "normalModifyOpportunity", "INTEGER", null, true, 1));
        _columnsPetStatus.put("incubationGift", new ColumnSpec(0, "incubationGift", "INTEGER", null, true, 1));
        _columnsPetStatus.put("widgetGift", new ColumnSpec(0, "widgetGift", "INTEGER", null, true, 1));
        Set _foreignKeysPetStatus = new LinkedHashSet();
        Set _indicesPetStatus = new LinkedHashSet();
        TableSchema _infoPetStatus = new TableSchema("petStatus", _columnsPetStatus, _foreignKeysPetStatus, _indicesPetStatus);
        TableSchema _existingPetStatus = Coroutines.readTableSchema(db, "petStatus");
        if (!_infoPetStatus.equals(_existingPetStatus)) {
            return new AppLinkLabel(false, StringFormatter.concat("petStatus(com.live.wallpaper.theme.background.launcher.free.db.entity.PetStatusEntity).\n Expected:\n", _infoPetStatus, "\n Found:\n", _existingPetStatus), 0);
        }
        // Sixteen specs. The nine vip columns follow the DDL's grouping for food, clean and
        // toilet, each ordered Time, 12, 19.
        Map _columnsPetUserInfo = new LinkedHashMap();
        _columnsPetUserInfo.put("id", new ColumnSpec(1, "id", "TEXT", null, true, 1));
        _columnsPetUserInfo.put("tools", new ColumnSpec(0, "tools", "TEXT", null, true, 1));
        _columnsPetUserInfo.put("pets", new ColumnSpec(0, "pets", "TEXT", null, true, 1));
        _columnsPetUserInfo.put("favoritePetName", new ColumnSpec(0, "favoritePetName", "TEXT", null, true, 1));
        _columnsPetUserInfo.put("petBackground", new ColumnSpec(0, "petBackground", "TEXT", null, true, 1));
        _columnsPetUserInfo.put("lastTimePropAd", new ColumnSpec(0, "lastTimePropAd", "INTEGER", null, true, 1));
        _columnsPetUserInfo.put("lastTimeNotification", new ColumnSpec(0, "lastTimeNotification", "INTEGER", null, true, 1));
        _columnsPetUserInfo.put("vipFoodLeadPropTime", new ColumnSpec(0, "vipFoodLeadPropTime", "INTEGER", null, true, 1));
        _columnsPetUserInfo.put("vipFoodLeadProp12", new ColumnSpec(0, "vipFoodLeadProp12", "INTEGER", null, true, 1));
        _columnsPetUserInfo.put("vipFoodLeadProp19", new ColumnSpec(0, "vipFoodLeadProp19", "INTEGER", null, true, 1));
        _columnsPetUserInfo.put("vipCleanLeadPropTime", new ColumnSpec(0, "vipCleanLeadPropTime", "INTEGER", null, true, 1));
        _columnsPetUserInfo.put("vipCleanLeadProp12", new ColumnSpec(0, "vipCleanLeadProp12", "INTEGER", null, true, 1));
        _columnsPetUserInfo.put("vipCleanLeadProp19", new ColumnSpec(0, "vipCleanLeadProp19", "INTEGER", null, true, 1));
        _columnsPetUserInfo.put("vipToiletLeadPropTime", new ColumnSpec(0, "vipToiletLeadPropTime", "INTEGER", null, true, 1));
        _columnsPetUserInfo.put("vipToiletLeadProp12", new ColumnSpec(0, "vipToiletLeadProp12", "INTEGER", null, true, 1));
        _columnsPetUserInfo.put("vipToiletLeadProp19", new ColumnSpec(0, "vipToiletLeadProp19", "INTEGER", null, true, 1));
        Set _foreignKeysPetUserInfo = new LinkedHashSet();
        Set _indicesPetUserInfo = new LinkedHashSet();
        TableSchema _infoPetUserInfo = new TableSchema("petUserInfo", _columnsPetUserInfo, _foreignKeysPetUserInfo, _indicesPetUserInfo);
        TableSchema _existingPetUserInfo = Coroutines.readTableSchema(db, "petUserInfo");
        if (!_infoPetUserInfo.equals(_existingPetUserInfo)) {
            return new AppLinkLabel(false, StringFormatter.concat("petUserInfo(com.live.wallpaper.theme.background.launcher.free.db.entity.PetUserInfoEntity).\n Expected:\n", _infoPetUserInfo, "\n Found:\n", _existingPetUserInfo), 0);
        }
        // These six specs are identical to the ones for petWidgetBackground. Only the table name
        // and the entity named in the failure message differ.
        Map _columnsPetWidgetStyle = new LinkedHashMap();
        _columnsPetWidgetStyle.put("key", new ColumnSpec(1, "key", "TEXT", null, true, 1));
        _columnsPetWidgetStyle.put("name", new ColumnSpec(0, "name", "TEXT", null, true, 1));
        _columnsPetWidgetStyle.put("level", new ColumnSpec(0, "level", "INTEGER", null, true, 1));
        _columnsPetWidgetStyle.put("small", new ColumnSpec(0, "small", "TEXT", null, true, 1));
        _columnsPetWidgetStyle.put("medium", new ColumnSpec(0, "medium", "TEXT", null, true, 1));
        _columnsPetWidgetStyle.put("large", new ColumnSpec(0, "large", "TEXT", null, true, 1));
        Set _foreignKeysPetWidgetStyle = new LinkedHashSet();
        Set _indicesPetWidgetStyle = new LinkedHashSet();
        TableSchema _infoPetWidgetStyle = new TableSchema("petWidgetStyle", _columnsPetWidgetStyle, _foreignKeysPetWidgetStyle, _indicesPetWidgetStyle);
        TableSchema _existingPetWidgetStyle = Coroutines.readTableSchema(db, "petWidgetStyle");
        if (!_infoPetWidgetStyle.equals(_existingPetWidgetStyle)) {
            return new AppLinkLabel(false, StringFormatter.concat("petWidgetStyle(com.live.wallpaper.theme.background.launcher.free.db.entity.PetWidgetStyleEntity).\n Expected:\n", _infoPetWidgetStyle, "\n Found:\n", _existingPetWidgetStyle), 0);
        }
        // Same six specs as petWidgetStyle, checked against the petWidgetBackground table.
        Map _columnsPetWidgetBackground = new LinkedHashMap();
        _columnsPetWidgetBackground.put("key", new ColumnSpec(1, "key", "TEXT", null, true, 1));
        _columnsPetWidgetBackground.put("name", new ColumnSpec(0, "name", "TEXT", null, true, 1));
        _columnsPetWidgetBackground.put("level", new ColumnSpec(0, "level", "INTEGER", null, true, 1));
        _columnsPetWidgetBackground.put("small", new ColumnSpec(0, "small", "TEXT", null, true, 1));
        _columnsPetWidgetBackground.put("medium", new ColumnSpec(0, "medium", "TEXT", null, true, 1));
        _columnsPetWidgetBackground.put("large", new ColumnSpec(0, "large", "TEXT", null, true, 1));
        Set _foreignKeysPetWidgetBackground = new LinkedHashSet();
        Set _indicesPetWidgetBackground = new LinkedHashSet();
        TableSchema _infoPetWidgetBackground = new TableSchema("petWidgetBackground", _columnsPetWidgetBackground, _foreignKeysPetWidgetBackground, _indicesPetWidgetBackground);
        TableSchema _existingPetWidgetBackground = Coroutines.readTableSchema(db, "petWidgetBackground");
        if (!_infoPetWidgetBackground.equals(_existingPetWidgetBackground)) {
            return new AppLinkLabel(false, StringFormatter.concat("petWidgetBackground(com.live.wallpaper.theme.background.launcher.free.db.entity.PetWidgetBackgroundEntity).\n Expected:\n", _infoPetWidgetBackground, "\n Found:\n", _existingPetWidgetBackground), 0);
        }
        // Five non-null specs with key as the primary key.
        Map _columnsPetBackground = new LinkedHashMap();
        _columnsPetBackground.put("key", new ColumnSpec(1, "key", "TEXT", null, true, 1));
        _columnsPetBackground.put("name", new ColumnSpec(0, "name", "TEXT", null, true, 1));
        _columnsPetBackground.put("level", new ColumnSpec(0, "level", "INTEGER", null, true, 1));
        _columnsPetBackground.put("bgPet", new ColumnSpec(0, "bgPet", "TEXT", null, true, 1));
        _columnsPetBackground.put("bgCarpet", new ColumnSpec(0, "bgCarpet", "TEXT", null, true, 1));
        Set _foreignKeysPetBackground = new LinkedHashSet();
        Set _indicesPetBackground = new LinkedHashSet();
        TableSchema _infoPetBackground = new TableSchema("petBackground", _columnsPetBackground, _foreignKeysPetBackground, _indicesPetBackground);
        TableSchema _existingPetBackground = Coroutines.readTableSchema(db, "petBackground");
        if (!_infoPetBackground.equals(_existingPetBackground)) {
            return new AppLinkLabel(false, StringFormatter.concat("petBackground(com.live.wallpaper.theme.background.launcher.free.db.entity.PetBackgroundEntity).\n Expected:\n", _infoPetBackground, "\n Found:\n", _existingPetBackground), 0);
        }
        // Eleven INTEGER specs, then id last with the primary key flag, in line with the DDL.
        Map _columnsThanksgivingDailyTask = new LinkedHashMap();
        _columnsThanksgivingDailyTask.put("time", new ColumnSpec(0, "time", "INTEGER", null, true, 1));
        _columnsThanksgivingDailyTask.put("browseTheme", new ColumnSpec(0, "browseTheme", "INTEGER", null, true, 1));
        _columnsThanksgivingDailyTask.put("openNotification", new ColumnSpec(0, "openNotification", "INTEGER", null, true, 1));
        _columnsThanksgivingDailyTask.put("shareThemeKit", new ColumnSpec(0, "shareThemeKit", "INTEGER", null, true, 1));
        _columnsThanksgivingDailyTask.put("installWidget", new ColumnSpec(0, "installWidget", "INTEGER", null, true, 1));
        _columnsThanksgivingDailyTask.put("installIcon", new ColumnSpec(0, "installIcon", "INTEGER", null, true, 1));
        _columnsThanksgivingDailyTask.put("saveWallPaper", new ColumnSpec(0, "saveWallPaper", "INTEGER", null, true, 1));
        _columnsThanksgivingDailyTask.put("installTheme", new ColumnSpec(0, "installTheme", "INTEGER", null, true, 1));
        _columnsThanksgivingDailyTask.put("entries", new ColumnSpec(0, "entries", "INTEGER", null, true, 1));
        _columnsThanksgivingDailyTask.put("receiveDaily", new ColumnSpec(0, "receiveDaily", "INTEGER", null, true, 1));
        _columnsThanksgivingDailyTask.put("firstJumpPrizeList", new ColumnSpec(0, "firstJumpPrizeList", "INTEGER", null, true, 1));
        _columnsThanksgivingDailyTask.put("id", new ColumnSpec(1, "id", "INTEGER", null, true, 1));
        Set _foreignKeysThanksgivingDailyTask = new LinkedHashSet();
        Set _indicesThanksgivingDailyTask = new LinkedHashSet();
        TableSchema _infoThanksgivingDailyTask = new TableSchema("thanksgivingDailyTask", _columnsThanksgivingDailyTask, _foreignKeysThanksgivingDailyTask, _indicesThanksgivingDailyTask);
        TableSchema _existingThanksgivingDailyTask = Coroutines.readTableSchema(db, "thanksgivingDailyTask");
        if (!_infoThanksgivingDailyTask.equals(_existingThanksgivingDailyTask)) {
            return new AppLinkLabel(false, StringFormatter.concat("thanksgivingDailyTask(com.live.wallpaper.theme.background.launcher.free.db.entity.ThanksgivingDailyTaskEntity).\n Expected:\n", _infoThanksgivingDailyTask, "\n Found:\n", _existingThanksgivingDailyTask), 0);
        }
        // Five specs: the TEXT key as primary key, then four INTEGER columns.
        Map _columnsThanksgivingInstallThemeRecords = new LinkedHashMap();
        _columnsThanksgivingInstallThemeRecords.put("key", new ColumnSpec(1, "key", "TEXT", null, true, 1));
        _columnsThanksgivingInstallThemeRecords.put("widgetInstallTime", new ColumnSpec(0, "widgetInstallTime", "INTEGER", null, true, 1));
        _columnsThanksgivingInstallThemeRecords.put("iconInstallTime", new ColumnSpec(0, "iconInstallTime", "INTEGER", null, true, 1));
        _columnsThanksgivingInstallThemeRecords.put("wallpaperInstallTime", new ColumnSpec(0, "wallpaperInstallTime", "INTEGER", null, true, 1));
        _columnsThanksgivingInstallThemeRecords.put("isTheme", new ColumnSpec(0, "isTheme", "INTEGER", null, true, 1));
        Set _foreignKeysThanksgivingInstallThemeRecords = new LinkedHashSet();
        Set _indicesThanksgivingInstallThemeRecords = new LinkedHashSet();
        TableSchema _infoThanksgivingInstallThemeRecords = new TableSchema("thanksgivingInstallThemeRecords", _columnsThanksgivingInstallThemeRecords, _foreignKeysThanksgivingInstallThemeRecords, _indicesThanksgivingInstallThemeRecords);
        TableSchema _existingThanksgivingInstallThemeRecords = Coroutines.readTableSchema(db, "thanksgivingInstallThemeRecords");
        if (!_infoThanksgivingInstallThemeRecords.equals(_existingThanksgivingInstallThemeRecords)) {
            return new AppLinkLabel(false, StringFormatter.concat("thanksgivingInstallThemeRecords(com.live.wallpaper.theme.background.launcher.free.db.entity.ThanksgivingInstallThemeRecordEntity).\n Expected:\n", _infoThanksgivingInstallThemeRecords, "\n Found:\n", _existingThanksgivingInstallThemeRecords), 0);
        }
        // id comes last with the primary key flag. The other five columns are non-null.
        Map _columnsThanksgivingPrizeRecord = new LinkedHashMap();
        _columnsThanksgivingPrizeRecord.put("name", new ColumnSpec(0, "name", "TEXT", null, true, 1));
        _columnsThanksgivingPrizeRecord.put("time", new ColumnSpec(0, "time", "INTEGER", null, true, 1));
        _columnsThanksgivingPrizeRecord.put("type", new ColumnSpec(0, "type", "INTEGER", null, true, 1));
        _columnsThanksgivingPrizeRecord.put("status", new ColumnSpec(0, "status", "INTEGER", null, true, 1));
        _columnsThanksgivingPrizeRecord.put("themeKey", new ColumnSpec(0, "themeKey", "TEXT", null, true, 1));
        _columnsThanksgivingPrizeRecord.put("id", new ColumnSpec(1, "id", "INTEGER", null, true, 1));
        Set _foreignKeysThanksgivingPrizeRecord = new LinkedHashSet();
        Set _indicesThanksgivingPrizeRecord = new LinkedHashSet();
        TableSchema _infoThanksgivingPrizeRecord = new TableSchema("thanksgivingPrizeRecord", _columnsThanksgivingPrizeRecord, _foreignKeysThanksgivingPrizeRecord, _indicesThanksgivingPrizeRecord);
        TableSchema _existingThanksgivingPrizeRecord = Coroutines.readTableSchema(db, "thanksgivingPrizeRecord");
        if (!_infoThanksgivingPrizeRecord.equals(_existingThanksgivingPrizeRecord)) {
            return new AppLinkLabel(false, StringFormatter.concat("thanksgivingPrizeRecord(com.live.wallpaper.theme.background.launcher.free.db.entity.ThanksgivingPrizeRecordsEntity).\n Expected:\n", _infoThanksgivingPrizeRecord, "\n Found:\n", _existingThanksgivingPrizeRecord), 0);
        }
        // Eleven specs: eight TEXT and three INTEGER, all non-null, with key as the primary key.
        Map _columnsThanksgivingTheme = new LinkedHashMap();
        _columnsThanksgivingTheme.put("key", new ColumnSpec(1, "key", "TEXT", null, true, 1));
        _columnsThanksgivingTheme.put("name", new ColumnSpec(0, "name", "TEXT", null, true, 1));
        _columnsThanksgivingTheme.put("thumb", new ColumnSpec(0, "thumb", "TEXT", null, true, 1));
        _columnsThanksgivingTheme.put("previewLong", new ColumnSpec(0, "previewLong", "TEXT", null, true, 1));
        _columnsThanksgivingTheme.put("previewShort", new ColumnSpec(0, "previewShort", "TEXT", null, true, 1));
        _columnsThanksgivingTheme.put("widgetPreview", new ColumnSpec(0, "widgetPreview", "TEXT", null, true, 1));
        _columnsThanksgivingTheme.put("iconPreview", new ColumnSpec(0, "iconPreview", "TEXT", null, true, 1));
        _columnsThanksgivingTheme.put("packageUrl", new ColumnSpec(0, "packageUrl", "TEXT", null, true, 1));
        _columnsThanksgivingTheme.put("wallpaper", new ColumnSpec(0, "wallpaper", "INTEGER", null, true, 1));
        _columnsThanksgivingTheme.put("widget", new ColumnSpec(0, "widget", "INTEGER", null, true, 1));
        _columnsThanksgivingTheme.put("icon", new ColumnSpec(0, "icon", "INTEGER", null, true, 1));
        Set _foreignKeysThanksgivingTheme = new LinkedHashSet();
        Set _indicesThanksgivingTheme = new LinkedHashSet();
        TableSchema _infoThanksgivingTheme = new TableSchema("thanksgivingTheme", _columnsThanksgivingTheme, _foreignKeysThanksgivingTheme, _indicesThanksgivingTheme);
        TableSchema _existingThanksgivingTheme = Coroutines.readTableSchema(db, "thanksgivingTheme");
        if (!_infoThanksgivingTheme.equals(_existingThanksgivingTheme)) {
            return new AppLinkLabel(false, StringFormatter.concat("thanksgivingTheme(com.live.wallpaper.theme.background.launcher.free.db.entity.ThanksgivingThemeEntity).\n Expected:\n", _infoThanksgivingTheme, "\n Found:\n", _existingThanksgivingTheme), 0);
        }
        // A single spec, since the table has no column besides its key.
        Map _columnsResourceUnlockStatus = new LinkedHashMap();
        _columnsResourceUnlockStatus.put("key", new ColumnSpec(1, "key", "TEXT", null, true, 1));
        Set _foreignKeysResourceUnlockStatus = new LinkedHashSet();
        Set _indicesResourceUnlockStatus = new LinkedHashSet();
        TableSchema _infoResourceUnlockStatus = new TableSchema("resourceUnlockStatus", _columnsResourceUnlockStatus, _foreignKeysResourceUnlockStatus, _indicesResourceUnlockStatus);
        TableSchema _existingResourceUnlockStatus = Coroutines.readTableSchema(db, "resourceUnlockStatus");
        if (!_infoResourceUnlockStatus.equals(_existingResourceUnlockStatus)) {
            return new AppLinkLabel(false, StringFormatter.concat("resourceUnlockStatus(com.live.wallpaper.theme.background.launcher.free.db.entity.ResourceUnlockStatusEntity).\n Expected:\n", _infoResourceUnlockStatus, "\n Found:\n", _existingResourceUnlockStatus), 0);
        }
        // Fifteen specs. The fifth argument is false for the ten TEXT columns that allow null and
        // true for key and the four INTEGER columns, following the NOT NULL clauses of the DDL.
        Map _columnsFavoriteRes = new LinkedHashMap();
        _columnsFavoriteRes.put("key", new ColumnSpec(1, "key", "TEXT", null, true, 1));
        _columnsFavoriteRes.put("packageUrl", new ColumnSpec(0, "packageUrl", "TEXT", null, false, 1));
        _columnsFavoriteRes.put("thumb", new ColumnSpec(0, "thumb", "TEXT", null, false, 1));
        _columnsFavoriteRes.put("previewLong", new ColumnSpec(0, "previewLong", "TEXT", null, false, 1));
        _columnsFavoriteRes.put("previewShort", new ColumnSpec(0, "previewShort", "TEXT", null, false, 1));
        _columnsFavoriteRes.put("previewSmall", new ColumnSpec(0, "previewSmall", "TEXT", null, false, 1));
        _columnsFavoriteRes.put("previewLarger", new ColumnSpec(0, "previewLarger", "TEXT", null, false, 1));
        _columnsFavoriteRes.put("isFree", new ColumnSpec(0, "isFree", "INTEGER", null, true, 1));
        _columnsFavoriteRes.put("type", new ColumnSpec(0, "type", "INTEGER", null, true, 1));
        _columnsFavoriteRes.put("widgetType", new ColumnSpec(0, "widgetType", "INTEGER", null, true, 1));
        _columnsFavoriteRes.put("wallpaperType", new ColumnSpec(0, "wallpaperType", "INTEGER", null, true, 1));
        _columnsFavoriteRes.put("storageKey", new ColumnSpec(0, "storageKey", "TEXT", null, false, 1));
        _columnsFavoriteRes.put("controlCenterThumb", new ColumnSpec(0, "controlCenterThumb", "TEXT", null, false, 1));
        _columnsFavoriteRes.put("livewallaperThumb", new ColumnSpec(0, "livewallaperThumb", "TEXT", null, false, 1));
        _columnsFavoriteRes.put("themeThumb", new ColumnSpec(0, "themeThumb", "TEXT", null, false, 1));
        Set _foreignKeysFavoriteRes = new LinkedHashSet();
        Set _indicesFavoriteRes = new LinkedHashSet();
        TableSchema _infoFavoriteRes = new TableSchema("favoriteRes", _columnsFavoriteRes, _foreignKeysFavoriteRes, _indicesFavoriteRes);
        TableSchema _existingFavoriteRes = Coroutines.readTableSchema(db, "favoriteRes");
        if (!_infoFavoriteRes.equals(_existingFavoriteRes)) {
            return new AppLinkLabel(false, StringFormatter.concat("favoriteRes(com.live.wallpaper.theme.background.launcher.free.db.entity.FavoriteResEntity).\n Expected:\n", _infoFavoriteRes, "\n Found:\n", _existingFavoriteRes), 0);
        }
        // Reached only when all twenty tables matched. The message is null only in this result,
        // while each failure result carries the built text.
        return new AppLinkLabel(true, null, 0);
    }
}
