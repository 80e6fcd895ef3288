/*
 * One click listener that runs one of thirty branches on target, chosen by type: finishing
 * activities, dismissing dialogs, calling fragment methods, handing the tap to library helpers,
 * clearing a text field, or building a repeat-date string. The two-argument constructor pairs any
 * type with a target. The three-argument constructor fixes type 3 and also stores an adapter and
 * position, which only case 3 reads. Type and target are final, so each instance does the same
 * thing on every tap.
 */
package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.inmobi.media.Ao;
import com.inmobi.media.Bo;
import com.live.wallpaper.theme.background.launcher.free.activity.AIStatementActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.BatteryManagerActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupBigFileActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupCompressActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupFullListActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.ControlGuideActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.ControlPermissionsActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetEditActivity;
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton;
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView;
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;
import com.elbelix.widget.wallpaper.centercontroller.views.BrightnessDetailsControllerView;
import com.elbelix.widget.wallpaper.centercontroller.views.CenterControllerView;

import java.util.Arrays;

public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Values 0 to 28 have their own case. Every other value, negative ones included, takes the
     * default branch.
     */
    public final int type;
    /**
     * Each branch casts this to the class it expects. A type paired with a target of another class
     * throws ClassCastException on the first tap.
     */
    public final Object target;
    /** The list of the tapped item and its position (type 3). */
    public BaseListAdapter adapter;
    /**
     * Index handed to the adapter's click listener in case 3. It is set at construction and
     * nothing here changes it afterwards.
     */
    public int position;

    /**
     * This constructor always uses type 3: a tap on the item at position i2 of binder.
     */
    public ClickDispatcher3(BaseItemHolder holder, BaseListAdapter binder, int i2) {
        this.type = 3;
        this.target = holder;
        this.adapter = binder;
        this.position = i2;
    }

    @Override
    public final void onClick(View view) {
        // Every case returns right after its action, so exactly one action runs per tap.
        switch (this.type) {
            case 0:
                ((AIStatementActivity) this.target).finish();
                return;
            case 1:
                // Passes the target and the tapped view to Ao.a.
                Ao.a((Bo) this.target, view);
                return;
            case 2:
                ((IconPickerFragment) this.target).toggleSelectAll();
                return;
            case 3:
                ((BaseItemHolder) this.target).getClass();
                // The list's click handler, set by the row hosting the list, opens the item.
                if (this.adapter.clickListener != null) {
                    // Reached only when a click listener is set. With none, the tap does nothing.
                    this.adapter.clickListener.onItemClick(this.position);
                }
                return;
            case 4:
                // Finishes the fragment's host activity, not just the fragment.
                BillListFragment billListFragment = (BillListFragment) this.target;
                Activity activity = billListFragment.getActivity();
                // getActivity returns null once the fragment is detached, and then the finish is
                // skipped.
                if (activity != null) {
                    activity.finish();
                }
                return;
            case 5:
                ((ThemeTabFragment) this.target).refreshData();
                return;
            case 6:
                ((BatteryManagerActivity) this.target).finish();
                return;
            case 7:
                RepeatDatePickDialog repeatDatePickDialog = (RepeatDatePickDialog) this.target;
                CallbackDispatcher callbackDispatcher = repeatDatePickDialog.callback;
                // repeatType picks the format. 0 uses the year, month and day pickers. 1 uses
                // month and day with year 0000. 2 uses only the day. Any other value uses only the
                // weekday picker.
                int i = repeatDatePickDialog.repeatType;
                // Builds year-month-day-weekday joined by dashes. The month picker is zero-based,
                // so 1 is added, and month and day are padded to two digits. Type 1 with month
                // picker 2 and day 5 gives 0000-03-05-0. Type 2 with day 7 gives 0000-00-07-0.
                // Type 3 with weekday 4 gives 0000-00-00-4, unpadded.
                String str = i != 0 ? i != 1 ? i != 2 ? "0000-00-00-" + repeatDatePickDialog.getBinding().weekdayPicker.getValue() : "0000-00-" + String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(repeatDatePickDialog.getBinding().dayPicker.getValue())}, 1)) + "-0" : "0000-" + String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(repeatDatePickDialog.getBinding().monthPicker.getValue() + 1)}, 1)) + "-" + String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(repeatDatePickDialog.getBinding().dayPicker.getValue())}, 1)) + "-0" : repeatDatePickDialog.getBinding().yearPicker.getValue() + "-" + String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(repeatDatePickDialog.getBinding().monthPicker.getValue() + 1)}, 1)) + "-" + String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(repeatDatePickDialog.getBinding().dayPicker.getValue())}, 1)) + "-0";
                // The dialog's callback target must be a WidgetEditActivity. It gets the type and
                // string, then redraws through updateRepeat.
                WidgetEditActivity widgetEditActivity = (WidgetEditActivity) callbackDispatcher.target;
                widgetEditActivity.repeatType = i;
                widgetEditActivity.repeatValue = str;
                widgetEditActivity.updateRepeat();
                // The dialog closes only after the activity has been updated.
                repeatDatePickDialog.dismiss();
                return;
            case 8:
                ((ReportDialog) this.target).dismiss();
                return;
            case 9:
                ((InstallDialog) this.target).dismiss();
                return;
            case 10:
                // With no details listener set the tap does nothing. Otherwise the listener is
                // cast to CenterControllerView and its panel is hidden.
                DetailsNavigationListener detailsListener = ((BrightnessDetailsControllerView) this.target).getDetailsListener();
                if (detailsListener != null) {
                    ((CenterControllerView) detailsListener).hideDetailsPanel();
                }
                return;
            case 11:
                ((CleanupBigFileActivity) this.target).finish();
                return;
            case 12:
                ((ThunkFunction) ((AsyncCodecAdapterFactory) this.target).action).invoke();
                return;
            case 13:
                ((CleanupCompressActivity) this.target).finish();
                return;
            case 14:
                ((CleanupFullListActivity) this.target).finish();
                return;
            case 15:
                SearchInputController inputController = (SearchInputController) this.target;
                EditText editText = inputController.editText;
                // With no EditText the tap does nothing, and onTextCleared is not called.
                if (editText != null) {
                    Editable text = editText.getText();
                    // A null Editable skips the clear, but onTextCleared still runs.
                    if (text != null) {
                        text.clear();
                    }
                    inputController.onTextCleared();
                    return;
                }
                return;
            case 16:
                // Cases 16 to 27 pass the target and the tapped view to the static a method of the
                // matching component class.
                ComponentButton.a((ComponentButton) this.target, view);
                return;
            case 17:
                ComponentFrameLayout.a((ComponentFrameLayout) this.target, view);
                return;
            case 18:
                ComponentGridView.a((ComponentGridView) this.target, view);
                return;
            case 19:
                ComponentHorizontalScrollView.a((ComponentHorizontalScrollView) this.target, view);
                return;
            case 20:
                ComponentImageView.a((ComponentImageView) this.target, view);
                return;
            case 21:
                ComponentInduceClickView.a((ComponentInduceClickView) this.target, view);
                return;
            case 22:
                ComponentLinearLayout.a((ComponentLinearLayout) this.target, view);
                return;
            case 23:
                ComponentListView.a((ComponentListView) this.target, view);
                return;
            case 24:
                ComponentRelativeLayout.a((ComponentRelativeLayout) this.target, view);
                return;
            case 25:
                ComponentScrollView.a((ComponentScrollView) this.target, view);
                return;
            case 26:
                ComponentTextView.a((ComponentTextView) this.target, view);
                return;
            case 27:
                ComponentWebView.a((ComponentWebView) this.target, view);
                return;
            case 28:
                ((ControlGuideActivity) this.target).finish();
                return;
            // Reached for type 29 and any value outside 0 to 28.
            default:
                ((ControlPermissionsActivity) this.target).finish();
                return;
        }
    }

    /**
     * Leaves adapter null and position 0. A type 3 listener therefore needs the three-argument
     * constructor, because case 3 reads adapter.
     */
    public ClickDispatcher3(Object obj, int i2) {
        this.type = i2;
        this.target = obj;
    }
}
