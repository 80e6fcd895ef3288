/*
 * Function object whose int mode picks one of seven actions and whose second int serves as a
 * color, row size, amount or index, depending on the mode. Modes 1 to 3 recolor parts of a status
 * bar view. Modes 4 and 5 run SQL against the database passed in. Mode 0 always throws. Any other
 * mode hands the value and a list to an outside helper. Each call reads only the two final ints,
 * so one instance can be invoked many times with the same result for equal input.
 */
package unnamed;

import android.view.View;

import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity;
import com.elbelix.widget.wallpaper.centercontroller.statusbar.StatusBarView;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DiyWidgetLambda implements Function1 {
    public final int mode;
    public final int color;

    /**
     * The database argument is not stored; this constructor fixes mode 4, so i becomes the widget
     * size to match.
     */
    public DiyWidgetLambda(int i, MyWidgetDao dao) {
        this.mode = 4;
        this.color = i;
    }

    public DiyWidgetLambda(int i, int mode) {
        this.mode = mode;
        this.color = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        int i2 = this.color;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Mode 0 never returns: it always throws, with the stored int as the index in the
            // message.
            case 0:
                ((Integer) obj).intValue();
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + i2 + '.');
            case 1:
                // Modes 1, 2 and 3 share one shape: mark the edit, then apply the color only if
                // the view is a StatusBarView, so any other view just records the edit.
                View view = (View) obj;
                // getClass() on a null argument throws NullPointerException, so null input fails
                // here before anything else runs.
                view.getClass();
                DiyEditState.INSTANCE.onEdit();
                StatusBarView statusBarView = null;
                if (view instanceof StatusBarView) {
                    statusBarView = (StatusBarView) view;
                }
                if (statusBarView != null) {
                    statusBarView.setBarBackgroundColor(i2);
                }
                return unit;
            case 2:
                View view2 = (View) obj;
                view2.getClass();
                DiyEditState.INSTANCE.onEdit();
                StatusBarView statusBarView2 = null;
                if (view2 instanceof StatusBarView) {
                    statusBarView2 = (StatusBarView) view2;
                }
                if (statusBarView2 != null) {
                    statusBarView2.setBatteryPercentColor(i2);
                }
                return unit;
            case 3:
                View view3 = (View) obj;
                view3.getClass();
                DiyEditState.INSTANCE.onEdit();
                StatusBarView statusBarView3 = null;
                if (view3 instanceof StatusBarView) {
                    statusBarView3 = (StatusBarView) view3;
                }
                if (statusBarView3 != null) {
                    statusBarView3.setIconColor(i2);
                }
                return unit;
            case 4:
                AppDatabase database = (AppDatabase) obj;
                database.getClass();
                // Returns widgets of one size, newest id first; for example, with the int 2 the
                // placeholder gets 2 and only size-2 rows come back.
                RowCursor query = database.query("\n        SELECT *\n        FROM myWidget\n        Where size = ?\n        Order by id desc\n        ");
                try {
                    query.bindLong(1, i2);
                    int columnIndex = CursorUtil.getColumnIndex(query, "source_key");
                    int columnIndex2 = CursorUtil.getColumnIndex(query, "position");
                    int columnIndex3 = CursorUtil.getColumnIndex(query, "size");
                    int columnIndex4 = CursorUtil.getColumnIndex(query, "type");
                    int columnIndex5 = CursorUtil.getColumnIndex(query, "flipInterval");
                    int columnIndex6 = CursorUtil.getColumnIndex(query, "picList");
                    int columnIndex7 = CursorUtil.getColumnIndex(query, "watermarked");
                    int columnIndex8 = CursorUtil.getColumnIndex(query, "id");
                    ArrayList arrayList = new ArrayList();
                    while (query.step()) {
                        // picList is stored as one comma-separated string and split back into a
                        // list; watermarked counts as true for any nonzero value.
                        MyWidgetEntity myWidgetEntity = new MyWidgetEntity(query.getString(columnIndex), (int) query.getLong(columnIndex2), (int) query.getLong(columnIndex3), (int) query.getLong(columnIndex4), (int) query.getLong(columnIndex5), AppHelper.splitCommaSeparated(query.getString(columnIndex6)), ((int) query.getLong(columnIndex7)) != 0);
                        myWidgetEntity.setId((int) query.getLong(columnIndex8));
                        arrayList.add(myWidgetEntity);
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the cursor even when reading a row throws.
                    query.close();
                }
            case 5:
                AppDatabase database2 = (AppDatabase) obj;
                database2.getClass();
                // Subtracts the int from the count of the row whose id is the string "coins"; with
                // 10 that count drops by 10. step() runs the statement.
                RowCursor query2 = database2.query("\n        UPDATE rewards_data\n        SET count = count-?\n        WHERE id = ?\n        ");
                try {
                    query2.bindLong(1, i2);
                    query2.bindString(2, "coins");
                    query2.step();
                } finally {
                    query2.close();
                }
                return unit;
            default:
                // Any mode above 5 returns whatever the outside helper gives for the int and the
                // list.
                return yads.jt0.a(i2, (List) obj);
        }
    }
}
