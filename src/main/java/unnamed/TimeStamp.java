/*
 * An immutable pair of a time in microseconds and a position, compared by value, with ZERO as a
 * shared instance for (0, 0).
 */
package unnamed;

public final class TimeStamp {
    
    public static final TimeStamp ZERO = new TimeStamp(0, 0);

    
    public final long position;
    
    public final long timeUs;

    
    public TimeStamp(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This is an exact class match rather than instanceof; since the class is final, both
        // tests accept the same objects.
        if (obj != null && TimeStamp.class == obj.getClass()) {
            TimeStamp timeStamp = (TimeStamp) obj;
            if (this.timeUs == timeStamp.timeUs && this.position == timeStamp.position) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is cut to its low 32 bits before mixing, for example timeUs 1 and position 2
        // give 1*31+2 = 33; values that differ only in their high bits share a hash, which equals
        // still tells apart.
        return ((((int) this.timeUs) * 31) + ((int) this.position));
    }

    @Override
    public final String toString() {
        StringBuilder v = new StringBuilder("[timeUs=");
        v.append(this.timeUs);
        v.append(", position=");
        // The position and the closing "]" are passed with the builder to
        // TemplateFormatter.appendEnd, whose result is the returned string.
        return TemplateFormatter.appendEnd(this.position, "]", v);
    }
}
