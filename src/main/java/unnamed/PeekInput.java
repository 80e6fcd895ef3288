package unnamed;

/** Input that can be read ahead without moving its position. */
public interface PeekInput {
    /**
     * Copies the next length bytes into target at offset without consuming them. With
     * allowEndOfInput, returns false when the input ends before the first byte.
     */
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);
}
