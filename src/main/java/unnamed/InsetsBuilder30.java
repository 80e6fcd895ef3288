package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** Copies window insets on API 30 and later. */
public class InsetsBuilder30 extends InsetsBuilder29 {
    public InsetsBuilder30(WindowInsetsCompat insets) {
        super(insets);
    }
}
