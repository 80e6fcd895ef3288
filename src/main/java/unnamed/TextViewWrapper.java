package unnamed;

import android.widget.TextView;

/** Holds the TextView a MultiFacetHandler (type 3) was made for. */
public final class TextViewWrapper {
    public final TextView view;

    public TextViewWrapper(TextView view) {
        this.view = view;
    }
}
