/*
 * Database query bodies run against a connection, chosen by type. Type 0 loads one rewards_data
 * row for a type, bonus_type 0 and a day. Type 1 lists theme_goods_unlock_status rows for a source
 * key whose gName matches a LIKE pattern. Any other type loads one such row whose gName matches
 * exactly. Each body prepares its SQL, binds key and name as positional parameters, resolves
 * column indexes by name and maps rows to entities. The statement is closed in a finally block.
 */
package unnamed;

import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.ThemeGoodsUnlockStatusEntity;

import java.util.ArrayList;
import java.util.List;

public final class UnlockStatusQuery implements kotlin.jvm.functions.Function1 {
  /**
   * 0 queries rewards, 1 lists unlock rows by pattern, and any other value loads one unlock row by
   * exact name.
   */
  public final int type;
  /**
   * key is always bound to the first parameter, and name to the last.
   */
  public final String key;
  public final String name;

  public UnlockStatusQuery(String key, String name, int i) {
    this.type = i;
    this.key = key;
    this.name = name;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.type) {
      case 0: {
        AppDatabase connection = (AppDatabase) obj;
        String _sql = "\n        SELECT *\n        FROM rewards_data\n        WHERE type =? And bonus_type = ? And day=?\n        ";
        // The finally block below closes the statement even when binding or reading throws.
        final RowCursor _stmt = connection.prepare(_sql);
        try {
          // Parameters are numbered from 1, so the three placeholders are bound as 1, 2 and 3.
          int _argIndex = 1;
          _stmt.bindText(_argIndex, this.key);
          _argIndex = 2;
          // bonus_type is fixed at 0 rather than taken from a field.
          _stmt.bindLong(_argIndex, 0L);
          _argIndex = 3;
          _stmt.bindText(_argIndex, this.name);
          // Indexes are looked up by column name, so the column order returned by SELECT * does
          // not matter.
          final int _columnIndexOfId = CursorUtil.columnIndexOf(_stmt, "id");
          final int _columnIndexOfOrigin = CursorUtil.columnIndexOf(_stmt, "origin");
          final int _columnIndexOfCount = CursorUtil.columnIndexOf(_stmt, "count");
          final int _columnIndexOfType = CursorUtil.columnIndexOf(_stmt, "type");
          final int _columnIndexOfTime = CursorUtil.columnIndexOf(_stmt, "time");
          final int _columnIndexOfBonusType = CursorUtil.columnIndexOf(_stmt, "bonus_type");
          final int _columnIndexOfDay = CursorUtil.columnIndexOf(_stmt, "day");
          final int _columnIndexOfExpiredTime = CursorUtil.columnIndexOf(_stmt, "expired_time");
          final int _columnIndexOfUploaded = CursorUtil.columnIndexOf(_stmt, "uploaded");
          final RewardsEntity _result;
          // Only the first matching row is read and any further rows are ignored. With no match
          // the result is null.
          if (_stmt.step()) {
            final String _tmpId;
            _tmpId = _stmt.getText(_columnIndexOfId);
            final int _tmpOrigin;
            // Integer columns are read as long and narrowed to int, so stored values beyond the
            // int range wrap.
            _tmpOrigin = (int) (_stmt.getLong(_columnIndexOfOrigin));
            final int _tmpCount;
            _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
            final String _tmpType;
            _tmpType = _stmt.getText(_columnIndexOfType);
            final long _tmpTime;
            _tmpTime = _stmt.getLong(_columnIndexOfTime);
            final int _tmpBonusType;
            _tmpBonusType = (int) (_stmt.getLong(_columnIndexOfBonusType));
            final String _tmpDay;
            _tmpDay = _stmt.getText(_columnIndexOfDay);
            final long _tmpExpiredTime;
            _tmpExpiredTime = _stmt.getLong(_columnIndexOfExpiredTime);
            final boolean _tmpUploaded;
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_columnIndexOfUploaded));
            // The flag is stored as an integer; any nonzero value, such as 2, reads as true.
            _tmpUploaded = _tmp != 0;
            _result = new RewardsEntity(_tmpId,_tmpOrigin,_tmpCount,_tmpType,_tmpTime,_tmpBonusType,_tmpDay,_tmpExpiredTime,_tmpUploaded);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 1: {
        AppDatabase connection = (AppDatabase) obj;
        String _sql =
            "\n        SELECT *\n        FROM theme_goods_unlock_status\n        WHERE source_key =? and gName like ?\n        ";
        final RowCursor _stmt = connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, this.key);
          _argIndex = 2;
          // name is used as the pattern as given, so % and _ in it act as wildcards. Without them,
          // the gName must match the whole pattern.
          _stmt.bindText(_argIndex, this.name);
          final int _columnIndexOfSourceKey = CursorUtil.columnIndexOf(_stmt, "source_key");
          final int _columnIndexOfGName = CursorUtil.columnIndexOf(_stmt, "gName");
          final int _columnIndexOfIsAdLocked = CursorUtil.columnIndexOf(_stmt, "isAdLocked");
          final int _columnIndexOfId = CursorUtil.columnIndexOf(_stmt, "id");
          final List<ThemeGoodsUnlockStatusEntity> _result;
          _result = new ArrayList<ThemeGoodsUnlockStatusEntity>();
          // Collects every matching row. No match gives an empty list, never null.
          while (_stmt.step()) {
            final String _tmpSourceKey;
            _tmpSourceKey = _stmt.getText(_columnIndexOfSourceKey);
            final String _tmpGName;
            _tmpGName = _stmt.getText(_columnIndexOfGName);
            final boolean _tmpIsAdLocked;
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_columnIndexOfIsAdLocked));
            _tmpIsAdLocked = _tmp != 0;
            final ThemeGoodsUnlockStatusEntity _item;
            _item = new ThemeGoodsUnlockStatusEntity(_tmpSourceKey,_tmpGName,_tmpIsAdLocked);
            // The id is not a constructor argument, so it is set on each entity after it is built.
            _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      default: {
        AppDatabase connection = (AppDatabase) obj;
        // Uses = instead of LIKE, so name is compared literally. Only the first matching row is
        // returned, or null when none matches.
        String _sql =
            "\n        SELECT *\n        FROM theme_goods_unlock_status\n        WHERE source_key =? and gName = ?\n        ";
        final RowCursor _stmt = connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, this.key);
          _argIndex = 2;
          _stmt.bindText(_argIndex, this.name);
          final int _columnIndexOfSourceKey = CursorUtil.columnIndexOf(_stmt, "source_key");
          final int _columnIndexOfGName = CursorUtil.columnIndexOf(_stmt, "gName");
          final int _columnIndexOfIsAdLocked = CursorUtil.columnIndexOf(_stmt, "isAdLocked");
          final int _columnIndexOfId = CursorUtil.columnIndexOf(_stmt, "id");
          final ThemeGoodsUnlockStatusEntity _result;
          if (_stmt.step()) {
            final String _tmpSourceKey;
            _tmpSourceKey = _stmt.getText(_columnIndexOfSourceKey);
            final String _tmpGName;
            _tmpGName = _stmt.getText(_columnIndexOfGName);
            final boolean _tmpIsAdLocked;
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_columnIndexOfIsAdLocked));
            _tmpIsAdLocked = _tmp != 0;
            final ThemeGoodsUnlockStatusEntity _item;
            _item = new ThemeGoodsUnlockStatusEntity(_tmpSourceKey,_tmpGName,_tmpIsAdLocked);
            _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
    }
  }
}
