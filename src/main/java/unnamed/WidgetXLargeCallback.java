/*
 * Handles callbacks for a WidgetXLargeActivity, chosen by mode; each takes one argument and
 * returns Unit. Depending on the mode, it sets the background from a picked URI or a color, hides
 * a doll view by index, or starts a gallery pick for an editing position. Other modes enable or
 * fill the value text, or launch an image or gallery intent. Mode 0 hands the picker a new
 * instance in mode 4, which launches the gallery intent it receives, and both background modes end
 * with updatePreview.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.live.wallpaper.theme.background.launcher.free.activity.WidgetXLargeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WidgetXLargeCallback implements Function1 {

    public final int mode;
    public final WidgetXLargeActivity activity;

    public WidgetXLargeCallback(WidgetXLargeActivity widgetXLargeActivity, int mode) {
        this.mode = mode;
        this.activity = widgetXLargeActivity;
    }

    @Override
    public final Object invoke(Object object) {
        int mode2 = this.mode;
        WidgetXLargeActivity widgetXLargeActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (mode2) {
            // Runs for any mode not listed below, e.g. 7, and treats the argument as a URI. Unlike
            // mode 3, it leaves backgroundColor as it was and moves the adapter's selected
            // position to -1 before refreshing the preview.
            default: {
                Uri uri = (Uri) object;
                uri.getClass();
                widgetXLargeActivity.backgroundUri = uri;
                BackgroundAdapter backgroundAdapter = widgetXLargeActivity.backgroundAdapter;
                if (backgroundAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("backgroundAdapter");
                    throw null;
                }
                backgroundAdapter.setSelectedPosition(-1);
                widgetXLargeActivity.updatePreview();
                return unit;
            }
            case 1: {
                int index = (Integer) object;
                // An out-of-range index yields null, and then nothing is hidden. INVISIBLE
                // hides the view but keeps its layout space.
                View view = (ImageView) CollectionUtil.getOrNull(index, widgetXLargeActivity.getDollViews());
                if (view != null) {
                    view.setVisibility(View.INVISIBLE);
                }
                return unit;
            }
            case 0: {
                // The position is stored before the picker starts. A null argument throws when
                // unboxed.
                widgetXLargeActivity.editingPosition = (Integer) object;
                ImagePickerBuilder imagePickOptions = new ImagePickerBuilder(widgetXLargeActivity, null);
                imagePickOptions.source = ImageSource.GALLERY;
                imagePickOptions.start(new WidgetXLargeCallback(widgetXLargeActivity, 4));
                return unit;
            }
            case 6: {
                Boolean disabled = (Boolean) object;
                disabled.getClass();
                // The text is enabled only when the flag is false, e.g. true disables it.
                boolean booleanValue = disabled;
                WidgetXLargeBinding binding = widgetXLargeActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.valueText.setEnabled(!booleanValue);
                return unit;
            }
            case 2: {
                Integer value = (Integer) object;
                // Null counts as 0, so null stores 0 in currentValue and shows "0".
                int intValue = value != null ? value : 0;
                widgetXLargeActivity.currentValue = intValue;
                WidgetXLargeBinding binding = widgetXLargeActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.valueText.setText(String.valueOf(intValue));
                return unit;
            }
            case 5: {
                Intent intent = (Intent) object;
                intent.getClass();
                // Modes 5 and 4 differ only in the launcher: imageLauncher here and
                // galleryLauncher in mode 4.
                widgetXLargeActivity.imageLauncher.launch(intent, null);
                return unit;
            }
            case 4: {
                Intent intent = (Intent) object;
                intent.getClass();
                widgetXLargeActivity.galleryLauncher.launch(intent, null);
                return unit;
            }
            // Mode 3 has no body, so it leaves the switch and runs the shared code below. That
            // code treats the argument as a color, stores it, sets backgroundUri to null and
            // refreshes the preview.
            case 3:
        }
        widgetXLargeActivity.backgroundColor = (Integer) object;
        widgetXLargeActivity.backgroundUri = null;
        widgetXLargeActivity.updatePreview();
        return unit;
    }
}
