package unnamed;

import android.widget.AutoCompleteTextView;

import com.google.android.material.internal.CheckableImageButton;

/**
 * The end icon of a text field that opens a dropdown (as material's exposed dropdown menu does):
 * the icon shows checked while the dropdown's popup is showing; popupShowing keeps the last state
 * seen, so a tap that closes the popup is not taken for one that opens it.
 */
public class DropdownEndIconDelegate {
    public final AutoCompleteTextView autoComplete;
    public final CheckableImageButton endIcon;
    public boolean popupShowing;

    public DropdownEndIconDelegate(AutoCompleteTextView autoComplete, CheckableImageButton endIcon) {
        this.autoComplete = autoComplete;
        this.endIcon = endIcon;
    }

    public void setChecked(boolean checked) {
        if (endIcon != null && endIcon.isChecked() != checked) {
            endIcon.setChecked(checked);
        }
    }
}
