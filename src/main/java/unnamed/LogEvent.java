/*
 * Base event with a tag, a creation timestamp, a mutable priority and sequence, and a value that
 * is either given directly or produced on demand by a ValueFactory. Subclasses supply the kind and
 * the byte encoding.
 */
package unnamed;

public abstract class LogEvent {

    public abstract int getKind();

    public abstract byte[] encode();

    private final String tag;
    private Object value;
    private ValueFactory source;

    private final long timestamp;
    /**
     * Priority and sequence stay 0 until their setters are called.
     */
    private int priority;
    private int sequence;

    public String getTag() {
        return tag;
    }

    public int getSequence() {
        return this.sequence;
    }

    /**
     * The first call with a null value asks the factory, if there is one, and stores the result.
     * If the factory returns null, it is asked again on the next call, and with neither a value
     * nor a factory this returns null.
     */
    public Object getValue() {
        if (this.value == null) {
            ValueFactory instantiator = this.source;
            if (instantiator != null) this.value = instantiator.create();
        }
        return this.value;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public int getPriority() {
        return this.priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public LogEvent(String tag, Object value) {
        this.tag = tag;
        this.value = value;
        // Wall-clock milliseconds at construction; no setter changes it.
        this.timestamp = System.currentTimeMillis();
    }

    public LogEvent(String tag, ValueFactory instantiator) {
        this.tag = tag;
        this.source = instantiator;
        this.timestamp = System.currentTimeMillis();
    }
}
