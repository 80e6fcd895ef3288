package unnamed;

/** Lets ordinary failures be handled while fatal ones propagate. */
public final class ErrorTracker {
    private ErrorTracker() {
    }

    /** Rethrows errors no caller should swallow (out of memory, a broken class path, thread death). */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
