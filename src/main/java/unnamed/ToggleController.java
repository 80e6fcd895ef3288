package unnamed;

/** A two-state control: a click flips checked through setChecked. */
public class ToggleController {
    public boolean checked;

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
