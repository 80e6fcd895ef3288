package unnamed;

/** Told when the object it listens to has been attached. */
public interface AttachListener {
    void onAttach();
}
