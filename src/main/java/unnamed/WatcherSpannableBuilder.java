package unnamed;

import android.text.SpannableStringBuilder;

/**
 * An editable text that knows the class of the text watchers it wraps (the class the editable
 * factory was set up with).
 */
public class WatcherSpannableBuilder extends SpannableStringBuilder {
    public final Class watcherClass;

    public WatcherSpannableBuilder(CharSequence text, Class watcherClass) {
        super(text);
        this.watcherClass = watcherClass;
    }
}
