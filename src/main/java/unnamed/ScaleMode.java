/*
 * Int-backed mode value with two shared instances, NONE holding 0 and FIT holding 1.
 */
package unnamed;

public final class ScaleMode {
    public static final ScaleMode NONE = new ScaleMode(0);
    public static final ScaleMode FIT = new ScaleMode(1);
    public final int value;

    public ScaleMode(int i) {
        this.value = i;
    }
}
