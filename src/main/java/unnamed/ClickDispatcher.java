/*
 * One click listener shared by several screens: kind picks a branch of onClick, and the four
 * Object fields carry that branch's collaborators, cast only when a click arrives. Kind 0
 * validates and saves an edited config value, kind 1 logs a list-button event and opens an editor
 * screen, kind 2 reveals hidden rows of a text group, and kinds 3 and 4 apply a track override
 * chosen in a settings popup. Kind 5 and every other value forward to static handlers. Each
 * creator must put objects in the slots its kind casts, or the click throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlPageActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyStatusBarActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.MyDIYWidgetsActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.MyIconsActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetXLargeActivity;
import com.live.wallpaper.theme.background.launcher.free.ui.view.MultipleTextViewGroup;
import com.themekit.widgets.themes.R;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

// Click listener that picks its handler by kind; the four captured objects
// are interpreted per kind.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 5 have their own branch; any other value takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object owner;
    public final Object tag;
    public final Object extra;

    /**
     * Fixes kind 1 and stores each argument in the slot that case 1 casts: source in target,
     * typeName in tag, fragment in owner, widgetKind in extra.
     */
    public ClickDispatcher(PageSource source, String typeName, Fragment fragment, WidgetKind widgetKind) {
        this.kind = 1;
        this.target = source;
        this.tag = typeName;
        this.owner = fragment;
        this.extra = widgetKind;
    }

    @Override
    public void onClick(View view) {
        Object extra = this.extra;
        Object tag = this.tag;
        Object owner = this.owner;
        Object target = this.target;
        switch (kind) {
            case 5: {
                // Passes target, owner, tag, extra and the clicked view, in that order.
                com.applovin.impl.b2.U((com.applovin.impl.b2) target, (com.applovin.impl.sdk.ad.b) owner,
                        (com.applovin.impl.sdk.l) tag, (Activity) extra, view);
                return;
            }
            case 0: {
                boolean unchanged;
                EditText editText = (EditText) target;
                ConfigEditor editor = (ConfigEditor) owner;
                ConfigEntry item = (ConfigEntry) extra;
                String valueType = (String) tag;
                String newValue = editText.getText().toString();
                // The text currently shown in the binding's value view is the stored value the
                // edit is compared against.
                String initValue = ((TextView) editor.binding.valueText).getText().toString();
                if (newValue == null && initValue == null) {
                    unchanged = true;
                } else if (newValue != null && initValue != null) {
                    // When both strings parse as JSON objects they are compared by their
                    // re-serialized form, so {"a": 1} and {"a":1} both become {"a":1} and count as
                    // unchanged.
                    try {
                        JSONObject json1 = new JSONObject(newValue);
                        JSONObject json2 = new JSONObject(initValue);
                        unchanged = Intrinsics.areEqual(json1.toString(), json2.toString());
                    } catch (Exception e) {
                        // If either side is not a JSON object, such as the plain text abc, exact
                        // string equality decides.
                        unchanged = newValue.equals(initValue);
                    }
                } else {
                    unchanged = false;
                }
                if (unchanged) {
                    Toast.makeText(view.getContext(), "no value changed", 0).show();
                } else {
                    // Each value type has its own check; any other type returns without saving or
                    // showing a message.
                    switch (valueType) {
                        case "JSON":
                            boolean valid;
                            // Only the trimmed copy is checked for blankness and parsed; the
                            // untrimmed text is what gets saved.
                            String trimmed = StringUtils.trim(editText.getText().toString()).toString();
                            if (trimmed != null && !StringUtils.isBlank(trimmed)) {
                                try {
                                    FlowCollectHelper.parseJson(trimmed);
                                    valid = true;
                                } catch (Exception e) {
                                    valid = false;
                                }
                            } else {
                                valid = false;
                            }
                            if (valid) {
                                editor.saveValue(editText.getText().toString(), item);
                            } else {
                                Toast.makeText(view.getContext(), "wrong json value", 0).show();
                            }
                            break;
                        case "String":
                            // Only a zero-length value is refused; whitespace such as a single
                            // space is saved.
                            boolean empty = editText.getText().toString().length() == 0 ? true : false;
                            if (empty) {
                                Toast.makeText(view.getContext(), "empty value", 0).show();
                            } else {
                                editor.saveValue(editText.getText().toString(), item);
                            }
                            break;
                        case "Boolean":
                            // Only the exact lowercase strings true and false pass; True or a
                            // padded " true" is refused.
                            if (!Intrinsics.areEqual(editText.getText().toString(), "false") && !Intrinsics.areEqual(editText.getText().toString(), "true")) {
                                Toast.makeText(view.getContext(), "wrong boolean value", 0).show();
                            } else {
                                editor.saveValue(editText.getText().toString(), item);
                            }
                            break;
                        default:
                            return;

                    }
                }
                return;
            }
            case 1: {
                PageSource source = (PageSource) target;
                String typeName = (String) tag;
                Fragment fragment = (Fragment) owner;
                WidgetKind item = (WidgetKind) extra;
                String from;

                // Branches on the enum's declaration position, so reordering the PageSource
                // constants changes which event is logged. Ordinals 12 and 15 both log
                // wallpaperlist; any other ordinal logs nothing, and the navigation below still
                // runs.
                switch (source.ordinal()) {
                    case 15:
                    case 12:
                        from = "wallpaperlist";
                        TemplateFormatter.logEvent("from", from, "type", typeName, "A_ListButton_onClick");
                        break;

                    case 13:
                        from = "iconlist";
                        TemplateFormatter.logEvent("from", from, "type", typeName, "A_ListButton_onClick");
                        break;
                    case 14:
                        from = "widgetlist";
                        TemplateFormatter.logEvent("from", from, "type", typeName, "A_ListButton_onClick");
                        break;
                    case 19:
                        from = "controllist";
                        TemplateFormatter.logEvent("from", from, "type", typeName, "A_ListButton_onClick");
                        break;
                    case 11:
                        from = "themelist";
                        TemplateFormatter.logEvent("from", from, "type", typeName, "A_ListButton_onClick");
                        break;
                    default:
                        break;
                }

                // A fragment with no activity yields null, and the click then only logs.
                Context context = fragment.getActivity();
                if (context != null) {
                    // The mapping array turns the widget kind's ordinal into a case from 1 to 5;
                    // an unmapped kind reports an unexpected branch and opens nothing.
                    switch (WidgetKindMappings.$EnumSwitchMapping$1[item.ordinal()]) {
                        case 1:
                            Intent intent = new Intent(context, MyDIYWidgetsActivity.class);
                            // Cases 1, 2, 4 and 5 set the same flag value on their intent; the
                            // control page in case 3 starts without it.
                            intent.setFlags(268435456);
                            context.startActivity(intent);
                            break;
                        case 2:
                            // The icon screen opens only when shortcuts are supported; otherwise a
                            // long toast gives the reason.
                            if (!CollectionArrays.isShortcutSupported(context)) {
                                Toast.makeText(context, R.string.shortcut_error_not_support, 1).show();
                            } else {
                                Intent intent2 = new Intent(context, MyIconsActivity.class);
                                intent2.addFlags(268435456);
                                context.startActivity(intent2);
                            }
                            break;
                        case 3:
                            int mode = DiyControlPageActivity.DEFAULT_MODE;
                            Intent intent3 = new Intent(context, DiyControlPageActivity.class);
                            context.startActivity(intent3);
                            break;
                        case 4:
                            Intent intent8 = new Intent(context, WidgetXLargeActivity.class);
                            intent8.setFlags(268435456);
                            context.startActivity(intent8);
                            break;
                        case 5:
                            Intent intent9 = new Intent(context, DiyStatusBarActivity.class);
                            intent9.addFlags(268435456);
                            context.startActivity(intent9);
                            break;
                        default:
                            ErrorReporter.unexpectedBranch();
                            break;
                    }
                }
                return;
            }
            case 2: {
                Counter counter = (Counter) target;
                MultipleTextViewGroup group = (MultipleTextViewGroup) owner;
                HashMap rowViews = (HashMap) tag;
                ImageView moreButton = (ImageView) extra;
                List items = MultipleTextViewGroup.DEFAULT_ITEMS;
                // The counter is clamped to the last valid row index: count 5 with rowCount 3
                // gives lastRow 2, so rows 1 and 2 are revealed. Row 0 is never touched by this
                // loop.
                int lastRow = counter.count;
                int rowCount = group.rowCount;
                if (lastRow >= rowCount) {
                    lastRow = rowCount - 1;
                }
                // Show every row from 1 up to lastRow, then hide the button.
                if (1 <= lastRow) {
                    int row = 1;
                    while (true) {
                        // Rows are looked up by their number; a row with no entry in the map is
                        // skipped.
                        List<View> viewList = (List<View>) rowViews.get(row);
                        if (viewList != null) {
                            for (View viewItem : viewList) {
                                viewItem.setVisibility(0);
                            }
                        }
                        if (row == lastRow) {
                            break;
                        } else {
                            row++;
                        }
                    }
                }
                // The button is hidden even when lastRow is below 1 and no row was revealed.
                moreButton.setVisibility(8);
                return;
            }
            case 3: {
                DialogPresenter presenter = (DialogPresenter) target;
                ThemeKey selectionOverride = (ThemeKey) tag;
                ThemeTarget item2 = (ThemeTarget) extra;
                ScreenState screenState = (ScreenState) owner;
                ScreenStateImpl screenStateImpl = (ScreenStateImpl) screenState;

                // When command 29 is unavailable the click is ignored and the popup stays open.
                if (screenStateImpl.isCommandAvailable(29)) {
                    TrackSelectionParams params = screenStateImpl.getTrackParams();
                    // The builder starts from the current parameters, so settings outside this
                    // override carry over.
                    TrackSelectionParamsBuilder builder = new TrackSelectionParamsBuilder(params);
                    TrackOverride override = new TrackOverride(selectionOverride, ListFactory.of(item2.trackIndex));
                    ThemeKey themeKey = override.group;
                    builder.clearOverridesOfType(themeKey.type);
                    builder.overrides.put(themeKey, override);
                    builder.applyTrackType(item2.info.group.type);
                    // The rebuilt parameters are written back before the label is reported and the
                    // popup dismissed.
                    screenStateImpl.setTrackParams(new TrackSelectionParams(builder));
                    presenter.onItemSelected(item2.label);
                    ((PlayerPanel) presenter.host).settingsPopup.dismiss();
                }
                return;
            }
            case 4: {
                DialogPresenter presenter = (DialogPresenter) target;
                PlaybackState playbackState = (PlaybackState) owner;
                ThemeKeyV2 selectionOverride = (ThemeKeyV2) tag;
                ThemeTargetV2 item2 = (ThemeTargetV2) extra;

                // Same steps as kind 3 on the second set of types, but with no
                // command-availability check, so every click applies the override.
                PlaybackStateImpl playbackStateImpl = (PlaybackStateImpl) playbackState;
                TrackSelectionParamsV2 params = playbackStateImpl.getTrackParams();
                TrackSelectionParamsV2Builder builder = new TrackSelectionParamsV2Builder(params);
                TrackOverrideV2 override = new TrackOverrideV2(selectionOverride, ListFactory.of(item2.trackIndex));
                ThemeKeyV2 themeKey = override.group;
                builder.clearOverridesOfType(themeKey.type);
                builder.overrides.put(themeKey, override);
                builder.applyTrackType(item2.info.group.type);
                playbackStateImpl.setTrackParams(new TrackSelectionParamsV2(builder));
                presenter.onItemSelected(item2.label);
                ((PlayerPanelV2) presenter.host).settingsPopup.dismiss();
                return;
            }
            default:
                // Kinds outside 0 to 5 land here and forward the same arguments as kind 5 to
                // another static method.
                com.applovin.impl.c2.W((com.applovin.impl.c2) target, (com.applovin.impl.sdk.ad.b) owner,
                        (com.applovin.impl.sdk.l) tag, (Activity) extra, view);
                return;
        }
    }

    /**
     * Arguments come in the order target, owner, tag, extra, kind, not in field order; each caller
     * must place its objects in the slots its kind casts.
     */
    public ClickDispatcher(Object target, Object owner, Object tag, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
        this.tag = tag;
        this.extra = extra;
    }
}
