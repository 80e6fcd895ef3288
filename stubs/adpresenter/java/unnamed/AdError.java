// A stand-in for an ad SDK internal class (the presenter of its full-screen and banner ads), not
// the real library: why an ad failed.
package unnamed;

public final class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
