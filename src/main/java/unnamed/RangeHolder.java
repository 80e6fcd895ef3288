package unnamed;

/** The timeout plugin's config: request, connect and socket timeouts in milliseconds (null: none). */
public final class RangeHolder {
    public Long start;
    public Long end;
    public Long length;
}
