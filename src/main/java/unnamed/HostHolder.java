package unnamed;

/** The host an EventDispatcher3 acts for, as getHost hands it out; callers only hand it on. */
public interface HostHolder {
}
