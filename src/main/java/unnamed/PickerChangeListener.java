package unnamed;

import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * The picker listeners of RepeatDatePickDialog. kind 0: the repeat type changed, so the shown
 * pickers change. kind 1 and 2: the year or the month changed, so the day picker gets that
 * month's length. kind 3: the month of a yearly repeat changed; its length is taken in the fixed
 * year 2025, as updatePickers does.
 */
public final class PickerChangeListener implements NumberPicker.OnValueChangeListener {
    public final RepeatDatePickDialog dialog;
    public final int kind;

    public PickerChangeListener(RepeatDatePickDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        RepeatDatePickDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                dialog.repeatType = newVal;
                dialog.updatePickers();
                return;
            case 1:
                dialog.year = newVal;
                setDayRange(dialog, dialog.year);
                return;
            case 2:
                dialog.month = newVal;
                setDayRange(dialog, dialog.year);
                return;
            default:
                dialog.month = newVal;
                setDayRange(dialog, 2025);
        }
    }

    private static void setDayRange(RepeatDatePickDialog dialog, int year) {
        Calendar calendar = Calendar.getInstance();
        // Day 1, so set does not roll over into the next month.
        calendar.set(year, dialog.month, 1);
        dialog.getBinding().dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
