package unnamed;

import android.text.style.ReplacementSpan;

/** A span drawn as one unit (an emoji), which backspace and forward delete remove whole. */
public abstract class DeletableSpan extends ReplacementSpan {
}
