package unnamed;

/** Whether something can be used yet (DispatchAdapter.isReady reads it). */
public final class ReadyFlag {
    public boolean ready;
}
