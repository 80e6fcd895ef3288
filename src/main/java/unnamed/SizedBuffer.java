package unnamed;

/**
 * A SampleBuffer that also carries timeUs. The argument i is passed through to the superclass
 * unchanged.
 */
public class SizedBuffer extends SampleBuffer {
    public long timeUs;

    public SizedBuffer(int i) {
        super(i);
    }
}
