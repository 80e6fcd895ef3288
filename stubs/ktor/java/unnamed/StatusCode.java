// A stand-in for a Ktor HTTP client internal, not the real library: an HTTP status.
package unnamed;

public final class StatusCode {
    public static final StatusCode OK = new StatusCode(200);
    public static final StatusCode MULTIPLE_CHOICES = new StatusCode(300);
    public static final StatusCode SERVICE_UNAVAILABLE = new StatusCode(503);

    public final int value;

    public StatusCode(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
