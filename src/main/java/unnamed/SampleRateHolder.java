/*
 * A ValueHolder with enabled, paused and level fields, plus a shared table of four sample-rate
 * values in ascending order.
 */
package unnamed;

public final class SampleRateHolder extends ValueHolder {
    public static final int[] SAMPLE_RATES = {5512, 11025, 22050, 44100};
    public boolean enabled;
    public boolean paused;
    public int level;

    public SampleRateHolder(Object obj, int kind) {
        super(obj, kind);
    }
}
