package unnamed;

/** A read-only sequence of bytes. */
public interface ByteSequence {
    byte byteAt(int index);

    int size();
}
