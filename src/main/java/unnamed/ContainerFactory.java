package unnamed;

/**
 * Makes the marker a lazily made value holds until it is made: a fresh object equal to nothing
 * else, so no made value can be mistaken for it.
 */
public final class ContainerFactory {
    private ContainerFactory() {
    }

    public static Object create() {
        return new Object();
    }
}
