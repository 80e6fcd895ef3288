/*
 * Four easing choices, each carrying the fixed lowercase key returned by getKey.
 */
package unnamed;

public enum EasingMode implements KeyProvider {

    Linear("linear"),
    EaseIn("ease_in"),
    EaseOut("ease_out"),
    EaseInOut("ease_in_out");

    public final String key;

    EasingMode(String key) {
        this.key = key;
    }

    @Override // unnamed.KeyProvider
    public final String getKey() {
        return this.key;
    }
}
