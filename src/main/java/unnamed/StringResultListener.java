package unnamed;

/** Told a text result together with the holder that received it. */
public interface StringResultListener {
    void dispatch(StringResultHolder holder, String value);
}
