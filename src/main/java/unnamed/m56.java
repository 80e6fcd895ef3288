package unnamed;

/**
 * What MultiHandler's int constructor holds for kind 6: a holder sized by the count it is given
 * (10 there). Nothing reads it back in the project.
 */
public final class m56 {
    public final int capacity;

    public m56(int capacity) {
        this.capacity = capacity;
    }
}
