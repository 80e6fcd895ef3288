/*
 * Runs one of three small jobs as a Kotlin function, chosen by the constructor that built it:
 * setting a status bar item, loading one widget row, or adding to a rewards counter. kind is fixed
 * per constructor at 0, 1 or 2 and decides whether invoke treats its argument as a View or as an
 * AppDatabase. The database branches prepare a statement, bind key and number, step it and close
 * it in a finally block. Any throwable, checked or not, is rethrown unchanged.
 */
package unnamed;

import android.view.View;

import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity;
import com.elbelix.widget.wallpaper.centercontroller.statusbar.StatusBarView;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WidgetDbTask implements Function1 {
   public final int kind;
   /**
    * Passed to setItemColor, bound as the widget size, or used as the counter increment, depending
    * on kind.
    */
   public final int number;
   /**
    * Passed to setItemColor, matched against source_key, or matched against the rewards id,
    * depending on kind.
    */
   public final String key;

   /**
    * Kind 2: increment a rewards counter; the argument order (number, key) differs from the kind 0
    * constructor.
    */
   public WidgetDbTask(int number, String key) {
      this.kind = 2;
      this.number = number;
      this.key = key;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         int kind = this.kind;
         StatusBarView statusBarView = null;
         Object result = null;
         Unit unit = Unit.INSTANCE;
         String key = this.key;
         int number = this.number;
         switch (kind) {
            case 0:
               {
                  View view = (View) arg;
                  AdHelper.FOUR_TYPE.getRegistry();
                  // Arguments that are not a StatusBarView are ignored, and Unit is still
                  // returned.
                  if (view instanceof StatusBarView) {
                     statusBarView = (StatusBarView) view;
                     result = statusBarView;
                  }
                  if (result != null) {
                     statusBarView.setItemColor(number, key);
                  }
                  return unit;
               }
            case 1:
               {
                  AppDatabase connection = (AppDatabase) arg;
                  // Looks up the widget with this source key and size whose position is -1; only
                  // the first row is read, and null is returned when none matches.
                  RowCursor statement = connection.prepare("\n        SELECT *\n        FROM myWidget\n        Where source_key = ? AND  position = ?  AND  size = ?\n        ");
                  try {
                     statement.bindString(1, key);
                     statement.bindLong(2, -1L);
                     statement.bindLong(3, number);
                     // Column indexes are resolved by name, so the row is read correctly whatever
                     // column order the table has.
                     int sourceKeyIndex = CursorUtil.columnIndexOf(statement, "source_key");
                     int positionIndex = CursorUtil.columnIndexOf(statement, "position");
                     int sizeIndex = CursorUtil.columnIndexOf(statement, "size");
                     int typeIndex = CursorUtil.columnIndexOf(statement, "type");
                     int flipIntervalIndex = CursorUtil.columnIndexOf(statement, "flipInterval");
                     int picListIndex = CursorUtil.columnIndexOf(statement, "picList");
                     int watermarkedIndex = CursorUtil.columnIndexOf(statement, "watermarked");
                     int idIndex = CursorUtil.columnIndexOf(statement, "id");
                     if (statement.step()) {
                        String sourceKey = statement.getText(sourceKeyIndex);
                        int position = (int) statement.getLong(positionIndex);
                        int size = (int) statement.getLong(sizeIndex);
                        int type = (int) statement.getLong(typeIndex);
                        int flipInterval = (int) statement.getLong(flipIntervalIndex);
                        // picList is stored as one comma-separated string and split back into a
                        // list; watermarked is stored as an integer where any non-zero value means
                        // true.
                        ArrayList picList = AppHelper.splitCommaSeparated(statement.getText(picListIndex));
                        boolean watermarked = (int) statement.getLong(watermarkedIndex) != 0;
                        MyWidgetEntity entity = new MyWidgetEntity(sourceKey, position, size, type, flipInterval, picList, watermarked);
                        // The id is set after construction because the entity constructor does not
                        // take it.
                        entity.setId((int) statement.getLong(idIndex));
                        result = entity;
                     }
                  } finally {
                     // Closing in finally releases the statement even when binding or reading
                     // throws.
                     statement.close();
                  }
                  return result;
               }
            default:
               {
                  AppDatabase connection = (AppDatabase) arg;
                  // Adds number to the count of the rewards row whose id equals key; e.g. number 3
                  // turns count 5 into 8, and a missing id updates nothing but still returns Unit.
                  RowCursor statement = connection.prepare("\n        UPDATE rewards_data\n        SET count = count+?\n        WHERE id = ?\n        ");
                  long increment = number;
                  try {
                     statement.bindLong(1, increment);
                     statement.bindString(2, key);
                     statement.step();
                  } finally {
                     statement.close();
                  }
                  return unit;
               }
         }
      } catch (Throwable thrown) {
         // Checked exceptions from the database escape invoke unchanged even though Function1
         // declares none.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Kind 0: set an item on a StatusBarView argument.
    */
   public WidgetDbTask(String key, int number) {
      this.kind = 0;
      this.key = key;
      this.number = number;
   }

   /**
    * Kind 1: load one widget row.
    */
   public WidgetDbTask(String key, int number, MyWidgetDao repository) {
      this.kind = 1;
      this.key = key;
      this.number = number;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
