/*
 * Bottom dialog for picking a repeat rule and its date: a type picker offers four repeat options,
 * and the year, month, weekday and day pickers are shown or hidden to match. onInit inflates the
 * layout and builds the binding. onCreate then fills picker ranges and labels from the current
 * date, attaches listeners and calls updatePickers to lay out the pickers for repeatType. Picker
 * changes go to PickerChangeListener instances and the confirm button to ClickDispatcher3, each
 * given this dialog and a code.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.themekit.widgets.themes.R;

import java.util.Calendar;
import java.util.Collection;

public final class RepeatDatePickDialog extends BottomDialog {
    /**
     * Set only by onInit once every required view is found; read it through getBinding.
     */
    public RepeatDatePickBinding binding;
    public final String[] repeatOptions;
    /**
     * Index into repeatOptions, matching the type picker's range 0..3; it starts at 0.
     */
    public int repeatType;
    /**
     * Zero-based like Calendar.MONTH, matching the month picker's range 0..11.
     */
    public int month;
    public int year;
    public final CallbackDispatcher callback;

    public RepeatDatePickDialog(Context context, CallbackDispatcher callback) {
        super(context);
        this.callback = callback;
        this.repeatOptions = new String[]{"No repetition", "Every year", "Every month", "Weekly"};
    }

    @Override
    public void onInit(Context context) {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_bottom_date_pick, null, false);
        // i holds the ID of the view being looked up, so when a lookup fails the error names the
        // first missing view.
        int i = R.id.confirm;
        TextView confirm = (TextView) ViewFinder.findChild(R.id.confirm, inflate);
        if (confirm != null) {
            i = R.id.date_picker_layout;
            LinearLayout datePickerLayout = (LinearLayout) ViewFinder.findChild(R.id.date_picker_layout, inflate);
            if (datePickerLayout != null) {
                i = R.id.day_picker;
                NumberPicker dayPicker = (NumberPicker) ViewFinder.findChild(R.id.day_picker, inflate);
                if (dayPicker != null) {
                    i = R.id.mon_picker;
                    NumberPicker monPicker = (NumberPicker) ViewFinder.findChild(R.id.mon_picker, inflate);
                    if (monPicker != null) {
                        i = R.id.type_picker;
                        NumberPicker typePicker = (NumberPicker) ViewFinder.findChild(R.id.type_picker, inflate);
                        if (typePicker != null) {
                            i = R.id.week_picker;
                            NumberPicker weekPicker = (NumberPicker) ViewFinder.findChild(R.id.week_picker, inflate);
                            if (weekPicker != null) {
                                i = R.id.year_picker;
                                NumberPicker yearPicker = (NumberPicker) ViewFinder.findChild(R.id.year_picker, inflate);
                                if (yearPicker != null) {
                                    this.binding = new RepeatDatePickBinding((ConstraintLayout) inflate, confirm, dayPicker, monPicker, typePicker, weekPicker, yearPicker);
                                    setContentView(getBinding().root);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the binding is then left unset.
        ErrorLogger.error("Missing required view with ID: ".concat((inflate).getResources().getResourceName(i)));
    }

    public RepeatDatePickBinding getBinding() {
        RepeatDatePickBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // The throw null closes this branch for the compiler, so the method never returns
            // null.
            throw null;
        } else {
            return binding;
        }
    }

    // 0: no repetition, 1: every year, 2: every month, 3: weekly
    public void updatePickers() {
        switch (this.repeatType) {
            case 0:
                getBinding().yearPicker.setVisibility(View.VISIBLE);
                getBinding().monthPicker.setVisibility(View.VISIBLE);
                getBinding().weekPicker.setVisibility(View.GONE);
                getBinding().dayPicker.setVisibility(View.VISIBLE);
                getBinding().monthPicker.setValue(Calendar.getInstance().get(Calendar.MONTH));
                NumberPicker dayPicker = getBinding().dayPicker;
                Calendar calendar = Calendar.getInstance();
                // Days are counted for the stored year and month, not for the month just written
                // to the picker: month 3 (April) gives 30.
                calendar.set(this.year, this.month, 1);
                dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                // If today's day is above that maximum, the picker clamps it, because wrapping was
                // turned off in onCreate.
                getBinding().dayPicker.setValue(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                getBinding().yearPicker.setOnValueChangedListener(new PickerChangeListener(this, 1));
                getBinding().monthPicker.setOnValueChangedListener(new PickerChangeListener(this, 2));
                break;
            case 1:
                getBinding().yearPicker.setVisibility(View.GONE);
                getBinding().monthPicker.setVisibility(View.VISIBLE);
                getBinding().weekPicker.setVisibility(View.GONE);
                getBinding().dayPicker.setVisibility(View.VISIBLE);
                getBinding().monthPicker.setValue(Calendar.getInstance().get(Calendar.MONTH));
                NumberPicker yearlyDayPicker = getBinding().dayPicker;
                Calendar yearlyCalendar = Calendar.getInstance();
                // A fixed year is used instead of the stored one, so the day count of a yearly
                // rule depends only on the month.
                yearlyCalendar.set(2025, this.month, 1);
                yearlyDayPicker.setMaxValue(yearlyCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                // The day resets to 1 rather than to today, and day 1 exists in every month.
                getBinding().dayPicker.setValue(1);
                getBinding().monthPicker.setOnValueChangedListener(new PickerChangeListener(this, 3));
                break;
            case 2:
                getBinding().yearPicker.setVisibility(View.GONE);
                getBinding().monthPicker.setVisibility(View.GONE);
                getBinding().weekPicker.setVisibility(View.GONE);
                getBinding().dayPicker.setVisibility(View.VISIBLE);
                // Capping at 28 keeps the chosen day valid in every month, February included.
                getBinding().dayPicker.setMaxValue(28);
                getBinding().dayPicker.setValue(1);
                break;
            case 3:
                getBinding().yearPicker.setVisibility(View.GONE);
                getBinding().monthPicker.setVisibility(View.GONE);
                getBinding().weekPicker.setVisibility(View.VISIBLE);
                // Weekly shows only the weekday picker and keeps its current value.
                getBinding().dayPicker.setVisibility(View.GONE);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Year and month are read before the pickers are set up, because the year range and the
        // day count depend on them.
        this.year = Calendar.getInstance().get(Calendar.YEAR);
        this.month = Calendar.getInstance().get(Calendar.MONTH);
        // Wrapping is turned off on every picker before the ranges are set, so out-of-range values
        // are clamped, not wrapped.
        this.getBinding().typePicker.setWrapSelectorWheel(false);
        this.getBinding().yearPicker.setWrapSelectorWheel(false);
        this.getBinding().monthPicker.setWrapSelectorWheel(false);
        this.getBinding().weekPicker.setWrapSelectorWheel(false);
        this.getBinding().dayPicker.setWrapSelectorWheel(false);
        this.getBinding().typePicker.setMinValue(0);
        // Four values, one for each entry of repeatOptions, which supplies their labels.
        this.getBinding().typePicker.setMaxValue(3);
        this.getBinding().typePicker.setDisplayedValues(this.repeatOptions);
        this.getBinding().dayPicker.setFormatter(new DayFormatter());
        this.getBinding().typePicker.setOnValueChangedListener(new PickerChangeListener(this, 0));
        this.getBinding().confirm.setOnClickListener(new ClickDispatcher3(this, 7));
        this.getBinding().yearPicker.setMinValue(this.year);
        // The year range runs from the current year to 50 years ahead, 51 values in all.
        this.getBinding().yearPicker.setMaxValue(this.year + 50);
        this.getBinding().monthPicker.setMinValue(0);
        this.getBinding().monthPicker.setMaxValue(11);
        // The month name list gives one label for each value in 0..11, and the weekday names below
        // label 1..7.
        this.getBinding().monthPicker.setDisplayedValues((String[]) ((Collection) WidgetUtils.monthNames).toArray(new String[0]));
        this.getBinding().weekPicker.setMinValue(1);
        this.getBinding().weekPicker.setMaxValue(7);
        this.getBinding().weekPicker.setDisplayedValues((String[]) ((Collection) WidgetUtils.weekdayNames).toArray(new String[0]));
        // Only the minimum is fixed here; updatePickers sets the day maximum for each repeat type.
        this.getBinding().dayPicker.setMinValue(1);
        // Runs last, so visibility and the day range follow repeatType using the ranges set above.
        this.updatePickers();
    }
}
