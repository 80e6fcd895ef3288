/*
 * Kotlin Function1 callback that routes picker and color choices to a DiyStatusBarActivity, with a
 * kind code choosing the branch. Most branches record the choice on the activity and then pass an
 * update object (StatusBarUpdate, DbQueryTask or DiyWidgetLambda) to forEachStatusBar so each
 * status bar preview receives it. Color branches also sync the matching ColorAdapter. Each branch
 * returns Unit, and a branch whose adapter is still null throws through
 * throwUninitializedPropertyAccessException with the property name.
 */
package unnamed;

import android.content.Intent;

import com.live.wallpaper.theme.background.launcher.free.activity.DiyStatusBarActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DiyStatusBarCallback implements Function1 {
    /**
     * Fixed at construction; it decides both the branch and the argument type expected, so a
     * mismatched argument fails its cast.
     */
    public final int kind;
    public final DiyStatusBarActivity activity;

    public DiyStatusBarCallback(DiyStatusBarActivity diyStatusBarActivity, int i) {
        this.kind = i;
        this.activity = diyStatusBarActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Integer num = null;
        DiyStatusBarActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // Kind 0 stores the picked id even when the pick was cancelled; a cancelled pick
                // or a non-Integer value sends a null Integer with update code 2.
                PickerResult it = (PickerResult) obj;
                activity.selectedEmojiId = it.id;
                if (!it.cancelled) {
                    Object obj2 = it.value;
                    if (obj2 instanceof Integer) {
                        num = (Integer) obj2;
                    }
                }
                StatusBarUpdate statusBarUpdate = new StatusBarUpdate(2, num);
                activity.forEachStatusBar(statusBarUpdate);
                return unit;
            case 1:
                PickerResult resId = (PickerResult) obj;
                activity.selectedAnimationId = resId.id;
                // Kind 1: a cancelled pick passes null text to the DbQueryTask.
                DbQueryTask dbQueryTask = new DbQueryTask(resId.cancelled ? null : resId.text, 2);
                activity.forEachStatusBar(dbQueryTask);
                return unit;
            case 2:
                // Kind 2 saves the adapter's current color into defaultColors at lastIndex and
                // clears that tab's entry in tabSelections before applying the new color.
                int color = (Integer) obj;
                int[] textColors = activity.defaultColors;
                int i = activity.lastIndex;
                ColorAdapter colorAdapter = activity.colorAdapter;
                if (colorAdapter != null) {
                    textColors[i] = colorAdapter.getCurrentColor();
                    activity.tabSelections[activity.lastIndex] = null;
                    // Tab 0 also recolors the battery, pairing the new color with the adapter's
                    // color.
                    if (activity.lastIndex == 0) {
                        ColorAdapter colorAdapter2 = activity.colorAdapter;
                        if (colorAdapter2 != null) {
                            activity.applyBatteryColors(color, colorAdapter2.getCurrentColor());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("colorAdapter");
                            throw null;
                        }
                    }
                    // On the initial tab the color becomes the default, but previews are recolored
                    // only when no background image is set.
                    if (activity.lastIndex == activity.initialTab) {
                        activity.defaultColor = Integer.valueOf(color);
                        if (activity.backgroundImageUri == null) {
                            DiyWidgetLambda diyWidgetLambda = new DiyWidgetLambda(color, 1);
                            activity.forEachStatusBar(diyWidgetLambda);
                        }
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("colorAdapter");
                throw null;
            case 3:
                Boolean b = (Boolean) obj;
                activity.pendingApply = b;
                return unit;
            case 4:
                Integer num2 = (Integer) obj;
                int index = 0;
                // Kind 4: a null index becomes 0.
                if (num2 != null) {
                    index = num2;
                }
                activity.selectedIndex = index;
                return unit;
            case 5:
                int color2 = (Integer) obj;
                // Kind 5 is the reverse of kind 2: the color is stored as the tab's selection,
                // while defaultColors at lastIndex and the adapter's current color are set to -1;
                // on tab 0 the battery gets -1 as its second color.
                activity.tabSelections[activity.lastIndex] = Integer.valueOf(color2);
                activity.defaultColors[activity.lastIndex] = -1;
                ColorAdapter colorAdapter3 = activity.colorAdapter;
                if (colorAdapter3 != null) {
                    colorAdapter3.setCurrentColor(-1);
                    if (activity.lastIndex == 0) {
                        activity.applyBatteryColors(color2, -1);
                    }
                    if (activity.lastIndex == activity.initialTab) {
                        activity.defaultColor = Integer.valueOf(color2);
                        if (activity.backgroundImageUri == null) {
                            DiyWidgetLambda diyWidgetLambda2 = new DiyWidgetLambda(color2, 1);
                            activity.forEachStatusBar(diyWidgetLambda2);
                        }
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("colorAdapter");
                throw null;
            case 6:
                Intent it2 = (Intent) obj;
                // Kind 6 hands the given Intent straight to the image picker launcher with no
                // options.
                activity.imagePickerLauncher.launch(it2, null);
                return unit;
            case 7:
                PickerResult resId2 = (PickerResult) obj;
                activity.selectedBatteryEmojiId = resId2.id;
                // Kind 7 follows kind 0 for the battery emoji, with update code 0.
                if (!resId2.cancelled) {
                    Object obj3 = resId2.value;
                    if (obj3 instanceof Integer) {
                        num = (Integer) obj3;
                    }
                }
                StatusBarUpdate statusBarUpdate2 = new StatusBarUpdate(0, num);
                activity.forEachStatusBar(statusBarUpdate2);
                return unit;
            case 8:
                int color3 = (Integer) obj;
                // Kind 8 sets the text color and resets the battery percent adapter to -1; kind 12
                // sets the same text color without touching any adapter.
                activity.selectedTextColor = Integer.valueOf(color3);
                ColorAdapter colorAdapter4 = activity.batteryPercentColorAdapter;
                if (colorAdapter4 != null) {
                    colorAdapter4.setCurrentColor(-1);
                    DiyWidgetLambda diyWidgetLambda3 = new DiyWidgetLambda(color3, 2);
                    activity.forEachStatusBar(diyWidgetLambda3);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("batteryPercentColorAdapter");
                throw null;
            case 9:
                int color4 = (Integer) obj;
                ColorAdapter colorAdapter5 = activity.functionColorAdapter;
                if (colorAdapter5 != null) {
                    // Kind 9 pairs the color with the function adapter's current color, while kind
                    // 10 resets that adapter to -1 and passes -1.
                    activity.applyColor(color4, colorAdapter5.getCurrentColor());
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("functionColorAdapter");
                throw null;
            case 10:
                int color5 = (Integer) obj;
                ColorAdapter colorAdapter6 = activity.functionColorAdapter;
                if (colorAdapter6 != null) {
                    colorAdapter6.setCurrentColor(-1);
                    activity.applyColor(color5, -1);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("functionColorAdapter");
                throw null;
            case 11:
                PickerResult resId3 = (PickerResult) obj;
                activity.selectedBatteryIconId = resId3.id;
                // Kind 11 ignores the cancelled flag and sends an update with code 1 only when the
                // value is an Integer; otherwise only the id is stored.
                Object obj4 = resId3.value;
                if (obj4 instanceof Integer) {
                    num = (Integer) obj4;
                }
                Integer valueOf = num;
                if (valueOf != null) {
                    StatusBarUpdate statusBarUpdate3 = new StatusBarUpdate(1, valueOf);
                    activity.forEachStatusBar(statusBarUpdate3);
                    return unit;
                }
                return unit;
            case 12:
                int color6 = (Integer) obj;
                activity.selectedTextColor = Integer.valueOf(color6);
                DiyWidgetLambda diyWidgetLambda4 = new DiyWidgetLambda(color6, 2);
                activity.forEachStatusBar(diyWidgetLambda4);
                return unit;
            default:
                // Any other kind takes an icon model and reapplies function color, then function
                // size, for its name.
                DiyStatusBarIconModel model = (DiyStatusBarIconModel) obj;
                String name = model.name;
                activity.selectedIconName = name;
                activity.applyFunctionColor(name);
                activity.applyFunctionSize(name);
                return unit;
        }
    }
}
