package unnamed;

import android.widget.EditText;

/** A password field whose text can be shown or hidden; told after each toggle. */
public abstract class PasswordFieldHolder {
    public EditText passwordView;

    public abstract void onVisibilityToggled();
}
