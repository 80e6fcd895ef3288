package unnamed;

import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of dialog_bottom_date_pick: the repeat type, year, month, weekday and day pickers
 * and the confirm button. weekdayPicker names the same view as weekPicker.
 */
public final class RepeatDatePickBinding {
    public final ConstraintLayout root;
    public final TextView confirm;
    public final NumberPicker dayPicker;
    public final NumberPicker monthPicker;
    public final NumberPicker typePicker;
    public final NumberPicker weekPicker;
    public final NumberPicker weekdayPicker;
    public final NumberPicker yearPicker;

    public RepeatDatePickBinding(ConstraintLayout root, TextView confirm, NumberPicker dayPicker, NumberPicker monthPicker,
                                 NumberPicker typePicker, NumberPicker weekPicker, NumberPicker yearPicker) {
        this.root = root;
        this.confirm = confirm;
        this.dayPicker = dayPicker;
        this.monthPicker = monthPicker;
        this.typePicker = typePicker;
        this.weekPicker = weekPicker;
        this.weekdayPicker = weekPicker;
        this.yearPicker = yearPicker;
    }
}
