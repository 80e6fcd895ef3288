/*
 * Feeds a row of weekday headers to a list or grid, rotated so the first column is the chosen
 * first day of the week. getItem and getView share the same wrap-around arithmetic, and getView
 * relabels one shared Calendar for each position.
 */
package unnamed;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.themekit.widgets.themes.R;

import java.util.Calendar;
import java.util.Locale;

public final class DayOfWeekAdapter extends BaseAdapter {
    public static final int DAY_LABEL_STYLE;
    public final Calendar calendar;
    public final int daysInWeek;
    public final int firstDayOfWeek;

    static {
        // Calendar style 4 is NARROW_FORMAT and 1 is SHORT, so API 26 and above get the narrow
        // labels.
        DAY_LABEL_STYLE = Build.VERSION.SDK_INT >= 26 ? 4 : 1;
    }

    public DayOfWeekAdapter() {
        Calendar c = CalendarUtils.getCalendar(null);
        this.calendar = c;
        // Field 7 is Calendar.DAY_OF_WEEK, whose maximum is 7 for a Gregorian calendar.
        this.daysInWeek = c.getMaximum(7);
        this.firstDayOfWeek = c.getFirstDayOfWeek();
    }

    @Override
    public int getCount() {
        return this.daysInWeek;
    }

    @Override
    public Object getItem(int position) {
        if (position >= this.daysInWeek) {
            return null;
        }
        int firstDay = position + this.firstDayOfWeek;
        // Wraps past the end of the week, e.g. first day 2 and position 6 give 8, then 8 - 7 = 1.
        return firstDay > this.daysInWeek ? firstDay - this.daysInWeek : firstDay;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        if (convertView == null) {
            textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, parent, false);
        }
        int firstDay = position + this.firstDayOfWeek;
        if (firstDay > this.daysInWeek) {
            firstDay -= this.daysInWeek;
        }
        Calendar calendar = this.calendar;
        Object[] objArr = new Object[1];
        // Setting DAY_OF_WEEK on the shared calendar is what makes both display names below refer
        // to this column's day.
        calendar.set(Calendar.DAY_OF_WEEK, firstDay);
        textView.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, DAY_LABEL_STYLE, textView.getResources().getConfiguration().locale));
        String header = parent.getContext().getString(R.string.mtrl_picker_day_of_week_column_header);
        // The spoken description uses the long name (style 2) in the default locale, while the
        // visible label uses the view's locale.
        objArr[0] = calendar.getDisplayName(Calendar.DAY_OF_WEEK, 2, Locale.getDefault());
        textView.setContentDescription(String.format(header, objArr));
        return textView;
    }

    public DayOfWeekAdapter(int firstDayOfWeek) {
        Calendar c = CalendarUtils.getCalendar(null);
        this.calendar = c;
        this.daysInWeek = c.getMaximum(7);
        this.firstDayOfWeek = firstDayOfWeek;
    }
}
