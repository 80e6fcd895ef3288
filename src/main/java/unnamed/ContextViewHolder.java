/*
 * A BaseContextView built from a context that also carries a settable AspectRatioLayoutListener.
 */
package unnamed;

import android.content.Context;

public final class ContextViewHolder extends BaseContextView {
    public AspectRatioLayoutListener listener;

    public ContextViewHolder(Context context) {
        super(context);
    }
}
