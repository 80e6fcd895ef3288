package unnamed;

/** Told to run its pending dispatch. */
public interface DispatchListener {
    void onDispatch();
}
