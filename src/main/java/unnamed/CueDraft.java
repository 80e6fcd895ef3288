package unnamed;

import android.text.Layout;

/**
 * A cue as a WebVTT cue builder fills it in: text, alignment, line (value, type, anchor), position
 * (value, anchor), size and vertical type. Unset floats are -Float.MAX_VALUE, unset ints
 * Integer.MIN_VALUE.
 */
public class CueDraft {
    public CharSequence a;
    public Layout.Alignment c;
    public float e = -Float.MAX_VALUE;
    public int f = Integer.MIN_VALUE;
    public int g = Integer.MIN_VALUE;
    public float h = -Float.MAX_VALUE;
    public int i = Integer.MIN_VALUE;
    public float l = -Float.MAX_VALUE;
    public int p = Integer.MIN_VALUE;
}
