/*
 * Handles checkbox toggles for three unrelated screens, with kind choosing which one: an icon-pack
 * item row, the settings widget-to-icon switch, or a yads.qx4 callback. The fields source and
 * target hold the owner and its companion object, and each kind casts them to its own types. The
 * first constructor always gives kind 0, while the three-argument one accepts any kind.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.live.wallpaper.theme.background.launcher.free.activity.SettingsActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.Try2InstallIconActivity;
import com.themekit.widgets.themes.R;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object source;
    public final Object target;

    /**
     * Always builds a kind-0 listener; the int argument is ignored.
     */
    public CheckedChangeListener(Source source, DiyIconPackItem diyIconPackItem, int i) {
        this.kind = 0;
        this.source = source;
        this.target = diyIconPackItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (this.kind) {
            case 0: {
                Source owner = (Source) this.source;
                DiyIconPackItem item = (DiyIconPackItem) this.target;
                // getClass serves only as a null check: a null button throws before any state is
                // read.
                button.getClass();
                Activity activity = owner.activity;
                // Ignores the toggle once the activity is finishing or destroyed, so no toast or
                // state change reaches a dead screen.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    DiyIconPackItem current = owner.item;
                    // Skips the work when the bound item already has this selection state, so
                    // setting the box to the value already stored changes nothing.
                    if (current == null || current.getSelected() != checked) {
                        if (checked) {
                            String name = item.getName();
                            // Selection is refused for an item with no name or one that is not
                            // enabled. The box is set back to unchecked and a toast asks for a
                            // target.
                            if (name == null || name.length() == 0 || !item.enabled) {
                                IconPackItemBinding binding = owner.binding;
                                if (binding != null) {
                                    binding.iconSelect.setChecked(false);
                                }
                                Toast.makeText(activity, R.string.need_target, Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // The new state goes to the item currently bound to the owner, read again
                        // here, while the name check above used the captured item.
                        DiyIconPackItem selectedItem = owner.item;
                        if (selectedItem != null) {
                            selectedItem.setSelected(checked);
                        }
                        // The owner's handler is told after the state is stored; the cast requires
                        // it to be a HideListener.
                        HideListener clickHandler = (HideListener) owner.clickHandler;
                        if (clickHandler != null) {
                            clickHandler.onHide();
                        }
                    }
                }
                return;
            }
            case 1: {
                SettingsActivity activity = (SettingsActivity) this.source;
                BooleanBox clickReplace = (BooleanBox) this.target;
                button.getClass();
                // Turning the switch on while a change is pending does four things: it marks
                // clickReplace, unchecks the toggle, shows the hint dialog instead, and the
                // unchecking re-enters this method with checked false.
                if (checked && activity.hasPendingChange) {
                    clickReplace.value = true;
                    SettingsViewHolder settingsViewHolder = activity.binding;
                    if (settingsViewHolder == null) {
                        // The helper throws when binding was never set, so the following throw is
                        // never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    settingsViewHolder.toggleOne.setChecked(false);
                    // The dialog's listener delegates back to this activity with kind 0.
                    DelegatingInvoker invoker = new DelegatingInvoker(activity, 0);
                    WidgetHintDialog dialog = new WidgetHintDialog();
                    dialog.listener = invoker;
                    androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    dialog.show(supportFragmentManager, "icon_change_widget_hint");
                } else {
                    // Every other change, including the revert above, marks a change as pending,
                    // sets iconMode to 1 and stores ICON_REPLACE_WIDGET_MODE as false.
                    activity.hasPendingChange = true;
                    Try2InstallIconActivity.iconMode = 1;
                    // Below API 26 the write goes through PrefsUtil. From 26 on, it edits the same
                    // ad_mediation_prefs file directly in private mode (0) with apply().
                    if (Build.VERSION.SDK_INT < 26) {
                        PrefsUtil.put(PrefsUtil.getPrefs("ad_mediation_prefs"), "ICON_REPLACE_WIDGET_MODE", Boolean.FALSE);
                    } else {
                        SharedPreferences sharedPreferences = activity.getApplicationContext()
                                .getSharedPreferences("ad_mediation_prefs", 0);
                        sharedPreferences.getClass();
                        sharedPreferences.edit().putBoolean("ICON_REPLACE_WIDGET_MODE", false).apply();
                    }
                    // Only an unflagged change is logged, so the revert triggered above is not
                    // counted; the flag is then cleared for the next toggle.
                    if (!clickReplace.value) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "false");
                        AnalyticsLogger.logEvent(bundle, "A_SettingA_Widget2Icon_onClick");
                    }
                    clickReplace.value = false;
                }
                return;
            }
            default:
                // Any other kind forwards the button and its state to yads.qx4.a, with the stored
                // pair cast to that method's types.
                yads.qx4.a((yads.qx4) this.source, (yads.lg0) this.target, button, checked);
                return;
        }
    }

    /**
     * General constructor; source and target must match the casts that the given kind performs.
     */
    public CheckedChangeListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.target = obj2;
    }
}
