package unnamed;

/** Takes the items of a buffer one by one (DispatchSupplier's kind 17). */
public interface ItemRecorder {
    void record(Object item);
}
