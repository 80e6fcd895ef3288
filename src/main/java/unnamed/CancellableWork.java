package unnamed;

/** Work a waiting coroutine holds; finish ends it when that coroutine is cancelled (CancelHandler). */
public interface CancellableWork {
    void finish();
}
