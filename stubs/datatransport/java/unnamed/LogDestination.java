// A stand-in for a Datatransport destination (where events are uploaded), not the real library.
package unnamed;

public final class LogDestination {
    public static final LogDestination DEFAULT = new LogDestination("cct");

    public final String name;

    public LogDestination(String name) {
        this.name = name;
    }
}
