package unnamed;

/** Supplies one value on demand; each implementor decides what it hands out. */
public interface MediaCodecProvider {
    Object get();
}
