package unnamed;

/** Reads the payloads of the transport stream packets of one PID. */
public interface PacketPayloadReader {
    /** Consumes one packet's payload; flags bit 0 marks a payload unit start, bit 1 a random access point. */
    void consume(int flags, ParsableByteArray data) throws ParserException;

    /** The stream was seeked (or a packet was lost): partial data is dropped. */
    void seek();
}
