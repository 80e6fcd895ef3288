/*
 * One click listener class shared by several WidgetEditActivity buttons, with action choosing the
 * behaviour. Action 0 hides the soft keyboard and 1 closes the activity. Action 2 clears the
 * custom colour, name, repeat and countdown type, resets the title to the festival name and
 * deselects every colour option. Action 3 opens the repeat date picker. Any other value launches a
 * background task on the activity's lifecycle scope.
 */
package unnamed;

import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.live.wallpaper.theme.background.launcher.free.activity.WidgetEditActivity;
import com.live.wallpaper.theme.background.launcher.free.model.WidgetDetailItem;
import com.live.wallpaper.theme.background.launcher.free.model.WidgetEditColorSelectMode;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.lifecycle.LifecycleCoroutineScope;

public final class WidgetEditClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 through 3 have their own cases, and everything else takes
     * the default.
     */
    public final int action;
    public final WidgetEditActivity activity;

    public WidgetEditClickListener(WidgetEditActivity activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int action = this.action;
        WidgetEditActivity activity = this.activity;
        int stableMarker;
        switch (action) {
            case 0:
                stableMarker = WidgetEditActivity.stable;
                // The keyboard is hidden only when some view has focus and that view has a window
                // token; otherwise the click does nothing.
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    IBinder windowToken = currentFocus.getWindowToken();
                    if (windowToken != null) {
                        Object systemService = activity.getSystemService("input_method");
                        // Forces a NullPointerException if the input method service is
                        // unavailable, before the cast.
                        systemService.getClass();
                        ((InputMethodManager) systemService).hideSoftInputFromWindow(windowToken, 0);
                    }
                }
                break;
            case 1:
                stableMarker = WidgetEditActivity.stable;
                activity.finish();
                break;
            case 2:
                // Marks the countdown type as unselected and empties the three custom text choices
                // before the title is rebuilt.
                activity.selectedCountDownType = -1;
                String festivalText = "";
                activity.diyColor = festivalText;
                activity.diyName = festivalText;
                activity.repeatValue = festivalText;
                WidgetEditBinding binding = activity.binding;
                // Binding must be set before this button can work; an unset binding throws an
                // uninitialized property exception.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText etWidgetEditInput = binding.titleEdit;
                // Falls back to an empty festival name when there is no detail item or it has no
                // name, then passes the name through formatTitle.
                WidgetDetailItem widgetDetailItem = activity.detailItem;
                if (widgetDetailItem != null) {
                    String festivalName = widgetDetailItem.getFestivalName();
                    if (festivalName != null) {
                        festivalText = festivalName;
                    }
                }
                etWidgetEditInput.setText(activity.formatTitle(festivalText));
                activity.refreshPreview();
                // Every colour mode is deselected, then the same list is handed back to the
                // adapter so the list shows no selection.
                ArrayList colorModes = activity.colorModes;
                Iterator iterator = colorModes.iterator();
                while (iterator.hasNext()) {
                    WidgetEditColorSelectMode mode = (WidgetEditColorSelectMode) iterator.next();
                    mode.setSelected(false);
                }
                activity.colorAdapter.getValue().setItems(colorModes);
                break;
            case 3:
                stableMarker = WidgetEditActivity.stable;
                // The picker reports back through a CallbackDispatcher of kind 3 bound to this
                // activity.
                RepeatDatePickDialog repeatDatePickDialog = new RepeatDatePickDialog(activity, new CallbackDispatcher(activity, 3));
                repeatDatePickDialog.show();
                break;
            default:
                stableMarker = WidgetEditActivity.stable;
                LifecycleCoroutineScope scope = ListFactory.getLifecycleScope(activity);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // Runs task kind 6 on the activity's lifecycle scope with the io context, so the
                // task ends with the activity's lifecycle.
                CoroutineUtils.launch(scope, CoroutineContextHolder.io, null, new SuspendTaskCoroutine(activity, null, 6), 2);
        }


    }
}
