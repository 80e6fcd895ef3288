package unnamed;

/** An exception that can make a copy of itself (with itself as the cause) for error recovery. */
public interface RecoveryCopyable {
    Throwable copyForRecovery();
}
