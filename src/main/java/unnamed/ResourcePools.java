/*
 * Holds two shared pools, each built with 21, and creates sources whose limit is Long.MAX_VALUE.
 */
package unnamed;

public final class ResourcePools {

    public static final PrimaryPool primaryPool = new PrimaryPool(21);

    public static final SecondaryPool secondaryPool = new SecondaryPool(21);

    public static LimitedSource createUnlimitedSource() {
        return new LimitedSource(Long.MAX_VALUE);
    }
}
