package unnamed;

/**
 * The ad playback state of one content item: its ad groups, where to resume in the ad being played,
 * the content duration (-9223372036854775807 when unknown), and how many ad groups were removed.
 */
public final class Uid implements Bundleable {
    public final AdGroup[] adGroups;
    public final long adResumePositionUs;
    public final long contentDurationUs;
    public final int removedAdGroupCount;

    public Uid(AdGroup[] adGroups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {
        this.adGroups = adGroups;
        this.adResumePositionUs = adResumePositionUs;
        this.contentDurationUs = contentDurationUs;
        this.removedAdGroupCount = removedAdGroupCount;
    }
}
