// A stand-in for an ad SDK internal class, not the real library: why an ad's creative could not be
// shown.
package unnamed;

public class CreativeError {
    public final String message;

    public CreativeError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
