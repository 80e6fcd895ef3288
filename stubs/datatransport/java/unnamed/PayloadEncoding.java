// A stand-in for a Datatransport encoding (the name of an event payload's format), not the real library.
package unnamed;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
