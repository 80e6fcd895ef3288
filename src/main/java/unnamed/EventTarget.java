package unnamed;

/** A listener of a media export, told the events queued for it. */
public interface EventTarget {
}
