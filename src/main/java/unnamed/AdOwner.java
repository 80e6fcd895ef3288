package unnamed;

/** Who an ad event is reported for: the ad placement's name. */
public final class AdOwner {
    public final String name;

    public AdOwner(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
