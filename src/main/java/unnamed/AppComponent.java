package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The view that hosts a composed layout tree and feeds it pointer input (the catch-alls cast to it
 * for its focus, touch mode and coordinates).
 */
public class AppComponent extends View {
    private final int[] location = new int[2];

    public AppComponent(Context context) {
        super(context);
    }

    /**
     * A screen position (packed Offset: x float bits high, y float bits low) in this view's own
     * coordinates.
     */
    public long toLocal(long screenPosition) {
        getLocationOnScreen(location);
        float x = Float.intBitsToFloat((int) (screenPosition >> 32)) - location[0];
        float y = Float.intBitsToFloat((int) screenPosition) - location[1];
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** A position in this view's own coordinates (packed Offset) on the screen: toLocal's inverse. */
    public long localToRaw(long localPosition) {
        getLocationOnScreen(location);
        float x = Float.intBitsToFloat((int) (localPosition >> 32)) + location[0];
        float y = Float.intBitsToFloat((int) localPosition) + location[1];
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
