package unnamed;

/** Hash mixing for value classes' hashCode (GMTDate). */
public final class ProcessBackup {
    private ProcessBackup() {
    }

    /** One step of a field-by-field hash: the hash so far plus the next field's hash, times the multiplier. */
    public static int mixHash(int value, int hashSoFar, int multiplier) {
        return (hashSoFar + value) * multiplier;
    }
}
