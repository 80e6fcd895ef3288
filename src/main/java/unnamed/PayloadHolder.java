package unnamed;

/** Keeps the last payload it was given (ListCallback case 18 stores it). */
public final class PayloadHolder {
    public Payload payload;
}
