/*
 * Supplies the insert SQL and the row binding for one of ten entity tables, with kind choosing the
 * table in both getQuery and bind so statement and binding stay paired. bind fills the
 * placeholders of the same kind's statement by 1-based position in the order the columns are
 * listed. Kinds 0 to 8 name specific tables and any other value falls through to
 * theme_unlock_status in both switches. Kinds 6 and 7 share the rewards_data columns and binding
 * and differ only in conflict handling.
 */
package unnamed;

import com.google.gson.Gson;
import com.live.wallpaper.theme.background.launcher.free.db.entity.AppWidgetEntity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.DiyIconPackEntity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.FavoriteResEntity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.ResourceUnlockStatusEntity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardAdUnlockStatusEntity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.ThemeGoodsUnlockStatusEntity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.ThemeUnlockStatusEntity;
import com.live.wallpaper.theme.background.launcher.free.model.DiyIconPackList;

public final class EntityInsertionAdapter extends TextUnitUtils {
    public final int kind;

    public EntityInsertionAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * owner is accepted but not stored; only kind affects behaviour.
     */
    public EntityInsertionAdapter(Object owner, int kind) {
        this.kind = kind;
    }

    /**
     * Returns one fixed statement per kind; the placeholder count always matches the number of
     * values bind writes for that kind.
     */
    @Override
    public final String getQuery() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) makes an appWidgetId of 0 go in as NULL rather than 0; any other id
                // replaces the row with that id.
                return "INSERT OR REPLACE INTO `appWidgets` (`appWidgetId`,`source_key`,`position`,`size`,`type`,`flipInterval`,`picList`,`watermarked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `diyIconPack` (`_key`,`pack`) VALUES (?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `favoriteRes` (`key`,`packageUrl`,`thumb`,`previewLong`,`previewShort`,`previewSmall`,`previewLarger`,`isFree`,`type`,`widgetType`,`wallpaperType`,`storageKey`,`controlCenterThumb`,`livewallaperThumb`,`themeThumb`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                // Here the id is the last column, so its nullif wraps the eighth placeholder.
                return "INSERT OR REPLACE INTO `myWidget` (`source_key`,`position`,`size`,`type`,`flipInterval`,`picList`,`watermarked`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            case 4:
                return "INSERT OR REPLACE INTO `resourceUnlockStatus` (`key`) VALUES (?)";
            case 5:
                return "INSERT OR REPLACE INTO `rewardad_unlock_status` (`key`,`isAdLocked`) VALUES (?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `rewards_data` (`id`,`origin`,`count`,`type`,`time`,`bonus_type`,`day`,`expired_time`,`uploaded`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 7:
                // OR IGNORE keeps an existing row with the same key untouched, where kind 6
                // overwrites it.
                return "INSERT OR IGNORE INTO `rewards_data` (`id`,`origin`,`count`,`type`,`time`,`bonus_type`,`day`,`expired_time`,`uploaded`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 8:
                // An id of 0 is inserted as NULL through nullif, as in kinds 0 and 3.
                return "INSERT OR REPLACE INTO `theme_goods_unlock_status` (`source_key`,`gName`,`isAdLocked`,`id`) VALUES (?,?,?,nullif(?, 0))";
            default:
                return "INSERT OR REPLACE INTO `theme_unlock_status` (`key`,`isAdLocked`) VALUES (?,?)";
        }
    }

    /**
     * The getClass calls on statement and item throw NullPointerException when either is null,
     * before any value is bound; a wrong item type throws ClassCastException at the cast.
     */
    @Override
    public final void bind(RowCursor statement, Object item) {
        switch (this.kind) {
            case 0:
                AppWidgetEntity appWidgetEntity = (AppWidgetEntity) item;
                statement.getClass();
                appWidgetEntity.getClass();
                // The raw id is bound here; the query's nullif turns 0 into NULL.
                statement.bindLong(1, appWidgetEntity.getAppWidgetId());
                statement.bindString(2, appWidgetEntity.getKey());
                statement.bindLong(3, appWidgetEntity.getPosition());
                statement.bindLong(4, appWidgetEntity.getSize());
                statement.bindLong(5, appWidgetEntity.getType());
                statement.bindLong(6, appWidgetEntity.getFlipInterval());
                // The picture list is stored as a single string built by AppHelper.joinWithComma.
                statement.bindString(7, AppHelper.joinWithComma(appWidgetEntity.getPicList()));
                // Booleans are stored as 1 or 0 in every kind that has one.
                statement.bindLong(8, appWidgetEntity.getWatermarked() ? 1L : 0L);
                return;
            case 1:
                DiyIconPackEntity diyIconPackEntity = (DiyIconPackEntity) item;
                statement.getClass();
                diyIconPackEntity.getClass();
                statement.bindString(1, diyIconPackEntity.getKey());
                DiyIconPackList iconList = diyIconPackEntity.getIconList();
                // The icon list is stored as Gson JSON; a null list yields a null string, which
                // becomes SQL NULL below.
                String json = iconList != null ? new Gson().toJson(iconList) : null;
                if (json == null) {
                    statement.bindNull(2);
                    return;
                } else {
                    statement.bindString(2, json);
                    return;
                }
            case 2:
                FavoriteResEntity favoriteResEntity = (FavoriteResEntity) item;
                statement.getClass();
                favoriteResEntity.getClass();
                // The key is bound with no null check, while the string columns after it bind NULL
                // when their getter returns null.
                statement.bindString(1, favoriteResEntity.getKey());
                String packageUrl = favoriteResEntity.getPackageUrl();
                if (packageUrl == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, packageUrl);
                }
                String thumb = favoriteResEntity.getThumb();
                if (thumb == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, thumb);
                }
                String previewLong = favoriteResEntity.getPreviewLong();
                if (previewLong == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, previewLong);
                }
                String previewShort = favoriteResEntity.getPreviewShort();
                if (previewShort == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, previewShort);
                }
                String previewSmall = favoriteResEntity.getPreviewSmall();
                if (previewSmall == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, previewSmall);
                }
                String previewLarger = favoriteResEntity.getPreviewLarger();
                if (previewLarger == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, previewLarger);
                }
                // isFree() already yields a number and is bound as is, unlike the boolean flags
                // converted to 1 or 0.
                statement.bindLong(8, favoriteResEntity.isFree());
                statement.bindLong(9, favoriteResEntity.getType());
                statement.bindLong(10, favoriteResEntity.getWidgetType());
                statement.bindLong(11, favoriteResEntity.getWallpaperType());
                String storageKey = favoriteResEntity.getStorageKey();
                if (storageKey == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, storageKey);
                }
                String controlCenterThumb = favoriteResEntity.getControlCenterThumb();
                if (controlCenterThumb == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, controlCenterThumb);
                }
                String livewallaperThumb = favoriteResEntity.getLivewallaperThumb();
                if (livewallaperThumb == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, livewallaperThumb);
                }
                String themeThumb = favoriteResEntity.getThemeThumb();
                if (themeThumb == null) {
                    statement.bindNull(15);
                    return;
                } else {
                    statement.bindString(15, themeThumb);
                    return;
                }
            case 3:
                MyWidgetEntity myWidgetEntity = (MyWidgetEntity) item;
                statement.getClass();
                myWidgetEntity.getClass();
                // The key comes first and the id last, matching the column order of the kind 3
                // statement.
                statement.bindString(1, myWidgetEntity.getKey());
                statement.bindLong(2, myWidgetEntity.getPosition());
                statement.bindLong(3, myWidgetEntity.getSize());
                statement.bindLong(4, myWidgetEntity.getType());
                statement.bindLong(5, myWidgetEntity.getFlipInterval());
                statement.bindString(6, AppHelper.joinWithComma(myWidgetEntity.getPicList()));
                statement.bindLong(7, myWidgetEntity.getWatermarked() ? 1L : 0L);
                // An id of 0 becomes NULL through the trailing nullif in the query.
                statement.bindLong(8, myWidgetEntity.getId());
                return;
            case 4:
                ResourceUnlockStatusEntity resourceUnlockStatusEntity = (ResourceUnlockStatusEntity) item;
                statement.getClass();
                resourceUnlockStatusEntity.getClass();
                statement.bindString(1, resourceUnlockStatusEntity.getKey());
                return;
            case 5:
                RewardAdUnlockStatusEntity rewardAdUnlockStatusEntity = (RewardAdUnlockStatusEntity) item;
                statement.getClass();
                rewardAdUnlockStatusEntity.getClass();
                statement.bindString(1, rewardAdUnlockStatusEntity.getKey());
                statement.bindLong(2, rewardAdUnlockStatusEntity.isLocked() ? 1L : 0L);
                return;
            case 6:
                RewardsEntity rewardsEntity = (RewardsEntity) item;
                statement.getClass();
                rewardsEntity.getClass();
                // Binding follows the rewards_data column order: id, origin, count, type, time,
                // bonus_type, day, expired_time, uploaded.
                statement.bindString(1, rewardsEntity.getId());
                statement.bindLong(2, rewardsEntity.getOrigin());
                statement.bindLong(3, rewardsEntity.getCount());
                statement.bindString(4, rewardsEntity.getType());
                statement.bindLong(5, rewardsEntity.getTime());
                statement.bindLong(6, rewardsEntity.getBonusType());
                statement.bindString(7, rewardsEntity.getDay());
                statement.bindLong(8, rewardsEntity.getExpiredTime());
                statement.bindLong(9, rewardsEntity.getUploaded() ? 1L : 0L);
                return;
            case 7:
                // Same values as kind 6; only the conflict clause in getQuery differs.
                RewardsEntity rewardsEntity2 = (RewardsEntity) item;
                statement.getClass();
                rewardsEntity2.getClass();
                statement.bindString(1, rewardsEntity2.getId());
                statement.bindLong(2, rewardsEntity2.getOrigin());
                statement.bindLong(3, rewardsEntity2.getCount());
                statement.bindString(4, rewardsEntity2.getType());
                statement.bindLong(5, rewardsEntity2.getTime());
                statement.bindLong(6, rewardsEntity2.getBonusType());
                statement.bindString(7, rewardsEntity2.getDay());
                statement.bindLong(8, rewardsEntity2.getExpiredTime());
                statement.bindLong(9, rewardsEntity2.getUploaded() ? 1L : 0L);
                return;
            case 8:
                ThemeGoodsUnlockStatusEntity themeGoodsUnlockStatusEntity = (ThemeGoodsUnlockStatusEntity) item;
                statement.getClass();
                themeGoodsUnlockStatusEntity.getClass();
                // Key and gName are bound without null checks; the id goes last to meet the nullif
                // placeholder.
                statement.bindString(1, themeGoodsUnlockStatusEntity.getKey());
                statement.bindString(2, themeGoodsUnlockStatusEntity.getGName());
                statement.bindLong(3, themeGoodsUnlockStatusEntity.isLocked() ? 1L : 0L);
                statement.bindLong(4, themeGoodsUnlockStatusEntity.getId());
                return;
            // Reached for any kind other than 0 to 8, matching the default query for
            // theme_unlock_status.
            default:
                ThemeUnlockStatusEntity themeUnlockStatusEntity = (ThemeUnlockStatusEntity) item;
                statement.getClass();
                themeUnlockStatusEntity.getClass();
                statement.bindString(1, themeUnlockStatusEntity.getKey());
                statement.bindLong(2, themeUnlockStatusEntity.isLocked() ? 1L : 0L);
                return;
        }
    }
}
