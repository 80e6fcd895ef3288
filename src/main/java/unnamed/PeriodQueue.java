package unnamed;

/** The media periods a player holds; current is the one playing, or null. */
public final class PeriodQueue {
    public Object current;
}
