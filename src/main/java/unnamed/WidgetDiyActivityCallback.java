/*
 * Applies the value passed to invoke to a WidgetDiyActivity's bigActionText view, and the mode
 * decides how. Mode 0 shows an integer and stores it as currentValue. Any other mode treats the
 * argument as a Boolean and enables the text only when it is false.
 */
package unnamed;

import com.live.wallpaper.theme.background.launcher.free.activity.WidgetDiyActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WidgetDiyActivityCallback implements Function1 {

    public final int mode;
    public final WidgetDiyActivity activity;

    public WidgetDiyActivityCallback(WidgetDiyActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        int mode = this.mode;
        WidgetDiyActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            default: {
                Boolean disabled = (Boolean) object;
                WidgetDiyBinding binding = activity.binding;
                // A null binding throws the uninitialized-property exception naming "binding", so
                // invoke must not run before the activity assigns it.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null Boolean throws NullPointerException when unboxed here. For example, true
                // disables the text.
                binding.bigActionText.setEnabled(!disabled);
                return unit;
            }
            case 0: {
                Integer value = (Integer) object;
                WidgetDiyBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Null counts as 0 for both the text and currentValue. For example, 7 shows "7"
                // and stores 7, while null shows "0" and stores 0.
                binding.bigActionText.setText(String.valueOf(value != null ? value.intValue() : 0));
                activity.currentValue = value != null ? value.intValue() : 0;
                return unit;
            }
        }
    }
}
