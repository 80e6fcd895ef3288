/*
 * Seeds a builder with the given insets and keeps it in a protected field for subclasses; build
 * wraps the builder's result in a new ChangeResult.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** Copies window insets through WindowInsetsCompat's builder (API 20-28). */
public class InsetsBuilder20 {
    protected final WindowInsetsCompat.Builder builder;

    public InsetsBuilder20(WindowInsetsCompat insets) {
        this.builder = new WindowInsetsCompat.Builder(insets);
    }

    public ChangeResult build() {
        return new ChangeResult(builder.build());
    }
}
