/*
 * Editable factory that, once editableClass is set, wraps new text in a WatcherSpannableBuilder
 * for that class, and otherwise builds the platform default Editable.
 */
package unnamed;

import android.text.Editable;

public final class CustomEditableFactory extends Editable.Factory {
    public static volatile CustomEditableFactory instance;
    public static final Object LOCK = new Object();
    public static Class editableClass;

    @Override // android.text.Editable.Factory
    public final Editable newEditable(CharSequence charSequence) {
        Class cls = editableClass;
        if (cls != null) {
            return new WatcherSpannableBuilder(charSequence, cls);
        }
        return super.newEditable(charSequence);
    }
}
