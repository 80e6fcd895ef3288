package unnamed;

import android.widget.TextView;

/** Three text views of one list item, in the order the item's layout lists them. */
public final class TripleTextViews {
    public final TextView first;
    public final TextView second;
    public final TextView third;

    public TripleTextViews(TextView first, TextView second, TextView third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
