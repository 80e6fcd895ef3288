package unnamed;

import android.widget.NumberPicker;

import java.util.Locale;

/** Shows a day of the month with two digits, as the repeat value stores it (7 shows "07"). */
public final class DayFormatter implements NumberPicker.Formatter {
    @Override
    public String format(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}
