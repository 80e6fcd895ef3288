package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** Copies window insets on API 29. */
public class InsetsBuilder29 extends InsetsBuilder20 {
    public InsetsBuilder29(WindowInsetsCompat insets) {
        super(insets);
    }
}
