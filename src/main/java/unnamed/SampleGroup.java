package unnamed;

import java.util.List;

/** One group of samples of a session, in order. */
public final class SampleGroup {
    public final List samples;

    public SampleGroup(List samples) {
        this.samples = samples;
    }
}
