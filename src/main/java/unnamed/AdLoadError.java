package unnamed;

/** Why an ad request failed to load, as its process callback is told: the loader's code and message. */
public final class AdLoadError {
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static AdLoadError fromEvent(ErrorEvent event) {
        return new AdLoadError(event.code, event.message);
    }

    @Override
    public String toString() {
        return "AdLoadError(" + code + ", " + message + ")";
    }
}
