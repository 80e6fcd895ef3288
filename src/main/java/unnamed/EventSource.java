package unnamed;

/** Where tracked ad events come from; the tracker keys its per-event state by this source. */
public interface EventSource {
}
