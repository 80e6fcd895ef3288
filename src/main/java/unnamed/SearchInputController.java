package unnamed;

import android.widget.EditText;

/** The search box's input: its edit text, and what runs once the text is cleared. */
public abstract class SearchInputController {
    public EditText editText;

    public abstract void onTextCleared();
}
