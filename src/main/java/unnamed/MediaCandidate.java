package unnamed;

/**
 * One base url a media source may load from: its service location, its priority (lower wins) and
 * its weight in the random pick among the candidates of the best priority.
 */
public final class MediaCandidate {
    public final String url;
    public final String serviceLocation;
    public final int priority;
    public final int weight;

    public MediaCandidate(String url, String serviceLocation, int priority, int weight) {
        this.url = url;
        this.serviceLocation = serviceLocation;
        this.priority = priority;
        this.weight = weight;
    }
}
