package unnamed;

/**
 * The CharArrayPool that keeps no arrays, chosen when pooling is switched off.
 */
public final class UnpooledCharArrays implements CharArrayPool {
}
