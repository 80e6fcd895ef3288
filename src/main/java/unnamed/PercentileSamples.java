package unnamed;

import java.util.ArrayList;

/** The weighted samples a bandwidth estimate is taken from (a sliding percentile): the samples, how they are sorted now (-1 none), the next sample's index and the total weight. */
public final class PercentileSamples {
    public final ArrayList entries = new ArrayList();
    public int currentSortOrder = -1;
    public int nextSampleIndex;
    public int totalWeight;
}
