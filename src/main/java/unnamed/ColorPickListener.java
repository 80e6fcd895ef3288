/*
 * Applies a colour chosen in a picker dialog to a DiyControlFragment when the view is clicked. The
 * held integer colour becomes a normalized hex string and is stored as either the font colour or
 * the SVG base colour. The colour list and the live preview are then refreshed, and the dialog
 * closes.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.elbelix.plugin.model.DiyControlPreviewConfig;

import java.util.List;

public final class ColorPickListener implements View.OnClickListener {
    public final ValueHolder colorRef;
    public final AlertDialog dialog;
    public final boolean primary;
    public final DiyControlFragment previewState;

    public ColorPickListener(ValueHolder valueHolder, AlertDialog alertDialog, boolean primary, DiyControlFragment diyControlFragment) {
        this.colorRef = valueHolder;
        this.dialog = alertDialog;
        this.primary = primary;
        this.previewState = diyControlFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The holder is read at click time, not at construction, so the colour picked last before
        // the click is used. Null means nothing was picked, and only the dismiss runs.
        Integer num = (Integer) this.colorRef.value;
        if (num != null) {
            int intValue = num.intValue();
            DiyControlPreviewConfig.Companion companion = DiyControlPreviewConfig.Companion;
            String hexColor = MathUtil.colorToHex(intValue, false);
            hexColor.getClass();
            String normalizeColor = companion.normalizeColor(hexColor);
            boolean isPrimary = this.primary;
            DiyControlFragment diyControlFragment = this.previewState;
            // The primary flag chooses the field to update, and the same flag chooses whose value
            // marks the selection in the rebuilt preset list.
            if (isPrimary) {
                diyControlFragment.fontColor = normalizeColor;
            } else {
                diyControlFragment.svgBaseColor = normalizeColor;
            }
            ModeAdapter modeAdapter = diyControlFragment.getModeAdapter();
            List list2 = DiyControlFragment.presetColors;
            modeAdapter.submit(DiyControlFragment.buildColorItems(isPrimary ? diyControlFragment.fontColor : diyControlFragment.svgBaseColor, list2));
            diyControlFragment.pushConfigToPreview();
        }
        // Runs on every click, whether or not a colour was applied.
        this.dialog.dismiss();
    }
}
